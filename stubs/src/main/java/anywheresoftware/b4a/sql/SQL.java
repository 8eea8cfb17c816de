/* Stand-in for the B4A SQL library: an SQLite database over android.database.sqlite, written from its callers in this app. */
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Wraps one SQLiteDatabase, opened read-write and created only when asked. ExecQueryAsync turns
 * each argument into a string (null stays null), then runs the query and getCount on a background
 * thread. It then raises its event with the cursor, or with null when rawQuery itself failed
 * before the cursor was set.
 */
public class SQL extends AbsObjectWrapper<SQLiteDatabase> {
    public void Initialize(String dir, String file, boolean createIfNeeded) {
        int flags = SQLiteDatabase.OPEN_READWRITE | (createIfNeeded ? SQLiteDatabase.CREATE_IF_NECESSARY : 0);
        setObject(SQLiteDatabase.openDatabase(new java.io.File(dir, file).toString(), null, flags));
    }
    public void ExecNonQuery(String query) { getObject().execSQL(query); }
    public void ExecNonQuery2(String query, List args) { getObject().execSQL(query, toArray(args)); }
    public ResultSetWrapper ExecQuery2(String query, String[] args) {
        ResultSetWrapper rs = new ResultSetWrapper();
        rs.setObject(getObject().rawQuery(query, args));
        return rs;
    }
    /** Runs the query off the main thread; then raises <eventName>_querycomplete(success, ResultSetWrapper) on the main thread, sender = the returned token. */
    public Object ExecQueryAsync(final BA ba, String eventName, final String query, List args) {
        final Object token = new Object();
        final String event = eventName.toLowerCase(BA.cul) + "_querycomplete";
        Object[] a = toArray(args);
        final String[] sargs = new String[a.length];
        for (int i = 0; i < a.length; i++) sargs[i] = a[i] == null ? null : String.valueOf(a[i]);
        final ResultSetWrapper rs = new ResultSetWrapper(); // stays uninitialized (passed as null) when the query cannot start
        ba.runInBackground(() -> {
            rs.setObject(getObject().rawQuery(query, sargs));
            rs.getObject().getCount(); // getCount runs the query here
        }, ok -> ba.raiseEvent(token, event, ok, rs.IsInitialized() ? rs : null));
        return token;
    }
    public void BeginTransaction() { getObject().beginTransaction(); }
    public void TransactionSuccessful() { getObject().setTransactionSuccessful(); }
    public void EndTransaction() { getObject().endTransaction(); }

    private static Object[] toArray(List args) { return args == null || !args.IsInitialized() ? new Object[0] : args.getObject().toArray(); }

    public static class ResultSetWrapper extends AbsObjectWrapper<Cursor> {
        public boolean NextRow() { return getObject().moveToNext(); }
        public String GetString(String column) { return getObject().getString(getObject().getColumnIndexOrThrow(column)); }
        public String GetString2(int index) { return getObject().getString(index); }
        public int getColumnCount() { return getObject().getColumnCount(); }
        public String GetColumnName(int index) { return getObject().getColumnName(index); }
        public void Close() { getObject().close(); }
    }
}
