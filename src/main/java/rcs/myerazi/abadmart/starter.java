/*
 * Runs as an Android service that sets up state for the whole process and holds helpers shared by
 * the app. On its first creation it builds the single processBA, calls initializeProcessGlobals on
 * the package's main class by reflection, and raises service_create. The resumable routine behind
 * that event copies the SQLite file from assets into the external folder when it is missing, then
 * opens it into the shared _sql. Static helpers for text, dates, arrays, JSON, query strings and
 * base64 images work through static fields that every caller shares. Customer, supplier and
 * item-image helpers read and write tables named by those fields through dbutils, and downloads
 * run through httpjob inside resumable state machines that wait for jobdone.
 */
package rcs.myerazi.abadmart;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.ble.encoding;
import b4a.example.ble.esc_pos;
import b4a.example.dateutils;

import java.util.Arrays;

public class starter extends  android.app.Service{
	/**
	 * Forwards any broadcast it receives to the service. The received intent, when there is one,
	 * travels as the "b4a_internal_intent" extra so the start path can get it back.
	 */
	public static class starter_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            Intent in = new Intent(context, starter.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
        }

    }
    /**
     * Set to the newest instance on every onCreate. _service_start reaches its ServiceHelper
     * through this field, so static code that runs before any onCreate finds it null.
     */
    static starter mostCurrent;
	/**
	 * Created once per process, on the first onCreate, and reused by later instances. Every static
	 * helper and resumable routine here raises its events, runs its waits and records its
	 * exceptions through it.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * Returns the class itself. The download routines pass it to httpjob as the target that
     * receives jobdone.
     */
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The null check limits process setup to the first creation. A recreated service skips the
        // reflection call and the loading of the sub table, and only binds itself to processBA
        // again.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // Reflection finds the main class by package name at run time. Any failure, such
                // as a missing class or method, is rethrown unchecked and aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[0]).invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs from this class's methods. handleStart looks up
            // "service_start" in that table, so this step has to run before any start is handled.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Each instance gets its own ServiceHelper, and processBA.service is pointed at the newest
        // instance.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "rcs.myerazi.abadmart.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // Starts the resumable database setup in _service_create. When the file has to be copied,
        // that routine returns at its first wait, so _sql may not be open yet when onCreate
        // finishes.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // When runWaitForLayouts reports false, the service stops itself right after creation.
        if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
            BA.LogInfo("stopping spontaneous created service");
            stopSelf();
        }
        BA.LogInfo("*** Service (starter) Create completed ***");
    }

		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older onStart entry point is routed into onStartCommand with zero flags and startId.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        BA.LogInfo("*** Service (starter) Started ***");
        // When StarterHelper.onStartCommand returns true it has handled the start through this
        // Runnable. When it returns false, the start is deferred into a wait-for-layout Runnable
        // instead. That Runnable raises service_create a second time, handles the start, and then
        // removes itself from the wait list.
        if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
			    handleStart(intent);
		    }
        }))
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
             });
        // The hook receives the intent, flags and startId after the start has been handled or
        // queued.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        BA.LogInfo("*** Service (starter) Started completed ***");
        // With START_NOT_STICKY the system does not restart the service by itself after killing
        // it.
        return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    /**
     * The intent, wrapped by StarterHelper, is passed only when the registered service_start
     * method takes a parameter. When no such method is registered in htSubs, nothing is raised.
     */
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (starter) Start **");
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
    
	@Override
	public void onTimeout(int p1) {
		BA.LogInfo("** Service (starter) Timeout **");
		anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
		m.Initialize();
		m.Put("StartId", p1);
		processBA.raiseEvent(null, "service_timeout", m);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
    @Override
    public android.os.IBinder onBind(android.content.Intent p1) {
        return null;
    }
public static String _barangtable = "";
public static CanvasWrapper.BitmapWrapper _bitmap1;
/**
 * Scratch bytes shared by _readblob and _saveblob. Each call replaces them, so they always belong
 * to whichever of the two ran last.
 */
public static byte[] _buffer;
public static String _customertable = "";
/**
 * Set in _process_globals, but the database is opened from _safedirectory, not from here.
 */
public static String _dbdir = "";
public static String _dbname = "";
public static String _demo_email = "";
public static String _demo_password = "";
public static String _demo_userid = "";
public static boolean _dev;
public static int _glogin;
public static int _gloginadm;
public static String _grouptable = "";
public static String _guseralamat = "";
public static String _guserapikey = "";
public static String _guseremail = "";
public static String _guserhp = "";
public static String _guserid = "";
public static String _guseridsales = "";
public static String _guserkdlokasi = "";
public static String _guserlocation = "";
public static String _gusername = "";
public static String _gusernoorder = "";
public static String _gusernosr = "";
public static String _guserpass = "";
public static double _guserspiutang;
public static int _gusertotitem;
public static String _guserunker = "";
/**
 * Base64 text of the last file read by _saveblob. ResumableSub_DownloadAndSave passes it on right
 * after that call, before other code can replace it.
 */
public static String _imgstr = "";
public static File.InputStreamWrapper _inputstream1;
public static String _ipaddress = "";
public static File.OutputStreamWrapper _outputstream1;
public static String _phppath = "";
public static String _poscust = "";
public static String _posnmcust = "";
public static rcs.myerazi.abadmart.fileprovider _provider;
public static String _prsalamat = "";
public static String _prsname = "";
public static anywheresoftware.b4a.objects.RuntimePermissions _rtp = null;
/**
 * Filled by ResumableSub_Service_Create. _connecttodatabase opens the file in this folder, so this
 * field has to be set first.
 */
public static String _safedirectory = "";
public static String _settingtable = "";
public static String _sjh = "";
public static String _sjh2 = "";
public static String _sjh3 = "";
public static String _sjh4 = "";
public static String _sjh5 = "";
public static String _sjh6 = "";
public static String _sjh7 = "";
/**
 * The one connection that every database helper here uses. It cannot be used until
 * _connecttodatabase has run.
 */
public static anywheresoftware.b4a.sql.SQL _sql = null;
public static String _srdtable = "";
public static String _srhtable = "";
public static boolean _stblob;
public static boolean _stol;
public static String _strurl = "";
public static StringUtils _su;
public static String _suppliertable = "";
public static String _usertable = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public dateutils _dateutils = null;
public encoding _encoding = null;
public esc_pos _esc_pos = null;
public rcs.myerazi.abadmart.main _main = null;
public rcs.myerazi.abadmart.lokasi _lokasi = null;
public rcs.myerazi.abadmart.home _home = null;
public rcs.myerazi.abadmart.listjual _listjual = null;
public rcs.myerazi.abadmart.pembelian _pembelian = null;
public rcs.myerazi.abadmart.report _report = null;
public rcs.myerazi.abadmart.dbutils _dbutils = null;
public rcs.myerazi.abadmart.imagedownloader _imagedownloader = null;
public rcs.myerazi.abadmart.kasharian _kasharian = null;
public rcs.myerazi.abadmart.lapharian _lapharian = null;
public rcs.myerazi.abadmart.listorder _listorder = null;
public rcs.myerazi.abadmart.multipartpost _multipartpost = null;
public rcs.myerazi.abadmart.order _order = null;
public rcs.myerazi.abadmart.penjualan _penjualan = null;
public rcs.myerazi.abadmart.piutang _piutang = null;
public rcs.myerazi.abadmart.product _product = null;
public rcs.myerazi.abadmart.rtable _rtable = null;
public rcs.myerazi.abadmart.sinkron _sinkron = null;
public rcs.myerazi.abadmart.sr _sr = null;
public rcs.myerazi.abadmart.user _user = null;
public rcs.myerazi.abadmart.httputils2service _httputils2service = null;
public rcs.myerazi.abadmart.xuiviewsutils _xuiviewsutils = null;
/**
 * Returns an element-type name for an array, or "" for anything else. An int[] has the type "[I"
 * and gives "Int". A String[] has "[Ljava.lang.String;", reaches case "L" and gives "String". An
 * Object[] gives "Object", and a boolean[] ("[Z") matches no case and gives "".
 */
public static String _arraytype(Object _value) throws Exception{
String _ltype = "";
_ltype = anywheresoftware.b4a.keywords.Common.GetType(_value);
if (_ltype.startsWith("[")) { 
// GetType yields the Java array class name, and its second character is the element type. Nested
// arrays such as "[[I" match no case and give "".
switch (BA.switchObjectToInt(_ltype.substring((int) (1),(int) (2)),"B","S","I","J","F","D","C","L")) {
case 0: 
return "Byte";
case 1: 
return "Short";
case 2: 
return "Int";
case 3: 
return "Long";
case 4: 
return "Float";
case 5: 
return "Double";
case 6: 
return "Char";
case 7: 
if (_ltype.contains("String")) { 
return "String";};
return "Object";
default: 
return "";
}
}
return "";
}
/**
 * Looks up one customer by key. The key is a bound parameter and needs no escaping, while the
 * table name from _customertable is concatenated into the SQL. The Map returned is whatever
 * dbutils._executemap produces for the query.
 */
public static anywheresoftware.b4a.objects.collections.Map  _checkcsqlite(String _kdcustomer) throws Exception{
String _sql1 = "";
anywheresoftware.b4a.objects.collections.Map _results = null;
_sql1 = "select * from "+_customertable+" where kdcustomer = ? ";
_results = new anywheresoftware.b4a.objects.collections.Map();
_results = rcs.myerazi.abadmart.dbutils._executemap(processBA,_sql,_sql1,new String[]{_kdcustomer});
return _results;
}
/**
 * Same lookup pattern as _checkcsqlite, on the item table with the key kdbrg.
 */
public static anywheresoftware.b4a.objects.collections.Map  _checkimagesqlite(String _skdbrg) throws Exception{
String _sql1 = "";
anywheresoftware.b4a.objects.collections.Map _results = null;
_sql1 = "select * from "+_barangtable+" where kdbrg = ?";
_results = new anywheresoftware.b4a.objects.collections.Map();
_results = rcs.myerazi.abadmart.dbutils._executemap(processBA,_sql,_sql1,new String[]{_skdbrg});
return _results;
}
/**
 * Same lookup pattern as _checkcsqlite, on the supplier table with the key kdsupplier.
 */
public static anywheresoftware.b4a.objects.collections.Map  _checkssqlite(String _kdsupplier) throws Exception{
String _sql1 = "";
anywheresoftware.b4a.objects.collections.Map _results = null;
_sql1 = "select * from "+_suppliertable+" where kdsupplier = ? ";
_results = new anywheresoftware.b4a.objects.collections.Map();
_results = rcs.myerazi.abadmart.dbutils._executemap(processBA,_sql,_sql1,new String[]{_kdsupplier});
return _results;
}
/**
 * Opens _dbname from _safedirectory into the shared _sql. The false flag means a missing file is
 * not created, so the open fails when the asset copy did not happen.
 */
public static String _connecttodatabase() throws Exception{
_sql.Initialize(_safedirectory,_dbname,false);
return "";
}
/**
 * These string helpers call the matching java.lang.String methods directly, so null text throws
 * NullPointerException.
 */
public static boolean  _contains(String _text,String _searchfor) throws Exception{
return _text.contains(_searchfor);
}
/**
 * Parses only the text before the first space, as yyyy-MM-dd, and formats the month as two digits:
 * a month of 03 gives "03". The DateTime date format stays "MM" afterwards, so later DateTime.Date
 * calls elsewhere have to set their own format.
 */
public static String  _crbln(String _date) throws Exception{
DateTime.setDateFormat("yyyy-MM-dd");
DateTime.setTimeFormat("HH:mm:ss");
long _ticks = DateTime.DateParse(Regex.Split(" ",_date)[(int) (0)]);
DateTime.setDateFormat("MM");
DateTime.setTimeFormat("HH:mm:ss");
return DateTime.Date(_ticks);
}
/**
 * Like _crbln, but it returns the two-digit day and leaves the date format set to "dd".
 */
public static String  _crtgl(String _date) throws Exception{
DateTime.setDateFormat("yyyy-MM-dd");
DateTime.setTimeFormat("HH:mm:ss");
long _ticks = DateTime.DateParse(Regex.Split(" ",_date)[(int) (0)]);
DateTime.setDateFormat("dd");
DateTime.setTimeFormat("HH:mm:ss");
return DateTime.Date(_ticks);
}
/**
 * Like _crbln, but it returns the four-digit year and leaves the date format set to "yyyy".
 */
public static String  _crthn(String _date) throws Exception{
DateTime.setDateFormat("yyyy-MM-dd");
DateTime.setTimeFormat("HH:mm:ss");
long _ticks = DateTime.DateParse(Regex.Split(" ",_date)[(int) (0)]);
DateTime.setDateFormat("yyyy");
DateTime.setTimeFormat("HH:mm:ss");
return DateTime.Date(_ticks);
}
/**
 * Joins year, month, day of week (1 to 7), hour, minute and second with no padding or separators,
 * so the length varies.
 */
public static String  _datenumber() throws Exception{
// Each part reads the clock again, so a call that lands on a second or minute boundary can mix
// values from both sides. A month of 3 and an hour of 14 add "3" and "14".
int _dayofweek = DateTime.GetDayOfWeek(DateTime.getNow());
int _month = DateTime.GetMonth(DateTime.getNow());
int _year = DateTime.GetYear(DateTime.getNow());
int _hour = DateTime.GetHour(DateTime.getNow());
int _minute = DateTime.GetMinute(DateTime.getNow());
int _second = DateTime.GetSecond(DateTime.getNow());
return BA.NumberToString(_year)+BA.NumberToString(_month)+BA.NumberToString(_dayofweek)+BA.NumberToString(_hour)+BA.NumberToString(_minute)+BA.NumberToString(_second);
}
/**
 * Returns the whole days from the second date to the first, positive when the first date is later.
 * A first date three days after the second gives 3, or 4 with _stonetoo; three days before gives
 * -3, or -4. The second year arrives as an int, the other five parts as strings.
 */
public static int  _daysout(String _tglps,String _blnps,String _thnps,String _tglas,String _blnas,int _thnas,boolean _stonetoo) throws Exception{
double _totsec = 0;
int _totday = 0;
// Each date is given as day, month and year strings. They are parsed as doubles and cut to int, and
// non-numeric text throws NumberFormatException.
_totsec = dateutils._setdate(processBA,(int)(Double.parseDouble(_tglps)),(int)(Double.parseDouble(_blnps)),(int)(Double.parseDouble(_thnps))) - dateutils._setdate(processBA,(int)(Double.parseDouble(_tglas)),(int)(Double.parseDouble(_blnas)),_thnas);
// Division and then the int cast truncate toward zero, so a gap of 36 hours gives 1 and a gap of
// -36 hours gives -1.
_totday = (int) ((_totsec)/(double)DateTime.TicksPerDay);
// With _stonetoo both end days are counted, moving the result one step away from zero.
if (_stonetoo) { 
if (_totday<0) { 
return _totday-1;};
_totday = (int) (_totday+1);
};
return _totday;
}
/**
 * Has no where clause, so every row of the customer table is deleted.
 */
public static anywheresoftware.b4a.objects.collections.Map  _deletecsqlite() throws Exception{
String _sqldelete = "";
anywheresoftware.b4a.objects.collections.Map _results = null;
_sqldelete = "delete from "+_customertable+" ";
_results = new anywheresoftware.b4a.objects.collections.Map();
_results = rcs.myerazi.abadmart.dbutils._executemap(processBA,_sql,_sqldelete,new String[]{});
return _results;
}
/**
 * Has no where clause, so every row of the supplier table is deleted.
 */
public static anywheresoftware.b4a.objects.collections.Map  _deletessqlite() throws Exception{
String _sqldelete = "";
anywheresoftware.b4a.objects.collections.Map _results = null;
_sqldelete = "delete from "+_suppliertable+" ";
_results = new anywheresoftware.b4a.objects.collections.Map();
_results = rcs.myerazi.abadmart.dbutils._executemap(processBA,_sql,_sqldelete,new String[]{});
return _results;
}
/**
 * Runs the state machine up to its first wait, then returns its wrapper so callers can Wait For it
 * to finish. The routine's result is the httpjob success flag.
 */
public static Common.ResumableSubWrapper _downloadandsave(String _url,String _dir,String _filename,int _index,String _skdbrg) throws Exception{
ResumableSub_DownloadAndSave _rsub = new ResumableSub_DownloadAndSave(null,_url,_dir,_filename,_index,_skdbrg);
_rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), _rsub);
}
/**
 * Returns no wrapper, so callers cannot wait until the image is set.
 */
