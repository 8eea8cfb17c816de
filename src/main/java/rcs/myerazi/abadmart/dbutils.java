package rcs.myerazi.abadmart;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class dbutils {
// The first row as a Map of lower-case column name to text; an uninitialized Map when there is no row.
public static Map _executemap(BA _ba,SQL _sql,String _query,String[] _stringargs) throws Exception{
Map _res = new Map();
SQL.ResultSetWrapper _cur = _sql.ExecQuery2(_query,_stringargs);
try {
if (_cur.NextRow()) {
_res.Initialize();
for (int _i = 0; _i < _cur.getColumnCount(); _i++) {
_res.Put((Object)(_cur.GetColumnName(_i).toLowerCase(BA.cul)),(Object)(_cur.GetString2(_i)));
}
}
} finally {
_cur.Close();
}
return _res;
}
// Each item of _listofmaps is a map of column to value; all rows go in one transaction.
public static void _insertmaps(BA _ba,SQL _sql,String _table,List _listofmaps) throws Exception{
_sql.BeginTransaction();
try {
for (int _i = 0; _i < _listofmaps.getSize(); _i++) {
Map _m = (Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Map(), _listofmaps.Get(_i));
StringBuilder _cols = new StringBuilder();
StringBuilder _vals = new StringBuilder();
List _args = new List();
_args.Initialize();
BA.IterableList _keys = _m.Keys();
for (int _k = 0; _k < _keys.getSize(); _k++) {
if (_k > 0) { _cols.append(", "); _vals.append(", "); }
_cols.append(BA.ObjectToString(_keys.Get(_k)));
_vals.append("?");
_args.Add(_m.Get(_keys.Get(_k)));
}
_sql.ExecNonQuery2("INSERT INTO " + _table + " (" + _cols + ") VALUES (" + _vals + ")",_args);
}
_sql.TransactionSuccessful();
} finally {
_sql.EndTransaction();
}
}
// UPDATE _table SET <fields> WHERE <where joined by AND>, all values as parameters.
public static void _updaterecord2(BA _ba,SQL _sql,String _table,Map _fields,Map _wherefieldequals) throws Exception{
StringBuilder _sb = new StringBuilder("UPDATE " + _table + " SET ");
List _args = new List();
_args.Initialize();
BA.IterableList _keys = _fields.Keys();
for (int _k = 0; _k < _keys.getSize(); _k++) {
_sb.append(_k > 0 ? ", " : "").append(BA.ObjectToString(_keys.Get(_k))).append(" = ?");
_args.Add(_fields.Get(_keys.Get(_k)));
}
_keys = _wherefieldequals.Keys();
for (int _k = 0; _k < _keys.getSize(); _k++) {
_sb.append(_k > 0 ? " AND " : " WHERE ").append(BA.ObjectToString(_keys.Get(_k))).append(" = ?");
_args.Add(_wherefieldequals.Get(_keys.Get(_k)));
}
_sql.ExecNonQuery2(_sb.toString(),_args);
}
}
