/*
 * Runs the product synchronisation screen. It hosts the B4A runtime for one Android activity and
 * loads a layout with a searchable product list, a group spinner and two date labels. It pulls
 * products, groups, suppliers and settings from a server into a local SQLite database. The
 * lifecycle methods build a process-wide BA once, wait for the first layout pass, then build a
 * per-activity BA and raise the globals, activity_create and activity_resume events in that order.
 * Tapping the sync label sends a product request; _jobdone mirrors each response into SQLite and
 * chains to the supplier request, whose handler opens Home and finishes this activity. Longer
 * steps run as resumable subs that return at each WaitFor or Sleep and are resumed with the
 * awaited result, and the static subs reach their views through mostCurrent.
 */
package rcs.myerazi.abadmart;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields are shared by every instance in the process. mostCurrent points at the instance
 * that last ran onCreate or onResume and is cleared on a real pause, and every static sub below
 * reads its views and objects through it.
 */
public class sinkron extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set when an instance pauses without finishing, so the next onCreate can finish that older
     * instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the runtime marked active and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;
    public static sinkron mostCurrent;
    /**
     * Reset in each onCreate and set by WaitForLayout once the layout has a width; once set, any
     * further polling stops.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create of the process has been raised; it is passed to that
     * event as the first-time flag.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Process-wide runtime built by the first onCreate and reused by later instances; events,
     * hooks and sub lookups all go through it.
     */
    public static BA processBA;
    /**
     * Per-instance runtime bound to the layout; it stays null until afterFirstLayout, and onResume
     * uses that to tell a fresh create from a resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu; it stays
     * null when no item is added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this; 
        // Only the first instance in the process builds processBA and sets the device scale. A
        // later instance instead finishes an earlier instance that is still referenced, so only
        // one stays alive.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.sinkron");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (sinkron).");
				p.finish();
			}
        }
        // The runtime counts as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is false, so the title bar is always removed; Android requires
		// requestFeature to come before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Clearing the shared reference keeps other components from reaching an activity BA while
		// the new one is not yet built.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Creation continues in WaitForLayout rather than here because view sizes are zero until
        // Android has measured the layout; wl is posted directly only when the starter helper
        // returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout reports a non-zero width, then copies the measured width
	 * and height into the layout params and continues creation. It does nothing once
	 * afterFirstLayout is set or when no instance is current, so a stale post ends quietly.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and raises globals, activity_create and activity_resume in that
	 * order. An instance that has been replaced in the meantime returns at once.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.sinkron");
        
        // Published as a weak reference, so other components can reach this activity's runtime
        // without keeping the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resetting lastId makes view ids start again from zero for the new layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime first receives SHELL (first create only), then CREATE with the
        // new objects, and the activity wrapper is rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "rcs.myerazi.abadmart.sinkron", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must exist before activity_create, because _activity_create initializes the _ime
        // object that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (sinkron) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity, or a new instance may take over; resume is
		// raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sinkron) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection so the same code runs below API 11, where
        // the method does not exist. The menu is then rebuilt with the items added during
        // activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
                e.printStackTrace();
			} 
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists,
            // since onOptionsItemSelected raises that event for the home id.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem mi : menuItems) {
			android.view.MenuItem menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				menuItem.setIcon(mi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home id is handled here; ordinary items are served by their own click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raises activity_windowfocuschanged with the new focus state, but only when that sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Each listener carries one item's lower-cased event name. A click raises name_click with the
	 * item title as sender and always consumes the click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Passed to _executephp as the job target by the request routines below.
     */
    public static Class<?> getObject() {
		return sinkron.class;
	}
    /**
     * These cache whether the keypress and keyup subs exist; null means the lookup has not been
     * done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress for the key code. A null or true result means handled. A false
     * result for the back key finishes the activity here, because in the posted case onKeyDown has
     * already consumed the key. A false result for other keys lets the caller fall through to
     * default handling.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Storing the intent makes later getIntent calls return the new one instead of the one
		// that created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early while the activity BA is not built or when this is not the current
        // instance. Otherwise it dismisses message boxes and raises activity_pause with whether
        // the activity is finishing. Unless dontPause is set, it then marks the runtime paused and
        // clears mostCurrent.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (sinkron) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (sinkron) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A non-finishing instance is remembered so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne whichever instance it points to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set first, so the static subs and the posted resume message reach this
        // instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised here, so it runs after onResume has
        	// returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs. A pause in between clears mostCurrent, and the event is
     * then dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            sinkron mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (sinkron) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// processBA receives the full result, including the data intent; the hook receives only
		// the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub, _globals below, which rebuilds the per-activity objects and
		// resets the screen's values.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission, pairing permissions[i] with
     * grantResults[i]. Example: two permissions, the first granted and the second denied, give two
     * events, (p0, true) then (p1, false).
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection. Any failure,
     * including a missing class or method, is rethrown unchecked and stops the activity's
     * creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public static boolean _btprn = false;
public static int _ikdbrg = 0;
public static int _jrow = 0;
public static String _jsat = "";
public static int _qty = 0;
public static int _sqty = 0;
public static String _tmpkdbrg = "";
public static String _tmpnmbrg = "";
public anywheresoftware.b4a.phone.Phone.ContentChooser _chooser = null;
public anywheresoftware.b4a.objects.collections.List _datanota = null;
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
public anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
public static String _smd5 = "";
public static double _shpp = 0;
public static String _skdcust = "";
public static String _slharga = "";
public static String _slokasi = "";
public static String _snmcust = "";
public static String _snoso = "";
public static String _sisisat = "";
public static String _strcek = "";
public static boolean _stedit = false;
public static double _songkir = 0;
public static double _stotal = 0;
public static double _total = 0;
/**
 * Holds the selected group code; _globals sets it to (ALL), the value of the first spinner entry
 * that _listgb adds.
 */
public static String _tmpkdgroup = "";
/**
 * Selects what _selectmode loads; only the value sinkron loads a layout. _process_globals sets it
 * to empty, so it has to be sinkron before activity_create for the screen to appear.
 */
public static String _strmode = "";
/**
 * Holds label texts copied after a date is picked; _listbarang and _listsupplier read the labels
 * directly, not these fields.
 */
public static String _tgl1 = "";
public static String _tgl2 = "";
/**
 * _globals sizes this to 100000 slots holding placeholder objects; FilterSearch stores each loaded
 * product at the slot of its 1-based row number.
 */
public Object[] _bl = null;
public Object[] _kd = null;
public Object[] _cl = null;
public rcs.myerazi.abadmart.googlecodescanner _scanner = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbrglist = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbrg = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _base = null;
public rcs.myerazi.abadmart.b4xdialog _dialog = null;
public rcs.myerazi.abadmart.b4xsearchtemplate _searchtemplate = null;
public rcs.myerazi.abadmart.b4xsearchtemplate _searchtemplatebrg = null;
public rcs.myerazi.abadmart.b4xsearchtemplate _searchtemplatehj = null;
public rcs.myerazi.abadmart.b4xdatetemplate _datetemplate = null;
public rcs.myerazi.abadmart.clspopupmenu _fpopupmenu = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * Product list; each entry is a panel plus its _brgdetail value, and a panel's views exist only
 * while it is near the visible range.
 */
public b4a.example3.customlistview _clvbrglist = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivlogos = null;
public rcs.myerazi.abadmart.b4xgifview _progbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlprogres = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public rcs.myerazi.abadmart.sd_spinner _sdgroup = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldetailbrg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtsearch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsearch = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnmbrg = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsatuanm = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblharga = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhargam = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstock = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsinkron = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltgl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltgl2 = null;
public b4a.example.dateutils _dateutils = null;
public b4a.example.ble.encoding _encoding = null;
public b4a.example.ble.esc_pos _esc_pos = null;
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
public rcs.myerazi.abadmart.sr _sr = null;
public rcs.myerazi.abadmart.starter _starter = null;
public rcs.myerazi.abadmart.user _user = null;
public rcs.myerazi.abadmart.httputils2service _httputils2service = null;
public rcs.myerazi.abadmart.xuiviewsutils _xuiviewsutils = null;
/**
 * Initializes the IME object created by _globals under the event prefix IME, then loads the screen
 * for the current mode. The first-time flag is not used.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._ime.Initialize("IME");
_selectmode();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnreset_click() throws Exception{
return "";
}
/**
 * Starts the scan sub, which returns at its first WaitFor and is resumed when the scanner's
 * complete event arrives.
 */
