/*
 * Shows rows of values under a header of column titles, inside a horizontal scroll view so wide
 * tables can scroll sideways. Columns and rows live in two lists, and each change calls refresh.
 * refresh tells the adapter to rebind rows and posts a rebuild of the header and the total width.
 * row() builds row views per column, formats numbers through a column's formatter, and wires each
 * cell to a callback.
 */
package rcs.myerazi.abadmart;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/** B4XTable: a header row over a scrolling list of rows; a cell click raises CellClicked(columnId, rowId). */
public class b4xtable extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public static class _b4xtablecolumn {
public boolean IsInitialized;
public String Title = "";
public int Width;
public b4xformatter Formatter;
public void Initialize() { IsInitialized = true; }
}
public int _column_type_text = 1;
public int _textcolor = 0xFF000000;
private final ArrayList<_b4xtablecolumn> columns = new ArrayList<>();
private final ArrayList<Object[]> rows = new ArrayList<>();
private Object cb;
private String ev = "";
private LinearLayout inner, header;
private BaseAdapter adapter;

private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "rcs.myerazi.abadmart.b4xtable");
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
public String _designercreateview(B4XViewWrapper _base, anywheresoftware.b4a.objects.LabelWrapper _lbl, Map _props) throws Exception {
ViewGroup base = (ViewGroup) _base.getObject();
HorizontalScrollView hs = new HorizontalScrollView(base.getContext());
inner = new LinearLayout(base.getContext());
inner.setOrientation(LinearLayout.VERTICAL);
header = new LinearLayout(base.getContext());
header.setBackgroundColor(0xFFDDDDDD);
inner.addView(header, -1, Common.DipToCurrent(40));
ListView list = new ListView(base.getContext());
adapter = new BaseAdapter() {
public int getCount() { return rows.size(); }
public Object getItem(int i) { return rows.get(i); }
// Item ids count from 1, matching the row ids given to callbacks and to _getrow.
public long getItemId(int i) { return i + 1; }
public View getView(int i, View old, ViewGroup parent) { return row(i, (LinearLayout) old); }
};
list.setAdapter(adapter);
inner.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
hs.addView(inner, new FrameLayout.LayoutParams(-2, -1));
base.addView(hs, new ViewGroup.LayoutParams(-1, -1));
// Columns or rows added before the view existed appear at this first refresh, since refresh did
// nothing while inner was null.
refresh();
return "";
}
/** The type is not kept: every column shows text. */
public _b4xtablecolumn _addcolumn(String _title, int _type) {
_b4xtablecolumn c = new _b4xtablecolumn();
c.Initialize();
c.Title = _title;
columns.add(c);
refresh();
return c;
}
/** Rows are Object arrays in column order; row ids count from 1. */
public String _setdata(anywheresoftware.b4a.objects.collections.List _data) {
rows.clear();
// Each element must be an Object array holding one value per column, in column order.
for (int i = 0; i < _data.getSize(); i++) rows.add((Object[]) _data.Get(i));
refresh();
return "";
}
public String _clear() {
columns.clear();
rows.clear();
refresh();
return "";
}
/**
 * _rowid counts from 1: row id 1 reads rows.get(0). Values are keyed by column title, so two
 * columns with the same title leave only the later value.
 */
public Map _getrow(long _rowid) {
Map m = new Map();
m.Initialize();
Object[] r = rows.get((int) _rowid - 1);
for (int i = 0; i < columns.size(); i++) m.Put(columns.get(i).Title, r[i]);
return m;
}
/**
 * A column whose Width is zero or less is 120 dp wide.
 */
private int width(_b4xtablecolumn c) { return c.Width > 0 ? c.Width : Common.DipToCurrent(120); }
// The header is rebuilt after the caller's code has run, so widths set after _addcolumn count.
private void refresh() {
if (inner == null) return;
adapter.notifyDataSetChanged();
BA.handler.post(() -> {
int total = 0;
header.removeAllViews();
for (_b4xtablecolumn c : columns) {
cell(header, c).setText(c.Title);
total += width(c);
}
// The inner layout is as wide as all columns together; for example, three default columns give 360
// dp. The scroll view scrolls over whatever does not fit.
inner.setLayoutParams(new FrameLayout.LayoutParams(total, -1));
});
}
private TextView cell(LinearLayout row, _b4xtablecolumn c) {
TextView t = new TextView(row.getContext());
t.setGravity(Gravity.CENTER_VERTICAL);
t.setPadding(Common.DipToCurrent(4), 0, Common.DipToCurrent(4), 0);
t.setSingleLine();
t.setTextColor(_textcolor);
row.addView(t, width(c), -1);
return t;
}
private View row(int i, LinearLayout r) {
// A recycled row is reused only if it has one cell per column. After columns are added or cleared,
// a new row is built.
if (r == null || r.getChildCount() != columns.size()) {
r = new LinearLayout(inner.getContext());
r.setLayoutParams(new ListView.LayoutParams(-1, Common.DipToCurrent(40)));
for (_b4xtablecolumn c : columns) cell(r, c);
}
for (int k = 0; k < columns.size(); k++) {
_b4xtablecolumn c = columns.get(k);
TextView t = (TextView) r.getChildAt(k);
t.setLayoutParams(new LinearLayout.LayoutParams(width(c), -1));
// A row shorter than the column list shows its missing cells as empty.
Object v = k < rows.get(i).length ? rows.get(i)[k] : "";
String s = String.valueOf(v);
// Colour, typeface and size are reset on every bind, so a recycled cell does not keep the format
// of another value.
t.setTextColor(_textcolor);
t.setTypeface(Typeface.DEFAULT);
t.setTextSize(14);
// Only numeric values are formatted; other values, numeric strings included, show their string
// form.
if (c.Formatter != null && v instanceof Number) {
b4xformatter._b4xformatdata d = c.Formatter._getformatdata(((Number) v).doubleValue());
// _format falls back to its default when no range matches, but colour and font change only when a
// range does.
s = c.Formatter._format(((Number) v).doubleValue());
if (d != null) {
t.setTextColor(d.TextColor);
if (d.FormatFont != null) {
t.setTypeface(d.FormatFont.typeface);
t.setTextSize(d.FormatFont.size);
}
}
}
t.setText(s);
final long id = i + 1;
t.setOnClickListener(x -> {
try {
// The callback gets the column title and the 1-based row id, sent to the event name with
// _CellClicked appended.
Common.CallSubNew3(ba, cb, ev + "_CellClicked", c.Title, id);
} catch (Exception e) { throw new RuntimeException(e); }
});
}
return r;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
return BA.SubDelegator.SubNotFound;
}
}
