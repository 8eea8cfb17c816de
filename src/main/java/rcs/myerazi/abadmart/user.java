/*
 * Runs a login screen that checks a user ID and password either against a server or against a
 * local SQLite user table, and can also show a profile screen, as chosen by _strmode. For an
 * online login, _loginuser posts to users.php through the starter's _executephp, and the reply
 * comes back through _jobdone. That reply fills the starter's login globals, adds or refreshes the
 * local user row, then requests listsetting; the listsetting reply stores the settings, starts
 * Home and finishes this screen. For an offline login, _loginuser looks up the local user row and
 * loads the setting row through _filtersearchset before starting Home. The lifecycle methods
 * create processBA once per process and wait for the first layout before building activityBA and
 * raising globals, activity_create and activity_resume in that order. They also keep the live
 * instance in the static mostCurrent, through which the static handlers below reach the views.
 */
package rcs.myerazi.abadmart;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.ble.encoding;
import b4a.example.ble.esc_pos;
import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity shell that passes each Android lifecycle, menu, key and permission callback to
 * processBA as a named event or hook; the static underscore methods further down hold the screen's
 * behaviour and reach the view wrappers through mostCurrent.
 */
public class user extends Activity implements B4AActivity{
	/**
	 * Instance now in front: set in onCreate and onResume, cleared in onPause unless dontPause is
	 * set. The static handlers dereference it, so they must only run while an instance is current.
	 */
	public static user mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width, which stops further polling;
	 * onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it is passed as that
	 * event's FirstTime argument and also decides whether SHELL is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static and only created when null in onCreate, so one processBA serves every instance of
	 * this activity for the life of the process.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this instance's layout; it stays null until afterFirstLayout
	 * builds it, and onResume relies on that null to skip the resume message during the first
	 * start.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Built lazily by addMenuItem; while it is null, onCreateOptionsMenu adds nothing and returns
     * false, so no options menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes that
     * instance, so an old and a new instance are not both kept. onDestroy sets it back to null.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks processBA paused nor clears
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached answers to subExists for the key events, null until the first key press or release,
     * so each lookup runs at most once per instance.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;

public Common __c = null;
/**
 * Static mode string read by _selectmode to pick the layout and by _btnsubmit_click to decide
 * whether submitting logs in. Only "Login", "Register" and "Profil" are matched, and "Register"
 * has no branch of its own. _process_globals resets it to an empty string.
 */
public static String _strmode = "";
public IME _ime = null;
public EditTextWrapper _txtusername = null;
public EditTextWrapper _txtuserid = null;
public EditTextWrapper _txtuserpassword = null;
public LabelWrapper _lblusername = null;
public ButtonWrapper _btnsubmit = null;
public LabelWrapper _lbluserunker = null;
public EditTextWrapper _txtuseralamat = null;
public LabelWrapper _lbluserhp = null;
public EditTextWrapper _txtuserhp = null;
public LabelWrapper _lbluseremail = null;
public EditTextWrapper _txtuseremail = null;
public LabelWrapper _lbluserpiutang = null;
public LabelWrapper _lbluseralamat = null;
public B4XViewWrapper.XUI _xui = null;
public customlistview _clvpiutang = null;
public LabelWrapper _lblno = null;
public LabelWrapper _lblbulan = null;
public LabelWrapper _lbljumlah = null;
public LabelWrapper _lblbayar = null;
public LabelWrapper _lblsisa = null;
public PanelWrapper _pnlprofil = null;
public LabelWrapper _lbltutup = null;
public PanelWrapper _pnlprogres = null;
/**
 * GIF view on the progress panel; _selectmode gives it rcs.gif from the assets in Login mode.
 */
public b4xgifview _progbar = null;
/**
 * Checkbox whose state sets starter._stol the other way round: checked selects the local SQLite
 * login, unchecked selects the server login.
 */
public CompoundButtonWrapper.CheckBoxWrapper _cbstol = null;
public dateutils _dateutils = null;
public encoding _encoding = null;
public esc_pos _esc_pos = null;
/**
 * References to the app's other modules; of these, only _starter and _dbutils are used in this
 * class.
 */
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
public rcs.myerazi.abadmart.starter _starter = null;
public rcs.myerazi.abadmart.httputils2service _httputils2service = null;
public rcs.myerazi.abadmart.xuiviewsutils _xuiviewsutils = null;

 @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first creation in the process builds processBA, using the application context
        // so that it outlives this activity; later creations instead finish whatever earlier
        // instance onPause remembered.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.user");
			processBA.loadHtSubs(this.getClass());
	        // The screen density is handed to BALayout only on the first creation in the process.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (user).");
				p.finish();
			}
		}
        // The paused flag stays set until afterFirstLayout, or a later ResumeMessage, clears it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android requires requestFeature to be called before content is added, so this must
        	// stay ahead of setContentView.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        
		// Drops the shared reference to any earlier instance's activityBA; afterFirstLayout stores
		// the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout wait loop is posted here after 5 ms;
        // otherwise wl has been handed to it and this method posts nothing.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then fixes the layout params to the
	 * measured height and width and calls afterFirstLayout once. It stops at once if that already
	 * happened or if no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured size into the layout params as fixed values, so the size used
			// while the views are built is the size measured at first layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime, then raises the startup events in a fixed order: process
	 * globals, globals, activity_create with isFirst, then activity_resume. Each of these comes
	 * before the next because activity_create uses wrappers created by the globals event.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout wait ran; an instance that is
        // no longer current builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.user");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised once per process (while isFirst is true), then
        // CREATE on every creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "rcs.myerazi.abadmart.user", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // initializeProcessGlobals runs first, then initializeGlobals, whose globals event makes
        // fresh view wrappers that _activity_create needs.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (user) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared right after the first create event, so every later instance in this process
		// receives FirstTime false.
		isFirst = false;
		// Another instance may have become current during activity_create; only the current one
		// goes on to resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (user) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called reflectively so that menu items
        // added during activity_create are picked up by onCreateOptionsMenu.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Appends in call order without checking for duplicates; items only appear once
     * onCreateOptionsMenu next runs.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has handled the menu itself, so the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false tells Android not to show a menu, which is what happens when no items
        // were ever added.
        if (menuItems == null)
            return false;
        for (final B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) { 
				try {
                    if (bmi.addToBar) {
				        // SHOW_AS_ACTION_IF_ROOM is set by reflection so the same code runs on API
				        // levels below 11, where setShowAsAction does not exist.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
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
@Override
public void onWindowFocusChanged(boolean hasFocus) {
	super.onWindowFocusChanged(hasFocus);
	if (processBA.subExists("activity_windowfocuschanged"))
		processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
    /**
     * One listener per menu item; it raises eventName plus "_click" with the item title as sender
     * and always reports the click as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }
    /**
     * Class object passed to the starter's _executephp with each request made from this screen.
     */
    public static Class<?> getObject() {
		return user.class;
	}
    /**
     * Order of handling: a hook that returns true wins; otherwise, when an activity_keypress
     * handler exists, Back on API 18 and above is posted and consumed at once, while other keys
     * are raised right away and consumed only if the handler consumes them. A false result lets
     * onKeyDown fall back to the superclass.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Example: Back on API 18 returns true immediately; the posted HandleKeyDelayed later
			// raises the event and calls finish if the handler returned false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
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
		return false;
	}
	/**
	 * Raises activity_keypress for one key code. A null or true result counts as consumed; a false
	 * result finishes the activity for Back and leaves any other key unhandled.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result, meaning the handler returned no value, is treated the same as true,
			// so the key is consumed.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if (onKeyDownHandler(keyCode, event))
        	return true;
		return super.onKeyDown(keyCode, event);
	}

    /**
     * Same pattern as key down without the Back special case: the hook first, then activity_keyup,
     * where a null or true result consumes the key.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (user) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (user) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting rather than raising inline lets onResume return first; ResumeMessage checks
        	// again that this instance is still current when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued message does not keep a destroyed instance alive; run
     * does nothing when no instance is current or a different one is.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			user mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (user) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
	    processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event with no arguments; _globals below creates a new wrapper for each
	 * view field.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Raises one activity_permissionresult event per permission, pairing its name with whether the
     * matching grantResults entry equals PERMISSION_GRANTED; empty arrays raise nothing.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    /**
     * Calls initializeProcessGlobals on the package's main class by reflection; any failure,
     * including a missing class or method, is rethrown as a RuntimeException and so stops startup.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * The IME object must be initialized before _selectmode, which calls SetLengthFilter on it; the ID
 * and password fields are cleared after the layout has been loaded.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._ime.Initialize("IME");
_selectmode();
mostCurrent._txtuserid.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtuserpassword.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Stores the trimmed username field text in the starter's _gusername.
 */
public static String  _btncancel_click() throws Exception{
mostCurrent._starter._gusername = mostCurrent._txtusername.getText().trim();
return "";
}
public static String  _btnreset_click() throws Exception{
return "";
}
/**
 * Hides the keyboard, then acts only in Login mode. A user ID or password that is empty after
 * trimming shows an async error box and returns before _loginuser; for example, "   " trims to ""
 * and is refused. Other modes do nothing.
 */
public static String  _btnsubmit_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
switch (BA.switchObjectToInt(_strmode,"Login")) {
case 0: {
if (mostCurrent._txtuserid.getText().trim().equals("")) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("Silahkan Masukan UserID Anda"),BA.ObjectToCharSequence("E R R O R"),processBA);
if (true) return "";
 };
if (mostCurrent._txtuserpassword.getText().trim().equals("")) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("Silahkan Masukkan Password Anda"),BA.ObjectToCharSequence("E R R O R"),processBA);
if (true) return "";
 };
_loginuser();
 break; }
}
;
return "";
}
/**
 * Sends action detailpiutang with the trimmed starter _guserid to piutang.php and shows the
 * progress panel while the request runs.
 */