public static void _downloadandsetimage(String _url,B4XViewWrapper _imageview) throws Exception{
new ResumableSub_DownloadAndSetImage(null,_url,_imageview).resume(processBA, null);
}
/**
 * The httpjob reports to _callback under _jobname, and _eventname is kept in the job's _tag so the
 * handler can tell requests apart. The method returns "" at once, and the answer arrives later as
 * jobdone. With path P, file F and a map of {id: 7}, the request goes to "PF?id=7".
 */
public static String  _executephp(Object _callback,anywheresoftware.b4a.objects.collections.Map _mp,String _jobname,String _phpfile,String _eventname) throws Exception{
rcs.myerazi.abadmart.httpjob _job1 = null;
String _ps = "";
_job1 = new rcs.myerazi.abadmart.httpjob();
_job1._initialize(processBA,_jobname,_callback);
_job1._tag = _eventname;
_ps = _map2querystring(_mp);
// With no parameters the URL is _phppath plus _phpfile and no "?". Otherwise the query string
// follows a "?".
if (_len(_ps)==0) { 
_job1._download(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_phppath))+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_phpfile)));
 }else {
_job1._download(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_phppath))+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_phpfile))+"?"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_ps)));
 };
return "";
}
/**
 * Needs both a date and a time separated by a space. Text with no space has no _parts[1] and
 * throws. Afterwards the DateTime formats stay "MMMM yyyy" and "HH:mm".
 */
