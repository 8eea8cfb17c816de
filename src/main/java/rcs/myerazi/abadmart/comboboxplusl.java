/*
 * A combo box drawn as a label inside a designer base view. _designercreateview adds the label,
 * and a click on it opens a list dialog of the added items. _additems and _clear change the item
 * list and pass the new index to select, which also sets the label text, so _designercreateview
 * must run before either of them. Each pick is reported through raise to the callback object,
 * using the event prefix stored by _initialize.
 */
package rcs.myerazi.abadmart;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/** Combo box: a label showing the selected text; a click opens the item list. Raises
 * Opened, Selected(index, text) on every pick and Changed(index, text) when the index changes. */
public class comboboxplusl extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Shared by every instance; the first innerInitialize loads it and later instances reuse it.
 */
private static HashMap<String, Method> htSubs;
private final ArrayList<String> items = new ArrayList<>();
private Object cb;
private String ev = "";
private TextView label;
/**
 * -1 means nothing is selected, and select(-1) shows an empty label.
 */
private int index = -1;

private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
// A BA is built only once per instance, so a second _initialize keeps the first BA but replaces
// callback and event name.
ba = new BA(_ba, this, htSubs, "rcs.myerazi.abadmart.comboboxplusl");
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
return "";
}
public String _designercreateview(B4XViewWrapper _base, anywheresoftware.b4a.objects.LabelWrapper _lbl, anywheresoftware.b4a.objects.collections.Map _props) throws Exception {
ViewGroup base = (ViewGroup) _base.getObject();
label = new TextView(base.getContext());
label.setGravity(Gravity.CENTER_VERTICAL);
label.setPadding(Common.DipToCurrent(8), 0, Common.DipToCurrent(8), 0);
label.setBackgroundColor(0xFFFFFFFF);
label.setTextColor(0xFF000000);
label.setOnClickListener(v -> open());
base.addView(label, new ViewGroup.LayoutParams(-1, -1));
return "";
}
/** The value argument is not kept: the events carry index and text. */
public String _additems(String _text, int _value, boolean _selectit) {
items.add(_text);
if (_selectit) select(items.size() - 1);
return "";
}
public String _clear() {
items.clear();
select(-1);
return "";
}
private void select(int i) {
index = i;
// The text is followed by two spaces and a small down-pointing triangle, so "Tea" shows as "Tea
// ▾".
label.setText(i < 0 ? "" : items.get(i) + "  \u25BE");
}
private void open() {
raise("_Opened");
new AlertDialog.Builder(label.getContext()).setItems(items.toArray(new String[0]), (d, i) -> {
// Computed before select overwrites index, so picking the item that is already selected raises
// Selected but not Changed.
boolean changed = i != index;
select(i);
raise("_Selected", i, items.get(i));
if (changed) raise("_Changed", i, items.get(i));
}).show();
}
private void raise(String sub, Object... a) {
try {
// Opened carries no arguments; the other calls always pass exactly two values (index, text), which
// are read as a[0] and a[1].
if (a.length == 0) Common.CallSubNew(ba, cb, ev + sub);
else Common.CallSubNew3(ba, cb, ev + sub, a[0], a[1]);
} catch (Exception e) { throw new RuntimeException(e); }
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
return BA.SubDelegator.SubNotFound;
}
}