public static String  _caridetailpiutang() throws Exception{
String _user = "";
Map _mymap = null;
_user = mostCurrent._starter._guserid.trim();
_mymap = new Map();
_mymap.Initialize();
// The map keys carry a trailing "=" and are passed to _executephp unchanged; the request format is
// decided there.
_mymap.Put((Object)("action="),(Object)("detailpiutang"));
_mymap.Put((Object)("username="),(Object)(_user));
mostCurrent._starter._executephp(getObject(),_mymap,"detailpiutang","piutang.php","");
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
/**
 * Reads the checkbox itself rather than the _checked argument. Checked sets _stol false, so
 * _loginuser checks the local table; unchecked sets it true, so _loginuser asks the server.
 */
public static String  _cbstol_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._cbstol.getChecked()==Common.True) { 
mostCurrent._starter._stol = Common.False;
 }else {
mostCurrent._starter._stol = Common.True;
 };
return "";
}
/**
 * Looks up one row of the starter's product table by kdbrg through _dbutils._executemap; callers
 * treat an uninitialized Map as "no such row". The price argument plays no part in the query.
 */
public static Map  _checkbrgsqlite(String _kdbrg,double _hjual) throws Exception{
String _sqlquery = "";
Map _a = null;
// by code alone: an item whose price changed is the same row (updated by the caller), not a new one
_sqlquery = ("select * from "+mostCurrent._starter._barangtable+" where kdbrg = ?");
_a = new Map();
if (true) return mostCurrent._dbutils._executemap(mostCurrent.activityBA,mostCurrent._starter._sql,_sqlquery,new String[]{_kdbrg});
return null;
}
/**
 * Looks up one group row by kdgroup with a bound parameter; callers use IsInitialized on the
 * result to choose between insert and update.
 */
public static Map  _checkgbsqlite(String _kdgroup) throws Exception{
String _sqlquery = "";
Map _a = null;
_sqlquery = ("select * from "+mostCurrent._starter._grouptable+" where kdgroup = ? ");
_a = new Map();
if (true) return mostCurrent._dbutils._executemap(mostCurrent.activityBA,mostCurrent._starter._sql,_sqlquery,new String[]{_kdgroup});
return null;
}
/**
 * Looks up one setting row by prsname with a bound parameter.
 */
public static Map  _checksetsqlite(String _prsname) throws Exception{
String _sqlquery = "";
Map _a = null;
_sqlquery = ("select * from "+mostCurrent._starter._settingtable+" where prsname = ? ");
_a = new Map();
if (true) return mostCurrent._dbutils._executemap(mostCurrent.activityBA,mostCurrent._starter._sql,_sqlquery,new String[]{_prsname});
return null;
}
/**
 * Looks up the local user row where both userid and pass match. Values are compared exactly as
 * passed, and the callers pass the raw, untrimmed text of the fields.
 */
public static Map  _checksqlite(String _userid,String _pass) throws Exception{
String _sqlquery = "";
Map _a = null;
// Only the table name comes from the starter; user input goes in through the ? placeholders.
_sqlquery = ("select * from "+mostCurrent._starter._usertable+" where userid = ? and pass = ?");
_a = new Map();
if (true) return mostCurrent._dbutils._executemap(mostCurrent.activityBA,mostCurrent._starter._sql,_sqlquery,new String[]{_userid,_pass});
return null;
}
/**
 * Keeps item layouts loaded only within five rows of the visible range and strips the rest.
 * Example: first 10, last 15, 100 items gives high 20, max 19? no, max is min(20, 99) = 20 and low
 * 5; the loop visits 5 to 20, fills panels 6 to 19 and empties panels 5 and 20.
 */
public static String  _clvpiutang_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
int _highindex = 0;
int _maxindex = 0;
int _lowindex = 0;
int _i = 0;
starter._piutanginfo _p = null;
B4XViewWrapper _pnl = null;
// only panels near the visible range keep their layout loaded
_highindex = _lastindex+5;
// The upper bound is capped at the last index, so a list of 12 items with last 11 stops at 11; an
// empty list gives -1 and the loop never runs.
_maxindex = (int) (Common.Min(_highindex,mostCurrent._clvpiutang._getsize()-1));
_lowindex = _firstindex-5;
// The lower bound is clamped to 0; with first 2, low is -3 and the loop starts at index 0.
for (_i = (int) (Common.Max(0,_lowindex)); _i <= _maxindex; _i++) {
_pnl = new B4XViewWrapper();
_pnl = mostCurrent._clvpiutang._getpanel(_i);
// Both ends are strict, so the panels at exactly low and high are emptied rather than filled,
// which keeps a one-row border of unloaded panels.
if (_i>_lowindex && _i<_highindex) { 
// A panel that already has views keeps them, so scrolling does not reload layouts that are already
// filled.
if (_pnl.getNumberOfViews()==0) { 
_p = (starter._piutanginfo)(mostCurrent._clvpiutang._getvalue(_i));
// The label fields are written right after LoadLayout, so they are expected to refer to the labels
// of the panel just loaded; each amount is shown with no decimal places.
_pnl.LoadLayout("itempiutang",mostCurrent.activityBA);
mostCurrent._lblno.setText(BA.ObjectToCharSequence(Common.NumberFormat(_p.no,(int) (0),(int) (0))));
mostCurrent._lblbulan.setText(BA.ObjectToCharSequence(_p.bulan));
mostCurrent._lbljumlah.setText(BA.ObjectToCharSequence(Common.NumberFormat(_p.jumlah,(int) (0),(int) (0))));
mostCurrent._lblbayar.setText(BA.ObjectToCharSequence(Common.NumberFormat(_p.bayar,(int) (0),(int) (0))));
mostCurrent._lblsisa.setText(BA.ObjectToCharSequence(Common.NumberFormat(_p.sisa,(int) (0),(int) (0))));
 };
 }else {
if (_pnl.getNumberOfViews()>0) { 
_pnl.RemoveAllViews();
 };
 };
 }