public static String  _formatbulan(String _datetime) throws Exception{
DateTime.setDateFormat("yyyy-MM-dd");
DateTime.setTimeFormat("HH:mm:ss");
String[] _parts = Regex.Split(" ",_datetime);
long _ticks = DateTime.DateTimeParse(_parts[(int) (0)],_parts[(int) (1)]);
DateTime.setDateFormat("MMMM yyyy");
DateTime.setTimeFormat("HH:mm");
return DateTime.Date(_ticks);
}
/**
 * Parses the part before the first space as yyyy-MM-dd and returns it as dd/MM/yy. The date format
 * stays set to "dd/MM/yy" afterwards.
 */
public static String  _formattanggal(String _date) throws Exception{
DateTime.setDateFormat("yyyy-MM-dd");
DateTime.setTimeFormat("HH:mm:ss");
long _ticks = DateTime.DateParse(Regex.Split(" ",_date)[(int) (0)]);
DateTime.setDateFormat("dd/MM/yy");
DateTime.setTimeFormat("HH:mm:ss");
return DateTime.Date(_ticks);
}
/**
 * Compresses the bitmap to JPEG at quality 100 into an in-memory stream that grows from 0 bytes.
 * The stream is closed before its bytes are taken.
 */
public static byte[]  _imagetobytes(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _o = null;
_o = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_o.InitializeToBytesArray((int) (0));
_bitmap.WriteToStream((java.io.OutputStream)(_o.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_o.Close();
return _o.ToBytesArray();
}
/**
 * Uses 0-based indexes and returns -1 when the text is absent: _instr("abcabc", "c") is 2, and
 * _instrrev on the same input gives 5.
 */
public static int  _instr(String _text,String _searchfor) throws Exception{
return _text.indexOf(_searchfor);
}
/**
 * Searches from the 0-based index _start.
 */
public static int  _instr1(int _start,String _text,String _searchfor) throws Exception{
return _text.indexOf(_searchfor,_start);
}
public static int  _instrrev(String _text,String _searchfor) throws Exception{
return _text.lastIndexOf(_searchfor);
}
public static boolean _isarray(Object _value) throws Exception{
// Checks only the leading "[" of the type name, so nested arrays also count.
return anywheresoftware.b4a.keywords.Common.GetType(_value).startsWith("[");
}
/**
 * Malformed JSON does not throw here. The exception is stored as processBA's last exception, and
 * the fresh empty list comes back.
 */
public static anywheresoftware.b4a.objects.collections.List  _json2list(String _strjson) throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.JSONParser _strparser = null;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
try {
_strparser = new anywheresoftware.b4a.objects.collections.JSONParser();
_strparser.Initialize(_strjson);
_list1 = _strparser.NextArray();
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
 };
return _list1;
}
/**
 * Empty text gives an empty map, but unlike _json2list, malformed JSON throws.
 */
public static anywheresoftware.b4a.objects.collections.Map  _json2map(String _strjson) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _strparser = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
if (_len(_strjson)==0) { 
return _map1;};
_strparser = new anywheresoftware.b4a.objects.collections.JSONParser();
_strparser.Initialize(_strjson);
_map1 = _strparser.NextObject();
return _map1;
}
public static String  _lcase(String _text) throws Exception{
// Case conversion here and in _ucase uses Common.stringLocale, not the device default.
return (_text.toLowerCase(anywheresoftware.b4a.keywords.Common.stringLocale));
}
public static String _left(String _text,long _count) throws Exception{
// A count longer than the text returns the whole text, and a negative count throws:
// _left("abcdef", 3) gives "abc".
return _text.substring(0,(int) (_count>_text.length() ? _text.length() : _count));
}
public static int _len(String _text) throws Exception{
return _text.length();
}
/**
 * Builds "key=value" pairs joined by "&". Keys are trimmed and get "=" only if they lack it;
 * values are trimmed and URL-encoded as UTF-8.
 */
