/*
 * A seven-cell hexagon menu inside a designer base view. _designercreateview builds seven
 * TextViews with hexagon backgrounds and click handlers and stores them in _labels. _update sizes
 * and places them from the base's size and fills them from _items, so the call order is
 * _initialize, then _designercreateview, then _update after each change to _items. A click raises
 * Click on the callback with the cell index and the item text.
 */
package rcs.myerazi.abadmart;

import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import java.lang.reflect.Method;
import java.util.HashMap;

/** Hexagon menu: seven hexagon cells (six around a centre one) showing _items; a click raises
 * Click(index, itemText). */
public class hexmenu extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
/**
 * One colour per cell, in cell order; there must be at least seven entries because the loops index
 * it up to 6.
 */
private static final int[] COLORS = {0xFFE53935, 0xFFFB8C00, 0xFF43A047, 0xFF00ACC1, 0xFF1E88E5, 0xFF8E24AA, 0xFFFF7505};
public List _items = new List();
public List _labels = new List();
private Object cb;
private String ev = "";
private ViewGroup base;

private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "rcs.myerazi.abadmart.hexmenu");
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
_items.Initialize();
_labels.Initialize();
return "";
}
public String _designercreateview(B4XViewWrapper _base, anywheresoftware.b4a.objects.LabelWrapper _lbl, anywheresoftware.b4a.objects.collections.Map _props) throws Exception {
base = (ViewGroup) _base.getObject();
// The outline is drawn in a 100x100 box with points at top and bottom; PathShape(hex, 100, 100)
// stretches that box to each cell's size.
Path hex = new Path();
hex.moveTo(50, 0);
hex.lineTo(100, 25);
hex.lineTo(100, 75);
hex.lineTo(50, 100);
hex.lineTo(0, 75);
hex.lineTo(0, 25);
hex.close();
for (int i = 0; i < 7; i++) {
TextView t = new TextView(base.getContext());
ShapeDrawable bg = new ShapeDrawable(new PathShape(hex, 100, 100));
bg.getPaint().setColor(COLORS[i]);
t.setBackground(bg);
t.setGravity(Gravity.CENTER);
t.setTextColor(0xFFFFFFFF);
final int index = i;
t.setOnClickListener(v -> {
try {
// The item is read when the click happens, so the event carries the text currently at that index.
Common.CallSubNew3(ba, cb, ev + "_Click", index, String.valueOf(_items.Get(index)));
} catch (Exception e) { throw new RuntimeException(e); }
});
// Zero-sized placeholders; real size and position come only from _update.
base.addView(t, new AbsoluteLayout.LayoutParams(0, 0, 0, 0));
_labels.Add(t);
}
return "";
}
/** Lays the cells out as a honeycomb (cells 0-5 clockwise from the top left, 6 in the centre) and
 * shows one item per cell; cells without an item are hidden. */
public String _update() {
ViewGroup.LayoutParams lp = base.getLayoutParams();
// Before the first layout pass the width and height are 0, so the sizes set in the layout params
// are used instead.
int w = base.getWidth() > 0 ? base.getWidth() : lp.width, h = base.getHeight() > 0 ? base.getHeight() : lp.height;
// The honeycomb is 3·√3·r wide and 5·r high, so r is the largest radius that fits both. With w=520
// and h=500, r=min(100.07, 100)=100, giving cells 166 by 192 after the 0.96 gap factor.
double r = Math.min(w / (3 * Math.sqrt(3)), h / 5.0), cw = Math.sqrt(3) * r * 0.96, ch = 2 * r * 0.96;
for (int i = 0; i < 7; i++) {
TextView t = (TextView) _labels.Get(i);
// Screen y grows downward, so -120° is up-left and each step adds 60°. With r=100, cell 2 sits at
// 0° with d=173.2, so its left edge is w/2 + 173 - 83.
double a = Math.toRadians(60 * i - 120), d = i == 6 ? 0 : Math.sqrt(3) * r;
t.setLayoutParams(new AbsoluteLayout.LayoutParams((int) cw, (int) ch, (int) (w / 2.0 + d * Math.cos(a) - cw / 2), (int) (h / 2.0 + d * Math.sin(a) - ch / 2)));
// Cells without an item are hidden; items beyond the seventh are never shown.
t.setVisibility(i < _items.getSize() ? View.VISIBLE : View.GONE);
t.setText(i < _items.getSize() ? String.valueOf(_items.Get(i)) : "");
}
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
return BA.SubDelegator.SubNotFound;
}
}