;
return "";
}
/**
 * Starts the resumable sub and returns its wrapper, so that a caller can Wait For its "complete"
 * event; the argument is only written to the log.
 */
public static Common.ResumableSubWrapper  _filtersearchset(String _new) throws Exception{
ResumableSub_FilterSearchSet rsub = new ResumableSub_FilterSearchSet(null,_new);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * State machine for _filtersearchset: a zero-length sleep, then an async query for one setting
 * row, then a copy of its columns into the starter's globals. Each "if (true) break" leaves the
 * switch so the while loop re-enters at the new state; a return hands control back until the sleep
 * or the query resumes it.
 */
public static class ResumableSub_FilterSearchSet extends BA.ResumableSub {
public ResumableSub_FilterSearchSet(rcs.myerazi.abadmart.user parent,String _new) {
this.parent = parent;
this._new = _new;
}
rcs.myerazi.abadmart.user parent;
String _new;
Object _senderfilter = null;
boolean _success = false;
SQL.ResultSetWrapper _rs = null;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// Sleep(0) gives control back at once; the sub resumes in state 11.
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 11;
return;

case 11:
this.state = 1;
_senderfilter = new Object();
Common.LogImpl("389063430","New.Length : "+BA.NumberToString(_new.length()),(int) (0));
Common.LogImpl("389063432","New : "+_new,(int) (0));
// Reads the literal table "setting" rather than the starter's _settingtable, and LIMIT 1 means the
// row loop runs at most once.
_senderfilter = mostCurrent._starter._sql.ExecQueryAsync(processBA, "SQL", "SELECT * FROM setting  LIMIT 1;",(List) (AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) (Common.Null))));
// Waits for sql_querycomplete tied to this query's sender; state 12 then takes the success flag
// from result[0] and the cursor from result[1].
Common.WaitFor("sql_querycomplete", processBA, this, _senderfilter);
this.state = 12;
return;

case 12:
this.state = 1;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
if (true) break;

case 1:
this.state = 10;
if (_success) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
_i = 0;
if (true) break;

case 4:
this.state = 7;
if (_rs.NextRow()) {
this.state = 6;
}if (true) break;

// Copies the setting columns into the starter's globals; a second row, if there were one, would
// overwrite the first.
case 6:
this.state = 4;
_i++;
mostCurrent._starter._prsname = _rs.GetString("prsname");
mostCurrent._starter._prsalamat = _rs.GetString("prsalamat");
mostCurrent._starter._poscust = _rs.GetString("pos_customer");
mostCurrent._starter._sjh = _rs.GetString("jharga");
mostCurrent._starter._sjh2 = _rs.GetString("jharga2");
mostCurrent._starter._sjh3 = _rs.GetString("jharga3");
mostCurrent._starter._sjh4 = _rs.GetString("jharga4");
mostCurrent._starter._sjh5 = _rs.GetString("jharga5");
mostCurrent._starter._sjh6 = _rs.GetString("jharga6");
if (true) break;

case 7:
this.state = 10;
// The cursor is closed only on the success path, after the last row.
_rs.Close();
if (true) break;

// On failure the last exception is logged and no starter globals change.
case 9:
this.state = 10;
Common.LogImpl("389063465",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
if (true) break;

case 10:
this.state = -1;
// Both the success and the failure path finish with true, which is what the waiting caller
// receives as result[0].
Common.ReturnFromResumableSub(this, true);
return;

default:
if (true) break;
            }
        }
    }
}
/**
 * Runs on each activity creation through initializeGlobals, so each new instance starts with new
 * wrapper objects rather than those of the previous instance.
 */
public static String  _globals() throws Exception{
mostCurrent._ime = new IME();
mostCurrent._txtusername = new EditTextWrapper();
mostCurrent._txtuserid = new EditTextWrapper();
mostCurrent._txtuserpassword = new EditTextWrapper();
mostCurrent._lblusername = new LabelWrapper();
mostCurrent._btnsubmit = new ButtonWrapper();
mostCurrent._lbluserunker = new LabelWrapper();
mostCurrent._txtuseralamat = new EditTextWrapper();
mostCurrent._lbluserhp = new LabelWrapper();
mostCurrent._txtuserhp = new EditTextWrapper();
mostCurrent._lbluseremail = new LabelWrapper();
mostCurrent._txtuseremail = new EditTextWrapper();
mostCurrent._lbluserpiutang = new LabelWrapper();
mostCurrent._lbluseralamat = new LabelWrapper();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._clvpiutang = new customlistview();
mostCurrent._lblno = new LabelWrapper();
mostCurrent._lblbulan = new LabelWrapper();
mostCurrent._lbljumlah = new LabelWrapper();
mostCurrent._lblbayar = new LabelWrapper();
mostCurrent._lblsisa = new LabelWrapper();
mostCurrent._pnlprofil = new PanelWrapper();
mostCurrent._lbltutup = new LabelWrapper();
mostCurrent._pnlprogres = new PanelWrapper();
mostCurrent._progbar = new b4xgifview();
mostCurrent._cbstol = new CompoundButtonWrapper.CheckBoxWrapper();
return "";
}
/**
 * Handles replies from the starter's _executephp calls made by this screen by running
 * ResumableSub_JobDone on the finished job.
 */
public static void  _jobdone(final httpjob _job) throws Exception{
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
/**
 * State machine that branches on the job. A failed job logs and shows its error message and hides
 * the progress panel. A successful one reads the body, releases the job and dispatches on _jobname
 * to the validateuser, listproduct, grouplist, listcust, listsupp or listsetting branch; an
 * unmatched name skips to state 159. Paths ending in state 162 release the job again, while the
 * early returns in states 26, 54, 82, 110, 138 and 156 end the sub without reaching it.
 */
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(rcs.myerazi.abadmart.user parent,httpjob _job) {
this.parent = parent;
this._job = _job;
}
rcs.myerazi.abadmart.user parent;
httpjob _job;
String _jobresult = "";
List _res = null;
String _profile = "";
Map _m = null;
Map _mi = null;
int _i = 0;
starter._brgdetail _brg = null;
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
int step28;
int limit28;
int step49;
int limit49;
int step64;
int limit64;
int step82;
int limit82;
int step100;
int limit100;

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
this.state = 162;
if (_job._success) { 
this.state = 3;
}else {
this.state = 161;
}if (true) break;

case 3:
this.state = 4;
// The body is read before _release so that the text survives releasing the job.
_jobresult = _job._getstring();
_job._release();
_res = new List();
Common.LogImpl("387883788","jobname : "+_job._jobname,(int) (0));
if (true) break;

case 4:
this.state = 159;
// The switch index follows the order of the names: validateuser 0, listproduct 1, grouplist 2,
// listcust 3, listsupp 4, listsetting 5; each index jumps to the first state of its branch.
switch (BA.switchObjectToInt(_job._jobname,"validateuser","listproduct","grouplist","listcust","listsupp","listsetting")) {
case 0: {
this.state = 6;
if (true) break;
}
case 1: {
this.state = 30;
if (true) break;
}
case 2: {
this.state = 58;
if (true) break;
}
case 3: {
this.state = 86;
if (true) break;
}
case 4: {
this.state = 114;
if (true) break;
}
case 5: {
this.state = 142;
if (true) break;
}
}
if (true) break;

case 6:
this.state = 7;
_res = mostCurrent._starter._json2list(_jobresult);
Common.LogImpl("387883794","res : "+BA.ObjectToString(_res),(int) (0));
Common.LogImpl("387883795",_jobresult,(int) (0));
if (true) break;

case 7:
this.state = 28;
// An empty list means the server returned no rows, which this branch reports as a wrong or
// unregistered login with a modal box.
if (_res.getSize()==0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 28;
Common.Msgbox(BA.ObjectToCharSequence("UserID atau Password Salah Atau Belum Terdaftar!"),BA.ObjectToCharSequence("Login Error"),mostCurrent.activityBA);
 if (true) break;

case 11:
this.state = 12;
_profile = BA.ObjectToString(_res.Get((int) (0)));
Common.LogImpl("387883801","Profile : "+_profile,(int) (0));
_m = new Map();
// Only element 0 is examined; its "message" value decides success, and on success its USERID,
// USERNAME, KDSALESMAN and KDLOKASI fields fill the login globals.
_m = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get((int) (0)))));
if (true) break;