public static String  _map2querystring(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
int _last = 0;
int _cnt = 0;
String _k = "";
String _v = "";
// Each call replaces the shared _su with a new instance.
_su = new anywheresoftware.b4a.objects.StringUtils();
StringBuilderWrapper _sb = new StringBuilderWrapper();
_sb.Initialize();
// _last is the index of the final key, so "&" goes between pairs and never after the last one. An
// empty map gives _last of -1, skips the loop and returns "".
_last = (int) (_m.getSize()-1);
final anywheresoftware.b4a.BA.IterableList group12 = _m.Keys();
final int groupLen12 = group12.getSize();
for (int index12 = 0; index12 < groupLen12;index12++){
_k = BA.ObjectToString(group12.Get(index12));
_v = BA.ObjectToString(_m.GetDefault((Object)(_k),(Object)(""))).trim();
String _encoded = _su.EncodeUrl(_v,"UTF8");
String _key = _k.trim();
if (!_key.endsWith("=")) { 
_key = _key+"=";};
// Keys "id" and "q=" with values " 7 " and "a&b" give "id=7" and "q=a%26b", joined as
// "id=7&q=a%26b".
_sb.Append(_key).Append(_encoded);
if (_cnt<_last) { 
_sb.Append("&");};
_cnt = (int) (_cnt+1);
}
return _sb.ToString();
}
/**
 * Start is 1-based and the third argument is a length. A range past the end throws.
 */
public static String  _mid(String _text,int _start,int _length) throws Exception{
// _mid("abcdef", 2, 3) runs substring(1, 4) and gives "bcd".
return _text.substring((int) (_start-1),(int) (_start+_length-1));
}
/**
 * Resets every shared field to its starting value and sets the database file and table names that
 * the queries concatenate. Running it again clears the logged-in values and replaces _sql and the
 * image scratch objects with new ones that are not initialized.
 */
public static String  _process_globals() throws Exception{
_ipaddress = "";
_phppath = "";
_strurl = "";
_prsname = "";
_prsalamat = "";
_glogin = 0;
_gloginadm = 0;
_guserid = "";
_gusername = "";
_guserpass = "";
_guseridsales = "";
_guserkdlokasi = "";
_guserunker = "";
_guseralamat = "";
_guseremail = "";
_guserhp = "";
_gusertotitem = 0;
_gusernoorder = "";
_gusernosr = "";
_guserlocation = "";
_guserapikey = "";
_guserspiutang = 0.0;
_demo_email = "";
_demo_userid = "";
_demo_password = "";
_stol = false;
_dev = false;
_sjh = "";
_sjh2 = "";
_sjh3 = "";
_sjh4 = "";
_sjh5 = "";
_sjh6 = "";
_sjh7 = "";
_poscust = "";
_posnmcust = "";
_bitmap1 = new CanvasWrapper.BitmapWrapper();
_su = new StringUtils();
_buffer = new byte[0];
_inputstream1 = new File.InputStreamWrapper();
_imgstr = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
_outputstream1 = new File.OutputStreamWrapper();
_stblob = false;
_provider = new rcs.myerazi.abadmart.fileprovider();
_rtp = new anywheresoftware.b4a.objects.RuntimePermissions();
_safedirectory = "";
_sql = new anywheresoftware.b4a.sql.SQL();
_dbdir = "";
_dbdir = File.getDirDefaultExternal();
_dbname = "rcsacc.db";
_barangtable = "barang";
_usertable = "useraccess";
_grouptable = "groupbrg";
_customertable = "customer";
_suppliertable = "supplier";
_settingtable = "setting";
_srdtable = "sr_d";
_srhtable = "sr_h";
return "";
}
public static String  _readblob(String _base64,int _index) throws Exception{
// Decodes into the shared _buffer and loads the shared _bitmap1 from it. Callers read the image
// from _bitmap1, since the method returns "".
_buffer = _su.DecodeBase64(_base64);
_inputstream1.InitializeFromBytesArray(_buffer,(int) (0),_buffer.length);
_bitmap1.Initialize2((java.io.InputStream)(_inputstream1.getObject()));
_inputstream1.Close();
return "";
}
/**
 * Returns a new array of _newsize, copying the first min(_newsize, old length) elements.
 */
