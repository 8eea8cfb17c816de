/*
 * Shows one table screen in two modes, picked by the static _strmode: items read from the local
 * SQL database, or customers fetched from the server through the starter's _executephp. Creation
 * runs in steps. onCreate builds the process-wide BA once. WaitForLayout then polls until the
 * layout has a size, and afterFirstLayout builds the per-instance BA and raises globals,
 * activity_create and activity_resume. Static event subs reach the views through mostCurrent. Item
 * mode chains _refreshlist, then _listbrg, then _filtersearch across SQL callbacks. Customer mode
 * and adding a customer end in _jobdone, which fills the table or hides the form and the progress
 * panel.
 */
package rcs.myerazi.abadmart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class rtable extends Activity implements B4AActivity{
	/**
	 * Instance on screen now; set in onCreate and onResume, cleared in onPause unless dontPause is
	 * set. Every static sub below reads views through it, so those subs need a live instance.
	 */
	public static rtable mostCurrent;
	/**
	 * Set once WaitForLayout has finished for the current creation; onCreate resets it so each new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; passed to that event
	 * as its first-time flag and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and kept across instances; every event and hook
	 * in this class goes through it.
	 */
	public static BA processBA;
    /**
     * Stays null until afterFirstLayout runs; onResume checks it to tell a resume during creation
     * from a later one.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and turned into real menu entries in onCreateOptionsMenu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the paused flag and mostCurrent
     * unchanged.
     */
    public static boolean dontPause;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// mostCurrent must be set before anything below, because WaitForLayout and
		// afterFirstLayout act only on mostCurrent.
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // On the first creation in the process the shared BA is built from the application
        // context, and the device density is stored so later layout scaling uses it.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.rtable");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// Only one rtable instance is kept; a stale one left by an earlier pause is finished
			// here.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (rtable).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised activity_create, so no events are
        // delivered to a half-built screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView, so this call
		// must stay above the layout setup.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Drops the link to the previous instance's activity BA until afterFirstLayout publishes
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is handed to the starter helper; when the helper returns true, the layout polling
        // starts here after 5 ms.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a measured width, then fixes its size and
	 * continues creation in afterFirstLayout. It does nothing if creation has already finished or
	 * no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout parameters to the measured size so that later layout loading works
			// with fixed dimensions rather than wrap or match values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once the layout has a size. It builds the activity BA, creates fresh
	 * globals, raises activity_create with isFirst and then activity_resume. On API 11 and later
	 * it also refreshes the options menu so items added during create appear.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; in that case
        // the stale instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.rtable");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "rcs.myerazi.abadmart.rtable", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come before the activity globals, and both come before activity_create,
        // because _selectmode reads _strmode and the view wrappers made by _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (rtable) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the create event left another instance as the current one, that instance raises the
		// resume, not this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (rtable) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called by reflection so the same code runs on API levels that lack the method.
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
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the BA locale so it matches the lower-case sub
			// names; a click on an item named "Save" raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button has the platform id android.R.id.home; it is turned into the
    // activity_actionbarhomeclick event instead of default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Always returns true, so the menu is shown after the hook has had a chance to change it.
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a matching sub exists, so screens without that sub pay
       // nothing on focus changes.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as sender and consumes the click by returning
	 * true.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class handed to StartActivity and passed to the starter's _executephp as the module for the
     * reply.
     */
    public static Class<?> getObject() {
		return rtable.class;
	}
    /**
     * Null means the activity_keypress sub has not been looked up yet; it is looked up once per
     * instance and cached.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Asks activity_keypress about the key. A null or true result consumes the key. A false
		 * result for the back key finishes the activity, so a sub returning False on back closes
		 * the screen, while False for any other key returns false to the caller.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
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
		// Stores the new intent so later getIntent calls return it rather than the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (rtable) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (rtable) Pause event (activity is not paused). **");
        
		if (mostCurrent != null)
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        // Clearing previousOne keeps the next onCreate from finishing an instance that is already
        // destroyed.
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Made current again before the resume event is posted, because ResumeMessage checks
        // mostCurrent when it runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume that holds the activity weakly and raises activity_resume only if that
     * activity is still current when the message is handled. A pause between posting and running
     * therefore skips the resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (rtable) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	 @Override 
	protected void onActivityResult(int requestCode, int resultCode,
			android.content.Intent data) {
         // The result goes to the BA first, then to any hook, which receives only the request and
         // result codes, not the data.
         processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
		}
	/**
	 * Raises the globals event, which lands in _globals and gives mostCurrent fresh view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static, so it survives instance recreation; _selectmode matches it against "Barang" and
 * "Customer" and loads nothing for any other value.
 */
public static String _strmode = "";
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * _globals gives each of these view fields a fresh wrapper on every creation; they are used only
 * after _selectmode has loaded the layout.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnltable = null;
/**
 * Shared by both modes; _refreshlist gives it eight item columns, while _jobdone gives it six
 * columns for products or for customers.
 */
public b4xtable _listtable = null;
/**
 * Progress panel shown while a query or server request runs and hidden when the results arrive.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlprogres = null;
public b4xgifview _progbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaddcust = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblback = null;
/**
 * Customer entry form, shown by _btnaddcust_click and hidden by cancel or by a non-empty addcust
 * reply.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnldcust = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnmc = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblkdc = null;
public anywheresoftware.b4a.objects.EditTextWrapper _textnmc = null;
public anywheresoftware.b4a.objects.EditTextWrapper _textalmc = null;
public anywheresoftware.b4a.objects.EditTextWrapper _textkotac = null;
public anywheresoftware.b4a.objects.EditTextWrapper _texttelpc = null;
/**
 * Price level picker filled by _listlh; its selected id is sent as the customer's price level.
 */
public sd_spinner _sd_lvlharga = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrekamcust = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbatalcust = null;
public b4a.example.dateutils _dateutils = null;
public b4a.example.ble.encoding _encoding = null;
public b4a.example.ble.esc_pos _esc_pos = null;
public main _main = null;
public lokasi _lokasi = null;
public home _home = null;
public listjual _listjual = null;
public pembelian _pembelian = null;
public report _report = null;
public dbutils _dbutils = null;
public imagedownloader _imagedownloader = null;
public kasharian _kasharian = null;
public lapharian _lapharian = null;
public listorder _listorder = null;
public multipartpost _multipartpost = null;
public order _order = null;
public penjualan _penjualan = null;
public piutang _piutang = null;
public product _product = null;
public sinkron _sinkron = null;
public sr _sr = null;
public starter _starter = null;
public user _user = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * Runs main's process initialisation by reflection; any failure, such as a missing class or
 * method, becomes a RuntimeException that stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
             }
             catch (Exception e) {
				throw new RuntimeException(e);
			}
		}public static String  _activity_create(boolean _firsttime) throws Exception{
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
/**
 * Reads the form, trims each field and sends an addcust request to cust.php through the starter,
 * then shows the progress panel until _jobdone answers. The customer code comes from a label that
 * _btnaddcust_click clears, so a new entry sends an empty code. The price level is the spinner's
 * selected id.
 */
public static String  _addcust() throws Exception{
String _username = "";
String _kdcust = "";
String _nmcust = "";
String _alamat = "";
String _kota = "";
String _telp = "";
String _lvlharga = "";
anywheresoftware.b4a.objects.collections.Map _map = null;
_username = mostCurrent._starter._guserid.trim();
_kdcust = mostCurrent._lblkdc.getText().trim();
_nmcust = mostCurrent._textnmc.getText().trim();
_alamat = mostCurrent._textalmc.getText().trim();
_kota = mostCurrent._textkotac.getText().trim();
_telp = mostCurrent._texttelpc.getText().trim();
_lvlharga = mostCurrent._sd_lvlharga._selectedid;
anywheresoftware.b4a.keywords.Common.LogImpl("375628563",_kdcust,0);
// The keys are put with a trailing '=' exactly as written; the map is passed unchanged to
// _executephp.
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put((Object)("action="),(Object)("addcust"));
_map.Put((Object)("username="),(Object)(_username));
_map.Put((Object)("kdcust="),(Object)(_kdcust));
_map.Put((Object)("nmcust="),(Object)(_nmcust));
_map.Put((Object)("alamat="),(Object)(_alamat));
_map.Put((Object)("kota="),(Object)(_kota));
_map.Put((Object)("telp="),(Object)(_telp));
_map.Put((Object)("lvlharga="),(Object)(_lvlharga));
mostCurrent._starter._executephp(getObject(),_map,"addcust","cust.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Looks up the clicked row by id and shows the value of the clicked column as the activity title;
 * a click on the name cell of an item row shows that item's name.
 */
public static String  _b4xtable_cellclicked(String _columnid,long _rowid) throws Exception{
anywheresoftware.b4a.objects.collections.Map _d = null;
String _t = "";
_d = new anywheresoftware.b4a.objects.collections.Map();
_d = mostCurrent._listtable._getrow(_rowid);
_t = BA.ObjectToString(_d.Get((Object)(_columnid)));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(_t));
return "";
}
/**
 * Loads the price levels into the spinner in the background, empties the form fields and shows the
 * form in place of the add button.
 */
public static String  _btnaddcust_click() throws Exception{
_listlh();
mostCurrent._lblkdc.setText(BA.ObjectToCharSequence(""));
mostCurrent._textnmc.setText(BA.ObjectToCharSequence(""));
mostCurrent._textalmc.setText(BA.ObjectToCharSequence(""));
mostCurrent._textkotac.setText(BA.ObjectToCharSequence(""));
mostCurrent._texttelpc.setText(BA.ObjectToCharSequence(""));
mostCurrent._pnldcust.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnaddcust.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btncreate_click() throws Exception{
return "";
}
/**
 * Gives column c a new formatter whose two ranges are split at zero. The format data for negatives
 * starts as a copy of the one for positives, so it shares the table text size and differs only in
 * colour, bold font and parentheses.
 */
public static String  _createcustomformat(b4xtable._b4xtablecolumn _c) throws Exception{
b4xformatter _f = null;
b4xformatter._b4xformatdata _nd = null;
b4xformatter._b4xformatdata _pd = null;
_f = new b4xformatter();
_f._initialize(processBA);
_c.Formatter = _f;
// values from zero upwards: default font in the table's text colour
_nd = _c.Formatter._newformatdata();
_nd.TextColor = mostCurrent._listtable._textcolor;
_nd.FormatFont = mostCurrent._xui.CreateDefaultFont(16);
_c.Formatter._addformatdata(_nd,(double) (0),_c.Formatter._max_value,anywheresoftware.b4a.keywords.Common.True);
// negative values: red, bold and in parentheses
_pd = _c.Formatter._copyformatdata(_nd);
_pd.TextColor = mostCurrent._xui.Color_Red;
_pd.FormatFont = mostCurrent._xui.CreateDefaultBoldFont(16);
_pd.Prefix = "(";
_pd.Postfix = ")";
_c.Formatter._addformatdata(_pd,_c.Formatter._min_value,(double) (0),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts the search state machine at once and returns its wrapper. A caller that waits for
 * "complete" resumes when state 22 returns true.
 */
public static Common.ResumableSubWrapper  _filtersearch(final String _new) throws Exception{
ResumableSub_FilterSearch rsub = new ResumableSub_FilterSearch(null,_new);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Every local is a field because the sub suspends at Sleep and WaitFor and must keep its values
 * between calls to resume.
 */
public static class ResumableSub_FilterSearch extends BA.ResumableSub {
public ResumableSub_FilterSearch(rtable parent,String _new) {
this.parent = parent;
this._new = _new;
}
rtable parent;
String _new;
anywheresoftware.b4a.objects.collections.List _data = null;
Object _senderfilter = null;
String _tmpkdgroup = "";
boolean _success = false;
SQL.ResultSetWrapper _rs = null;
int _i = 0;
starter._brgdetail _brg = null;
Object[] _row = null;

// State machine: loads the items matching the filter and fills the table.
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
    switch (state) {
        case -1:
Common.ReturnFromResumableSub(this, null);
return;

// Sleep(0) hands control back to the message loop once; the sub continues in state 23.
case 0:
this.state = 1;
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
Common.Sleep(parent.mostCurrent.activityBA, this, 0);
this.state = 23;
return;
case 23:
this.state = 1;
_senderfilter = new Object();
_tmpkdgroup = "";
anywheresoftware.b4a.keywords.Common.LogImpl("376087304","New.Length : "+BA.NumberToString(_new.length()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("376087305","Group : "+_tmpkdgroup,0);
anywheresoftware.b4a.keywords.Common.LogImpl("376087306","New : "+_new,0);
if (true) break;

// Empty text takes the unfiltered query, capped at 20000 rows. Any other text takes the filtered
// path through states 5 and 6, capped at 1000 rows.
case 1:
this.state = 12;
if (_new.length()==0) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 12;
_senderfilter = parent.mostCurrent._starter._sql.ExecQueryAsync(processBA,"SQL","SELECT * FROM barang WHERE staktif = 0 ORDER BY `nmbrg` ASC LIMIT 20000;",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
 if (true) break;

case 5:
this.state = 6;
 if (true) break;

case 6:
this.state = 11;
// _tmpkdgroup is still the empty string set in state 23 and _new is non-empty on this path, so the
// comparison is false and state 10 follows.
if (_tmpkdgroup.equals(_new)) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
{
this.state = 11;
List _args = new List();
_args.Initialize();
_args.Add((Object)("%"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_new))+"%"));
_senderfilter = parent.mostCurrent._starter._sql.ExecQueryAsync(processBA,"SQL","SELECT * FROM barang WHERE staktif = 0 and (kdgroup) Like ? ORDER BY `nmbrg` ASC LIMIT 1000;",_args);
}
 if (true) break;

case 10:
{
this.state = 11;
List _args = new List();
_args.Initialize();
// The text is wrapped in % signs, so it matches anywhere in the name, a space and the barcode
// joined together.
_args.Add((Object)("%"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_new))+"%"));
_senderfilter = parent.mostCurrent._starter._sql.ExecQueryAsync(processBA,"SQL","SELECT * FROM barang WHERE staktif = 0 and (nmbrg || \" \" || barcode) Like ? ORDER BY `nmbrg` ASC LIMIT 1000;",_args);
}
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

// The query object is the sender filter, so only the completion of this sub's own query resumes
// it. result[0] holds the success flag and result[1] the result set.
case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", processBA, this, _senderfilter);
this.state = 24;
return;
case 24:
this.state = 13;
_success = (Boolean) result[0];
_rs = (SQL.ResultSetWrapper) result[1];
if (true) break;

// On failure the last exception is logged and the sub still completes with true, leaving the table
// as it was.
case 13:
this.state = 22;
if (_success) { 
this.state = 15;
}else {
this.state = 21;
}if (true) break;

case 15:
this.state = 16;
_i = (int) (0);
if (true) break;

// Each NextRow moves to state 18 to turn the row into a table row and come back here; when rows
// run out, state 19 fills the table.
case 16:
this.state = 19;
while (_rs.NextRow()) {
this.state = 18;
if (true) break;
}
if (true) break;

case 18:
this.state = 16;
_i = (int) (_i+1);
_brg = new starter._brgdetail();
_brg.Initialize();
_brg.kdbrg = _rs.GetString("kdbrg");
_brg.nmbrg = _rs.GetString("nmbrg");
_brg.Barcode = _rs.GetString("barcode");
_brg.sat = _rs.GetString("satuan");
_brg.sat2 = _rs.GetString("satuan2");
_brg.sat3 = _rs.GetString("satuan3");
// Prices are rounded to whole numbers. A null or non-numeric column makes parseDouble throw, and
// the sub stops before the table is filled.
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
_brg.hjm = anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_rs.GetString("hjualm")));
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
_brg.pic = _rs.GetString("image");
_brg.tglentry = _rs.GetString("tglentry");
_brg.tglmodif = _rs.GetString("tglmodif");
// Eight cells in the column order set by _refreshlist: code, name, hjm, hjual, then hj2 to hj5,
// each price formatted with no decimal places.
_row = new Object[(int) (8)];
{
int d0 = _row.length;
for (int i0 = 0;i0 < d0;i0++) {
_row[i0] = new Object();
}
}
_row[(int) (0)] = (Object)(_brg.kdbrg);
_row[(int) (1)] = (Object)(_brg.nmbrg);
_row[(int) (2)] = (Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_brg.hjm,(int) (0),(int) (0)));
_row[(int) (3)] = (Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_brg.hjual,(int) (0),(int) (0)));
_row[(int) (4)] = (Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_brg.hj2,(int) (0),(int) (0)));
_row[(int) (5)] = (Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_brg.hj3,(int) (0),(int) (0)));
_row[(int) (6)] = (Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_brg.hj4,(int) (0),(int) (0)));
_row[(int) (7)] = (Object)(anywheresoftware.b4a.keywords.Common.NumberFormat(_brg.hj5,(int) (0),(int) (0)));
_data.Add((Object)(_row));
 if (true) break;