case 12:
this.state = 27;
if (_m.Get((Object)("message")).equals((Object)("success"))) { 
this.state = 14;
}else {
this.state = 26;
}if (true) break;

case 14:
this.state = 15;
mostCurrent._starter._glogin = (int) (1);
mostCurrent._starter._guserid = BA.ObjectToString(_m.Get((Object)("USERID")));
mostCurrent._starter._gusername = BA.ObjectToString(_m.Get((Object)("USERNAME")));
mostCurrent._starter._guseridsales = BA.ObjectToString(_m.Get((Object)("KDSALESMAN")));
mostCurrent._starter._guserkdlokasi = BA.ObjectToString(_m.Get((Object)("KDLOKASI")));
_mi = new Map();
// An uninitialized result means no local row yet, so state 19 inserts one with the typed ID and
// password and the server's profile fields.
_mi = user._checksqlite(mostCurrent._txtuserid.getText(),mostCurrent._txtuserpassword.getText());
if (true) break;

case 15:
this.state = 20;
if (_mi.IsInitialized()) { 
this.state = 17;
}else {
this.state = 19;
}if (true) break;

case 17:
this.state = 20;
 if (true) break;

case 19:
this.state = 20;
user._savesqlite(mostCurrent._txtuserid.getText(),mostCurrent._txtuserpassword.getText(),BA.ObjectToString(_m.Get((Object)("USERNAME"))),BA.ObjectToString(_m.Get((Object)("KDLOKASI"))),BA.ObjectToString(_m.Get((Object)("KDSALESMAN"))));
 if (true) break;

case 20:
this.state = 21;
_mi = new Map();
// Reads the row back after the possible insert, so state 21 compares against what is now stored.
_mi = user._checksqlite(mostCurrent._txtuserid.getText(),mostCurrent._txtuserpassword.getText());
Common.LogImpl("387883824",BA.ObjectToString(_mi.Get((Object)("userid"))),(int) (0));
if (true) break;

case 21:
this.state = 24;
// The stored row is rewritten when any one of username, kdlokasi or kdsalesman differs from the
// server's values; the password is written along with them.
if (!_mi.Get((Object)("username")).equals(BA.ObjectToString(_m.Get((Object)("USERNAME")))) || !_mi.Get((Object)("kdlokasi")).equals(BA.ObjectToString(_m.Get((Object)("KDLOKASI")))) || !_mi.Get((Object)("kdsalesman")).equals(BA.ObjectToString(_m.Get((Object)("KDSALESMAN"))))) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
user._updatesqlite(mostCurrent._txtuserid.getText(),mostCurrent._txtuserpassword.getText(),BA.ObjectToString(_m.Get((Object)("USERNAME"))),BA.ObjectToString(_m.Get((Object)("KDLOKASI"))),BA.ObjectToString(_m.Get((Object)("KDSALESMAN"))));
 if (true) break;

case 24:
this.state = 27;
// After the local user row is in sync, the login chain continues with the listsetting request,
// whose reply ends in the listsetting branch below.
user._listsetting();
 if (true) break;

case 26:
this.state = 27;
// A reply whose message is not success shows an async error and returns at once, ending the sub
// without the release in state 162.
Common.MsgboxAsync(BA.ObjectToCharSequence("User ID atau Password Salah Atau Belum Terdaftar!"),BA.ObjectToCharSequence("E R R O R"),processBA);
if (true) return ;
 if (true) break;

case 27:
this.state = 28;
 if (true) break;

case 28:
this.state = 159;
 if (true) break;

case 30:
this.state = 31;
_res = mostCurrent._starter._json2list(_jobresult);
Common.LogImpl("387883859",_jobresult,(int) (0));
if (true) break;

case 31:
this.state = 56;
if (_res.getSize()==0) { 
this.state = 33;
}else {
this.state = 35;
}if (true) break;

case 33:
this.state = 56;
 if (true) break;

case 35:
this.state = 36;
_m = new Map();
_m = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get((int) (0)))));
if (true) break;

case 36:
this.state = 55;
if (_m.Get((Object)("message")).equals((Object)("success"))) { 
this.state = 38;
}else {
this.state = 54;
}if (true) break;

case 38:
this.state = 39;
// A zero-length sleep gives control back once before the product loop; the sub resumes in state
// 163.
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 163;
return;

case 163:
this.state = 39;
if (true) break;

case 39:
this.state = 52;
step28 = 1;
// Loop bounds for all of the reply's rows, with the step fixed at 1; with 3 rows, i runs 0, 1, 2,
// state 165 adds the step and state 164 tests the limit. Row 0 is both the message carrier and the
// first product.
limit28 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 164;
if (true) break;

case 164:
this.state = 52;
if ((step28 > 0 && _i <= limit28) || (step28 < 0 && _i >= limit28)) this.state = 41;
if (true) break;

case 165:
this.state = 164;
_i = ((int)(0 + _i + step28)) ;
if (true) break;

case 41:
this.state = 42;
_m = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get(_i))));
_brg = new starter._brgdetail();
_brg.Initialize();
_brg.kdbrg = BA.ObjectToString(_m.Get((Object)("KDBRG")));
// A null NMBRG becomes an empty string; the selling and buying prices are rounded to whole numbers
// before they are stored or compared.
_brg.nmbrg = BA.ObjectToString(((_m.Get((Object)("NMBRG")))== (Common.Null)) ?(Object)(""):(_m.Get((Object)("NMBRG"))));
_brg.Barcode = BA.ObjectToString(_m.Get((Object)("BARCODE")));
_brg.kdgroup = BA.ObjectToString(_m.Get((Object)("KDGROUP")));
_brg.sat = BA.ObjectToString(_m.Get((Object)("SATUAN")));
_brg.hjual = Common.Round(BA.ObjectToNumber(_m.Get((Object)("HJUAL"))));
_brg.isi = BA.ObjectToNumber(_m.Get((Object)("ISI")));
_brg.hbeli = Common.Round(BA.ObjectToNumber(_m.Get((Object)("HBELI"))));
Common.LogImpl("387883938","kdbrg :"+_brg.kdbrg,(int) (0));
_mi = new Map();
// Insert when the product code is not stored yet; state 47 then reads it back so state 48 can
// compare the stored selling price with the new one.
_mi = user._checkbrgsqlite(_brg.kdbrg,_brg.hjual);
if (true) break;

case 42:
this.state = 47;
if (_mi.IsInitialized()) { 
this.state = 44;
}else {
this.state = 46;
}if (true) break;

case 44:
this.state = 47;
 if (true) break;

case 46:
this.state = 47;
user._savebrgsqlite(_brg.kdbrg,_brg.nmbrg,_brg.sat,_brg.isi,_brg.kdgroup,_brg.Barcode,_brg.hjual,_brg.hbeli);
 if (true) break;

case 47:
this.state = 48;
_mi = new Map();
_mi = user._checkbrgsqlite(_brg.kdbrg,_brg.hjual);
Common.LogImpl("387883955",BA.NumberToString(_brg.hjual),(int) (0));
Common.LogImpl("387883956",BA.ObjectToString(_mi.Get((Object)("hjual"))),(int) (0));
if (true) break;