public static void  _btnsearch_click() throws Exception{
ResumableSub_BtnSearch_Click rsub = new ResumableSub_BtnSearch_Click(null);
rsub.resume(processBA, null);
}
// Scans a barcode and filters the product list by the scanned value.
public static class ResumableSub_BtnSearch_Click extends BA.ResumableSub {
public ResumableSub_BtnSearch_Click(rcs.myerazi.abadmart.sinkron parent) {
this.parent = parent;
}
rcs.myerazi.abadmart.sinkron parent;
anywheresoftware.b4a.objects.collections.List _formats = null;
rcs.myerazi.abadmart.googlecodescanner._scannerresult _result = null;
boolean _completed = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case is one step of the sub. A return suspends it at a WaitFor, and the next resume
    // call continues at the state set just before that return, with the awaited values in result.
    // State -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_formats = new anywheresoftware.b4a.objects.collections.List();
// Asks the scanner for every barcode format it supports.
_formats = anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._scanner._format_all_formats)});
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(mostCurrent._scanner._scan(_formats)));
this.state = 5;
return;
case 5:
this.state = 1;
// result[0] is the scanner result object delivered with the complete event.
_result = (rcs.myerazi.abadmart.googlecodescanner._scannerresult) result[0];
if (true) break;

case 1:
//if
this.state = 4;
// A scan whose result is not Success skips to the end and leaves the list and search box
// untouched.
if (_result.Success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("380281604",_result.Value,0);
// The list is hidden while it is rebuilt and is shown again once the filter sub reports
// completion.
mostCurrent._clvbrglist._sv.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_filtersearch(_result.Value)));
this.state = 6;
return;
case 6:
this.state = 4;
_completed = (Boolean) result[0];
mostCurrent._clvbrglist._sv.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The scanned value goes into the search box afterwards, so the box shows what the list is
// filtered by.
mostCurrent._txtsearch.setText(BA.ObjectToCharSequence(_result.Value));
if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Hides the keyboard; the sinkron branch does nothing beyond that.
 */
public static String  _btnsubmit_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
switch (BA.switchObjectToInt(_strmode,"sinkron")) {
case 0: {
break; }
}
return "";
}
public static anywheresoftware.b4a.objects.collections.Map  _checkbrgsqlite(String _skode,double _shjual) throws Exception{
String _qry = "";
anywheresoftware.b4a.objects.collections.Map _m = null;
// Values are bound as parameters. Only the table name from _starter is concatenated into the SQL.
// Callers read an uninitialized map as "no such row". The row is found by its code alone, so an
// item whose price changed is the same row; _shjual is not part of the lookup.
_qry = "select * from "+mostCurrent._starter._barangtable+" where kdbrg = ?";
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = mostCurrent._dbutils._executemap(mostCurrent.activityBA,mostCurrent._starter._sql,_qry,new String[]{_skode});
return _m;
}
/**
 * Same lookup as _checkbrgsqlite but for a group code; an uninitialized map means the group is not
 * stored.
 */
public static anywheresoftware.b4a.objects.collections.Map  _checkgbsqlite(String _skode) throws Exception{
String _qry = "";
anywheresoftware.b4a.objects.collections.Map _m = null;
_qry = "select * from "+mostCurrent._starter._grouptable+" where kdgroup = ? ";
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = mostCurrent._dbutils._executemap(mostCurrent.activityBA,mostCurrent._starter._sql,_qry,new String[]{_skode});
return _m;
}
/**
 * Looks up a setting row by company name, with the name bound as a parameter.
 */
public static anywheresoftware.b4a.objects.collections.Map  _checksetsqlite(String _sprsname) throws Exception{
String _qry = "";
anywheresoftware.b4a.objects.collections.Map _m = null;
_qry = "select * from "+mostCurrent._starter._settingtable+" where prsname = ? ";
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = mostCurrent._dbutils._executemap(mostCurrent.activityBA,mostCurrent._starter._sql,_qry,new String[]{_sprsname});
return _m;
}
/**
 * Called with the first and last visible indexes. It walks from five before to five after that
 * range, empties panels at the edges and loads the productitems layout into empty panels inside,
 * so item views exist only for a window around the screen.
 */
public static String  _clvbrglist_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
int _maxindex = 0;
int _excess = 0;
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
rcs.myerazi.abadmart.starter._brgdetail _brg = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
// Example: 100 items, first 10, last 20. _maxindex is 99 and the loop runs i = 5..25; panels 5 and
// 25 are emptied, and panels 6 to 24 are filled if still empty. Panels outside 5..25 are not
// visited on this call.
_maxindex = (int) (mostCurrent._clvbrglist._getsize()-1);
_excess = (int) (5);
// Item layouts are only kept loaded for panels near the visible range.
{
final int step5 = 1;
final int limit5 = (int) (anywheresoftware.b4a.keywords.Common.Min(_maxindex,_lastindex+_excess));
_i = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_firstindex-_excess)) ;
// Both bounds of the cleared test are inclusive, so the panel exactly five away on either side is
// cleared, not loaded.
for (;_i <= limit5 ;_i = _i + step5 ) {
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = mostCurrent._clvbrglist._getpanel(_i);
if (_i<=_firstindex-_excess || _i>=_lastindex+_excess) { 
if (_p.getNumberOfViews()>0) { 
_p.RemoveAllViews();};
 }else {
// Only an empty panel is filled, so scrolling inside the window does not reload views that are
// already there.
if (_p.getNumberOfViews()==0) { 
_brg = new rcs.myerazi.abadmart.starter._brgdetail();
_brg = (rcs.myerazi.abadmart.starter._brgdetail)(mostCurrent._clvbrglist._getvalue(_i));
// LoadLayout rebinds the shared label and image fields to this panel's new views, so the setters
// below write into this item.
_p.LoadLayout("productitems",mostCurrent.activityBA);
mostCurrent._lblnmbrg.setText(BA.ObjectToCharSequence(_brg.nmbrg));
mostCurrent._lblharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_brg.hjual,(int) (0),(int) (0))));
mostCurrent._lbldetailbrg.setText(BA.ObjectToCharSequence("Harga / "+_brg.sat+" : "));
mostCurrent._lblharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_brg.hjual,(int) (0),(int) (0))));
// The second price line is filled only when hjm is non-zero; otherwise those labels keep the
// layout's own text.
if (_brg.hjm!=0) { 
mostCurrent._lblsatuanm.setText(BA.ObjectToCharSequence("Harga / "+_brg.sat2+" : "));
mostCurrent._lblhargam.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_brg.hjm,(int) (0),(int) (0))));
 };