public static Object  _redimpreserve(Object _arrayname,int _newsize) throws Exception{
// A value that is not an array, or an array type that matches no case below, gets a plain new
// Object back instead of a resized array.
Object _newarray = null;
_newarray = new Object();
if (_isarray(_arrayname)) { 
String _ltype = _arraytype(_arrayname);
int _i1 = 0;
// Compares against the names _arraytype returns. String and Object arrays are padded with "" and
// with new Object() entries, while primitive arrays keep Java's zero defaults. An int[]{1,2,3}
// resized to 5 gives {1,2,3,0,0}, and resized to 2 gives {1,2}.
switch (BA.switchObjectToInt(_ltype,"String","Int","Long","Byte","Short","Float","Double","Byte","String","Char","Object")) {
case 0: {
String[] _oldarray = (String[]) _arrayname;
String[] _resized = new String[_newsize];
_newarray = _resized;
Arrays.fill(_resized,"");
// Common.Min returns a double, hence the -1.0 and the cast. A new size of 0 gives -1 and copies
// nothing, and a negative size throws when the array is created.
int _lastindex = (int) (anywheresoftware.b4a.keywords.Common.Min(_newsize,_oldarray.length)-1.0);
for (;_i1 <= _lastindex;_i1++) {
_resized[_i1] = _oldarray[_i1];
}
break;
}
case 1: {
int[] _oldarray = (int[]) _arrayname;
int[] _resized = new int[_newsize];
int _lastindex = (int) (anywheresoftware.b4a.keywords.Common.Min(_newsize,_oldarray.length)-1.0);
for (;_i1 <= _lastindex;_i1++) {
_resized[_i1] = _oldarray[_i1];
}
return _resized;
}
case 2: {
long[] _oldarray = (long[]) _arrayname;
long[] _resized = new long[_newsize];
int _lastindex = (int) (anywheresoftware.b4a.keywords.Common.Min(_newsize,_oldarray.length)-1.0);
for (;_i1 <= _lastindex;_i1++) {
_resized[_i1] = _oldarray[_i1];
}
return _resized;
}
case 3: {
byte[] _oldarray = (byte[]) _arrayname;
byte[] _resized = new byte[_newsize];
int _lastindex = (int) (anywheresoftware.b4a.keywords.Common.Min(_newsize,_oldarray.length)-1.0);
for (;_i1 <= _lastindex;_i1++) {
_resized[_i1] = _oldarray[_i1];
}
return _resized;
}
case 4: {
short[] _oldarray = (short[]) _arrayname;
short[] _resized = new short[_newsize];
int _lastindex = (int) (anywheresoftware.b4a.keywords.Common.Min(_newsize,_oldarray.length)-1.0);
for (;_i1 <= _lastindex;_i1++) {
_resized[_i1] = _oldarray[_i1];
}
return _resized;
}
case 5: {
float[] _oldarray = (float[]) _arrayname;
float[] _resized = new float[_newsize];
int _lastindex = (int) (anywheresoftware.b4a.keywords.Common.Min(_newsize,_oldarray.length)-1.0);
for (;_i1 <= _lastindex;_i1++) {
_resized[_i1] = _oldarray[_i1];
}
return _resized;
}
case 6: {
double[] _oldarray = (double[]) _arrayname;
double[] _resized = new double[_newsize];
int _lastindex = (int) (anywheresoftware.b4a.keywords.Common.Min(_newsize,_oldarray.length)-1.0);
for (;_i1 <= _lastindex;_i1++) {
_resized[_i1] = _oldarray[_i1];
}
return _resized;
}
case 7: {
byte[] _oldarray = (byte[]) _arrayname;
byte[] _resized = new byte[_newsize];
int _lastindex = (int) (anywheresoftware.b4a.keywords.Common.Min(_newsize,_oldarray.length)-1.0);
for (;_i1 <= _lastindex;_i1++) {
_resized[_i1] = _oldarray[_i1];
}
return _resized;
}
case 8: {
String[] _oldarray = (String[]) _arrayname;
String[] _resized = new String[_newsize];
Arrays.fill(_resized,"");
int _lastindex = (int) (anywheresoftware.b4a.keywords.Common.Min(_newsize,_oldarray.length)-1.0);
for (;_i1 <= _lastindex;_i1++) {
_resized[_i1] = _oldarray[_i1];
}
return _resized;
}
case 9: {
char[] _oldarray = (char[]) _arrayname;
char[] _resized = new char[_newsize];
int _lastindex = (int) (anywheresoftware.b4a.keywords.Common.Min(_newsize,_oldarray.length)-1.0);
for (;_i1 <= _lastindex;_i1++) {
_resized[_i1] = _oldarray[_i1];
}
return _resized;
}
case 10: {
Object[] _oldarray = (Object[]) _arrayname;
Object[] _resized = new Object[_newsize];
for (int _j = 0;_j < _newsize;_j++) {
_resized[_j] = new Object();
}
int _lastindex = (int) (anywheresoftware.b4a.keywords.Common.Min(_newsize,_oldarray.length)-1.0);
for (;_i1 <= _lastindex;_i1++) {
_resized[_i1] = _oldarray[_i1];
}
return _resized;
}
default:
break;
}
 };
return _newarray;
}
public static String _replace(String _text,String _target,String _replacement) throws Exception{
// Replaces every occurrence as literal text, not as a regular expression.
return _text.replace(_target,_replacement);
}
/**
 * A count larger than the string returns it whole.
 */
public static String _right(String _text,long _count) throws Exception{
// _right("abcdef", 2) takes 2 and gives "ef". A negative count gives a start past the end and
// throws.
long _taken = _count>_text.length() ? _text.length() : _count;
return _text.substring((int) (_text.length()-_taken));
}
/**
 * Reads the whole file into _buffer and leaves its base64 text in the shared _imgstr.
 */