case 48:
this.state = 51;
// The whole product row is rewritten only when the stored hjual value does not equal the rounded
// new price; other changed fields alone do not trigger an update.
if (!_mi.Get((Object)("hjual")).equals((Object)(_brg.hjual))) { 
this.state = 50;
}if (true) break;

case 50:
this.state = 51;
user._updatebrgsqlite(_brg.kdbrg,_brg.nmbrg,_brg.sat,_brg.isi,_brg.kdgroup,_brg.Barcode,_brg.hjual,_brg.hbeli);
 if (true) break;

case 51:
this.state = 165;
 if (true) break;

case 52:
this.state = 55;
// Runs once after the last row: hides the progress panel, starts Home and finishes this screen.
mostCurrent._pnlprogres.setVisible(Common.False);
Common.StartActivity(processBA,(Object)("Home"));
mostCurrent._activity.Finish();
 if (true) break;

case 54:
this.state = 55;
if (true) return ;
 if (true) break;

case 55:
this.state = 56;
 if (true) break;

case 56:
this.state = 159;
if (true) break;

case 58:
this.state = 59;
_res = mostCurrent._starter._json2list(_jobresult);
Common.LogImpl("387883976",_jobresult,(int) (0));
if (true) break;

case 59:
this.state = 84;
if (_res.getSize()==0) { 
this.state = 61;
}else {
this.state = 63;
}if (true) break;

case 61:
this.state = 84;
 if (true) break;

case 63:
this.state = 64;
_m = new Map();
_m = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get((int) (0)))));
if (true) break;

case 64:
this.state = 83;
if (_m.Get((Object)("message")).equals((Object)("success"))) { 
this.state = 66;
}else {
this.state = 82;
}if (true) break;

case 66:
this.state = 67;
// _no counts the rows handled in this branch but is not read afterwards.
_no = (int) (1);
_skd = "";
_snm = "";
if (true) break;

case 67:
this.state = 80;
step49 = 1;
limit49 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 166;
if (true) break;

case 166:
this.state = 80;
if ((step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49)) this.state = 69;
if (true) break;

case 167:
this.state = 166;
_i = ((int)(0 + _i + step49)) ;
if (true) break;

case 69:
this.state = 70;
_m = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get(_i))));
_no = (int) (_no+1);
_skd = BA.ObjectToString(_m.Get((Object)("KDGROUP")));
_snm = BA.ObjectToString(_m.Get((Object)("NMGROUP")));
_mi = new Map();
// Same insert-then-compare pattern as the products, keyed by kdgroup; state 76 rewrites the group
// only when the stored nmgroup differs.
_mi = user._checkgbsqlite(_skd);
if (true) break;

case 70:
this.state = 75;
if (_mi.IsInitialized()) { 
this.state = 72;
}else {
this.state = 74;
}if (true) break;

case 72:
this.state = 75;
 if (true) break;

case 74:
this.state = 75;
user._savegbsqlite(_skd,_snm);
 if (true) break;

case 75:
this.state = 76;
_mi = new Map();
_mi = user._checkgbsqlite(_skd);
Common.LogImpl("387884007",BA.ObjectToString(_mi.Get((Object)("nmgroup"))),(int) (0));
if (true) break;

case 76:
this.state = 79;
if (!_mi.Get((Object)("nmgroup")).equals((Object)(_snm))) { 
this.state = 78;
}if (true) break;

case 78:
this.state = 79;
user._updategbsqlite(_skd,_snm);
 if (true) break;

case 79:
this.state = 167;
 if (true) break;

case 80:
this.state = 83;
 if (true) break;

case 82:
this.state = 83;
if (true) return ;
 if (true) break;

case 83:
this.state = 84;
 if (true) break;

case 84:
this.state = 159;
 if (true) break;

case 86:
this.state = 87;
_res = mostCurrent._starter._json2list(_jobresult);
Common.LogImpl("387884020",_jobresult,(int) (0));
// The local customer table is cleared before the reply is checked, so an empty or unsuccessful
// reply leaves that table empty.
mostCurrent._starter._deletecsqlite();
if (true) break;

case 87:
this.state = 112;
if (_res.getSize()==0) { 
this.state = 89;
}else {
this.state = 91;
}if (true) break;

case 89:
this.state = 112;
 if (true) break;

case 91:
this.state = 92;
_m = new Map();
_m = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get((int) (0)))));
if (true) break;

case 92:
this.state = 111;
if (_m.Get((Object)("message")).equals((Object)("success"))) { 
this.state = 94;
}else {
this.state = 110;
}if (true) break;

case 94:
this.state = 95;
_no = (int) (1);
_skd = "";
_snm = "";
_salamat = "";
_stelp = "";
_skota = "";
_slvlharga = "";
if (true) break;

case 95:
this.state = 108;
step64 = 1;
limit64 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 168;
if (true) break;

case 168:
this.state = 108;
if ((step64 > 0 && _i <= limit64) || (step64 < 0 && _i >= limit64)) this.state = 97;
if (true) break;

case 169:
this.state = 168;
_i = ((int)(0 + _i + step64)) ;
if (true) break;

case 97:
this.state = 98;
_m = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get(_i))));
_no = (int) (_no+1);
_skd = BA.ObjectToString(_m.Get((Object)("KDCUSTOMER")));
_snm = BA.ObjectToString(_m.Get((Object)("NMCUSTOMER")));
_salamat = BA.ObjectToString(_m.Get((Object)("ALAMAT")));
_stelp = BA.ObjectToString(_m.Get((Object)("TELP")));
_skota = BA.ObjectToString(_m.Get((Object)("KOTA")));
_slvlharga = BA.ObjectToString(_m.Get((Object)("LEVELHARGA")));
_mi = new Map();
// Customer lookup, insert and update go through the starter's helpers; the update test compares
// the stored kdcustomer with the key that was just used to find that row.
_mi = mostCurrent._starter._checkcsqlite(_skd);
if (true) break;

case 98:
this.state = 103;
if (_mi.IsInitialized()) { 
this.state = 100;
}else {
this.state = 102;
}if (true) break;

case 100:
this.state = 103;
 if (true) break;

case 102:
this.state = 103;
mostCurrent._starter._savecsqlite(_skd,_snm,_salamat,_stelp,_skota,_slvlharga);
 if (true) break;

case 103:
this.state = 104;
_mi = new Map();
_mi = mostCurrent._starter._checkcsqlite(_skd);
Common.LogImpl("387884060",BA.ObjectToString(_mi.Get((Object)("kdcustomer"))),(int) (0));
if (true) break;

case 104:
this.state = 107;
if (!_mi.Get((Object)("kdcustomer")).equals((Object)(_skd))) { 
this.state = 106;
}if (true) break;

case 106:
this.state = 107;
mostCurrent._starter._updatecsqlite(_skd,_snm,_salamat,_stelp,_skota,_slvlharga);
 if (true) break;

case 107:
this.state = 169;
 if (true) break;

case 108:
this.state = 111;
 if (true) break;

case 110:
this.state = 111;
if (true) return ;
 if (true) break;

case 111:
this.state = 112;
 if (true) break;

case 112:
this.state = 159;
 if (true) break;

case 114:
this.state = 115;
_res = mostCurrent._starter._json2list(_jobresult);
Common.LogImpl("387884074",_jobresult,(int) (0));
// As with customers, the supplier table is cleared before the reply is inspected, and then
// refilled row by row.
mostCurrent._starter._deletessqlite();
if (true) break;

case 115:
this.state = 140;
if (_res.getSize()==0) { 
this.state = 117;
}else {
this.state = 119;
}if (true) break;

case 117:
this.state = 140;
 if (true) break;

case 119:
this.state = 120;
_m = new Map();
_m = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get((int) (0)))));
if (true) break;

case 120:
this.state = 139;
if (_m.Get((Object)("message")).equals((Object)("success"))) { 
this.state = 122;
}else {
this.state = 138;
}if (true) break;