mostCurrent._lblstock.setText(BA.ObjectToCharSequence("Stock : "+BA.NumberToString(_brg.stock)+" "+_brg.sat));
// An item with a null or empty file name gets the bundled placeholder image at 38 by 38 dip
// instead of a download.
if (_brg.pic != null && !_brg.pic.equals("")) { 
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// Each image is fetched later through the image downloader.
_m.Put((Object)(mostCurrent._ivlogos.getObject()),(Object)(mostCurrent._starter._strurl+"images/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_brg.pic))));
// The map ties the image view object to its URL, so the downloader knows which view receives which
// image.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._imagedownloader.getObject()),"Download",(Object)(_m));
 }else {
mostCurrent._ivlogos.SetBackgroundImageNew(mostCurrent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"image not available.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)),anywheresoftware.b4a.keywords.Common.True).getObject());
 };
 };
 };
 }
};
return "";
}
/**
 * Starts FilterSearch and returns a wrapper that callers wait on with complete. The wrapper is
 * handed back when the sub first suspends, and the wait ends when the sub calls
 * ReturnFromResumableSub.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _filtersearch(String _new) throws Exception{
ResumableSub_FilterSearch rsub = new ResumableSub_FilterSearch(null,_new);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
// Loads products from SQLite into the list, filtered by code or name when a search text is given.
public static class ResumableSub_FilterSearch extends BA.ResumableSub {
public ResumableSub_FilterSearch(rcs.myerazi.abadmart.sinkron parent,String _new) {
this.parent = parent;
this._new = _new;
}
rcs.myerazi.abadmart.sinkron parent;
String _new;
Object _senderfilter = null;
boolean _success = false;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
int _i = 0;
rcs.myerazi.abadmart.starter._brgdetail _brg = null;
anywheresoftware.b4a.objects.B4XViewWrapper _pnl = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// The list is cleared and the sub sleeps for zero ms, so the message loop runs once before the
// query starts.
mostCurrent._clvbrglist._clear();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 17;
return;
case 17:
this.state = 1;
_senderfilter = new Object();
anywheresoftware.b4a.keywords.Common.LogImpl("380150534","New.Length : "+BA.NumberToString(_new.length()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("380150535","Group : "+_tmpkdgroup,0);
anywheresoftware.b4a.keywords.Common.LogImpl("380150536","New : "+_new,0);
if (true) break;

case 1:
//if
this.state = 6;
// Example: the text sab binds %sab% against code, a space and name joined, so it matches K01 Sabun
// by name and SAB9 Tisu by code. Empty text lists the first 500 items by name instead of at most
// 50 matches.
if (_new.length()==0) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_senderfilter = parent.mostCurrent._starter._sql.ExecQueryAsync(processBA, "SQL", "SELECT * FROM barang ORDER BY `nmbrg` ASC LIMIT 500;", (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
 if (true) break;

case 5:
this.state = 6;
_senderfilter = parent.mostCurrent._starter._sql.ExecQueryAsync(processBA, "SQL", "SELECT * FROM barang WHERE (kdbrg || \" \" || nmbrg) Like ? ORDER BY `nmbrg` ASC LIMIT 50;", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("%"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_new))+"%")}));
 if (true) break;

case 6:
this.state = 7;
// The query object is the sender, so only this query's sql_querycomplete resumes the sub; result
// then holds the success flag and the result set.
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", processBA, this, _senderfilter);
this.state = 18;
return;
case 18:
this.state = 7;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 7:
//if
this.state = 16;
// On failure the last exception is logged and the sub still returns true to its waiter.
if (_success) { 
this.state = 9;
}else {
this.state = 15;
}if (true) break;

case 9:
this.state = 10;
_i = (int) (0);
if (true) break;

case 10:
//do while
this.state = 13;
// Each row goes to state 12 and back to 10; when NextRow returns false, the loop leaves through
// state 13, which closes the cursor.
while (_rs.NextRow()) {
this.state = 12;
if (true) break;
}
if (true) break;

case 12:
this.state = 10;
// _i counts from 1, so the first row lands in _bl[1].
_i = (int) (_i+1);
_brg = new rcs.myerazi.abadmart.starter._brgdetail();
_brg.Initialize();
_brg.kdbrg = _rs.GetString("kdbrg");
_brg.nmbrg = _rs.GetString("nmbrg");
_brg.Barcode = _rs.GetString("barcode");
_brg.sat = _rs.GetString("satuan");
_brg.sat2 = _rs.GetString("satuan2");
_brg.sat3 = _rs.GetString("satuan3");
// A NULL or non-numeric value throws here and ends the sub, leaving the list only partly filled.
_brg.hjual = anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_rs.GetString("hjual")));
_brg.hjm = anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_rs.GetString("hjualm")));
_brg.hjb = anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_rs.GetString("hjualb")));
_brg.isim = Double.parseDouble(_rs.GetString("isim"));
_brg.isib = Double.parseDouble(_rs.GetString("isib"));
_brg.isi = Double.parseDouble(_rs.GetString("isi"));
_brg.isi2 = Double.parseDouble(_rs.GetString("isi2"));
_brg.isi3 = Double.parseDouble(_rs.GetString("isi3"));
_brg.isi4 = Double.parseDouble(_rs.GetString("isi4"));
_brg.isi5 = Double.parseDouble(_rs.GetString("isi5"));
_brg.isi6 = Double.parseDouble(_rs.GetString("isi6"));
_brg.isi7 = Double.parseDouble(_rs.GetString("isi7"));
_brg.isi8 = Double.parseDouble(_rs.GetString("isi8"));
_brg.isi9 = Double.parseDouble(_rs.GetString("isi9"));
_brg.isi10 = Double.parseDouble(_rs.GetString("isi10"));
_brg.hj2 = anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_rs.GetString("hjual2")));
_brg.hj3 = anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_rs.GetString("hjual3")));
_brg.hj4 = anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_rs.GetString("hjual4")));
_brg.hj5 = anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_rs.GetString("hjual5")));
_brg.hj6 = anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_rs.GetString("hjual6")));
_brg.hj7 = anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_rs.GetString("hjual7")));
_brg.hj8 = anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_rs.GetString("hjual8")));
_brg.hj9 = anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_rs.GetString("hjual9")));
_brg.hj10 = anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_rs.GetString("hjual10")));
_brg.hbeli = anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_rs.GetString("hbeli")));
_brg.pic = _rs.GetString("imgfilename");
_brg.tglentry = _rs.GetString("tglentry");
_brg.tglmodif = _rs.GetString("tglmodif");
_brg.stock = Double.parseDouble(_rs.GetString("stock"));
parent.mostCurrent._bl[_i] = (Object)(_brg);
_pnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Panels are created empty, 100 dip high and as wide as the list view.
_pnl = parent.mostCurrent._xui.CreatePanel(processBA,"");
// The panel's content is only loaded later by _clvbrglist_visiblerangechanged.
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.mostCurrent._clvbrglist._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
parent.mostCurrent._clvbrglist._add(_pnl,(Object)(_brg));
 if (true) break;

case 13:
this.state = 16;
_rs.Close();
 if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.LogImpl("380150597",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 16:
this.state = -1;
// Returns true whether or not the query succeeded; the callers in this file use the flag only to
// show the list again.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;
            }
        }
    }
}
/**
 * Starts FilterSearchSet and returns a wrapper that can be awaited with complete.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _filtersearchset(String _new) throws Exception{
ResumableSub_FilterSearchSet rsub = new ResumableSub_FilterSearchSet(null,_new);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
// Reads the stored settings row into the starter's globals.
public static class ResumableSub_FilterSearchSet extends BA.ResumableSub {
public ResumableSub_FilterSearchSet(rcs.myerazi.abadmart.sinkron parent,String _new) {
this.parent = parent;
this._new = _new;
}
rcs.myerazi.abadmart.sinkron parent;
String _new;
Object _senderfilter = null;
boolean _success = false;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// A zero-ms sleep yields once to the message loop before the query runs.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 11;
return;
case 11:
this.state = 1;
_senderfilter = new Object();
anywheresoftware.b4a.keywords.Common.LogImpl("379888390","New.Length : "+BA.NumberToString(_new.length()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("379888392","New : "+_new,0);
// Only the first setting row is read; _new is only logged.
_senderfilter = parent.mostCurrent._starter._sql.ExecQueryAsync(processBA, "SQL", "SELECT * FROM setting  LIMIT 1;", (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", processBA, this, _senderfilter);
this.state = 12;
return;
case 12:
this.state = 1;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 1:
//if
this.state = 10;
if (_success) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
_i = (int) (0);
if (true) break;

case 4:
//do while
this.state = 7;
while (_rs.NextRow()) {
this.state = 6;
if (true) break;
}
if (true) break;

case 6:
// Each row read overwrites the same starter fields, and with LIMIT 1 there is at most one row.
// jharga to jharga6 are read here, jharga7 is not.
this.state = 4;
_i = (int) (_i+1);
parent.mostCurrent._starter._prsname = _rs.GetString("prsname");
parent.mostCurrent._starter._prsalamat = _rs.GetString("prsalamat");
parent.mostCurrent._starter._poscust = _rs.GetString("pos_customer");
parent.mostCurrent._starter._sjh = _rs.GetString("jharga");
parent.mostCurrent._starter._sjh2 = _rs.GetString("jharga2");
parent.mostCurrent._starter._sjh3 = _rs.GetString("jharga3");
parent.mostCurrent._starter._sjh4 = _rs.GetString("jharga4");
parent.mostCurrent._starter._sjh5 = _rs.GetString("jharga5");
parent.mostCurrent._starter._sjh6 = _rs.GetString("jharga6");
 if (true) break;

case 7:
this.state = 10;
_rs.Close();
 if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("379888425",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;
            }
        }
    }
}
public static void  _complete(rcs.myerazi.abadmart.googlecodescanner._scannerresult _result) throws Exception{
}
public static void  _sql_querycomplete(boolean _success,anywheresoftware.b4a.sql.SQL.ResultSetWrapper _crsr) throws Exception{
}
/**
 * Creates fresh wrappers and resets the screen's values; afterFirstLayout runs this before
 * activity_create on each new instance. Static fields are reset too, so values such as _total and
 * _qty do not carry over to a new instance.
 */
public static String  _globals() throws Exception{
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
_smd5 = "YOUR_SECRET_KEY";
mostCurrent._chooser = new anywheresoftware.b4a.phone.Phone.ContentChooser();
mostCurrent._hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
mostCurrent._out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
mostCurrent._scanner = new rcs.myerazi.abadmart.googlecodescanner();
mostCurrent._pnlbrglist = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbrg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._base = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._dialog = new rcs.myerazi.abadmart.b4xdialog();
mostCurrent._searchtemplate = new rcs.myerazi.abadmart.b4xsearchtemplate();
mostCurrent._searchtemplatebrg = new rcs.myerazi.abadmart.b4xsearchtemplate();
mostCurrent._searchtemplatehj = new rcs.myerazi.abadmart.b4xsearchtemplate();
mostCurrent._datetemplate = new rcs.myerazi.abadmart.b4xdatetemplate();
mostCurrent._fpopupmenu = new rcs.myerazi.abadmart.clspopupmenu();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._clvbrglist = new b4a.example3.customlistview();
mostCurrent._ivlogos = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._progbar = new rcs.myerazi.abadmart.b4xgifview();
mostCurrent._pnlprogres = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sdgroup = new rcs.myerazi.abadmart.sd_spinner();
mostCurrent._lbldetailbrg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnsearch = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ivlogos = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblnmbrg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldetailbrg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsatuanm = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblharga = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhargam = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblstock = new anywheresoftware.b4a.objects.LabelWrapper();
_stotal = 0;
_shpp = 0;
_qty = 0;
_songkir = 0;
_slokasi = "";
_snoso = "";
_skdcust = "";
_snmcust = "";
_slharga = "";
_sisisat = "1";
_tmpkdbrg = "";
_tmpnmbrg = "";
_tmpkdgroup = "(ALL)";
_strcek = "";
_btprn = false;
_stedit = false;
_jrow = 0;
_sqty = 0;
mostCurrent._datanota = new anywheresoftware.b4a.objects.collections.List();
// _bl, _kd and _cl each get 100000 slots, and each slot is filled with its own placeholder object,
// so reading an unused slot never yields null.
mostCurrent._bl = new Object[(int) (100000)];
{
int d0 = mostCurrent._bl.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bl[i0] = new Object();
}
}
mostCurrent._kd = new Object[(int) (100000)];
{
int d0 = mostCurrent._kd.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._kd[i0] = new Object();
}
}
mostCurrent._cl = new Object[(int) (100000)];
{
int d0 = mostCurrent._cl.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._cl[i0] = new Object();
}
}
_ikdbrg = (int) (0);
_jsat = "K";
_shpp = Double.parseDouble("0");
_total = Double.parseDouble("0");
mostCurrent._lblsinkron = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltgl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltgl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_tgl1 = "";
_tgl2 = "";
return "";
}
/**
 * Runs the response handler as a resumable sub. The product branch sleeps once, so the caller gets
 * control back before any product rows are written.
 */
