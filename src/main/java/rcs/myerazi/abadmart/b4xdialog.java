/*
 * Shows a date or search template in a modal box over the parent view and lets the caller wait for
 * the outcome. _initialize must run first, as it keeps the parent and the caller's context.
 * _showtemplate builds a dimmed overlay holding a title bar, the template's panel and up to three
 * buttons, then returns a wrapper around a fresh resumable sub. Buttons, taps on the dim area and
 * template picks all go through _close, which removes the overlay and resumes that sub with the
 * response code.
 */
package rcs.myerazi.abadmart;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import java.lang.reflect.Method;
import java.util.HashMap;

/** B4XDialog: shows a template's panel in a modal box over the parent view. */
public class b4xdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public int _backgroundcolor = 0xFF555555;
public int _bordercolor = 0xFF000000;
public int _buttonscolor = 0xFF555555;
public int _buttonstextcolor = 0xFFFFFFFF;
public int _titlebarcolor = 0xFF0070C0;
public int _titlebarheight = 0;
public Object _title = "";
private BA callerba;
private ViewGroup parent;
private FrameLayout overlay;
private ResumableSub_ShowTemplate rsub;

private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "rcs.myerazi.abadmart.b4xdialog");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}
public String _initialize(BA _ba, anywheresoftware.b4a.objects.B4XViewWrapper _parent) throws Exception {
innerInitialize(_ba);
callerba = _ba;
parent = (ViewGroup) _parent.getObject();
_titlebarheight = Common.DipToCurrent(40);
return "";
}
/** Shows the template; "complete" carries the DialogResponse of the button or item that closed it. */
public Common.ResumableSubWrapper _showtemplate(Object _template, Object _yes, Object _no, Object _cancel) throws Exception {
Context c = parent.getContext();
// Any template other than these two types fails the cast.
View content = _template instanceof b4xdatetemplate ? ((b4xdatetemplate) _template)._getpanel(this) : ((b4xsearchtemplate) _template)._getpanel(this);
if (content.getParent() != null) ((ViewGroup) content.getParent()).removeView(content); // still in the box of the last show
LinearLayout box = new LinearLayout(c);
box.setOrientation(LinearLayout.VERTICAL);
// A clickable box takes its own taps, so a tap inside it never reaches the overlay, whose click
// cancels.
box.setClickable(true);
GradientDrawable bg = new GradientDrawable();
bg.setColor(_backgroundcolor);
bg.setStroke(Common.DipToCurrent(1), _bordercolor);
box.setBackground(bg);
TextView title = new TextView(c);
title.setText(_title instanceof CharSequence ? (CharSequence) _title : String.valueOf(_title));
title.setGravity(Gravity.CENTER);
title.setTextColor(0xFFFFFFFF);
title.setBackgroundColor(_titlebarcolor);
box.addView(title, -1, _titlebarheight);
box.addView(content);
LinearLayout bar = new LinearLayout(c);
bar.setGravity(Gravity.END);
Object[] texts = {_yes, _no, _cancel};
for (int i = 0; i < 3; i++) {
String s = String.valueOf(texts[i]);
// An empty text hides that button, while null becomes the text "null". With ("OK", "", "Cancel"),
// only OK (-1) and Cancel (-3) appear.
if (s.length() == 0) continue;
final int code = -1 - i; // DialogResponse POSITIVE, NEGATIVE, CANCEL
Button b = new Button(c);
b.setText(s);
b.setTextColor(_buttonstextcolor);
b.setBackgroundColor(_buttonscolor);
b.setOnClickListener(v -> _close(code));
bar.addView(b);
}
box.addView(bar, -1, -2);
overlay = new FrameLayout(c);
overlay.setBackgroundColor(0x80000000);
// Tapping outside the box closes with -3, the same code as the cancel button.
overlay.setOnClickListener(v -> _close(-3));
overlay.addView(box, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
parent.addView(overlay, new ViewGroup.LayoutParams(-1, -1));
// Each show gets a new resumable sub, and _close resumes only the latest one.
rsub = new ResumableSub_ShowTemplate();
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/** Removes the dialog and completes the pending ShowTemplate with the result. */
public void _close(int _result) {
// A second close after the overlay is gone does nothing, so each show resumes at most once.
if (overlay == null) return;
parent.removeView(overlay);
overlay = null;
try {
rsub.resume(callerba, new Object[] {_result});
} catch (Exception e) { throw new RuntimeException(e); }
}
public static class ResumableSub_ShowTemplate extends BA.ResumableSub {
@Override
public void resume(BA ba, Object[] result) throws Exception {
// The response code becomes the return value of the awaited ShowTemplate.
Common.ReturnFromResumableSub(this, result[0]);
}
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
return BA.SubDelegator.SubNotFound;
}
}
