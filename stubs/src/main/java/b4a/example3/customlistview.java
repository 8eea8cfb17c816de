/* Stand-in for the xCustomListView B4X library (b4a.example3.customlistview): a vertical list of
   panels in a ScrollView, written from its callers in this app. */
package b4a.example3;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
/**
 * AnimationDuration is never read here because this stub has no animations, while xCustomListView
 * uses it when animating items.
 */
public int _animationduration = 300;
public SV _sv = new SV();
private Object cb;
private String ev = "";
private ViewGroup base;
private BALayout inner;
private final ArrayList<View> panels = new ArrayList<>();
private final ArrayList<Object> values = new ArrayList<>();
private int height, first = -1, last = -1;
private boolean posted;

/** The list's ScrollView as B4X code sees it. */
public class SV extends AbsObjectWrapper<ScrollView> {
public int getScrollViewContentHeight() { return height; }
public void setVisible(boolean v) { getObject().setVisibility(v ? View.VISIBLE : View.GONE); }
}
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "b4a.example3.customlistview");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}
public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
innerInitialize(_ba);
cb = _callback;
ev = _eventname;
ScrollView sv = new ScrollView(ba.context);
inner = new BALayout(ba.context);
sv.addView(inner, new FrameLayout.LayoutParams(-1, -2));
sv.setOnScrollChangeListener((v, x, y, ox, oy) -> post());
_sv.setObject(sv);
return "";
}
/**
 * The label and the designer properties are ignored in this stub, while xCustomListView reads its
 * divider, pressed colour, orientation and default text settings from them.
 */
public String _designercreateview(B4XViewWrapper _base, anywheresoftware.b4a.objects.LabelWrapper _lbl, anywheresoftware.b4a.objects.collections.Map _props) throws Exception {
base = (ViewGroup) _base.getObject();
base.addView(_sv.getObject(), new ViewGroup.LayoutParams(-1, -1));
return "";
}
/** Adds a row; the panel keeps the width and height its caller gave it. */
public String _add(B4XViewWrapper _pnl, Object _value) throws Exception {
View v = (View) _pnl.getObject();
ViewGroup.LayoutParams lp = v.getLayoutParams();
inner.addView(v, new AbsoluteLayout.LayoutParams(lp.width, lp.height, 0, height));
height += lp.height;
panels.add(v);
values.add(_value);
v.setOnClickListener(x -> raise("_ItemClick", panels.indexOf(x)));
v.setOnLongClickListener(x -> { raise("_ItemLongClick", panels.indexOf(x)); return true; });
first = -1;
post();
return "";
}
public String _addtextitem(Object _text, Object _value) throws Exception {
TextView t = new TextView(ba.context);
t.setText(_text instanceof CharSequence ? (CharSequence) _text : String.valueOf(_text));
t.setGravity(Gravity.CENTER_VERTICAL);
t.setPadding(Common.DipToCurrent(10), 0, Common.DipToCurrent(10), 0);
t.setTextSize(16);
t.setLayoutParams(new ViewGroup.LayoutParams(-1, Common.DipToCurrent(50)));
return _add(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), t), _value);
}
public String _clear() throws Exception {
inner.removeAllViews();
panels.clear();
values.clear();
height = 0;
first = last = -1;
_sv.getObject().scrollTo(0, 0);
return "";
}
public int _getsize() { return panels.size(); }
public B4XViewWrapper _getpanel(int _index) { return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), panels.get(_index)); }
public Object _getvalue(int _index) { return values.get(_index); }
public B4XViewWrapper _asview() { return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base != null ? base : _sv.getObject()); }
public ConcreteViewWrapper _getbase() { return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), base); }
private void raise(String sub, int i) {
try {
Common.CallSubNew3(ba, cb, ev + sub, i, values.get(i));
} catch (Exception e) { throw new RuntimeException(e); }
}
// Like B4X, VisibleRangeChanged is raised from a posted check after adds and scrolls.
private void post() {
if (posted) return;
posted = true;
BA.handler.post(() -> {
posted = false;
int n = panels.size();
if (n == 0) return;
ScrollView sv = _sv.getObject();
int top = sv.getScrollY(), vh = sv.getHeight() > 0 ? sv.getHeight() : base != null ? base.getLayoutParams().height : 0;
int f = 0, l = n - 1;
for (int i = 0; i < n; i++) {
AbsoluteLayout.LayoutParams p = (AbsoluteLayout.LayoutParams) panels.get(i).getLayoutParams();
if (p.y + p.height <= top) f = i + 1;
if (vh > 0 && p.y >= top + vh) { l = i - 1; break; }
}
f = Math.min(f, n - 1);
l = Math.max(l, f);
if (f == first && l == last) return;
first = f;
last = l;
try {
Common.CallSubNew3(ba, cb, ev + "_VisibleRangeChanged", f, l);
} catch (Exception e) { throw new RuntimeException(e); }
});
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
return BA.SubDelegator.SubNotFound;
}
}