public static void  _jobdone(rcs.myerazi.abadmart.httpjob _job) throws Exception{
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
// Handles the server responses of the sync requests and mirrors the received rows into SQLite.
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(rcs.myerazi.abadmart.sinkron parent,rcs.myerazi.abadmart.httpjob _job) {
this.parent = parent;
this._job = _job;
}
rcs.myerazi.abadmart.sinkron parent;
rcs.myerazi.abadmart.httpjob _job;
String _jobresult = "";
anywheresoftware.b4a.objects.collections.List _res = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
rcs.myerazi.abadmart.starter._brgdetail _brg = null;
anywheresoftware.b4a.objects.collections.Map _mi = null;
int _no = 0;
String _skd = "";
String _snm = "";
String _salamat = "";
String _stelp = "";
String _skota = "";
String _slvlharga = "";
String _spn = "";
String _spa = "";
String _sjh = "";
String _sjh2 = "";
String _sjh3 = "";
String _sjh4 = "";
String _sjh5 = "";
String _sjh6 = "";
String _sjh7 = "";
String _spc = "";
int step18;
int limit18;
int step63;
int limit63;
int step100;
int limit100;
int step148;
int limit148;
int step196;
int limit196;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 138;
// A failed job goes to state 137, which logs the error, hides the progress dialog and shows the
// error text.
if (_job._success) { 
this.state = 3;
}else {
this.state = 137;
}if (true) break;

case 3:
this.state = 4;
// The body is read as a string before _release frees the job's resources.
_jobresult = _job._getstring();
_job._release();
_res = new anywheresoftware.b4a.objects.collections.List();
anywheresoftware.b4a.keywords.Common.LogImpl("379233036","jobname : "+_job._jobname,0);
if (true) break;

case 4:
//select
this.state = 135;
// The job name picks the branch: sinkronproduct, grouplist, listsupp, listsupplier or listsetting.
// Any other name goes straight to the end, where the job is released.
switch (BA.switchObjectToInt(_job._jobname,"sinkronproduct","grouplist","listsupp","listsupplier","listsetting")) {
case 0: {
this.state = 6;
break;
}
case 1: {
this.state = 34;
break;
}
case 2: {
this.state = 62;
break;
}
case 3: {
this.state = 90;
break;
}
case 4: {
this.state = 118;
break;
}
}
if (true) break;

case 6:
// Products
this.state = 7;
// _json2list turns the body into a list of maps, and the first map's message decides whether the
// rows are processed.
_res = parent.mostCurrent._starter._json2list(_jobresult);
anywheresoftware.b4a.keywords.Common.LogImpl("379233042","jobResult :"+_jobresult,0);
anywheresoftware.b4a.keywords.Common.LogImpl("379233043","res.Size :"+BA.NumberToString(_res.getSize()),0);
if (true) break;

case 7:
//if
this.state = 32;
// An empty product list still sends the supplier request, so the sync chain goes on.
if (_res.getSize()==0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 32;
_listsupplier();
 if (true) break;

case 11:
this.state = 12;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get((int) (0))));
if (true) break;

case 12:
//if
this.state = 31;
// The first map is both the status carrier and the first row, since the loop below starts at index
// 0. A message other than success returns at once and ends the sub there.
if ((_m.Get((Object)("message"))).equals((Object)("success"))) { 
this.state = 14;
}else {
this.state = 30;
}if (true) break;

case 14:
this.state = 15;
// Sleep(0) lets the UI process pending messages once before the loop; the loop itself does not
// yield.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 139;
return;
case 139:
this.state = 15;
if (true) break;

case 15:
//for
this.state = 28;
// The loop runs i = 0 to size-1: state 140 tests the bound, 17 to 27 form the body and 141 steps
// i. Example: 3 maps give i = 0, 1 and 2, then state 28.
step18 = 1;
limit18 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 140;
if (true) break;

case 17:
this.state = 18;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get(_i)));
anywheresoftware.b4a.keywords.Common.LogImpl("379233057",BA.ObjectToString(_m),0);
_brg = new rcs.myerazi.abadmart.starter._brgdetail();
_brg.Initialize();
_brg.kdbrg = BA.ObjectToString(_m.Get((Object)("KDBRG")));
// Only NMBRG is checked for null and replaced by an empty name; the other fields are converted as
// they come.
_brg.nmbrg = BA.ObjectToString(((_m.Get((Object)("NMBRG")))== (anywheresoftware.b4a.keywords.Common.Null)) ?(Object)(""):(_m.Get((Object)("NMBRG"))));
_brg.kdsupp = BA.ObjectToString(_m.Get((Object)("KDSUPPLIER")));
_brg.Barcode = BA.ObjectToString(_m.Get((Object)("BARCODE")));
_brg.kdgroup = BA.ObjectToString(_m.Get((Object)("KDGROUP")));
_brg.sat = BA.ObjectToString(_m.Get((Object)("SATUAN")));
_brg.hjual = BA.ObjectToNumber(_m.Get((Object)("HJUAL")));
_brg.isi = BA.ObjectToNumber(_m.Get((Object)("ISI")));
_brg.hbeli = BA.ObjectToNumber(_m.Get((Object)("HBELI")));
anywheresoftware.b4a.keywords.Common.LogImpl("379233073","kdbrg :"+_brg.kdbrg,0);
_mi = new anywheresoftware.b4a.objects.collections.Map();
// The lookup matches on kdbrg alone, so an item whose hjual changed on the server is updated
// below, not inserted a second time.
_mi = _checkbrgsqlite(_brg.kdbrg,_brg.hjual);
if (true) break;

case 18:
//if
this.state = 23;
// An existing row is left alone at this step; only a code not yet stored is inserted with the
// eight synced columns.
if (_mi.IsInitialized()) { 
this.state = 20;
}else {
this.state = 22;
}if (true) break;

case 20:
this.state = 23;
 if (true) break;

case 22:
this.state = 23;
_savebrgsqlite(_brg.kdbrg,_brg.nmbrg,_brg.sat,_brg.isi,_brg.kdgroup,_brg.Barcode,_brg.hjual,_brg.hbeli);
 if (true) break;

case 23:
this.state = 24;
// The row is read back after a possible insert, so the price check compares against what SQLite
// now holds. The check uses Object.equals on the stored value and the received number, so it
// counts as equal only when both have the same type and value.
_mi = new anywheresoftware.b4a.objects.collections.Map();
_mi = _checkbrgsqlite(_brg.kdbrg,_brg.hjual);
anywheresoftware.b4a.keywords.Common.LogImpl("379233090",BA.NumberToString(_brg.hjual),0);
anywheresoftware.b4a.keywords.Common.LogImpl("379233091",BA.ObjectToString(_mi.Get((Object)("hjual"))),0);
if (true) break;

case 24:
//if
this.state = 27;
if (!(_mi.Get((Object)("hjual"))).equals((Object)(_brg.hjual))) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
_updatebrgsqlite(_brg.kdbrg,_brg.nmbrg,_brg.sat,_brg.isi,_brg.kdgroup,_brg.Barcode,_brg.hjual,_brg.hbeli);
 if (true) break;

case 27:
this.state = 141;
 if (true) break;

case 141:
this.state = 140;
_i = ((int)(0 + _i + step18)) ;
if (true) break;

// After the last row the supplier request is sent, and its response ends the chain in the
// listsupplier branch.
case 28:
this.state = 31;
_listsupplier();
 if (true) break;

case 30:
this.state = 31;
return;

case 31:
this.state = 32;
 if (true) break;

case 32:
this.state = 135;
 if (true) break;

case 34:
// Product groups
this.state = 35;
_res = parent.mostCurrent._starter._json2list(_jobresult);
anywheresoftware.b4a.keywords.Common.LogImpl("379233114",_jobresult,0);
if (true) break;

case 35:
//if
this.state = 60;
// An empty group list ends this branch without another request or any navigation.
if (_res.getSize()==0) { 
this.state = 37;
}else {
this.state = 39;
}if (true) break;

