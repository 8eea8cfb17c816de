/*
 * Sets up a drawer on a parent that takes absolute positions. Three children are added in order:
 * centre, dark scrim, then left panel, so each later one draws above the earlier. The left panel
 * starts at x = -width, just off the left edge. _setleftopen slides it to 0 or back, and shows or
 * hides the scrim to match.
 */
package rcs.myerazi.abadmart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import java.lang.reflect.Method;
import java.util.HashMap;

/** B4XDrawer: a centre panel filling the parent and a left panel that slides over it. */
public class b4xdrawer extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
private BALayout center, left;
private View dark;
private int width;
private boolean open;

private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "rcs.myerazi.abadmart.b4xdrawer");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}
public String _initialize(BA _ba, Object _callback, String _eventname, B4XViewWrapper _parent, int _leftwidth) throws Exception {
innerInitialize(_ba);
ViewGroup p = (ViewGroup) _parent.getObject();
width = _leftwidth;
center = new BALayout(p.getContext());
p.addView(center, new AbsoluteLayout.LayoutParams(-1, -1, 0, 0));
dark = new View(p.getContext());
dark.setBackgroundColor(0x99000000);
dark.setVisibility(View.GONE);
// Tapping the scrim closes the drawer.
dark.setOnClickListener(v -> _setleftopen(false));
p.addView(dark, new AbsoluteLayout.LayoutParams(-1, -1, 0, 0));
left = new BALayout(p.getContext());
left.setBackgroundColor(0xFFFFFFFF);
// Being clickable, the left panel keeps its taps instead of passing them to the scrim below, which
// would close it.
left.setClickable(true);
p.addView(left, new AbsoluteLayout.LayoutParams(width, -1, -width, 0));
return "";
}
public B4XViewWrapper _getcenterpanel() { return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), center); }
public B4XViewWrapper _getleftpanel() { return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), left); }
public boolean _getleftopen() { return open; }
public String _setleftopen(boolean _b) {
open = _b;
((AbsoluteLayout.LayoutParams) left.getLayoutParams()).x = _b ? 0 : -width;
// The x field was changed in place, so a new layout pass is needed before the panel moves.
left.requestLayout();
dark.setVisibility(_b ? View.VISIBLE : View.GONE);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
return BA.SubDelegator.SubNotFound;
}
}