public static String _saveblob(String _dir,String _filename) throws Exception{
// Replaces the shared _inputstream1. The byte buffer starts at 1000 bytes and grows as the copy
// needs.
_inputstream1 = File.OpenInput(_dir,_filename);
_outputstream1.InitializeToBytesArray((int) (1000));
File.Copy2((java.io.InputStream)(_inputstream1.getObject()),(java.io.OutputStream)(_outputstream1.getObject()));
_buffer = _outputstream1.ToBytesArray();
_imgstr = _su.EncodeBase64(_buffer);
return "";
}
public static String  _savecsqlite(String _kdcustomer,String _nmcustomer,String _alamat,String _telp,String _kota,String _levelharga) throws Exception{
// dbutils._insertmaps takes a list of maps, so the single row is wrapped in a one-element list.
// The map keys are the column names.
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.Map _row1 = null;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_row1 = new anywheresoftware.b4a.objects.collections.Map();
_row1.Initialize();
_row1.Put((Object)("kdcustomer"),(Object)(_kdcustomer));
_row1.Put((Object)("nmcustomer"),(Object)(_nmcustomer));
_row1.Put((Object)("alamat"),(Object)(_alamat));
_row1.Put((Object)("telp"),(Object)(_telp));
_row1.Put((Object)("kota"),(Object)(_kota));
_row1.Put((Object)("levelharga"),(Object)(_levelharga));
_list1.Add((Object)(_row1.getObject()));
rcs.myerazi.abadmart.dbutils._insertmaps(processBA,_sql,_customertable,_list1);
return "";
}
public static String  _savessqlite(String _kdsupplier,String _nmsupplier,String _alamat,String _telp,String _kota) throws Exception{
// Same single-row insert as _savecsqlite, into the supplier table, with no levelharga column.
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.Map _row1 = null;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_row1 = new anywheresoftware.b4a.objects.collections.Map();
_row1.Initialize();
_row1.Put((Object)("kdsupplier"),(Object)(_kdsupplier));
_row1.Put((Object)("nmsupplier"),(Object)(_nmsupplier));
_row1.Put((Object)("alamat"),(Object)(_alamat));
_row1.Put((Object)("telp"),(Object)(_telp));
_row1.Put((Object)("kota"),(Object)(_kota));
_list1.Add((Object)(_row1.getObject()));
rcs.myerazi.abadmart.dbutils._insertmaps(processBA,_sql,_suppliertable,_list1);
return "";
}
public static void  _service_create() throws Exception{
// Raised from onCreate and from the deferred start path. It returns at its first wait, so the
// database may open after this call has returned.
new ResumableSub_Service_Create(null).resume(processBA, null);
}
public static String _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Uses the ServiceHelper of the newest instance, through mostCurrent set in onCreate.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String _service_taskremoved() throws Exception{
return "";
}
public static String[] _split(String _text,String _pattern) throws Exception{
// The argument order is swapped relative to Regex.Split. _pattern is a regular expression, so
// characters such as "." or "|" have to be escaped.
return Regex.Split(_pattern,_text);
}
public static String  _trim(String _text) throws Exception{
return _text.trim();
}
public static String  _ucase(String _text) throws Exception{
return (_text.toUpperCase(anywheresoftware.b4a.keywords.Common.stringLocale));
}
public static String  _updatecsqlite(String _kdcust,String _nmcust,String _alamat,String _telp,String _kota,String _levelharga) throws Exception{
// Updates the row whose kdcustomer equals _kdcust and writes that key column back with the same
// value along with the other fields.
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.Map _row1 = null;
anywheresoftware.b4a.objects.collections.Map _wheres = null;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_row1 = new anywheresoftware.b4a.objects.collections.Map();
_row1.Initialize();
_row1.Put((Object)("kdcustomer"),(Object)(_kdcust));
_row1.Put((Object)("nmcustomer"),(Object)(_nmcust));
_row1.Put((Object)("alamat"),(Object)(_alamat));
_row1.Put((Object)("telp"),(Object)(_telp));
_row1.Put((Object)("kota"),(Object)(_kota));
_row1.Put((Object)("levelharga"),(Object)(_levelharga));
_list1.Add((Object)(_row1.getObject()));
_wheres = new anywheresoftware.b4a.objects.collections.Map();
_wheres.Initialize();
_wheres.Put((Object)("kdcustomer"),(Object)(_kdcust));
rcs.myerazi.abadmart.dbutils._updaterecord2(processBA,_sql,_customertable,_row1,_wheres);
return "";
}
public static String  _updateimagesqlite(String _skdbrg,String _simgnm,String _sphoto) throws Exception{
// Stores the file name and the image text for the item _skdbrg. ResumableSub_DownloadAndSave
// passes the base64 from _imgstr here.
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.Map _row1 = null;
anywheresoftware.b4a.objects.collections.Map _wheres = null;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_row1 = new anywheresoftware.b4a.objects.collections.Map();
_row1.Initialize();
_row1.Put((Object)("kdbrg"),(Object)(_skdbrg));
_row1.Put((Object)("imgfilename"),(Object)(_simgnm));
_row1.Put((Object)("image"),(Object)(_sphoto));
_list1.Add((Object)(_row1.getObject()));
_wheres = new anywheresoftware.b4a.objects.collections.Map();
_wheres.Initialize();
_wheres.Put((Object)("kdbrg"),(Object)(_skdbrg));
rcs.myerazi.abadmart.dbutils._updaterecord2(processBA,_sql,_barangtable,_row1,_wheres);
return "";
}
public static String  _updatessqlite(String _kdsupplier,String _nmsupplier,String _alamat,String _telp,String _kota) throws Exception{
// Same pattern as _updatecsqlite, matching on kdsupplier in the supplier table.
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.collections.Map _row1 = null;
anywheresoftware.b4a.objects.collections.Map _wheres = null;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_row1 = new anywheresoftware.b4a.objects.collections.Map();
_row1.Initialize();
_row1.Put((Object)("kdsupplier"),(Object)(_kdsupplier));
_row1.Put((Object)("nmsupplier"),(Object)(_nmsupplier));
_row1.Put((Object)("alamat"),(Object)(_alamat));
_row1.Put((Object)("telp"),(Object)(_telp));
_row1.Put((Object)("kota"),(Object)(_kota));
_list1.Add((Object)(_row1.getObject()));
_wheres = new anywheresoftware.b4a.objects.collections.Map();
_wheres.Initialize();
_wheres.Put((Object)("kdsupplier"),(Object)(_kdsupplier));
rcs.myerazi.abadmart.dbutils._updaterecord2(processBA,_sql,_suppliertable,_row1,_wheres);
return "";
}
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
// Returning true lets the default uncaught-exception handling go ahead after this handler.
return true;
}
public static void _complete(boolean _success) throws Exception{
}
public static void  _jobdone(rcs.myerazi.abadmart.httpjob _job) throws Exception{
}

// Downloads a file, stores it in the given folder and saves it as base64 image of the item.
public static class ResumableSub_DownloadAndSave extends BA.ResumableSub {
    rcs.myerazi.abadmart.httpjob _job = null;
    File.OutputStreamWrapper _out = null;
    /**
     * _downloadandsave passes null here, so the state machine uses only static members of starter.
     */
    starter parent;
    String _url;
    String _dir;
    String _filename;
    int _index;
    String _skdbrg;

    public ResumableSub_DownloadAndSave(starter parent, String _url, String _dir, String _filename, int _index, String _skdbrg) {
        this.parent = parent;
        this._url = _url;
        this._dir = _dir;
        this._filename = _filename;
        this._index = _index;
        this._skdbrg = _skdbrg;
    }

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        while (true) {
            try {
                while (true) {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            state = 1;
                            _job = new rcs.myerazi.abadmart.httpjob();
                            _job._initialize(starter.processBA, "", starter.getObject());
                            _job._download(_url);
                            // Waits for jobdone sent by this _job. state is set to 11 after the
                            // call, so the resumed run first stores the job from result[0].
                            Common.WaitFor("jobdone", starter.processBA, this, _job);
                            state = 11;
                            return;
                        case 1:
                            state = 10;
                            if (_job._success) {
                                state = 3;
                            }
                            continue;
                        case 3:
                            state = 4;
                            // Writing the downloaded file runs under the logged catch at state 8
                            // as well, so a failed write closes the stream, and the job is still
                            // released and the result returned at state 10.
                            catchState = 8;
                            // The file is opened with append false, so an existing file of the
                            // same name is overwritten.
                            _out = new File.OutputStreamWrapper();
                            _out = File.OpenOutput(_dir, _filename, false);
                            File.Copy2((java.io.InputStream) _job._getinputstream().getObject(), (java.io.OutputStream) _out.getObject());
                            _out.Close();
                            continue;
                        case 4:
                            state = 9;
                            catchState = 8;
                            state = 6;
                            continue;
                        case 6:
                            state = 9;
                            catchState = 8;
                            // _saveblob reads back the file just written, so the base64 passed on
                            // matches the saved file.
                            starter._saveblob(_dir, _filename);
                            starter._updateimagesqlite(_skdbrg, _filename, starter._imgstr);
                            continue;
                        case 8:
                            state = 9;
                            catchState = 0;
                            // Closes the stream only when it was opened, then logs the text of the
                            // exception recorded in processBA.
                            if (_out.IsInitialized()) _out.Close();
                            Common.LogImpl("385786650", BA.ObjectToString(Common.LastException(starter.processBA)), 0);
                            continue;
                        case 9:
                            state = 10;
                            catchState = 0;
                            continue;
                        case 10:
                            state = -1;
                            // Runs on both the success path and the failure path, so the job is
                            // always released before the result is returned.
                            _job._release();
                            // Reports the download flag, so a download that succeeded but failed
                            // to save still returns true.
                            Common.ReturnFromResumableSub(this, _job._success);
                            return;
                        case 11:
                            state = 1;
                            _job = (rcs.myerazi.abadmart.httpjob) result[0];
                            continue;
                        default:
                            continue;
                    }
                }
            } catch (Exception e) {
                // With catchState 0 the exception leaves resume. Otherwise it is recorded as the
                // last exception, and the loop continues at catchState.
                if (catchState == 0) {
                    throw e;
                }
                state = catchState;
                starter.processBA.setLastException(e);
            }
        }
    }
}