case 37:
this.state = 60;
 if (true) break;

case 39:
this.state = 40;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get((int) (0))));
if (true) break;

case 40:
//if
this.state = 59;
if ((_m.Get((Object)("message"))).equals((Object)("success"))) { 
this.state = 42;
}else {
this.state = 58;
}if (true) break;

case 42:
this.state = 43;
_no = (int) (1);
_skd = "";
_snm = "";
if (true) break;

case 43:
//for
this.state = 56;
step63 = 1;
limit63 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 142;
if (true) break;

case 45:
this.state = 46;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get(_i)));
_no = (int) (_no+1);
_skd = BA.ObjectToString(_m.Get((Object)("KDGROUP")));
_snm = BA.ObjectToString(_m.Get((Object)("NMGROUP")));
_mi = new anywheresoftware.b4a.objects.collections.Map();
// Groups follow the same insert-then-compare pattern and are updated when the stored nmgroup does
// not equal the received name.
_mi = _checkgbsqlite(_skd);
if (true) break;

case 46:
//if
this.state = 51;
if (_mi.IsInitialized()) { 
this.state = 48;
}else {
this.state = 50;
}if (true) break;

case 48:
this.state = 51;
 if (true) break;

case 50:
this.state = 51;
_savegbsqlite(_skd,_snm);
 if (true) break;

case 51:
this.state = 52;
_mi = new anywheresoftware.b4a.objects.collections.Map();
_mi = _checkgbsqlite(_skd);
anywheresoftware.b4a.keywords.Common.LogImpl("379233145",BA.ObjectToString(_mi.Get((Object)("nmgroup"))),0);
if (true) break;

case 52:
//if
this.state = 55;
if (!(_mi.Get((Object)("nmgroup"))).equals((Object)(_snm))) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 55;
_updategbsqlite(_skd,_snm);
 if (true) break;

case 55:
this.state = 143;
 if (true) break;

case 143:
this.state = 142;
_i = ((int)(0 + _i + step63)) ;
if (true) break;

case 56:
this.state = 59;
 if (true) break;

case 58:
this.state = 59;
return;

case 59:
this.state = 60;
 if (true) break;

case 60:
this.state = 135;
 if (true) break;

case 62:
// Suppliers ("listsupp")
this.state = 63;
_res = parent.mostCurrent._starter._json2list(_jobresult);
anywheresoftware.b4a.keywords.Common.LogImpl("379233158",_jobresult,0);
if (true) break;

case 63:
//if
this.state = 88;
if (_res.getSize()==0) { 
this.state = 65;
}else {
this.state = 67;
}if (true) break;

case 65:
this.state = 88;
 if (true) break;

case 67:
this.state = 68;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get((int) (0))));
if (true) break;

case 68:
//if
this.state = 87;
if ((_m.Get((Object)("message"))).equals((Object)("success"))) { 
this.state = 70;
}else {
this.state = 86;
}if (true) break;

case 70:
this.state = 71;
_no = (int) (1);
_skd = "";
_snm = "";
_salamat = "";
_stelp = "";
_skota = "";
_slvlharga = "";
if (true) break;

case 71:
//for
this.state = 84;
step100 = 1;
limit100 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 144;
if (true) break;

case 73:
this.state = 74;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get(_i)));
_no = (int) (_no+1);
_skd = BA.ObjectToString(_m.Get((Object)("KDSUPPLIER")));
_snm = BA.ObjectToString(_m.Get((Object)("NMSUPPLIER")));
_salamat = BA.ObjectToString(_m.Get((Object)("ALAMAT")));
_stelp = BA.ObjectToString(_m.Get((Object)("TELP")));
_skota = BA.ObjectToString(_m.Get((Object)("KOTA")));
_slvlharga = BA.ObjectToString(_m.Get((Object)("LEVELHARGA")));
_mi = new anywheresoftware.b4a.objects.collections.Map();
// Supplier rows use the starter's check, save and update helpers, keyed by supplier code.
_mi = parent.mostCurrent._starter._checkssqlite(_skd);
if (true) break;

case 74:
//if
this.state = 79;
if (_mi.IsInitialized()) { 
this.state = 76;
}else {
this.state = 78;
}if (true) break;

case 76:
this.state = 79;
 if (true) break;

case 78:
this.state = 79;
parent.mostCurrent._starter._savessqlite(_skd,_snm,_salamat,_stelp,_skota);
 if (true) break;

case 79:
this.state = 80;
_mi = new anywheresoftware.b4a.objects.collections.Map();
_mi = parent.mostCurrent._starter._checkssqlite(_skd);
anywheresoftware.b4a.keywords.Common.LogImpl("379233199",BA.ObjectToString(_mi.Get((Object)("kdsupplier"))),0);
if (true) break;

case 80:
//if
this.state = 83;
// The row is updated when any of name, address, phone or city differs from the stored value,
// compared as strings.
if (!BA.ObjectToString(_mi.Get((Object)("nmsupplier"))).equals(_snm) || !BA.ObjectToString(_mi.Get((Object)("alamat"))).equals(_salamat) || !BA.ObjectToString(_mi.Get((Object)("telp"))).equals(_stelp) || !BA.ObjectToString(_mi.Get((Object)("kota"))).equals(_skota)) { 
this.state = 82;
}if (true) break;

case 82:
this.state = 83;
parent.mostCurrent._starter._updatessqlite(_skd,_snm,_salamat,_stelp,_skota);
 if (true) break;

case 83:
this.state = 145;
 if (true) break;

case 145:
this.state = 144;
_i = ((int)(0 + _i + step100)) ;
if (true) break;

case 84:
this.state = 87;
// After the last supplier the progress panel is hidden, Home is started and this activity
// finishes.
parent.mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Home"));
parent.mostCurrent._activity.Finish();
 if (true) break;

case 86:
this.state = 87;
return;

case 87:
this.state = 88;
 if (true) break;

case 88:
this.state = 135;
 if (true) break;

case 90:
// Suppliers ("listsupplier")
this.state = 91;
_res = parent.mostCurrent._starter._json2list(_jobresult);
anywheresoftware.b4a.keywords.Common.LogImpl("379233217",_jobresult,0);
anywheresoftware.b4a.keywords.Common.LogImpl("379233218",BA.NumberToString(_res.getSize()),0);
if (true) break;

case 91:
//if
this.state = 116;
// For listsupplier, a successful reply with no rows still hides the progress dialog and goes to
// Home.
if (_res.getSize()==0) { 
this.state = 93;
}else {
this.state = 95;
}if (true) break;

case 93:
this.state = 116;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Home"));
parent.mostCurrent._activity.Finish();
 if (true) break;

case 95:
this.state = 96;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get((int) (0))));
if (true) break;

case 96:
//if
this.state = 115;
if ((_m.Get((Object)("message"))).equals((Object)("success"))) { 
this.state = 98;
}else {
this.state = 114;
}if (true) break;

case 98:
this.state = 99;
_no = (int) (1);
_skd = "";
_snm = "";
_salamat = "";
_stelp = "";
_skota = "";
_slvlharga = "";
if (true) break;

case 99:
//for
this.state = 112;
step148 = 1;
limit148 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 146;
if (true) break;

case 101:
this.state = 102;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get(_i)));
_no = (int) (_no+1);
_skd = BA.ObjectToString(_m.Get((Object)("KDSUPPLIER")));
_snm = BA.ObjectToString(_m.Get((Object)("NMSUPPLIER")));
_salamat = BA.ObjectToString(_m.Get((Object)("ALAMAT")));
_stelp = BA.ObjectToString(_m.Get((Object)("TELP")));
_skota = BA.ObjectToString(_m.Get((Object)("KOTA")));
_slvlharga = BA.ObjectToString(_m.Get((Object)("LEVELHARGA")));
_mi = new anywheresoftware.b4a.objects.collections.Map();
_mi = parent.mostCurrent._starter._checkssqlite(_skd);
if (true) break;

case 102:
//if
this.state = 107;
if (_mi.IsInitialized()) { 
this.state = 104;
}else {
this.state = 106;
}if (true) break;

case 104:
this.state = 107;
 if (true) break;

case 106:
this.state = 107;
parent.mostCurrent._starter._savessqlite(_skd,_snm,_salamat,_stelp,_skota);
 if (true) break;

case 107:
this.state = 108;
_mi = new anywheresoftware.b4a.objects.collections.Map();
_mi = parent.mostCurrent._starter._checkssqlite(_skd);
anywheresoftware.b4a.keywords.Common.LogImpl("379233263",BA.ObjectToString(_mi.Get((Object)("kdsupplier"))),0);
if (true) break;

case 108:
//if
this.state = 111;
if (!BA.ObjectToString(_mi.Get((Object)("nmsupplier"))).equals(_snm) || !BA.ObjectToString(_mi.Get((Object)("alamat"))).equals(_salamat) || !BA.ObjectToString(_mi.Get((Object)("telp"))).equals(_stelp) || !BA.ObjectToString(_mi.Get((Object)("kota"))).equals(_skota)) { 
this.state = 110;
}if (true) break;

