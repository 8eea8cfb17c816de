/*
 * Formats numbers with a prefix, a postfix and fraction limits chosen from a list of value ranges.
 * Callers make a format with _newformatdata or _copyformatdata and attach it to a range with
 * _addformatdata. _format then picks the matching format, or a default, for each value.
 */
package rcs.myerazi.abadmart;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;

/** B4XFormatter: number formats chosen by value range (used by b4xtable columns). */
public class b4xformatter extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
public static class _b4xformatdata {
public boolean IsInitialized;
public String Prefix = "", Postfix = "";
public int TextColor = 0xFF000000;
public anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont FormatFont;
public int MinimumFractions = 0, MaximumFractions = 2;
public double RangeStart, RangeEnd;
public boolean IncludeEdges;
public void Initialize() { IsInitialized = true; }
}
public double _max_value = Double.MAX_VALUE;
public double _min_value = -Double.MAX_VALUE;
private final ArrayList<_b4xformatdata> formats = new ArrayList<>();

private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "rcs.myerazi.abadmart.b4xformatter");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}
public String _initialize(BA _ba) throws Exception {
innerInitialize(_ba);
formats.clear();
return "";
}
public _b4xformatdata _newformatdata() {
_b4xformatdata d = new _b4xformatdata();
d.Initialize();
return d;
}
/**
 * Copies only the style; the range fields are left for _addformatdata to set.
 */
public _b4xformatdata _copyformatdata(_b4xformatdata _d) {
_b4xformatdata d = _newformatdata();
d.Prefix = _d.Prefix;
d.Postfix = _d.Postfix;
d.TextColor = _d.TextColor;
d.FormatFont = _d.FormatFont;
d.MinimumFractions = _d.MinimumFractions;
d.MaximumFractions = _d.MaximumFractions;
return d;
}
public String _addformatdata(_b4xformatdata _d, double _start, double _end, boolean _includeedges) {
_d.RangeStart = _start;
_d.RangeEnd = _end;
_d.IncludeEdges = _includeedges;
formats.add(_d);
return "";
}
/** The format of the last added range that holds the value, or null. */
public _b4xformatdata _getformatdata(double _v) {
// The search runs from the end, so a later range overrides an earlier one it overlaps. After
// adding [0, 100] and then [50, 60], 55 gets the second format and 70 the first.
for (int i = formats.size() - 1; i >= 0; i--) {
_b4xformatdata d = formats.get(i);
// Without edges the bounds are excluded: a range of 0..100 then misses both 0 and 100.
if (d.IncludeEdges ? _v >= d.RangeStart && _v <= d.RangeEnd : _v > d.RangeStart && _v < d.RangeEnd) return d;
}
return null;
}
public String _format(double _v) {
_b4xformatdata d = _getformatdata(_v);
// With no matching range, the default keeps 0 to 2 fractions and adds no prefix or postfix, so
// 3.14159 gives 3.14.
if (d == null) d = _newformatdata();
// Grouping and decimal marks come from the locale handed to NumberFormat.
NumberFormat nf = NumberFormat.getNumberInstance(BA.cul);
nf.setMinimumFractionDigits(d.MinimumFractions);
nf.setMaximumFractionDigits(d.MaximumFractions);
return d.Prefix + nf.format(_v) + d.Postfix;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
return BA.SubDelegator.SubNotFound;
}
}