// Downloads an image and shows it resized in the given view.
public static class ResumableSub_DownloadAndSetImage extends BA.ResumableSub {
    rcs.myerazi.abadmart.httpjob _j = null;
    B4XViewWrapper.B4XBitmapWrapper _bmp = null;
    starter parent;
    String _url;
    B4XViewWrapper _imageview;

    public ResumableSub_DownloadAndSetImage(starter parent, String _url, B4XViewWrapper _imageview) {
        this.parent = parent;
        this._url = _url;
        this._imageview = _imageview;
    }

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        while (true) {
            try {
                while (true) {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            _j = new rcs.myerazi.abadmart.httpjob();
                            _j._initialize(starter.processBA, "", starter.getObject());
                            _j._download(_url);
                            Common.WaitFor("jobdone", starter.processBA, this, _j);
                            state = 15;
                            return;
                        case 1:
                            state = 14;
                            if (_j._success) {
                                state = 3;
                            }
                            continue;
                        case 3:
                            state = 4;
                            continue;
                        case 4:
                            state = 13;
                            catchState = 12;
                            state = 6;
                            continue;
                        case 6:
                            state = 7;
                            catchState = 12;
                            continue;
                        case 7:
                            state = 10;
                            // The bitmap is set only when the view's parent's parent reports that
                            // it is initialized. Otherwise the image is skipped without error.
                            if (_imageview.getParent().getParent().IsInitialized()) {
                                state = 9;
                            }
                            continue;
                        case 9: {
                            state = 10;
                            _bmp = new B4XViewWrapper.B4XBitmapWrapper();
                            _bmp = (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                                    (Bitmap) _j._getbitmapresize(_imageview.getWidth(), _imageview.getHeight(), true).getObject());
                            // The image is resized to the view's width and height as they are when
                            // the download finishes.
                            _imageview.SetBitmap(_bmp.getObject());
                            continue;
                        }
                        case 10:
                            state = 13;
                            continue;
                        case 12:
                            state = 13;
                            catchState = 0;
                            Common.LogImpl("385721100", BA.ObjectToString(Common.LastException(starter.processBA)), 0);
                            continue;
                        case 13:
                            state = 14;
                            catchState = 0;
                            continue;
                        case 14:
                            state = -1;
                            // Reached on both success and failure, so the job is always released.
                            // State -1 then ends the routine.
                            _j._release();
                            continue;
                        case 15:
                            state = 1;
                            _j = (rcs.myerazi.abadmart.httpjob) result[0];
                            continue;
                        default:
                            continue;
                    }
                }
            } catch (Exception e) {
                if (catchState == 0) {
                    throw e;
                }
                state = catchState;
                starter.processBA.setLastException(e);
            }
        }
    }
}

// Copies the bundled database to the safe directory when missing, then opens it.
public static class ResumableSub_Service_Create extends BA.ResumableSub {
    boolean _success = false;
    starter parent;

    public ResumableSub_Service_Create(starter parent) {
        this.parent = parent;
    }

    @Override
    public void resume(BA ba, Object[] result) throws Exception {
        while (true) {
            switch (state) {
                case -1:
                    return;
                case 0:
                    state = 1;
                    // GetSafeDirDefaultExternal with "" gives the base of that external folder,
                    // not a subfolder.
                    starter._safedirectory = starter._rtp.GetSafeDirDefaultExternal("");
                    continue;
                case 1:
                    state = 4;
                    if (!File.Exists(starter._safedirectory, starter._dbname)) {
                        state = 3;
                    }
                    continue;
                case 3:
                    state = 4;
                    // Waits for complete raised by CopyAsync. result[0] carries the success
                    // Boolean that state 5 reads.
                    Common.WaitFor("complete", starter.processBA, this,
                            File.CopyAsync(starter.processBA, File.getDirAssets(), starter._dbname, starter._safedirectory, starter._dbname));
                    state = 5;
                    return;
                // Runs whether or not the copy succeeded.
                case 4:
                    state = -1;
                    // The provider is initialized before the database opens, on both paths.
                    starter._provider._initialize(starter.processBA);
                    starter._connecttodatabase();
                    continue;
                case 5:
                    state = 4;
                    _success = (Boolean) result[0];
                    // The toast shows how the copy went. A failed copy still goes on to state 4,
                    // where _connecttodatabase will not create the missing file.
                    Common.ToastMessageShow(BA.ObjectToCharSequence("DB Copied = " + Common.SmartStringFormatter("", (Object) (_success))), false);
                    Common.LogImpl("383623946", "Success: " + BA.ObjectToString(_success), 0);
                    continue;
                default:
                    continue;
            }
        }
    }
}

/**
 * A plain record. Initialize sets IsInitialized, zeroes no and blanks every string, and toString
 * lists the fields through BA.TypeToString. Its fields match _custinfo except that the code and
 * name fields are kdsupp and nmsupp.
 */
public static class _suppinfo {
    public boolean IsInitialized;
    public String alamat;
    public String kdsupp;
    public String kota;
    public String lvlharga;
    public String nmsupp;
    public double no;
    public String telp;

    public void Initialize() {
        IsInitialized = true;
        no = 0.0;
        kdsupp = "";
        nmsupp = "";
        alamat = "";
        kota = "";
        telp = "";
        lvlharga = "";
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}

/**
 * Same shape and defaults as _suppinfo, with kdcust and nmcust as the code and name fields.
 */
public static class _custinfo {
    public boolean IsInitialized;
    public String alamat;
    public String kdcust;
    public String kota;
    public String lvlharga;
    public String nmcust;
    public double no;
    public String telp;

    public void Initialize() {
        IsInitialized = true;
        no = 0.0;
        kdcust = "";
        nmcust = "";
        alamat = "";
        kota = "";
        telp = "";
        lvlharga = "";
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}

/**
 * Initialize zeroes the four doubles, blanks the nine strings and sets both booleans false.
 */
public static class _piutanginfo {
    public boolean IsInitialized;
    public double bayar;
    public String bulan;
    public String cicilan;
    public String customer;
    public double jumlah;
    public String kdcustomer;
    public double no;
    public String notran;
    public double sisa;
    public String status;
    public boolean stfaktur;
    public boolean stproses;
    public String tgl;
    public String tglbayar;
    public String umur;