case 110:
this.state = 111;
parent.mostCurrent._starter._updatessqlite(_skd,_snm,_salamat,_stelp,_skota);
 if (true) break;

case 111:
this.state = 147;
 if (true) break;

case 147:
this.state = 146;
_i = ((int)(0 + _i + step148)) ;
if (true) break;

case 112:
this.state = 115;
// This hides the progress dialog that _listbarang showed before the product request.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Home"));
parent.mostCurrent._activity.Finish();
 if (true) break;

case 114:
this.state = 115;
return;

case 115:
this.state = 116;
 if (true) break;

case 116:
this.state = 135;
 if (true) break;

case 118:
// Settings
this.state = 119;
// Settings rows overwrite the starter's company fields and price labels one row at a time, so the
// last row wins.
_res = parent.mostCurrent._starter._json2list(_jobresult);
anywheresoftware.b4a.keywords.Common.LogImpl("379233284",_jobresult,0);
if (true) break;

case 119:
//if
this.state = 134;
if (_res.getSize()==0) { 
this.state = 121;
}else {
this.state = 123;
}if (true) break;

case 121:
this.state = 134;
 if (true) break;

case 123:
this.state = 124;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get((int) (0))));
if (true) break;

case 124:
//if
this.state = 133;
if ((_m.Get((Object)("message"))).equals((Object)("success"))) { 
this.state = 126;
}else {
this.state = 132;
}if (true) break;

case 126:
this.state = 127;
_no = (int) (1);
_spn = "";
_spa = "";
_sjh = "";
_sjh2 = "";
_sjh3 = "";
_sjh4 = "";
_sjh5 = "";
_sjh6 = "";
_sjh7 = "";
_spc = "";
if (true) break;

case 127:
//for
this.state = 130;
step196 = 1;
limit196 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 148;
if (true) break;

case 129:
this.state = 149;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get(_i)));
_no = (int) (_no+1);
_spn = BA.ObjectToString(_m.Get((Object)("PRSNAME")));
_spa = BA.ObjectToString(_m.Get((Object)("PRSALAMAT")));
_sjh = BA.ObjectToString(_m.Get((Object)("JHARGA")));
_sjh2 = BA.ObjectToString(_m.Get((Object)("JHARGA2")));
_sjh3 = BA.ObjectToString(_m.Get((Object)("JHARGA3")));
_sjh4 = BA.ObjectToString(_m.Get((Object)("JHARGA4")));
_sjh5 = BA.ObjectToString(_m.Get((Object)("JHARGA5")));
_sjh6 = BA.ObjectToString(_m.Get((Object)("JHARGA6")));
_sjh7 = BA.ObjectToString(_m.Get((Object)("JHARGA7")));
_spc = BA.ObjectToString(_m.Get((Object)("POS_CUSTOMER")));
parent.mostCurrent._starter._prsname = _spn;
parent.mostCurrent._starter._prsalamat = _spa;
parent.mostCurrent._starter._sjh = _sjh;
parent.mostCurrent._starter._sjh2 = _sjh2;
parent.mostCurrent._starter._sjh3 = _sjh3;
parent.mostCurrent._starter._sjh4 = _sjh4;
parent.mostCurrent._starter._sjh5 = _sjh5;
parent.mostCurrent._starter._sjh6 = _sjh6;
parent.mostCurrent._starter._sjh7 = _sjh7;
parent.mostCurrent._starter._poscust = _spc;
// Updates the setting row whose prsname equals the received name and never inserts one. A name not
// yet stored changes nothing in SQLite, while the starter fields still take the new values.
_updatesetsqlite(_spn,_spa,_spc,_sjh,_sjh2,_sjh3,_sjh4,_sjh5,_sjh6,_sjh7);
 if (true) break;

case 149:
this.state = 148;
_i = ((int)(0 + _i + step196)) ;
if (true) break;

case 130:
this.state = 133;
parent.mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Home"));
parent.mostCurrent._activity.Finish();
 if (true) break;

case 132:
this.state = 133;
return;

case 133:
this.state = 134;
 if (true) break;

case 134:
this.state = 135;
 if (true) break;

case 135:
this.state = 138;
 if (true) break;

case 137:
this.state = 138;
// The error text is logged, the progress dialog is hidden, and the same text is shown in an error
// box.
anywheresoftware.b4a.keywords.Common.LogImpl("379233345",_job._errormessage,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_job._errormessage),BA.ObjectToCharSequence("E R R O R"),processBA);
 if (true) break;

case 138:
this.state = -1;
// Every path that reaches this state releases the job before the sub ends.
_job._release();
 if (true) break;

// States 140 to 148 are the bound tests of the five for loops; each sends i back into its loop
// body or on to the code after the loop.
case 140:
this.state = 28;
if ((step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18)) this.state = 17;
if (true) break;

case 142:
this.state = 56;
if ((step63 > 0 && _i <= limit63) || (step63 < 0 && _i >= limit63)) this.state = 45;
if (true) break;

case 144:
this.state = 84;
if ((step100 > 0 && _i <= limit100) || (step100 < 0 && _i >= limit100)) this.state = 73;
if (true) break;

case 146:
this.state = 112;
if ((step148 > 0 && _i <= limit148) || (step148 < 0 && _i >= limit148)) this.state = 101;
if (true) break;

case 148:
this.state = 130;
if ((step196 > 0 && _i <= limit196) || (step196 < 0 && _i >= limit196)) this.state = 129;
if (true) break;
}
        }
    }
}
/**
 * Hides the keyboard before finishing, so it does not stay open over the next screen.
 */
public static String  _lblback_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the sync chain with the product request.
 */
public static String  _lblsinkron_click() throws Exception{
_listbarang();
return "";
}
public static void  _lbltgl1_click() throws Exception{
ResumableSub_LblTGL1_Click rsub = new ResumableSub_LblTGL1_Click(null);
rsub.resume(processBA, null);
}
/**
 * Shows the shared date dialog with only a CANCEL button text and waits for its complete result,
 * an integer dialog response.
 */
public static class ResumableSub_LblTGL1_Click extends BA.ResumableSub {
public ResumableSub_LblTGL1_Click(rcs.myerazi.abadmart.sinkron parent) {
this.parent = parent;
}
rcs.myerazi.abadmart.sinkron parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The dd-MM-yyyy format is set first because _updatelabel1 formats with whatever date format is
// current.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(mostCurrent._dialog._showtemplate(mostCurrent._datetemplate,"","","CANCEL")));
this.state = 2;
return;
case 2:
this.state = 1;
_result = (Integer) result[0];
// Only a picked date (POSITIVE) updates the label; cancel keeps it and _tgl1 as they were.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_updatelabel1();
_tgl1 = mostCurrent._lbltgl1.getText();
}
 if (true) break;

case 1:
this.state = -1;
if (true) break;
}
        }
    }
}
public static void  _lbltgl2_click() throws Exception{
ResumableSub_LblTGL2_Click rsub = new ResumableSub_LblTGL2_Click(null);
rsub.resume(processBA, null);
}
/**
 * Works like the first picker, but for the second label and _tgl2. Both pickers share one date
 * template, so the dialog opens on the last date picked in either.
 */
public static class ResumableSub_LblTGL2_Click extends BA.ResumableSub {
public ResumableSub_LblTGL2_Click(rcs.myerazi.abadmart.sinkron parent) {
this.parent = parent;
}
rcs.myerazi.abadmart.sinkron parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(mostCurrent._dialog._showtemplate(mostCurrent._datetemplate,"","","CANCEL")));
this.state = 2;
return;
case 2:
this.state = 1;
_result = (Integer) result[0];
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_updatelabel2();
_tgl2 = mostCurrent._lbltgl2.getText();
}
 if (true) break;

case 1:
this.state = -1;
if (true) break;
}
        }
    }
}
/**
 * Sends the product sync request with the two label texts as the date range and shows a progress
 * dialog; the reply is handled by the sinkronproduct branch of _jobdone.
 */
public static String  _listbarang() throws Exception{
String _str_tgl1 = "";
String _str_tgl2 = "";
anywheresoftware.b4a.objects.collections.Map _m = null;
// Setting yyyy-MM-dd here changes only later date formatting; the labels already hold text
// formatted when they were set, and that text is sent as read.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_str_tgl1 = mostCurrent._lbltgl1.getText();
_str_tgl2 = mostCurrent._lbltgl2.getText();
_str_tgl1 = _str_tgl1.trim();
_str_tgl2 = _str_tgl2.trim();
anywheresoftware.b4a.keywords.Common.LogImpl("379167501","strTGL1 : "+_str_tgl1,0);
anywheresoftware.b4a.keywords.Common.LogImpl("379167502","strTGL2 : "+_str_tgl2,0);
anywheresoftware.b4a.keywords.Common.LogImpl("379167511","ALL".trim(),0);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("sinkronproduct"));
_m.Put((Object)("tgl1="),(Object)(_str_tgl1));
_m.Put((Object)("tgl2="),(Object)(_str_tgl2));
mostCurrent._starter._executephp(getObject(),_m,"sinkronproduct","product.php","");
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Sedang Update data, Silahkan Tunggu..."));
return "";
}
public static void  _listbrg() throws Exception{
ResumableSub_ListBrg rsub = new ResumableSub_ListBrg(null);
rsub.resume(processBA, null);
}
/**
 * Loads the full list through an empty filter while the list is hidden, then shows it and hides
 * the keyboard.
 */