case 122:
this.state = 123;
_no = (int) (1);
_skd = "";
_snm = "";
_salamat = "";
_stelp = "";
_skota = "";
_slvlharga = "";
if (true) break;

case 123:
this.state = 136;
step82 = 1;
limit82 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 170;
if (true) break;

case 170:
this.state = 136;
if ((step82 > 0 && _i <= limit82) || (step82 < 0 && _i >= limit82)) this.state = 125;
if (true) break;

case 171:
this.state = 170;
_i = ((int)(0 + _i + step82)) ;
if (true) break;

case 125:
this.state = 126;
_m = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get(_i))));
_no = (int) (_no+1);
_skd = BA.ObjectToString(_m.Get((Object)("KDSUPPLIER")));
_snm = BA.ObjectToString(_m.Get((Object)("NMSUPPLIER")));
_salamat = BA.ObjectToString(_m.Get((Object)("ALAMAT")));
_stelp = BA.ObjectToString(_m.Get((Object)("TELP")));
_skota = BA.ObjectToString(_m.Get((Object)("KOTA")));
_slvlharga = BA.ObjectToString(_m.Get((Object)("LEVELHARGA")));
_mi = new Map();
_mi = mostCurrent._starter._checkssqlite(_skd);
if (true) break;

case 126:
this.state = 131;
if (_mi.IsInitialized()) { 
this.state = 128;
}else {
this.state = 130;
}if (true) break;

case 128:
this.state = 131;
 if (true) break;

case 130:
this.state = 131;
// The supplier insert leaves out the LEVELHARGA value that was read into _slvlharga.
mostCurrent._starter._savessqlite(_skd,_snm,_salamat,_stelp,_skota);
 if (true) break;

case 131:
this.state = 132;
_mi = new Map();
_mi = mostCurrent._starter._checkssqlite(_skd);
Common.LogImpl("387884115",BA.ObjectToString(_mi.Get((Object)("kdsupplier"))),(int) (0));
if (true) break;

case 132:
this.state = 135;
if (!_mi.Get((Object)("kdsupplier")).equals((Object)(_skd))) { 
this.state = 134;
}if (true) break;

case 134:
this.state = 135;
mostCurrent._starter._updatessqlite(_skd,_snm,_salamat,_stelp,_skota);
 if (true) break;

case 135:
this.state = 171;
 if (true) break;

case 136:
this.state = 139;
 if (true) break;

case 138:
this.state = 139;
if (true) return ;
 if (true) break;

case 139:
this.state = 140;
 if (true) break;

case 140:
this.state = 159;
 if (true) break;

case 142:
this.state = 143;
_res = mostCurrent._starter._json2list(_jobresult);
Common.LogImpl("387884129",_jobresult,(int) (0));
if (true) break;

case 143:
this.state = 158;
if (_res.getSize()==0) { 
this.state = 145;
}else {
this.state = 147;
}if (true) break;

case 145:
this.state = 158;
 if (true) break;

case 147:
this.state = 148;
_m = new Map();
_m = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get((int) (0)))));
if (true) break;

case 148:
this.state = 157;
if (_m.Get((Object)("message")).equals((Object)("success"))) { 
this.state = 150;
}else {
this.state = 156;
}if (true) break;

case 150:
this.state = 151;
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

case 151:
this.state = 154;
step100 = 1;
limit100 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 172;
if (true) break;

case 172:
this.state = 154;
if ((step100 > 0 && _i <= limit100) || (step100 < 0 && _i >= limit100)) this.state = 153;
if (true) break;

case 173:
this.state = 172;
_i = ((int)(0 + _i + step100)) ;
if (true) break;

case 153:
this.state = 173;
// Each row overwrites the starter's setting globals and updates the stored row whose prsname
// matches, so with several rows the last one's values stay in the globals.
_m = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get(_i))));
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
mostCurrent._starter._prsname = _spn;
mostCurrent._starter._prsalamat = _spa;
mostCurrent._starter._sjh = _sjh;
mostCurrent._starter._sjh2 = _sjh2;
mostCurrent._starter._sjh3 = _sjh3;
mostCurrent._starter._sjh4 = _sjh4;
mostCurrent._starter._sjh5 = _sjh5;
mostCurrent._starter._sjh6 = _sjh6;
mostCurrent._starter._sjh7 = _sjh7;
mostCurrent._starter._poscust = _spc;
// Only an update keyed by prsname is issued here; this branch never calls _savesetsqlite.
user._updatesetsqlite(_spn,_spa,_spc,_sjh,_sjh2,_sjh3,_sjh4,_sjh5,_sjh6,_sjh7);
 if (true) break;

case 154:
this.state = 157;
// Runs once after the last setting row: hides the progress panel, starts Home and finishes this
// screen, which ends the online login chain.
mostCurrent._pnlprogres.setVisible(Common.False);
Common.StartActivity(processBA,(Object)("Home"));
mostCurrent._activity.Finish();
 if (true) break;

case 156:
this.state = 157;
if (true) return ;
 if (true) break;

case 157:
this.state = 158;
 if (true) break;

case 158:
this.state = 159;
 if (true) break;

case 159:
this.state = 162;
 if (true) break;

case 161:
this.state = 162;
// A failed job logs its error, hides the progress panel and shows the message without blocking.
Common.LogImpl("387884203",_job._errormessage,(int) (0));
mostCurrent._pnlprogres.setVisible(Common.False);
Common.MsgboxAsync(BA.ObjectToCharSequence(_job._errormessage),BA.ObjectToCharSequence("E R R O R"),processBA);
 if (true) break;

case 162:
this.state = -1;
// Every path that reaches this state releases the job here, including the success paths that
// already released it in state 3.
_job._release();
if (true) return ;
 if (true) break;

default:
if (true) break;
            }
        }
    }
}
/**
 * Hides the keyboard before finishing, so it does not stay on screen over the next activity.
 */
public static String  _lblback_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._activity.Finish();
return "";
}
public static String  _lbltutup_click() throws Exception{
mostCurrent._pnlprofil.setVisible(Common.False);
return "";
}
/**
 * Shows the profile panel and starts the detailpiutang request.
 */
public static String  _lbluserpiutang_click() throws Exception{
mostCurrent._pnlprofil.setVisible(Common.True);
_caridetailpiutang();
return "";
}
/**
 * Requests every product with the name filter "ALL"; the reply is handled by the listproduct
 * branch of _jobdone.
 */