// The table gets all rows in one call before the result set is closed and the progress panel is
// hidden.
case 19:
this.state = 22;
parent.mostCurrent._listtable._setdata(_data);
_rs.Close();
parent.mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.LogImpl("376087382",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 22:
this.state = -1;
Common.ReturnFromResumableSub(this, true);
return;

default:
 if (true) break;
}
          }
}
}
/**
 * Creates a fresh wrapper for each view field of the new instance; they stay empty until the
 * layout is loaded into them.
 */
public static String  _globals() throws Exception{
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._pnltable = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listtable = new b4xtable();
mostCurrent._pnlprogres = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._progbar = new b4xgifview();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnaddcust = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblback = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnldcust = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblnmc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblkdc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._textnmc = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._textalmc = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._textkotac = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._texttelpc = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._sd_lvlharga = new sd_spinner();
mostCurrent._lblrekamcust = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbatalcust = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Handles a finished httpjob. It hides the progress panel first, then branches on the job name. On
 * failure it only logs the error message. The job is released on both paths.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.Map _jt = null;
anywheresoftware.b4a.objects.collections.Map _jt2 = null;
int _c = 0;
String _act = "";
anywheresoftware.b4a.objects.collections.List _data = null;
anywheresoftware.b4a.objects.collections.List _res = null;
String _ret = "";
String _kdcustomer = "";
String _nmcustomer = "";
String _alamat = "";
String _telp = "";
String _kota = "";
String _levelharga = "";
Object[] _custrow = null;
Object[] _row = null;
String _kdbrg = "";
String _nmbrg = "";
String _satuan = "";
String _hj1 = "";
String _hj2 = "";
String _hj3 = "";
String _hj4 = "";
String _hj5 = "";
String _hj6 = "";
String _hbeli = "";
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_job._success) { 
_ret = _job._getstring();
_act = BA.ObjectToString(_job._tag);
_res = new anywheresoftware.b4a.objects.collections.List();
anywheresoftware.b4a.keywords.Common.LogImpl("375497481","job : "+_job._getstring(),0);
// The job names map to case 0, 1 and 2 in the order listed; any other name does nothing.
switch (BA.switchObjectToInt(_job._jobname,"productview","listcust","addcust")) {
case 0: {
_res = mostCurrent._starter._json2list(_ret);
_jt = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._listtable._clear();
// Product columns: code with a fixed 80 dip width, name, and four price columns titled from the
// starter's headings.
mostCurrent._listtable._addcolumn("Kode Barang",mostCurrent._listtable._column_type_text).Width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80));
mostCurrent._listtable._addcolumn("Nama Barang",mostCurrent._listtable._column_type_text);
mostCurrent._listtable._addcolumn(mostCurrent._starter._sjh,mostCurrent._listtable._column_type_text);
mostCurrent._listtable._addcolumn(mostCurrent._starter._sjh2,mostCurrent._listtable._column_type_text);
mostCurrent._listtable._addcolumn(mostCurrent._starter._sjh3,mostCurrent._listtable._column_type_text);
mostCurrent._listtable._addcolumn(mostCurrent._starter._sjh4,mostCurrent._listtable._column_type_text);
// An empty reply shows a message box and leaves the table with its columns but no rows.
if (_res.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Data Tidak Ada!"),BA.ObjectToCharSequence("Report"),mostCurrent.activityBA);
 }else {
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
_jt = new anywheresoftware.b4a.objects.collections.Map();
_jt = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get((int) (0))));
// Only the first element's message is checked; when it reads "success", every element, the first
// included, becomes a row, so three elements give rows for c = 0, 1 and 2.
if (_jt.Get((Object)("message")).equals((Object)("success"))) { 
{
final int step1 = 1;
final int limit1 = (int) (_res.getSize()-1);
_c = (int) (0) ;
for (;_c <= limit1 ;_c = _c + step1 ) {
_jt2 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get(_c)));
_kdbrg = BA.ObjectToString(_jt2.Get((Object)("KDBRG")));
_nmbrg = BA.ObjectToString(_jt2.Get((Object)("NMBRG")));
_satuan = BA.ObjectToString(_jt2.Get((Object)("SATUAN")));
_hj1 = anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_jt2.Get((Object)("HJUAL"))),(int) (0),(int) (0));
_hj2 = anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_jt2.Get((Object)("HJ2"))),(int) (0),(int) (0));
_hj3 = anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_jt2.Get((Object)("HJ3"))),(int) (0),(int) (0));
_hj4 = anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_jt2.Get((Object)("HJ4"))),(int) (0),(int) (0));
_hj5 = anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_jt2.Get((Object)("HJ5"))),(int) (0),(int) (0));
_hj6 = anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_jt2.Get((Object)("HJ6"))),(int) (0),(int) (0));
_hbeli = anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_jt2.Get((Object)("HBELI"))),(int) (0),(int) (0));
// Six cells to match the six product columns: code, name and the HJUAL, HJ2, HJ3 and HJ4 prices.
_row = new Object[(int) (6)];
{
int d0 = _row.length;
for (int i0 = 0;i0 < d0;i0++) {
_row[i0] = new Object();
}
}
_row[(int) (0)] = (Object)(_kdbrg);
_row[(int) (1)] = (Object)(_nmbrg);
_row[(int) (2)] = (Object)(_hj1);
_row[(int) (3)] = (Object)(_hj2);
_row[(int) (4)] = (Object)(_hj3);
_row[(int) (5)] = (Object)(_hj4);
_data.Add((Object)(_row));
 }
};
mostCurrent._listtable._setdata(_data);
 };