public static class ResumableSub_ListBrg extends BA.ResumableSub {
public ResumableSub_ListBrg(rcs.myerazi.abadmart.sinkron parent) {
this.parent = parent;
}
rcs.myerazi.abadmart.sinkron parent;
boolean _completed = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._clvbrglist._sv.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_filtersearch("")));
this.state = 2;
return;
case 2:
this.state = 1;
_completed = (Boolean) result[0];
mostCurrent._clvbrglist._sv.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
 if (true) break;

case 1:
this.state = -1;
if (true) break;
}
        }
    }
}
public static void  _listgb() throws Exception{
ResumableSub_listgb rsub = new ResumableSub_listgb(null);
rsub.resume(processBA, null);
}
// Fills the group spinner from SQLite, preceded by an "all groups" entry.
public static class ResumableSub_listgb extends BA.ResumableSub {
public ResumableSub_listgb(rcs.myerazi.abadmart.sinkron parent) {
this.parent = parent;
}
rcs.myerazi.abadmart.sinkron parent;
Object _senderfilter = null;
boolean _success = false;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
int _i = 0;
int _no = 0;
String _skd = "";
String _snm = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_senderfilter = new Object();
_senderfilter = parent.mostCurrent._starter._sql.ExecQueryAsync(processBA, "SQL", "SELECT * FROM groupbrg ORDER BY `nmgroup` ASC LIMIT 2000;", (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", processBA, this, _senderfilter);
this.state = 11;
return;
case 11:
this.state = 1;
_success = (Boolean) result[0];
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
if (true) break;

case 1:
//if
this.state = 10;
if (_success) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
_i = (int) (0);
_no = (int) (1);
_skd = "";
_snm = "";
// The all-groups entry uses (ALL) as its value and number 1; stored groups follow from 2 in name
// order, up to 2000 of them.
parent.mostCurrent._sdgroup._add("Semua","(ALL)",BA.NumberToString(_no),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
if (true) break;

case 4:
//do while
this.state = 7;
while (_rs.NextRow()) {
this.state = 6;
if (true) break;
}
if (true) break;

case 6:
this.state = 4;
_i = (int) (_i+1);
_no = (int) (_no+1);
_skd = _rs.GetString("kdgroup");
_snm = _rs.GetString("nmgroup");
parent.mostCurrent._sdgroup._add(_snm,_skd,BA.NumberToString(_no),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
 if (true) break;

case 7:
this.state = 10;
_rs.Close();
 if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("380216086",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
if (true) break;
}
        }
    }
}
/**
 * Requests the group list under the job name grouplist and shows the progress panel.
 */
public static String  _listgroubrg() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("grouplist"));
mostCurrent._starter._executephp(getObject(),_m,"grouplist","product.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Requests settings under the job name listsetting and shows the progress panel; that branch of
 * _jobdone hides the panel once the rows are stored.
 */
public static String  _listsetting() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("listsetting"));
mostCurrent._starter._executephp(getObject(),_m,"listsetting","product.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Requests suppliers for the same label date range from supp.php under the name listsupplier; the
 * product branch of _jobdone calls it.
 */
public static String  _listsupplier() throws Exception{
String _str_tgl1 = "";
String _str_tgl2 = "";
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_str_tgl1 = mostCurrent._lbltgl1.getText();
_str_tgl2 = mostCurrent._lbltgl2.getText();
_str_tgl1 = _str_tgl1.trim();
_str_tgl2 = _str_tgl2.trim();
anywheresoftware.b4a.keywords.Common.LogImpl("379101964","strTGL1 : "+_str_tgl1,0);
anywheresoftware.b4a.keywords.Common.LogImpl("379101965","strTGL2 : "+_str_tgl2,0);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("listsupplier"));
_m.Put((Object)("tgl1="),(Object)(_str_tgl1));
_m.Put((Object)("tgl2="),(Object)(_str_tgl2));
mostCurrent._starter._executephp(getObject(),_m,"listsupplier","supp.php","");
return "";
}
public static String  _process_globals() throws Exception{
_strmode = "";
return "";
}
/**
 * Inserts one product row with the eight columns the sync provides; columns missing from the map
 * take the table's defaults.
 */
public static String  _savebrgsqlite(String _skode,String _snama,String _ssat,double _sisi,String _sgroup,String _sbarcode,double _shjual,double _shbeli) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstsql = null;
anywheresoftware.b4a.objects.collections.Map _valsql = null;
_lstsql = new anywheresoftware.b4a.objects.collections.List();
_lstsql.Initialize();
_valsql = new anywheresoftware.b4a.objects.collections.Map();
_valsql.Initialize();
_valsql.Put((Object)("kdbrg"),(Object)(_skode));
_valsql.Put((Object)("nmbrg"),(Object)(_snama));
_valsql.Put((Object)("kdgroup"),(Object)(_sgroup));
_valsql.Put((Object)("barcode"),(Object)(_sbarcode));
_valsql.Put((Object)("satuan"),(Object)(_ssat));
_valsql.Put((Object)("isi"),(Object)(_sisi));
_valsql.Put((Object)("hjual"),(Object)(_shjual));
_valsql.Put((Object)("hbeli"),(Object)(_shbeli));
_lstsql.Add(_valsql.getObject());
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._starter._sql,mostCurrent._starter._barangtable,_lstsql);
return "";
}
/**
 * Inserts one group row holding code and name.
 */
public static String  _savegbsqlite(String _skode,String _snama) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstsql = null;
anywheresoftware.b4a.objects.collections.Map _valsql = null;
_lstsql = new anywheresoftware.b4a.objects.collections.List();
_lstsql.Initialize();
_valsql = new anywheresoftware.b4a.objects.collections.Map();
_valsql.Initialize();
_valsql.Put((Object)("kdgroup"),(Object)(_skode));
_valsql.Put((Object)("nmgroup"),(Object)(_snama));
_lstsql.Add(_valsql.getObject());
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._starter._sql,mostCurrent._starter._grouptable,_lstsql);
return "";
}
/**
 * Inserts one setting row with the same ten columns that _updatesetsqlite writes.
 */
public static String  _savesetsqlite(String _sprsname,String _sprsalamat,String _sposcust,String _sjh,String _sjh2,String _sjh3,String _sjh4,String _sjh5,String _sjh6,String _sjh7) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstsql = null;
anywheresoftware.b4a.objects.collections.Map _valsql = null;
_lstsql = new anywheresoftware.b4a.objects.collections.List();
_lstsql.Initialize();
_valsql = new anywheresoftware.b4a.objects.collections.Map();
_valsql.Initialize();
_valsql.Put((Object)("prsname"),(Object)(_sprsname));
_valsql.Put((Object)("prsalamat"),(Object)(_sprsalamat));
_valsql.Put((Object)("pos_customer"),(Object)(_sposcust));
_valsql.Put((Object)("jharga"),(Object)(_sjh));
_valsql.Put((Object)("jharga2"),(Object)(_sjh2));
_valsql.Put((Object)("jharga3"),(Object)(_sjh3));
_valsql.Put((Object)("jharga4"),(Object)(_sjh4));
_valsql.Put((Object)("jharga5"),(Object)(_sjh5));
_valsql.Put((Object)("jharga6"),(Object)(_sjh6));
_valsql.Put((Object)("jharga7"),(Object)(_sjh7));
_lstsql.Add(_valsql.getObject());
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._starter._sql,mostCurrent._starter._settingtable,_lstsql);
return "";
}
/**
 * For mode sinkron it replaces the activity's views with the sinkron layout and sets the progress
 * GIF. It then sets up the dates, fills the group spinner and loads the product list, in that
 * order. _tanggal has to come first because it initializes the date template and the dialog that
 * the label clicks use.
 */