public static String  _listbarang() throws Exception{
String _nmbrg = "";
Map _mymap = null;
_nmbrg = "ALL".trim();
Common.LogImpl("387752712",_nmbrg,(int) (0));
_mymap = new Map();
_mymap.Initialize();
_mymap.Put((Object)("action="),(Object)("listproduct"));
_mymap.Put((Object)("nama_brg="),(Object)(_nmbrg));
mostCurrent._starter._executephp(getObject(),_mymap,"listproduct","product.php","");
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
/**
 * Requests the customer list from cust.php; the listcust reply clears and refills the local
 * customer table.
 */
public static String  _listcustomer() throws Exception{
Map _myformap = null;
_myformap = new Map();
_myformap.Initialize();
_myformap.Put((Object)("action="),(Object)("listcust"));
mostCurrent._starter._executephp(getObject(),_myformap,"listcust","cust.php","");
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
/**
 * Requests the product groups from product.php under the job name grouplist.
 */
public static String  _listgroubrg() throws Exception{
Map _mymap = null;
_mymap = new Map();
_mymap.Initialize();
_mymap.Put((Object)("action="),(Object)("grouplist"));
mostCurrent._starter._executephp(getObject(),_mymap,"grouplist","product.php","");
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
/**
 * Requests the settings from product.php; the listsetting reply stores them and moves on to Home.
 */
public static String  _listsetting() throws Exception{
Map _formap = null;
_formap = new Map();
_formap.Initialize();
_formap.Put((Object)("action="),(Object)("listsetting"));
mostCurrent._starter._executephp(getObject(),_formap,"listsetting","product.php","");
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
/**
 * Requests the supplier list from supp.php; the listsupp reply clears and refills the local
 * supplier table.
 */
public static String  _listsupplier() throws Exception{
Map _myformap = null;
_myformap = new Map();
_myformap.Initialize();
_myformap.Put((Object)("action="),(Object)("listsupp"));
mostCurrent._starter._executephp(getObject(),_myformap,"listsupp","supp.php","");
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
/**
 * Starts the login flow as a resumable sub, so its offline branch can wait for _filtersearchset
 * without blocking.
 */
public static void  _loginuser() throws Exception{
ResumableSub_LoginUser rsub = new ResumableSub_LoginUser(null);
rsub.resume(processBA, null);
}
/**
 * Validates the fields, then branches on the starter's _stol. When it is true, the trimmed ID and
 * password are posted as validateuser, and _jobdone carries on from the reply. When it is false,
 * the untrimmed values are checked against the local user table; a match sets the login globals,
 * loads the settings, starts Home and finishes this screen.
 */
public static class ResumableSub_LoginUser extends BA.ResumableSub {
public ResumableSub_LoginUser(rcs.myerazi.abadmart.user parent) {
this.parent = parent;
}
rcs.myerazi.abadmart.user parent;
String _struser = "";
String _strpwd = "";
String _straction = "";
Map _dbaction = null;
Map _mi = null;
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
this.state = 6;
// A false _validate has already shown its message box, so state 3 only returns.
if (!_validate()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return ;
 if (true) break;

case 6:
this.state = 7;
Common.LogImpl("387425026","stOL : "+BA.ObjectToString(mostCurrent._starter._stol),(int) (0));
if (true) break;

case 7:
this.state = 18;
if (mostCurrent._starter._stol) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 18;
_struser = mostCurrent._txtuserid.getText();
_strpwd = mostCurrent._txtuserpassword.getText();
_struser = _struser.trim();
_strpwd = _strpwd.trim();
_straction = "validateuser";
_dbaction = new Map();
_dbaction.Initialize();
_dbaction.Put((Object)("action="),(Object)(_straction));
_dbaction.Put((Object)("username="),(Object)(_struser));
_dbaction.Put((Object)("userpassword="),(Object)(_strpwd));
mostCurrent._starter._executephp(user.getObject(),_dbaction,_straction,"users.php","");
// The progress panel stays visible until _jobdone hides it on a listsetting or listproduct success
// or on a failed job.
mostCurrent._pnlprogres.setVisible(Common.True);
 if (true) break;

case 11:
this.state = 12;
_mi = new Map();
_mi = user._checksqlite(mostCurrent._txtuserid.getText(),mostCurrent._txtuserpassword.getText());
if (true) break;

case 12:
this.state = 17;
if (_mi.IsInitialized()) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
mostCurrent._starter._glogin = (int) (1);
mostCurrent._starter._guserid = BA.ObjectToString(_mi.Get((Object)("userid")));
mostCurrent._starter._gusername = BA.ObjectToString(_mi.Get((Object)("username")));
mostCurrent._starter._guseridsales = BA.ObjectToString(_mi.Get((Object)("kdsalesman")));
mostCurrent._starter._guserkdlokasi = BA.ObjectToString(_mi.Get((Object)("kdlokasi")));
// Waits for the "complete" event of the wrapper that _filtersearchset returns, so the setting
// globals are loaded before Home starts; state 19 then takes the result from result[0].
Common.WaitFor("complete", processBA, this, (Object)(_filtersearchset("")));
this.state = 19;
return;
case 19:
this.state = 17;
_completed = (Boolean) result[0];
Common.StartActivity(processBA,(Object)("Home"));
mostCurrent._activity.Finish();
 if (true) break;

case 16:
this.state = 17;
// No local row matched the ID and password, so a modal error box is shown and the sub ends without
// any change to the starter's globals.
Common.Msgbox(BA.ObjectToCharSequence("UserID atau Password Salah Atau Belum Terdaftar!"),BA.ObjectToCharSequence("Login Error"),mostCurrent.activityBA);
 if (true) break;

case 17:
this.state = 18;
 if (true) break;

case 18:
this.state = -1;
 if (true) break;

default:
if (true) break;
            }
        }
    }
}
public static String  _process_globals() throws Exception{
_strmode = "";
return "";
}
/**
 * Inserts one product row; the map keys are the column names, and the one-map list is passed to
 * _dbutils._insertmaps.
 */
public static String  _savebrgsqlite(String _kdbrg,String _nmbrg,String _satuan,double _isi,String _kdgroup,String _barcode,double _hjual,double _hbeli) throws Exception{
List _l = null;
Map _m = null;
_l = new List();
_l.Initialize();
_m = new Map();
_m.Initialize();
_m.Put((Object)("kdbrg"),(Object)(_kdbrg));
_m.Put((Object)("nmbrg"),(Object)(_nmbrg));
_m.Put((Object)("kdgroup"),(Object)(_kdgroup));
_m.Put((Object)("barcode"),(Object)(_barcode));
_m.Put((Object)("satuan"),(Object)(_satuan));
_m.Put((Object)("isi"),(Object)(_isi));
_m.Put((Object)("hjual"),(Object)(_hjual));
_m.Put((Object)("hbeli"),(Object)(_hbeli));
_l.Add((Object)(_m.getObject()));
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._starter._sql,mostCurrent._starter._barangtable,_l);
return "";
}
/**
 * Inserts one group row holding kdgroup and nmgroup.
 */
public static String  _savegbsqlite(String _kdgroup,String _nmgroup) throws Exception{
List _l = null;
Map _m = null;
_l = new List();
_l.Initialize();
_m = new Map();
_m.Initialize();
_m.Put((Object)("kdgroup"),(Object)(_kdgroup));
_m.Put((Object)("nmgroup"),(Object)(_nmgroup));
_l.Add((Object)(_m.getObject()));
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._starter._sql,mostCurrent._starter._grouptable,_l);
return "";
}
/**
 * Inserts one setting row with the seven price-level columns jharga to jharga7.
 */
public static String  _savesetsqlite(String _prsname,String _prsalamat,String _poscust,String _jharga,String _jharga2,String _jharga3,String _jharga4,String _jharga5,String _jharga6,String _jharga7) throws Exception{
List _l = null;
Map _m = null;
_l = new List();
_l.Initialize();
_m = new Map();
_m.Initialize();
_m.Put((Object)("prsname"),(Object)(_prsname));
_m.Put((Object)("prsalamat"),(Object)(_prsalamat));
_m.Put((Object)("pos_customer"),(Object)(_poscust));
_m.Put((Object)("jharga"),(Object)(_jharga));
_m.Put((Object)("jharga2"),(Object)(_jharga2));
_m.Put((Object)("jharga3"),(Object)(_jharga3));
_m.Put((Object)("jharga4"),(Object)(_jharga4));
_m.Put((Object)("jharga5"),(Object)(_jharga5));
_m.Put((Object)("jharga6"),(Object)(_jharga6));
_m.Put((Object)("jharga7"),(Object)(_jharga7));
_l.Add((Object)(_m.getObject()));
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._starter._sql,mostCurrent._starter._settingtable,_l);
return "";
}
/**
 * Inserts one local user row; the password is stored as it was typed.
 */
public static String  _savesqlite(String _userid,String _pass,String _username,String _kdlokasi,String _kdsalesman) throws Exception{
List _l = null;
Map _m = null;
_l = new List();
_l.Initialize();
_m = new Map();
_m.Initialize();
_m.Put((Object)("userid"),(Object)(_userid));
_m.Put((Object)("pass"),(Object)(_pass));
_m.Put((Object)("username"),(Object)(_username));
_m.Put((Object)("kdlokasi"),(Object)(_kdlokasi));
_m.Put((Object)("kdsalesman"),(Object)(_kdsalesman));
_l.Add((Object)(_m.getObject()));
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._starter._sql,mostCurrent._starter._usertable,_l);
return "";
}
/**
 * Index 0 is "Login", 1 "Register" and 2 "Profil"; "Register" and any other value fall to default
 * and load nothing.
 */