break;
 };
 break; }
case 1: {
_res = mostCurrent._starter._json2list(_ret);
_jt = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._listtable._clear();
// Customer columns in the order the cells below are filled: code, name, address, phone, city and
// price level.
mostCurrent._listtable._addcolumn("Kode",mostCurrent._listtable._column_type_text).Width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80));
mostCurrent._listtable._addcolumn("Nama",mostCurrent._listtable._column_type_text);
mostCurrent._listtable._addcolumn("Alamat",mostCurrent._listtable._column_type_text);
mostCurrent._listtable._addcolumn("Telp",mostCurrent._listtable._column_type_text);
mostCurrent._listtable._addcolumn("Kota",mostCurrent._listtable._column_type_text);
mostCurrent._listtable._addcolumn("Level Harga",mostCurrent._listtable._column_type_text);
anywheresoftware.b4a.keywords.Common.LogImpl("375497597","res : "+BA.ObjectToString(_res),0);
if (_res.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Data Tidak Ada!"),BA.ObjectToCharSequence("Report"),mostCurrent.activityBA);
 }else {
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
_jt = new anywheresoftware.b4a.objects.collections.Map();
_jt = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get((int) (0))));
if (_jt.Get((Object)("message")).equals((Object)("success"))) { 
{
final int step92 = 1;
final int limit92 = (int) (_res.getSize()-1);
_c = (int) (0) ;
for (;_c <= limit92 ;_c = _c + step92 ) {
_jt2 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get(_c)));
_kdcustomer = BA.ObjectToString(_jt2.Get((Object)("KDCUSTOMER")));
_nmcustomer = BA.ObjectToString(_jt2.Get((Object)("NMCUSTOMER")));
_alamat = BA.ObjectToString(_jt2.Get((Object)("ALAMAT")));
_telp = BA.ObjectToString(_jt2.Get((Object)("TELP")));
_kota = BA.ObjectToString(_jt2.Get((Object)("KOTA")));
_levelharga = BA.ObjectToString(_jt2.Get((Object)("LEVELHARGA")));
_custrow = new Object[(int) (6)];
{
int d0 = _custrow.length;
for (int i0 = 0;i0 < d0;i0++) {
_custrow[i0] = new Object();
}
}
// The cells take the reply values as they are, without converting them to strings.
_custrow[(int) (0)] = _jt2.Get((Object)("KDCUSTOMER"));
_custrow[(int) (1)] = _jt2.Get((Object)("NMCUSTOMER"));
_custrow[(int) (2)] = _jt2.Get((Object)("ALAMAT"));
_custrow[(int) (3)] = _jt2.Get((Object)("TELP"));
_custrow[(int) (4)] = _jt2.Get((Object)("KOTA"));
_custrow[(int) (5)] = _jt2.Get((Object)("LEVELHARGA"));
_data.Add((Object)(_custrow));
 }
};
mostCurrent._listtable._setdata(_data);
 };