public static String  _selectmode() throws Exception{
switch (BA.switchObjectToInt(_strmode,"sinkron")) {
case 0: {
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("sinkron",mostCurrent.activityBA);
mostCurrent._progbar._setgif(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rcs.gif");
_tanggal();
_listgb();
_listbrg();
break; }
}
return "";
}
/**
 * Colours the dialog and the date template; _selectedcolor is assigned twice, and the later value
 * is the one that holds.
 */
public static String  _setlighttheme() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _btn = null;
mostCurrent._dialog._titlebarcolor = mostCurrent._xui.Color_ARGB((int) (255),(int) (255),(int) (117),(int) (5));
mostCurrent._dialog._titlebarheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80));
mostCurrent._dialog._backgroundcolor = mostCurrent._xui.Color_White;
mostCurrent._dialog._buttonscolor = mostCurrent._xui.Color_White;
mostCurrent._dialog._buttonstextcolor = mostCurrent._dialog._titlebarcolor;
mostCurrent._dialog._bordercolor = mostCurrent._xui.Color_Transparent;
mostCurrent._datetemplate._daysinweekcolor = mostCurrent._xui.Color_Black;
mostCurrent._datetemplate._selectedcolor = mostCurrent._xui.Color_ARGB((int) (255),(int) (57),(int) (215),(int) (206));
mostCurrent._datetemplate._highlightedcolor = mostCurrent._xui.Color_ARGB((int) (255),(int) (0),(int) (206),(int) (255));
mostCurrent._datetemplate._daysinmonthcolor = mostCurrent._xui.Color_ARGB((int) (255),(int) (91),(int) (91),(int) (91));
mostCurrent._datetemplate._lblmonth.setTextColor(mostCurrent._xui.Color_ARGB((int) (255),(int) (91),(int) (91),(int) (91)));
mostCurrent._datetemplate._lblyear.setTextColor(mostCurrent._xui.Color_ARGB((int) (255),(int) (91),(int) (91),(int) (91)));
mostCurrent._datetemplate._selectedcolor = mostCurrent._xui.Color_ARGB((int) (255),(int) (255),(int) (167),(int) (97));
// Make the month and year navigation buttons transparent.
{
final Object[] group9 = new Object[]{(Object)(mostCurrent._datetemplate._btnmonthleft.getObject()),(Object)(mostCurrent._datetemplate._btnmonthright.getObject()),(Object)(mostCurrent._datetemplate._btnyearleft.getObject()),(Object)(mostCurrent._datetemplate._btnyearright.getObject())};
for (int index9 = 0; index9 < group9.length;index9++) {
_btn = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), group9[index9]));
_btn.setColor(mostCurrent._xui.Color_Transparent);
 }
};
return "";
}
/**
 * Initializes the date template to the current time and writes it into both labels as dd-MM-yyyy.
 * It then binds the dialog to the activity's root view, titles it and applies the theme, and it
 * has to run before any date label is tapped.
 */
public static String  _tanggal() throws Exception{
anywheresoftware.b4a.objects.CSBuilder _builder = null;
mostCurrent._datetemplate._initialize(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
mostCurrent._datetemplate._setdate(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_updatelabel1();
_updatelabel2();
mostCurrent._dialog._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._activity.getObject())));
_builder = new anywheresoftware.b4a.objects.CSBuilder();
mostCurrent._dialog._title = _builder.Initialize().Size((int) (24)).Append(BA.ObjectToCharSequence("Select Date")).PopAll().getObject();
_setlighttheme();
return "";
}
public static void  _txtsearch_textchanged(String _old,String _new) throws Exception{
ResumableSub_TxtSearch_TextChanged rsub = new ResumableSub_TxtSearch_TextChanged(null,_old,_new);
rsub.resume(processBA, null);
}
/**
 * Refilters the list on every text change, except when the new text has one character or the box
 * holds two. Example: typing a, b, c filters only at abc, and clearing the box to empty reloads
 * the first 500 items.
 */
public static class ResumableSub_TxtSearch_TextChanged extends BA.ResumableSub {
public ResumableSub_TxtSearch_TextChanged(rcs.myerazi.abadmart.sinkron parent,String _old,String _new) {
this.parent = parent;
this._old = _old;
this._new = _new;
}
rcs.myerazi.abadmart.sinkron parent;
String _old;
String _new;
boolean _completed = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 6;
if (_new.length()==1 || mostCurrent._txtsearch.getText().length()==2) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
return;

case 6:
this.state = -1;
// The list stays hidden while FilterSearch rebuilds it and is shown again when the filter reports
// completion.
mostCurrent._clvbrglist._sv.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(_filtersearch(_new)));
this.state = 7;
return;
case 7:
this.state = -1;
_completed = (Boolean) result[0];
mostCurrent._clvbrglist._sv.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;
}
        }
    }
}
/**
 * Rewrites the eight synced columns of the row whose kdbrg equals _skode; the code column is
 * written back with the same value.
 */
public static String  _updatebrgsqlite(String _skode,String _snama,String _ssat,double _sisi,String _sgroup,String _sbarcode,double _shjual,double _shbeli) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstsql = null;
anywheresoftware.b4a.objects.collections.Map _valsql = null;
anywheresoftware.b4a.objects.collections.Map _wheremap = null;
_lstsql = new anywheresoftware.b4a.objects.collections.List();
_lstsql.Initialize();
_valsql = new anywheresoftware.b4a.objects.collections.Map();
_valsql.Initialize();
_valsql.Put((Object)("kdbrg"),(Object)(_skode));
_valsql.Put((Object)("nmbrg"),(Object)(_snama));
_valsql.Put((Object)("kdgroup"),(Object)(_sgroup));
_valsql.Put((Object)("barcode"),(Object)(_sbarcode));
_valsql.Put((Object)("satuan"),(Object)(_ssat));
_valsql.Put((Object)("isi"),(Object)(_sisi));
_valsql.Put((Object)("hjual"),(Object)(_shjual));
_valsql.Put((Object)("hbeli"),(Object)(_shbeli));
_lstsql.Add(_valsql.getObject());
_wheremap = new anywheresoftware.b4a.objects.collections.Map();
_wheremap.Initialize();
_wheremap.Put((Object)("kdbrg"),(Object)(_skode));
mostCurrent._dbutils._updaterecord2(mostCurrent.activityBA,mostCurrent._starter._sql,mostCurrent._starter._barangtable,_valsql,_wheremap);
return "";
}
/**
 * Rewrites the name of the group row matched by kdgroup.
 */
public static String  _updategbsqlite(String _skode,String _snama) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstsql = null;
anywheresoftware.b4a.objects.collections.Map _valsql = null;
anywheresoftware.b4a.objects.collections.Map _wheremap = null;
_lstsql = new anywheresoftware.b4a.objects.collections.List();
_lstsql.Initialize();
_valsql = new anywheresoftware.b4a.objects.collections.Map();
_valsql.Initialize();
_valsql.Put((Object)("kdgroup"),(Object)(_skode));
_valsql.Put((Object)("nmgroup"),(Object)(_snama));
_lstsql.Add(_valsql.getObject());
_wheremap = new anywheresoftware.b4a.objects.collections.Map();
_wheremap.Initialize();
_wheremap.Put((Object)("kdgroup"),(Object)(_skode));
mostCurrent._dbutils._updaterecord2(mostCurrent.activityBA,mostCurrent._starter._sql,mostCurrent._starter._grouptable,_valsql,_wheremap);
return "";
}
/**
 * Writes the date template's current date into the first label in the date format set at this
 * moment; both callers set dd-MM-yyyy first.
 */
public static String  _updatelabel1() throws Exception{
mostCurrent._lbltgl1.setText(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("date",(Object)(mostCurrent._datetemplate._getdate()))));
return "";
}
/**
 * Same as _updatelabel1 but for the second label; both read the same template date.
 */
public static String  _updatelabel2() throws Exception{
mostCurrent._lbltgl2.setText(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("date",(Object)(mostCurrent._datetemplate._getdate()))));
return "";
}
/**
 * Rewrites the ten setting columns of the row matched by prsname, so the company name serves as
 * the key.
 */
public static String  _updatesetsqlite(String _sprsname,String _sprsalamat,String _sposcust,String _sjh,String _sjh2,String _sjh3,String _sjh4,String _sjh5,String _sjh6,String _sjh7) throws Exception{
anywheresoftware.b4a.objects.collections.List _lstsql = null;
anywheresoftware.b4a.objects.collections.Map _valsql = null;
anywheresoftware.b4a.objects.collections.Map _wheremap = null;
_lstsql = new anywheresoftware.b4a.objects.collections.List();
_lstsql.Initialize();
_valsql = new anywheresoftware.b4a.objects.collections.Map();
_valsql.Initialize();
_valsql.Put((Object)("prsname"),(Object)(_sprsname));
_valsql.Put((Object)("prsalamat"),(Object)(_sprsalamat));
_valsql.Put((Object)("pos_customer"),(Object)(_sposcust));
_valsql.Put((Object)("jharga"),(Object)(_sjh));
_valsql.Put((Object)("jharga2"),(Object)(_sjh2));
_valsql.Put((Object)("jharga3"),(Object)(_sjh3));
_valsql.Put((Object)("jharga4"),(Object)(_sjh4));
_valsql.Put((Object)("jharga5"),(Object)(_sjh5));
_valsql.Put((Object)("jharga6"),(Object)(_sjh6));
_valsql.Put((Object)("jharga7"),(Object)(_sjh7));
_lstsql.Add(_valsql.getObject());
_wheremap = new anywheresoftware.b4a.objects.collections.Map();
_wheremap.Initialize();
_wheremap.Put((Object)("prsname"),(Object)(_sprsname));
mostCurrent._dbutils._updaterecord2(mostCurrent.activityBA,mostCurrent._starter._sql,mostCurrent._starter._settingtable,_valsql,_wheremap);
return "";
}
}