public static String  _selectmode() throws Exception{
switch (BA.switchObjectToInt(_strmode,"Login","Register","Profil")) {
case 0: {
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("Login",mostCurrent.activityBA);
mostCurrent._progbar._setgif(File.getDirAssets(),"rcs.gif");
// Caps the input at 200 characters for the user ID and 20 for the password.
mostCurrent._ime.SetLengthFilter((android.widget.EditText)(mostCurrent._txtuserid.getObject()),(int) (200));
mostCurrent._ime.SetLengthFilter((android.widget.EditText)(mostCurrent._txtuserpassword.getObject()),(int) (20));
// Loading the login layout always resets the starter's _stol to true, the server login, whatever
// the checkbox shows.
mostCurrent._starter._stol = Common.True;
// Only when the starter's _dev flag is true are the demo credentials filled in.
if (mostCurrent._starter._dev==Common.True) { 
mostCurrent._txtuserid.setText(BA.ObjectToCharSequence(mostCurrent._starter._demo_userid));
mostCurrent._txtuserpassword.setText(BA.ObjectToCharSequence(mostCurrent._starter._demo_password));
 };
 break; }
case 2: {
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("Profil",mostCurrent.activityBA);
// The profile labels show whatever the starter's globals hold at this moment; fields not set by a
// login show their earlier values.
mostCurrent._lblusername.setText(BA.ObjectToCharSequence(mostCurrent._starter._gusername));
mostCurrent._lbluserunker.setText(BA.ObjectToCharSequence(mostCurrent._starter._guserunker));
mostCurrent._lbluseremail.setText(BA.ObjectToCharSequence(mostCurrent._starter._guseremail));
mostCurrent._lbluseralamat.setText(BA.ObjectToCharSequence(mostCurrent._starter._guseralamat));
mostCurrent._lbluserhp.setText(BA.ObjectToCharSequence(mostCurrent._starter._guserhp));
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * Rewrites every product column for the row whose kdbrg matches; _m holds the new values and _mt
 * the match condition passed to _updaterecord2.
 */
public static String  _updatebrgsqlite(String _kdbrg,String _nmbrg,String _satuan,double _isi,String _kdgroup,String _barcode,double _hjual,double _hbeli) throws Exception{
List _l = null;
Map _m = null;
Map _mt = null;
_l = new List();
_l.Initialize();
_m = new Map();
_m.Initialize();
_m.Put((Object)("kdbrg"),(Object)(_kdbrg));
_m.Put((Object)("nmbrg"),(Object)(_nmbrg));
_m.Put((Object)("kdgroup"),(Object)(_kdgroup));
_m.Put((Object)("barcode"),(Object)(_barcode));
_m.Put((Object)("satuan"),(Object)(_satuan));
_m.Put((Object)("isi"),(Object)(_isi));
_m.Put((Object)("hjual"),(Object)(_hjual));
_m.Put((Object)("hbeli"),(Object)(_hbeli));
_l.Add((Object)(_m.getObject()));
_mt = new Map();
_mt.Initialize();
_mt.Put((Object)("kdbrg"),(Object)(_kdbrg));
mostCurrent._dbutils._updaterecord2(mostCurrent.activityBA,mostCurrent._starter._sql,mostCurrent._starter._barangtable,_m,_mt);
return "";
}
/**
 * Rewrites nmgroup, and kdgroup itself, for the row matching kdgroup.
 */
public static String  _updategbsqlite(String _kdgroup,String _nmgroup) throws Exception{
List _l = null;
Map _m = null;
Map _mt = null;
_l = new List();
_l.Initialize();
_m = new Map();
_m.Initialize();
_m.Put((Object)("kdgroup"),(Object)(_kdgroup));
_m.Put((Object)("nmgroup"),(Object)(_nmgroup));
_l.Add((Object)(_m.getObject()));
_mt = new Map();
_mt.Initialize();
_mt.Put((Object)("kdgroup"),(Object)(_kdgroup));
mostCurrent._dbutils._updaterecord2(mostCurrent.activityBA,mostCurrent._starter._sql,mostCurrent._starter._grouptable,_m,_mt);
return "";
}
/**
 * Rewrites the setting row that matches prsname; a row is only found when the incoming prsname
 * already exists in the table.
 */
public static String  _updatesetsqlite(String _prsname,String _prsalamat,String _poscust,String _jharga,String _jharga2,String _jharga3,String _jharga4,String _jharga5,String _jharga6,String _jharga7) throws Exception{
List _l = null;
Map _m = null;
Map _mt = null;
_l = new List();
_l.Initialize();
_m = new Map();
_m.Initialize();
_m.Put((Object)("prsname"),(Object)(_prsname));
_m.Put((Object)("prsalamat"),(Object)(_prsalamat));
_m.Put((Object)("pos_customer"),(Object)(_poscust));
_m.Put((Object)("jharga"),(Object)(_jharga));
_m.Put((Object)("jharga2"),(Object)(_jharga2));
_m.Put((Object)("jharga3"),(Object)(_jharga3));
_m.Put((Object)("jharga4"),(Object)(_jharga4));
_m.Put((Object)("jharga5"),(Object)(_jharga5));
_m.Put((Object)("jharga6"),(Object)(_jharga6));
_m.Put((Object)("jharga7"),(Object)(_jharga7));
_l.Add((Object)(_m.getObject()));
_mt = new Map();
_mt.Initialize();
_mt.Put((Object)("prsname"),(Object)(_prsname));
mostCurrent._dbutils._updaterecord2(mostCurrent.activityBA,mostCurrent._starter._sql,mostCurrent._starter._settingtable,_m,_mt);
return "";
}
/**
 * Rewrites the stored password and profile fields for the row matching userid.
 */
public static String  _updatesqlite(String _userid,String _password,String _username,String _kdlokasi,String _kdsalesman) throws Exception{
List _l = null;
Map _mt = null;
Map _m = null;
_l = new List();
_l.Initialize();
_m = new Map();
_m.Initialize();
_m.Put((Object)("userid"),(Object)(_userid));
_m.Put((Object)("pass"),(Object)(_password));
_m.Put((Object)("username"),(Object)(_username));
_m.Put((Object)("kdlokasi"),(Object)(_kdlokasi));
_m.Put((Object)("kdsalesman"),(Object)(_kdsalesman));
_l.Add((Object)(_m.getObject()));
_mt = new Map();
_mt.Initialize();
_mt.Put((Object)("userid"),(Object)(_userid));
mostCurrent._dbutils._updaterecord2(mostCurrent.activityBA,mostCurrent._starter._sql,mostCurrent._starter._usertable,_m,_mt);
return "";
}
/**
 * Returns true only when both fields are non-empty after trimming; otherwise it shows a modal box
 * and returns false. For example, ID "a" with password " " is refused.
 */
public static boolean  _validate() throws Exception{
String _strusername = "";
String _strpassword = "";
_strusername = mostCurrent._txtuserid.getText();
_strpassword = mostCurrent._txtuserpassword.getText();
if ((_strusername.trim()).equals("") == false && (_strpassword.trim()).equals("") == false) { 
if (true) return Common.True;
 }else {
Common.Msgbox(BA.ObjectToCharSequence("User ID dan Password Belum Diisi!"),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
if (true) return Common.False;
 };
return false;
}
public static void  _complete(boolean _completed) throws Exception{
}
public static void  _sql_querycomplete(boolean _success,SQL.ResultSetWrapper _rs2) throws Exception{
}
}