break;
 };
 break; }
case 2: {
_res = mostCurrent._starter._json2list(_ret);
anywheresoftware.b4a.keywords.Common.LogImpl("375497644","res : "+BA.NumberToString(_res.getSize()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("375497645","ret : "+_ret,0);
// An empty reply shows a failure toast and leaves the form open. A non-empty reply shows the
// success toast, logs and hides the form.
if (_res.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Data Tidak bisa ditambahkan!"),anywheresoftware.b4a.keywords.Common.True);
 }else {
_jt = new anywheresoftware.b4a.objects.collections.Map();
_jt = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get((int) (0))));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Sukses Ditambahkan"),anywheresoftware.b4a.keywords.Common.True);
if (_jt.Get((Object)("message")).equals((Object)("success"))) { 
{
final int step28 = 1;
final int limit28 = (int) (_res.getSize()-1);
_c = (int) (0) ;
// Logs the first element's KDCUSTOMER once for each element in the reply.
for (;_c <= limit28 ;_c = _c + step28 ) {
anywheresoftware.b4a.keywords.Common.LogImpl("375497656","KDCUSTOMER : "+BA.ObjectToString(_jt.Get((Object)("KDCUSTOMER"))),0);
 }
};
 };
mostCurrent._pnldcust.setVisible(anywheresoftware.b4a.keywords.Common.False);
break;
 };
 break; }
}
;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("375497668",_job._errormessage,0);
 };
