/*
 * Builds a Sunday-first month grid picker for b4xdialog. _initialize makes a header with month and
 * year steppers and a 7×7 grid, but leaves the day cells blank. _getpanel copies the chosen date
 * into the shown month and calls render, which fills the cells. A stepper click moves only the
 * shown month or year and renders again. A day click copies the shown month into the chosen date,
 * renders, and closes the dialog with -1.
 */
package rcs.myerazi.abadmart;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import java.lang.reflect.Method;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.HashMap;

/** Date template for b4xdialog: a month grid; clicking a day picks it and closes the dialog. */
public class b4xdatetemplate extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public int _daysinweekcolor = 0xFF000000;
public int _daysinmonthcolor = 0xFF000000;
public int _selectedcolor = 0xFF39D7CE;
public int _highlightedcolor = 0xFF00CEFF;
public B4XViewWrapper _btnmonthleft, _btnmonthright, _btnyearleft, _btnyearright;
public LabelWrapper _lblmonth = new LabelWrapper(), _lblyear = new LabelWrapper();
/**
 * date is the chosen day. shown is the month on screen, which the steppers move without touching
 * date.
 */
private final Calendar date = Calendar.getInstance(), shown = Calendar.getInstance();
/**
 * Row 0 (cells 0–6) holds weekday names. Cells 7–48 are six weeks of days, enough for any month at
 * any start offset.
 */
private final TextView[] cells = new TextView[49];
private LinearLayout root;
private b4xdialog dialog;

private void innerInitialize(BA _ba) throws Exception {
// Only the first call sets up ba. The method table is static, so the first instance loads it and
// every later instance reuses it.
if (ba == null) {
ba = new BA(_ba, this, htSubs, "rcs.myerazi.abadmart.b4xdatetemplate");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}
public String _initialize(BA _ba) throws Exception {
innerInitialize(_ba);
Context c = ba.context;
root = new LinearLayout(c);
root.setOrientation(LinearLayout.VERTICAL);
LinearLayout head = new LinearLayout(c);
_btnmonthleft = button(head, "<", Calendar.MONTH, -1);
_lblmonth.setObject(cell(head, 2));
_btnmonthright = button(head, ">", Calendar.MONTH, 1);
_btnyearleft = button(head, "<", Calendar.YEAR, -1);
_lblyear.setObject(cell(head, 2));
_btnyearright = button(head, ">", Calendar.YEAR, 1);
root.addView(head, -1, Common.DipToCurrent(40));
String[] wd = new DateFormatSymbols().getShortWeekdays();
for (int r = 0; r < 7; r++) {
LinearLayout row = new LinearLayout(c);
for (int i = 0; i < 7; i++) {
TextView t = cells[r * 7 + i] = cell(row, 1);
// getShortWeekdays is indexed from 1 (Sunday), so wd[i + 1] starts the header on Sunday, matching
// render's offset. Day cells read their day from the tag that render sets, so render must run
// before any click.
if (r == 0) t.setText(wd[i + 1]);
else t.setOnClickListener(v -> pick((Integer) v.getTag()));
}
root.addView(row, new LinearLayout.LayoutParams(-1, 0, 1));
}
return "";
}
private TextView cell(LinearLayout row, float weight) {
TextView t = new TextView(row.getContext());
t.setGravity(Gravity.CENTER);
row.addView(t, new LinearLayout.LayoutParams(0, -1, weight));
return t;
}
private B4XViewWrapper button(LinearLayout row, String text, int field, int step) {
TextView t = cell(row, 1);
t.setText(text);
t.setOnClickListener(v -> { shown.add(field, step); render(); });
return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), t);
}
private void render() {
Calendar m = (Calendar) shown.clone(), today = Calendar.getInstance();
m.set(Calendar.DAY_OF_MONTH, 1);
// off counts the blank cells before day 1. For a month starting on Wednesday, off is 4 - 1 = 3, so
// cells k = 0..2 stay blank and k = 3 shows 1. With 31 days, k = 34..41 are blank again.
int off = m.get(Calendar.DAY_OF_WEEK) - 1, days = m.getActualMaximum(Calendar.DAY_OF_MONTH);
_lblmonth.setText(m.getDisplayName(Calendar.MONTH, Calendar.LONG, java.util.Locale.getDefault()));
_lblyear.setText(String.valueOf(m.get(Calendar.YEAR)));
for (int i = 0; i < 7; i++) cells[i].setTextColor(_daysinweekcolor);
for (int k = 0; k < 42; k++) {
TextView t = cells[7 + k];
int d = k - off + 1;
boolean in = d >= 1 && d <= days;
// Out-of-month cells set day 1 rather than d. A lenient Calendar would turn day 0 or 39 into
// another month, and later cells would then be compared in that month.
m.set(Calendar.DAY_OF_MONTH, in ? d : 1);
t.setText(in ? String.valueOf(d) : "");
t.setTag(d);
// Disabled cells take no clicks, so pick only ever gets days of the shown month.
t.setEnabled(in);
t.setTextColor(_daysinmonthcolor);
// The chosen date's colour wins over today's when both fall on one cell.
t.setBackgroundColor(in && same(m, date) ? _selectedcolor : in && same(m, today) ? _highlightedcolor : 0);
}
}
private static boolean same(Calendar a, Calendar b) {
return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
}
private void pick(int day) {
// Copies the shown month's time, which _getpanel took from date, then sets the clicked day.
date.setTimeInMillis(shown.getTimeInMillis());
date.set(Calendar.DAY_OF_MONTH, day);
render();
// -1 is the positive response that b4xdialog passes to the waiting ShowTemplate.
if (dialog != null) dialog._close(-1);
}
/** Called by b4xdialog: the grid opens on the month of the current date. */
public View _getpanel(b4xdialog _dialog) {
dialog = _dialog;
shown.setTimeInMillis(date.getTimeInMillis());
render();
root.setLayoutParams(new LinearLayout.LayoutParams(Common.DipToCurrent(280), Common.DipToCurrent(280)));
return root;
}
/** The picked date as ticks (start of that day). */
public long _getdate() { return date.getTimeInMillis(); }
public String _setdate(Object _ticks) {
date.setTimeInMillis(((Number) _ticks).longValue());
date.set(Calendar.HOUR_OF_DAY, 0);
date.set(Calendar.MINUTE, 0);
date.set(Calendar.SECOND, 0);
date.set(Calendar.MILLISECOND, 0);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// No sub is found by name here: every callSub gets the not-found marker.
return BA.SubDelegator.SubNotFound;
}
}