    public void Initialize() {
        IsInitialized = true;
        no = 0.0;
        notran = "";
        kdcustomer = "";
        customer = "";
        tgl = "";
        status = "";
        bulan = "";
        cicilan = "";
        jumlah = 0.0;
        bayar = 0.0;
        sisa = 0.0;
        tglbayar = "";
        umur = "";
        stproses = false;
        stfaktur = false;
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}

/**
 * Holds the same fields as _brginfo plus kdgroup, nmgroup, stproses and stfaktur. Initialize
 * blanks every string, zeroes every number including the int staktif, and sets both booleans
 * false.
 */
public static class _brgdetail {
    public String Barcode;
    public String Barcode10;
    public String Barcode2;
    public String Barcode3;
    public String Barcode4;
    public String Barcode5;
    public String Barcode6;
    public String Barcode7;
    public String Barcode8;
    public String Barcode9;
    public boolean IsInitialized;
    public double discp;
    public double hbeli;
    public double hj1;
    public double hj10;
    public double hj2;
    public double hj3;
    public double hj4;
    public double hj5;
    public double hj6;
    public double hj7;
    public double hj8;
    public double hj9;
    public double hjb;
    public double hjb2;
    public double hjb3;
    public double hjb4;
    public double hjb5;
    public double hjb6;
    public double hjm;
    public double hjm2;
    public double hjm3;
    public double hjm4;
    public double hjm5;
    public double hjm6;
    public double hjual;
    public double hpp;
    public double isi;
    public double isi10;
    public double isi2;
    public double isi3;
    public double isi4;
    public double isi5;
    public double isi6;
    public double isi7;
    public double isi8;
    public double isi9;
    public double isib;
    public double isim;
    public double isisat;
    public String jsat;
    public String kdbrg;
    public String kdgroup;
    public String kdsupp;
    public String lokasi;
    public String nmbrg;
    public String nmgroup;
    public String nmsupp;
    public String pic;
    public double qty;
    public String sat;
    public String sat2;
    public String sat3;
    public int staktif;
    public boolean stfaktur;
    public double stock;
    public boolean stproses;
    public String tglentry;
    public String tglmodif;

    public void Initialize() {
        IsInitialized = true;
        kdbrg = "";
        nmbrg = "";
        kdgroup = "";
        nmgroup = "";
        staktif = 0;
        jsat = "";
        sat = "";
        sat2 = "";
        sat3 = "";
        isi = 0.0;
        isi2 = 0.0;
        isi3 = 0.0;
        isi4 = 0.0;
        isi5 = 0.0;
        isi6 = 0.0;
        isi7 = 0.0;
        isi8 = 0.0;
        isi9 = 0.0;
        isi10 = 0.0;
        kdsupp = "";
        nmsupp = "";
        Barcode = "";
        Barcode2 = "";
        Barcode3 = "";
        Barcode4 = "";
        Barcode5 = "";
        Barcode6 = "";
        Barcode7 = "";
        Barcode8 = "";
        Barcode9 = "";
        Barcode10 = "";
        isim = 0.0;
        isib = 0.0;
        isisat = 0.0;
        hjual = 0.0;
        hj1 = 0.0;
        hj2 = 0.0;
        hj3 = 0.0;
        hj4 = 0.0;
        hj5 = 0.0;
        hj6 = 0.0;
        hj7 = 0.0;
        hj8 = 0.0;
        hj9 = 0.0;
        hj10 = 0.0;
        hjm = 0.0;
        hjm2 = 0.0;
        hjm3 = 0.0;
        hjm4 = 0.0;
        hjm5 = 0.0;
        hjm6 = 0.0;
        hjb = 0.0;
        hjb2 = 0.0;
        hjb3 = 0.0;
        hjb4 = 0.0;
        hjb5 = 0.0;
        hjb6 = 0.0;
        hbeli = 0.0;
        stock = 0.0;
        discp = 0.0;
        lokasi = "";
        pic = "";
        qty = 0.0;
        hpp = 0.0;
        tglentry = "";
        tglmodif = "";
        stproses = false;
        stfaktur = false;
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}

/**
 * Initialize blanks every string and zeroes every number, including the int staktif. Unlike
 * _brgdetail, it has no group fields and no process or invoice flags.
 */
public static class _brginfo {
    public String Barcode;
    public String Barcode10;
    public String Barcode2;
    public String Barcode3;
    public String Barcode4;
    public String Barcode5;
    public String Barcode6;
    public String Barcode7;
    public String Barcode8;
    public String Barcode9;
    public boolean IsInitialized;
    public double discp;
    public double hbeli;
    public double hj1;
    public double hj10;
    public double hj2;
    public double hj3;
    public double hj4;
    public double hj5;
    public double hj6;
    public double hj7;
    public double hj8;
    public double hj9;
    public double hjb;
    public double hjb2;
    public double hjb3;
    public double hjb4;
    public double hjb5;
    public double hjb6;
    public double hjm;
    public double hjm2;
    public double hjm3;
    public double hjm4;
    public double hjm5;
    public double hjm6;
    public double hjual;
    public double hpp;
    public double isi;
    public double isi10;
    public double isi2;
    public double isi3;
    public double isi4;
    public double isi5;
    public double isi6;
    public double isi7;
    public double isi8;
    public double isi9;
    public double isib;
    public double isim;
    public double isisat;
    public String jsat;
    public String kdbrg;
    public String kdsupp;
    public String lokasi;
    public String nmbrg;
    public String nmsupp;
    public String pic;
    public double qty;
    public String sat;
    public String sat2;
    public String sat3;
    public int staktif;
    public double stock;
    public String tglentry;
    public String tglmodif;

    public void Initialize() {
        IsInitialized = true;
        kdbrg = "";
        nmbrg = "";
        staktif = 0;
        jsat = "";
        sat = "";
        sat2 = "";
        sat3 = "";
        isi = 0.0;
        isi2 = 0.0;
        isi3 = 0.0;
        isi4 = 0.0;
        isi5 = 0.0;
        isi6 = 0.0;
        isi7 = 0.0;
        isi8 = 0.0;
        isi9 = 0.0;
        isi10 = 0.0;
        kdsupp = "";
        nmsupp = "";
        Barcode = "";
        Barcode2 = "";
        Barcode3 = "";
        Barcode4 = "";
        Barcode5 = "";
        Barcode6 = "";
        Barcode7 = "";
        Barcode8 = "";
        Barcode9 = "";
        Barcode10 = "";
        isim = 0.0;
        isib = 0.0;
        isisat = 0.0;
        hjual = 0.0;
        hj1 = 0.0;
        hj2 = 0.0;
        hj3 = 0.0;
        hj4 = 0.0;
        hj5 = 0.0;
        hj6 = 0.0;
        hj7 = 0.0;
        hj8 = 0.0;
        hj9 = 0.0;
        hj10 = 0.0;
        hjm = 0.0;
        hjm2 = 0.0;
        hjm3 = 0.0;
        hjm4 = 0.0;
        hjm5 = 0.0;
        hjm6 = 0.0;
        hjb = 0.0;
        hjb2 = 0.0;
        hjb3 = 0.0;
        hjb4 = 0.0;
        hjb5 = 0.0;
        hjb6 = 0.0;
        hbeli = 0.0;
        stock = 0.0;
        discp = 0.0;
        lokasi = "";
        pic = "";
        qty = 0.0;
        hpp = 0.0;
        tglentry = "";
        tglmodif = "";
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}
}