// The job is released after both the success and the failure branch.
_job._release();
return "";
}
/**
 * Hides the keyboard, opens the home activity and finishes this one, so back navigation does not
 * return here.
 */
public static String  _lblback_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Hides the form and brings back the add button without sending anything.
 */
public static String  _lblbatalcust_click() throws Exception{
mostCurrent._pnldcust.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnaddcust.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Starts the confirmation state machine; the click returns before the user answers.
 */
public static void  _lblrekamcust_click() throws Exception{
ResumableSub_LblRekamCust_Click rsub = new ResumableSub_LblRekamCust_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LblRekamCust_Click extends BA.ResumableSub {
public ResumableSub_LblRekamCust_Click(rtable parent) {
this.parent = parent;
}
rtable parent;
int _result = 0;

// State machine: asks for confirmation and adds the customer on a positive answer.
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
    switch (state) {
        case -1:
return;

case 0:
this.state = 1;
// "Ya" is the positive button and "Tidak" the negative one; there is no neutral button and the
// dialog is not cancelable. The sub resumes in state 5 with the chosen response.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Yakin ingin menambahkan customer "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.mostCurrent._textnmc.getText()))+" ?"),BA.ObjectToCharSequence("customer"),"Ya","","Tidak",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
// Any response other than POSITIVE ends the sub without sending anything.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_addcust();
 if (true) break;

case 4:
this.state = -1;
 if (true) break;

default:
 if (true) break;
}
          }
}
}
/**
 * Loads all items by waiting for _filtersearch with an empty text, then hides the keyboard.
 */
public static void  _listbrg() throws Exception{
ResumableSub_ListBrg rsub = new ResumableSub_ListBrg(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ListBrg extends BA.ResumableSub {
public ResumableSub_ListBrg(rtable parent) {
this.parent = parent;
}
rtable parent;
boolean _completed = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
    switch (state) {
        case -1:
return;

case 0:
this.state = -1;
// An empty search text selects the unfiltered query in _filtersearch; the sub resumes in state 1
// once the search returns its result.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _filtersearch(""));
this.state = 1;
return;
case 1:
this.state = -1;
_completed = (Boolean) result[0];
parent.mostCurrent._ime.HideKeyboard(parent.mostCurrent.activityBA);
if (true) break;

default:
 if (true) break;
}
          }
}
}
/**
 * Starts the price level loader; the spinner fills only after the query completes.
 */
public static void  _listlh() throws Exception{
ResumableSub_listlh rsub = new ResumableSub_listlh(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_listlh extends BA.ResumableSub {
public ResumableSub_listlh(rtable parent) {
this.parent = parent;
}
rtable parent;
Object _senderfilter = null;
boolean _success = false;
SQL.ResultSetWrapper _rs = null;
int _i = 0;
int _no = 0;
String _skd = "";
String _snm = "";

// State machine: reads the price level names from the settings into the spinner.
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
    switch (state) {
        case -1:
return;

case 0:
this.state = 1;
_senderfilter = new Object();
_senderfilter = parent.mostCurrent._starter._sql.ExecQueryAsync(processBA,"SQL","SELECT * FROM setting LIMIT 2000;",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", processBA, this, _senderfilter);
this.state = 11;
return;
case 11:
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
_i = (int) (0);
_no = (int) (1);
_skd = "";
_snm = "";
if (true) break;

case 4:
this.state = 7;
// Each row of the setting table adds six spinner entries, one per jharga column, each with the
// level number 1 to 6 as text; a single setting row therefore gives six entries numbered 1 to 6.
while (_rs.NextRow()) {
this.state = 6;
if (true) break;
}
if (true) break;

case 6:
this.state = 4;
_i = (int) (_i+1);
_no = (int) (_no+1);
anywheresoftware.b4a.keywords.Common.LogImpl("375694099",_rs.GetString("jharga"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("375694100",_rs.GetString("jharga2"),0);
parent.mostCurrent._sd_lvlharga._add(_rs.GetString("jharga"),_rs.GetString("jharga"),BA.NumberToString(1),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
parent.mostCurrent._sd_lvlharga._add(_rs.GetString("jharga2"),_rs.GetString("jharga2"),BA.NumberToString(2),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
parent.mostCurrent._sd_lvlharga._add(_rs.GetString("jharga3"),_rs.GetString("jharga3"),BA.NumberToString(3),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
parent.mostCurrent._sd_lvlharga._add(_rs.GetString("jharga4"),_rs.GetString("jharga4"),BA.NumberToString(4),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
parent.mostCurrent._sd_lvlharga._add(_rs.GetString("jharga5"),_rs.GetString("jharga5"),BA.NumberToString(5),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
parent.mostCurrent._sd_lvlharga._add(_rs.GetString("jharga6"),_rs.GetString("jharga6"),BA.NumberToString(6),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
 if (true) break;

case 7:
this.state = 10;
_rs.Close();
 if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("375694111",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 10:
this.state = -1;
 if (true) break;

default:
 if (true) break;
}
          }
}
}
/**
 * Empty handler; cell clicks in this table change nothing.
 */
public static String  _listtable_cellclicked(String _columnid,long _rowid) throws Exception{
return "";
}
public static void  _complete(boolean _completed) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Resets the mode to empty; with an empty mode _selectmode finds no match and loads no layout.
 */
public static String  _process_globals() throws Exception{
_strmode = "";
return "";
}
/**
 * Starts the item list refresh; the progress panel is shown at once and hidden by _filtersearch
 * once the rows are set.
 */
public static void  _refreshlist() throws Exception{
ResumableSub_Refreshlist rsub = new ResumableSub_Refreshlist(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Refreshlist extends BA.ResumableSub {
public ResumableSub_Refreshlist(rtable parent) {
this.parent = parent;
}
rtable parent;
Object _senderfilter = null;
boolean _success = false;
SQL.ResultSetWrapper _rs = null;
int _i = 0;
int _no = 0;
String _skd = "";
String _snm = "";
b4xtable._b4xtablecolumn _kdbrgcolumn = null;

// State machine: builds the item table columns from the price level names, then loads the items.
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
    switch (state) {
        case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
_senderfilter = new Object();
_senderfilter = parent.mostCurrent._starter._sql.ExecQueryAsync(processBA,"SQL","SELECT * FROM setting LIMIT 20000;",(List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", processBA, this, _senderfilter);
this.state = 11;
return;
case 11:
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
_i = (int) (0);
_no = (int) (1);
_skd = "";
_snm = "";
if (true) break;

case 4:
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
// The table is cleared and rebuilt for each setting row, so with several rows the column titles of
// the last row are the ones kept.
parent.mostCurrent._listtable._clear();
_kdbrgcolumn = parent.mostCurrent._listtable._addcolumn("Kode Barang",parent.mostCurrent._listtable._column_type_text);
// The code column is narrowed to 80 dip; the other columns keep the table's default width.
_kdbrgcolumn.Width = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80));
parent.mostCurrent._listtable._addcolumn("Nama Barang",parent.mostCurrent._listtable._column_type_text);
parent.mostCurrent._listtable._addcolumn("Harga Jual Karton",parent.mostCurrent._listtable._column_type_text);
// These five names complete the eight columns that _filtersearch fills.
parent.mostCurrent._listtable._addcolumn(_rs.GetString("jharga"),parent.mostCurrent._listtable._column_type_text);
parent.mostCurrent._listtable._addcolumn(_rs.GetString("jharga2"),parent.mostCurrent._listtable._column_type_text);
parent.mostCurrent._listtable._addcolumn(_rs.GetString("jharga3"),parent.mostCurrent._listtable._column_type_text);
parent.mostCurrent._listtable._addcolumn(_rs.GetString("jharga4"),parent.mostCurrent._listtable._column_type_text);
parent.mostCurrent._listtable._addcolumn(_rs.GetString("jharga5"),parent.mostCurrent._listtable._column_type_text);
 if (true) break;

case 7:
this.state = 10;
_rs.Close();
 if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("375366435",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

// Reached after both success and failure, so the items are loaded even when the column names could
// not be read.
case 10:
this.state = -1;
_listbrg();
 if (true) break;

default:
 if (true) break;
}
          }
}
}
/**
 * Sends a listcust request to product.php and shows the progress panel until _jobdone fills the
 * customer table.
 */
public static String  _refreshlistcust() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put((Object)("action="),(Object)("listcust"));
mostCurrent._starter._executephp(getObject(),_map,"listcust","product.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Both modes clear the activity and load the same "laytable" layout with the progress gif; they
 * differ in the title, the add button and the data source. An unmatched _strmode, such as the
 * empty string set by _process_globals, matches no case and leaves the screen empty.
 */
public static String  _selectmode() throws Exception{
switch (BA.switchObjectToInt(_strmode,"Barang","Customer")) {
case 0: {
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("laytable",mostCurrent.activityBA);
mostCurrent._progbar._setgif(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rcs.gif");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("DAFTAR BARANG"));
mostCurrent._btnaddcust.setVisible(anywheresoftware.b4a.keywords.Common.False);
_refreshlist();
 break; }
case 1: {
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("laytable",mostCurrent.activityBA);
mostCurrent._progbar._setgif(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rcs.gif");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("DAFTAR PELANGGAN"));
mostCurrent._btnaddcust.setVisible(anywheresoftware.b4a.keywords.Common.True);
_refreshlistcust();
 break; }
}
;
return "";
}
/**
 * Empty; query completions are received by the state machines that wait for sql_querycomplete.
 */
public static void  _sql_querycomplete(boolean _success,SQL.ResultSetWrapper _rs) throws Exception{
}
}
