/*
 * An Android activity that lists sales orders for a date range and a set of filter choices. It
 * lets the user pick the two dates from a dialog, open a listed order in the order class, and
 * export the list as a PDF. Android lifecycle calls are relayed to processBA, which raises named
 * events such as activity_create, activity_resume, clicks and job callbacks that land in the
 * static underscore methods; those methods reach the views through the static mostCurrent
 * instance. On create, _selectmode loads a layout, fills the spinners and sets both dates to
 * today; in "ListOrder" mode it then starts a "listorder" job through starter._executephp with
 * this class as target. _jobdone turns that reply into starter._piutanginfo rows, adds one empty
 * panel per row to _clvlistoj and sums the total, and _clvlistoj_visiblerangechanged loads the row
 * layout only into panels near the visible range.
 */
package rcs.myerazi.abadmart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.ble.encoding;
import b4a.example.ble.esc_pos;
import b4a.example.dateutils;
import b4a.example3.customlistview;

import de.donmanfred.PDFDocumentWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so BA can register menu items through addMenuItem; most state is static,
 * so a recreated instance picks up the same filters, mode and processBA.
 */
public class listorder extends Activity implements B4AActivity{
	/**
	 * The instance that events act on: set in onCreate and onResume, and cleared in onPause unless
	 * dontPause is set. Every static handler below dereferences it, so they rely on it being
	 * non-null.
	 */
	public static listorder mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout; onCreate resets it, so each new
	 * instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; afterFirstLayout
	 * passes it as the first-time flag and then clears it.
	 */
	static boolean isFirst = true;

	/**
	 * Built by the first onCreate in the process from the application context, then reused by
	 * later instances, so event subs are loaded only once.
	 */
	public static BA processBA;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = false;
	/**
	 * With includeTitle false, onCreate asks for a window without a title bar.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes that
     * instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;

    /**
     * _filedir and _filename locate the PDF. _process_globals sets the external storage root and
     * "Laporan.pdf", and _lbltopdf_click replaces the name with the current time text before each
     * export. _createpdfdoc writes to that path and _showpdf opens the same path.
     */
    public static String _filedir = "";
    public static String _filename = "";
    /**
     * One PDFDocumentWrapper for the whole process; _createpdfdoc initializes it again on every
     * export.
     */
    public static PDFDocumentWrapper _pdf;
    /**
     * _sjenis and _sjjenis are the two spinner filters; _globals sets both to "(ALL)", and the
     * item-click handlers replace them with the value that matches the chosen item text.
     */
    public static String _sjenis = "";
    public static String _sjjenis = "";
    /**
     * _strmode selects what the screen does. _selectmode acts on "ListOrder" or "ListPos",
     * _lblsearch_click acts on "ListOrder" or "ListJual", and _showreport picks its total label
     * from it. Other values make those branches do nothing or take the default.
     */
    public static String _strmode = "";
    /**
     * Set from the user spinner's help text and sent by _viewreportkasir.
     */
    public static String _suser = "";
    public static String _swilayah = "";
    /**
     * _tgl1 and _tgl2 copy a date label's text only after a date is confirmed in its dialog; the
     * requests read the labels themselves.
     */
    public static String _tgl1 = "";
    public static String _tgl2 = "";
    /**
     * Running sum of TOTALRP over the rows of the last "listorder" reply. It is reset before the
     * rows are added and shown in _lbltotal afterwards.
     */
    public static double _totpenjualan;

	public listorder() {
	}
	/**
	 * _activity is built in afterFirstLayout and stays null until then; onPause uses that to skip
	 * instances that were never fully created.
	 */
	ActivityWrapper _activity;
	BA activityBA;
    /**
     * Filled by addMenuItem during activity_create and turned into real menu entries in
     * onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        
		// Only the first instance in the process builds processBA. It binds it to the application
		// context so it outlives this activity, loads the class's subs and records the display
		// density.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.listorder");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
        else if (previousOne != null) {
			// Finishes the instance recorded at its last non-finishing pause, unless that instance
			// is already gone or is this one.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (listorder).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout has built the activity BA and raised
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// A window feature must be requested before setContentView, so this step comes before the
		// layout is set.
		if (!includeTitle) {
			this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		}
		
		// Drops the previous instance's activity BA; afterFirstLayout installs the new one once
		// the layout is measured.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Each instance starts unmeasured; WaitForLayout polls every 5 ms until the BALayout has a
		// width.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The same runnable is passed to startFromActivity, and it is posted here only when that
        // call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the current instance's layout until it has a nonzero width. It then copies the
	 * measured size into the layout params and calls afterFirstLayout once, guarded by the static
	 * flag.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Stops when the work is already done or when no instance is current.
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the layout is not measured yet, so the runnable reposts itself 5
            // ms later instead of building views on a zero-size layout.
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
	 * Builds the activity-level BA and wrapper, sets up process and activity globals, raises
	 * activity_create and then the first activity_resume. onResume only posts later resumes,
	 * because activityBA is still null on the first one.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll was pending; in that case this
        // one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.listorder");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "rcs.myerazi.abadmart.listorder", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before activity globals, and both run before activity_create, so the
        // handlers find every field set when they first run.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (listorder) Create " + (isFirst ? "(first time)" : "") + " **");
        // Raises activity_create, which lands in _activity_create and builds the screen through
        // _selectmode.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can lead to another instance becoming current; the resume steps run only
		// if this one still is.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (listorder) Resume **");
        processBA.raiseEvent(null, "activity_resume", (Object[])null);
        // On API 11 and later the options menu is rebuilt by reflection, so menu items added
        // during activity_create appear; a failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
             try {
                 Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; errors from the reflective calls are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when there are no items means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    // addToBar items go into the action bar when there is room;
                    // SHOW_AS_ACTION_IF_ROOM is set by reflection on API 11 and later.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each item raises its event name in lower case with "_click" appended.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar home button raises activity_actionbarhomeclick and is reported as handled.
    // Other items go to the superclass, since they already have their own click listeners.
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
    // Always returns true, so the menu is shown whatever the hook does.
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
       // The event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item's title as sender and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class used as the target for StartActivity and for starter._executephp, so job
     * replies reach this activity.
     */
    public static Class<?> getObject() {
		return listorder.class;
	}
	/**
	 * Null until the first key event; then they cache whether an activity_keypress or
	 * activity_keyup sub exists, so each lookup runs once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any sub sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// With an activity_keypress sub, Back on API 18 and later is handled in a posted
			// runnable and consumed right away. Other keys are handled inline and reach the
			// superclass only when the sub returns false.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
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
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Calls activity_keypress and turns its answer into the key result. Null or true consumes the
	 * key; false on Back finishes the activity; false on any other key lets the default handling
	 * run.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same pattern as onKeyDown, for activity_keyup: a null or true result consumes the key,
        // and false passes it to the superclass.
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
		// Stores the new intent, so later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance that never reached afterFirstLayout, or is no longer current, skips the
        // pause steps.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (listorder) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (listorder) Pause event (activity is not paused). **");
        // activity_pause receives UserClosed from isFinishing, which is true when the activity is
        // closing rather than going to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, events are paused and mostCurrent is cleared, so handlers that
        // run while paused find no instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so a new instance created later can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne when this activity is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // This instance becomes current again before the resume event is posted.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is raised from a posted message rather than inline, so it runs after
        	// onResume returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. When it runs, it raises activity_resume only if that same
     * activity is still current; if another instance took over, or onPause cleared mostCurrent,
     * the message is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			listorder current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (listorder) Resume **");
		    if (current == mostCurrent)
		        processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Forwards the result to processBA first, then runs the onactivityresult hook with the
		// request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals", which lands in _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, carrying the permission name and
        // whether its grant result equals PERMISSION_GRANTED; both arrays are read at the same
        // index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Runs initializeProcessGlobals on the package's main class by reflection; any failure is
     * rethrown as a RuntimeException, which stops activity creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public LabelWrapper _lblback = null;
public LabelWrapper _lbltitle = null;
public WebViewWrapper _wvreport = null;
public LabelWrapper _lbltotal = null;
/**
 * _datetemplate and _dialog are shared by both date labels; _tanggal initializes them and
 * _setlighttheme colours them.
 */
public b4xdatetemplate _datetemplate = null;
public b4xdialog _dialog = null;
public LabelWrapper _lbltgl1 = null;
public LabelWrapper _lbltgl2 = null;
public B4XViewWrapper.XUI _xui = null;
public LabelWrapper _lblsearch = null;
public IME _ime = null;
public LabelWrapper _lblnmtot = null;
public LabelWrapper _lbltopdf = null;
public PanelWrapper _pnlreport = null;
/**
 * _lblno, _lbltgl, _lblcust, _lbljml and _lblstatus are the labels of one row.
 * _clvlistoj_visiblerangechanged writes them right after loading "listojitem" into a row panel, so
 * they serve whichever row was loaded last.
 */
public LabelWrapper _lblno = null;
public LabelWrapper _lblwilayah = null;
public customlistview _clvpenjualan = null;
public ButtonWrapper _btnsearch = null;
public EditTextWrapper _txtsearch = null;
public LabelWrapper _lbldtotal = null;
public LabelWrapper _lbltotpenjualan = null;
public LabelWrapper _label1 = null;
public LabelWrapper _lblnmwilayah = null;
public PanelWrapper _pnldpenjualan = null;
public LabelWrapper _lblnmtotal = null;
public LabelWrapper _lblclose = null;
public LabelWrapper _lblhtgl1 = null;
public LabelWrapper _lblhtgl2 = null;
/**
 * Progress panel: shown when a request is sent and hidden by _jobdone or by
 * _wvreport_pagefinished.
 */
public PanelWrapper _pnlprogres = null;
public b4xgifview _progbar = null;
/**
 * _sds1 and _sdsjjual hold the fixed filter choices added in _selectmode; _sdsuser supplies _suser
 * through its help text.
 */
public sd_spinner _sds1 = null;
public sd_spinner _sdsuser = null;
public sd_spinner _sdsjjual = null;
public LabelWrapper _lbltgl = null;
public LabelWrapper _lblcust = null;
public LabelWrapper _lbljml = null;
public LabelWrapper _lblstatus = null;
/**
 * The order list. Each row's value is a starter._piutanginfo, and each panel stays empty until it
 * comes near the visible range.
 */
public customlistview _clvlistoj = null;
public dateutils _dateutils = null;
public encoding _encoding = null;
public esc_pos _esc_pos = null;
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
public multipartpost _multipartpost = null;
public order _order = null;
public penjualan _penjualan = null;
public piutang _piutang = null;
public product _product = null;
public rtable _rtable = null;
public sinkron _sinkron = null;
public sr _sr = null;
public starter _starter = null;
public user _user = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Runs on every create, first or not, so the screen is rebuilt from _strmode each time; the IME
 * object gets the event prefix "IME" before the layout loads.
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
/**
 * _value is the starter._piutanginfo stored with the clicked row by _jobdone; the log shows its
 * order number and amount.
 */
public static String  _clvlistoj_itemclick(int _index,Object _value) throws Exception{
starter._piutanginfo _items = null;
_items = (starter._piutanginfo)(_value);
Common.LogImpl("360489730",Common.SmartStringFormatter("",(Object)(_items.notran))+" Harga "+Common.SmartStringFormatter("",(Object)(_items.jumlah)),0);
// order receives the order number and mode through its static fields, which are set before
// StartActivity.
order._snotrans = _items.notran;
order._strmode = "listorderjual";
Common.StartActivity(processBA,(Object)(order.getObject()));
return "";
}
/**
 * Loads and clears row layouts around the visible range. For example, with rows 10 to 14 visible
 * in a list of 100, panels 5 to 19 are scanned. Panels 6 to 18 get the layout if they are empty,
 * and the edge panels 5 and 19 lose their views. With rows 2 to 6 visible, the scan starts at 0,
 * loads 0 to 10 and clears 11. An empty list gives a limit of -1, so nothing runs.
 */
public static String  _clvlistoj_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
int _i = 0;
starter._piutanginfo _items = null;
B4XViewWrapper _p = null;
{
final int step2 = 1;
// Range covers five rows either side of the visible ones, clamped to the list bounds.
final int limit2 = (int) (Common.Min((_lastindex+5),mostCurrent._clvlistoj._getsize()-1));
_i = (int) (Common.Max(0,_firstindex-5)) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_p = new B4XViewWrapper();
_p = mostCurrent._clvlistoj._getpanel(_i);
// only items near the visible range keep their layout loaded
if (_i>_firstindex-5 && _i<_lastindex+5) { 
// Filled panels are skipped, so scrolling back does not reload a row that still has its views.
if (_p.getNumberOfViews()==0) { 
_items = (starter._piutanginfo)(mostCurrent._clvlistoj._getvalue(_i));
_p.LoadLayout("listojitem",mostCurrent.activityBA);
mostCurrent._lblno.setText(BA.ObjectToCharSequence(_items.notran));
mostCurrent._lbltgl.setText(BA.ObjectToCharSequence(_items.tgl));
mostCurrent._lblcust.setText(BA.ObjectToCharSequence(_items.customer));
// The amount is shown with no decimal places.
mostCurrent._lbljml.setText(BA.ObjectToCharSequence(Common.NumberFormat(_items.jumlah,0,0)));
// stfaktur comes from the STSR field of the reply and decides between the two status texts.
if (_items.stfaktur==Common.True) { 
mostCurrent._lblstatus.setText(BA.ObjectToCharSequence("Sudah Di Fakturkan"));
 }else {
mostCurrent._lblstatus.setText(BA.ObjectToCharSequence("Belum Di Fakturkan"));
 };
 };
 }else {
if (_p.getNumberOfViews()>0) { 
_p.RemoveAllViews();
 };
 };
 }
};
return "";
}
/**
 * Writes the list as shown into _filedir/_filename: on each A4 page the title and the dates, the
 * column heads and up to 40 rows; the total follows the last row. _lbltopdf_click then opens it.
 */
public static String  _createpdfdoc() throws Exception{
de.donmanfred.PageInfoWrapper _pageinfo = null;
de.donmanfred.PageWrapper _pg = null;
CanvasWrapper _cs = null;
TypefaceWrapper _font = null;
starter._piutanginfo _items = null;
String[] _cols = null;
// Column x positions in points for No, date, customer, amount and status. The amount is drawn
// right-aligned, so its digits end at 400, just before the status column at 415.
float[] _xs = new float[]{30f,100f,160f,400f,415f};
float _y = 0f;
// The row count is read once; the loop bound and the last-page test both use it.
int _n = mostCurrent._clvlistoj._getsize();
_font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD);
_pdf.Initialize(processBA,"");
// An empty list still gives one page with the title, the dates and the total.
for (int _first = 0; _first == 0 || _first < _n; _first = _first + 40) {
_pageinfo = new de.donmanfred.PageInfoWrapper();
// A4 portrait, 595 by 842 points. The page number is _first/40+1, so 85 rows give pages 1, 2 and
// 3, starting at rows 0, 40 and 80.
_pageinfo.Initialize(processBA,(int) (595),(int) (842),(int) (_first/40+1),null);
_pg = (de.donmanfred.PageWrapper) AbsObjectWrapper.ConvertToWrapper(new de.donmanfred.PageWrapper(), _pdf.startPage(_pageinfo.getObject()));
_cs = _pg.getCanvas();
// The title and the date range are two lines centred on x 297, half the page width, starting at y
// 40.
_drawmultilinetext(_cs,mostCurrent._lbltitle.getText()+Common.CRLF+mostCurrent._lbltgl1.getText()+" s/d "+mostCurrent._lbltgl2.getText(),297.0f,40.0f,_font,14.0f,Common.Colors.Blue,"CENTER",6.0f);
_y = 100.0f;
// Row _first-1 is the column heads; the amount column is right-aligned at its x.
for (int _i = _first-1; _i < Common.Min(_first+40,_n); _i++) {
// Example for the last page of 85 rows: _first 80 runs _i from 79 to 84, so 79 draws the heads and
// 80 to 84 draw five rows.
if (_i < _first) {
_cols = new String[]{"No","Tanggal","Customer","Jumlah","Status"};
 }else {
_items = (starter._piutanginfo)(mostCurrent._clvlistoj._getvalue(_i));
// Amounts use no decimal places, and the status text comes from stfaktur as in the on-screen list.
_cols = new String[]{_items.notran,_items.tgl,_items.customer,Common.NumberFormat(_items.jumlah,(int) (0),(int) (0)),_items.stfaktur ? "Sudah Di Fakturkan" : "Belum Di Fakturkan"};
 };
for (int _c = 0; _c < 5; _c++) {
// Heads are bold and rows use the default typeface, all at 10 points.
_cs.DrawText(mostCurrent.activityBA,_cols[_c],_xs[_c],_y,_i < _first ? _font.getObject() : android.graphics.Typeface.DEFAULT,10.0f,Common.Colors.Black,_c == 3 ? Paint.Align.RIGHT : Paint.Align.LEFT);
 }
// Rows advance 16 points. A full page of heads plus 40 rows ends at y 756, and the total sits 8
// points lower at 764, inside the 842-point page.
_y = _y + 16;
 }
// Only the last page gets the total. For 80 rows the test holds at _first 40, since 80 >= 80; for
// an empty list it holds on the single page.
if (_first+40 >= _n) {
_cs.DrawText(mostCurrent.activityBA,"Total",_xs[2],_y+8,_font.getObject(),10.0f,Common.Colors.Black,Paint.Align.LEFT);
// The total is copied from _lbltotal, so it matches what the screen shows.
_cs.DrawText(mostCurrent.activityBA,mostCurrent._lbltotal.getText(),_xs[3],_y+8,_font.getObject(),10.0f,Common.Colors.Black,Paint.Align.RIGHT);
 };
// Each page is finished before the next one starts; writeTo runs once, after all pages.
_pdf.finishPage(_pg.getObject());
 }
_pdf.writeTo(_filedir,_filename);
return "";
}
/**
 * Draws each line of the text, split at "\n", at the same x. Each line moves down by the height of
 * the whole text, measured once, plus _spaceincrease. The title from _createpdfdoc joins its lines
 * with Common.CRLF, and _align is turned into a Paint.Align by its name, such as "CENTER".
 */
public static String  _drawmultilinetext(CanvasWrapper _canvas,String _text,float _x,float _y,TypefaceWrapper _tf,float _textsize,int _color,String _align,float _spaceincrease) throws Exception{
String[] _sa = null;
String _str = "";
float _textheight = 0f;
_textheight = (float) (_canvas.MeasureStringHeight(_text,(android.graphics.Typeface)(_tf.getObject()),_textsize));
_sa = Regex.Split("\n",_text);
{
final String[] group4 = _sa;
final int groupLen4 = group4.length
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_str = group4[index4];
_canvas.DrawText(mostCurrent.activityBA,_str,_x,_y,(android.graphics.Typeface)(_tf.getObject()),_textsize,_color,BA.getEnumFromString(Paint.Align.class,_align));
_y = (float) (_y+_textheight+_spaceincrease);
 }
};
return "";
}
/**
 * Creates fresh wrappers for every view field and resets the dates, the filters and _totpenjualan.
 * It runs from initializeGlobals before activity_create loads any layout.
 */
public static String  _globals() throws Exception{
mostCurrent._lblback = new LabelWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._wvreport = new WebViewWrapper();
mostCurrent._lbltotal = new LabelWrapper();
_totpenjualan = 0;
mostCurrent._datetemplate = new b4xdatetemplate();
mostCurrent._dialog = new b4xdialog();
mostCurrent._lbltgl1 = new LabelWrapper();
mostCurrent._lbltgl2 = new LabelWrapper();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._lblsearch = new LabelWrapper();
mostCurrent._ime = new IME();
_tgl1 = "";
_tgl2 = "";
_swilayah = "";
// _sjenis and _sjjenis start at "(ALL)", the value their spinners give for "Semua"; _suser starts
// at "(ALL)" too.
_sjenis = "(ALL)";
_sjjenis = "(ALL)";
_suser = "(ALL)";
mostCurrent._lblnmtot = new LabelWrapper();
mostCurrent._lbltopdf = new LabelWrapper();
mostCurrent._pnlreport = new PanelWrapper();
mostCurrent._lblno = new LabelWrapper();
mostCurrent._lblwilayah = new LabelWrapper();
mostCurrent._clvpenjualan = new customlistview();
mostCurrent._btnsearch = new ButtonWrapper();
mostCurrent._txtsearch = new EditTextWrapper();
mostCurrent._lbldtotal = new LabelWrapper();
mostCurrent._lbltotpenjualan = new LabelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._lblnmwilayah = new LabelWrapper();
mostCurrent._pnldpenjualan = new PanelWrapper();
mostCurrent._lblnmtotal = new LabelWrapper();
mostCurrent._lblclose = new LabelWrapper();
mostCurrent._lblhtgl1 = new LabelWrapper();
mostCurrent._lblhtgl2 = new LabelWrapper();
mostCurrent._pnlprogres = new PanelWrapper();
mostCurrent._progbar = new b4xgifview();
mostCurrent._sds1 = new sd_spinner();
mostCurrent._sdsuser = new sd_spinner();
mostCurrent._sdsjjual = new sd_spinner();
mostCurrent._lbltgl = new LabelWrapper();
mostCurrent._lblcust = new LabelWrapper();
mostCurrent._lbljml = new LabelWrapper();
mostCurrent._lblstatus = new LabelWrapper();
mostCurrent._clvlistoj = new customlistview();
return "";
}
/**
 * Called with each finished httpjob; the work runs in ResumableSub_JobDone so it can pause with
 * Sleep.
 */
public static void  _jobdone(httpjob _job) throws Exception{
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
/**
 * Handles every HTTP job started with this activity as target. Only the "listorder" job builds the
 * list; jobs named "userlist", "jualwilayah" or "lapkasir" get no branch here and are only
 * released.
 */
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(listorder parent,httpjob _job) {
this.parent = parent;
this._job = _job;
}
listorder parent;
httpjob _job;
List _res = null;
int _storder = 0;
int _stsr = 0;
Map _m = null;
double _stot = 0;
double _sbayar = 0;
int _no = 0;
String _jobresult = "";
String _jobtag = "";
double _tottrans = 0;
int _i = 0;
starter._piutanginfo _id = null;
B4XViewWrapper _pnl = null;
int loopStep;
int loopLimit;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The states run in a loop: each case sets the next state and breaks. Returning in case 14
    // suspends the sub until Sleep resumes it at state 44, and state -1 ends it.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
// The progress panel is hidden first, for failed and successful jobs alike.
mostCurrent._pnlprogres.setVisible(Common.False);
break;

case 1:
state = 43;
// A failed job goes to state 42, which logs _errormessage; both paths end in state 43.
if (_job._success) { 
state = 3;
}else {
state = 42;
}
break;

case 3:
state = 4;
// The reply body is read as a string once and kept for parsing and logging.
_jobresult = _job._getstring();
_jobtag = BA.ObjectToString(_job._tag);
_res = new List();
Common.LogImpl("359637771","job re : "+_jobresult,0);
Common.LogImpl("359637772","jobname : "+_job._jobname,0);
break;

case 4:
state = 40;
// Only jobs named "listorder" enter the list branch; any other name jumps to state 40 and then to
// the release.
if (BA.switchObjectToInt(_job._jobname,"listorder")==0) {
state = 6;
}
break;

case 6:
state = 7;
_res = starter._json2list(_jobresult);
Common.LogImpl("359637777",_jobresult,0);
break;

case 7:
state = 39;
// An empty JSON list shows a message box and leaves the current rows and total as they were.
if (_res.getSize()==0) { 
state = 9;
}else {
state = 11;
}
break;

case 9:
state = 39;
Common.Msgbox(BA.ObjectToCharSequence("Data Tidak Ada!"),BA.ObjectToCharSequence("Report"),mostCurrent.activityBA);
break;

case 11:
state = 12;
// The counters and a fresh Map are set up before the first element is examined.
_storder = (int) (0);
_stsr = (int) (0);
_tottrans = 0;
_m = new Map();
// Only the first element is checked for "message" equal to "success"; any other value leaves the
// list untouched.
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get((int) (0))));
break;

case 12:
state = 38;
if ((_m.Get((Object)("message"))).equals((Object)("success"))) { 
state = 14;
}else {
state = 37;
}
break;

case 14:
state = 15;
// The old rows are cleared before the new ones are added.
mostCurrent._clvlistoj._clear();
// Sleep(0) yields to the message loop so the cleared list is processed before new rows are added.
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 44;
return;

case 44:
this.state = 15;
// The totals and the running number are reset after the yield and before the loop.
_stot = 0;
_sbayar = 0;
_no = 0;
_totpenjualan = 0;
break;

case 15:
state = 35;
loopStep = 1;
loopLimit = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 45;
break;

case 45:
this.state = 35;
// Loop test for a step of 1: the loop runs while _i <= size-1, and state 46 adds the step and
// comes back here.
if ((loopStep > 0 && _i <= loopLimit) || (loopStep < 0 && _i >= loopLimit)) this.state = 17;
break;

case 46:
this.state = 45;
_i = _i + loopStep;
break;

case 17:
this.state = 18;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get(_i)));
// _no numbers the rows from 1, in reply order.
_no = (int) (_no+1);
_id = new starter._piutanginfo();
_id.Initialize();
_id.no = _no;
_id.notran = BA.ObjectToString(_m.Get((Object)("NOSO")));
// TGL goes through starter._formattanggal before it is stored.
_id.tgl = starter._formattanggal(BA.ObjectToString(_m.Get((Object)("TGL"))));
_id.customer = BA.ObjectToString(_m.Get((Object)("NMCUSTOMER")));
break;

case 18:
state = 23;
// A missing TOTALRP gives the row 0 and adds nothing to the total; _stot holds only the current
// row's amount.
if (_m.Get((Object)("TOTALRP"))== null) { 
state = 20;
}else {
state = 22;
}
break;

case 20:
state = 23;
_id.jumlah = 0;
_stot = 0;
break;

case 22:
state = 23;
_id.jumlah = BA.ObjectToNumber(_m.Get((Object)("TOTALRP")));
_stot = BA.ObjectToNumber(_m.Get((Object)("TOTALRP")));
break;

case 23:
state = 24;
Common.LogImpl("359637817",BA.ObjectToString(_m.Get((Object)("STBAYAR"))),0);
break;

case 24:
state = 29;
// STBAYAR equal to the string "1" sets stproses; any other value clears it.
if ((_m.Get((Object)("STBAYAR"))).equals((Object)("1"))) { 
state = 26;
}else {
state = 28;
}
break;

case 26:
state = 29;
_id.stproses = Common.True;
break;

case 28:
state = 29;
_id.stproses = Common.False;
break;

case 29:
state = 34;
// STSR equal to "1" sets stfaktur, which later picks the status text in the list and in the PDF.
if ((_m.Get((Object)("STSR"))).equals((Object)("1"))) { 
state = 31;
}else {
state = 33;
}
break;

case 31:
state = 34;
_id.stfaktur = Common.True;
break;

case 33:
state = 34;
_id.stfaktur = Common.False;
break;

case 34:
state = 46;
// Example: amounts of 150000, missing and 25000 give _totpenjualan 175000.
_totpenjualan = _totpenjualan+_stot;
_pnl = new B4XViewWrapper();
// Each row gets an empty panel as wide as the list and 50 dip high; the row layout is loaded later
// by _clvlistoj_visiblerangechanged.
_pnl = B4XViewWrapper.XUI.CreatePanel(processBA,"");
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._clvlistoj._asview().getWidth(),Common.DipToCurrent((int) (50)));
mostCurrent._clvlistoj._add(_pnl,(Object)(_id));
break;

case 35:
state = 38;
// After the last row, the total is shown with no decimal places.
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(Common.NumberFormat(_totpenjualan,(int) (0),(int) (0))));
break;

case 37:
state = 38;
break;

case 38:
state = 39;
break;

case 39:
state = 40;
break;

case 40:
state = 43;
break;

case 42:
state = 43;
Common.LogImpl("359637846",_job._errormessage,0);
break;

// Every path ends here, so the job is released whether it failed, had another name, came back
// empty or filled the list.
case 43:
state = -1;
_job._release();
break;

default:
break;
        }
    }
}
}
/**
 * Hides the keyboard, starts home, then finishes this activity so Back does not return to it.
 */
public static String  _lblback_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
Common.StartActivity(processBA,(Object)(home.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Hides and disables the detail panel together with its close label.
 */
public static String  _lblclose_click() throws Exception{
mostCurrent._pnldpenjualan.setEnabled(Common.False);
mostCurrent._pnldpenjualan.setVisible(Common.False);
mostCurrent._lblclose.setVisible(Common.False);
return "";
}
/**
 * Sends the request again for the current _strmode and dates. "ListOrder" sets the title and
 * reloads the order list, "ListJual" asks for the per-region report, and other modes do nothing.
 */
public static String  _lblsearch_click() throws Exception{
switch (BA.switchObjectToInt(_strmode,"ListOrder","ListJual")) {
case 0:
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("DAFTAR ORDER PENJUALAN"));
_viewlistorder();
 break;
case 1:
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN PENJUALAN PER WILAYAH"));
_viewreportjualwilayah();
 break;
}
;
return "";
}
/**
 * Starts ResumableSub_LblTGL1_Click, which shows the shared date dialog and waits for its
 * "complete" result.
 */
public static void  _lbltgl1_click() throws Exception{
ResumableSub_LblTGL1_Click rsub = new ResumableSub_LblTGL1_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LblTGL1_Click extends BA.ResumableSub {
public ResumableSub_LblTGL1_Click(listorder parent) {
this.parent = parent;
}
listorder parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = -1;
// The date format is set before the dialog, so _updatelabel1 writes the date as day-month-year
// with dashes.
DateTime.setDateFormat("dd-MM-yyyy");
// Only a picked date (POSITIVE) updates the label and _tgl1; cancel keeps them.
Common.WaitFor("complete", processBA, this, (Object)(mostCurrent._dialog._showtemplate(mostCurrent._datetemplate,"","","CANCEL")));
this.state = 1;
return;

case 1:
this.state = -1;
// result[0] is the dialog response; only POSITIVE copies the picked date into the label and into
// _tgl1.
_result = (Integer) result[0];
if (_result==Common.DialogResponse.POSITIVE) { 
_updatelabel1();
_tgl1 = mostCurrent._lbltgl1.getText();
}
break;

default:
break;
            }
        }
    }
}
/**
 * Same as the first date label, for _lbltgl2 and _tgl2; both labels use one _datetemplate, so it
 * holds whichever date was picked last.
 */
public static void  _lbltgl2_click() throws Exception{
ResumableSub_LblTGL2_Click rsub = new ResumableSub_LblTGL2_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LblTGL2_Click extends BA.ResumableSub {
public ResumableSub_LblTGL2_Click(listorder parent) {
this.parent = parent;
}
listorder parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = -1;
DateTime.setDateFormat("dd-MM-yyyy");
Common.WaitFor("complete", processBA, this, (Object)(mostCurrent._dialog._showtemplate(mostCurrent._datetemplate,"","","CANCEL")));
this.state = 1;
return;

case 1:
this.state = -1;
_result = (Integer) result[0];
if (_result==Common.DialogResponse.POSITIVE) { 
_updatelabel2();
_tgl2 = mostCurrent._lbltgl2.getText();
}
break;

default:
break;
            }
        }
    }
}
/**
 * Names the file after the current time text, writes the PDF, then opens it; _showpdf needs the
 * file to be written already.
 */
public static String  _lbltopdf_click() throws Exception{
_filename = DateTime.Time(DateTime.getNow());
_createpdfdoc();
_showpdf();
return "";
}
/**
 * Hides and disables the detail panel but, unlike _lblclose_click, leaves the close label as it
 * is.
 */
public static String  _lbltutup_click() throws Exception{
mostCurrent._pnldpenjualan.setEnabled(Common.False);
mostCurrent._pnldpenjualan.setVisible(Common.False);
return "";
}
/**
 * Starts a "userlist" job on jual.php with this class as target and shows the progress panel until
 * _jobdone hides it.
 */
public static String  _listuserkasir() throws Exception{
Map _m = null;
_m = new Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("userlist"));
starter._executephp(listorder.getObject(),_m,"userlist","jual.php","");
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
/**
 * Process-wide defaults: an empty mode, a new PDF wrapper, the external storage root as the folder
 * and "Laporan.pdf" as the file name.
 */
public static String  _process_globals() throws Exception{
_strmode = "";
_pdf = new PDFDocumentWrapper();
_filedir = "";
_filedir = File.getDirRootExternal();
_filename = "Laporan.pdf";
return "";
}
/**
 * Maps the chosen item text to a filter value: "Semua" to "(ALL)", "Kios" to "KIOS", "Eceran" to
 * "ECERAN". Any other text leaves _sjenis as it was.
 */
public static String  _sds1_itemclick(int _position,String _itemtext) throws Exception{
if (mostCurrent._sds1._getitem(_position).equals((Object)("Semua"))) { 
_sjenis = "(ALL)";
Common.LogImpl("360227589",_sjenis,0);
 }else if(mostCurrent._sds1._getitem(_position).equals((Object)("Kios"))) { 
_sjenis = "KIOS";
Common.LogImpl("360227592",_sjenis,0);
 }else if(mostCurrent._sds1._getitem(_position).equals((Object)("Eceran"))) { 
_sjenis = "ECERAN";
Common.LogImpl("360227595",_sjenis,0);
 };
return "";
}
/**
 * Same mapping for _sjjenis: "Toko" and "Kampas" are kept as written, and "Semua" becomes "(ALL)".
 */
public static String  _sdsjjual_itemclick(int _position,String _itemtext) throws Exception{
if (mostCurrent._sdsjjual._getitem(_position).equals((Object)("Semua"))) { 
_sjjenis = "(ALL)";
Common.LogImpl("360358661",_sjjenis,0);
 }else if(mostCurrent._sdsjjual._getitem(_position).equals((Object)("Toko"))) { 
_sjjenis = "Toko";
Common.LogImpl("360358664",_sjjenis,0);
 }else if(mostCurrent._sdsjjual._getitem(_position).equals((Object)("Kampas"))) { 
_sjjenis = "Kampas";
Common.LogImpl("360358667",_sjjenis,0);
 };
return "";
}
public static String  _sdsuser_itemclick(int _position,String _itemtext) throws Exception{
// Stores the help text of the chosen item, not its shown text.
_suser = mostCurrent._sdsuser._gethelptext(_position);
return "";
}
/**
 * Builds the screen for _strmode. Both modes clear the activity, load a layout, set the progress
 * GIF and title, and hide the search box. Both add three items to each filter spinner, request the
 * user list and set both dates to today. Only "ListOrder" then requests the orders, and any other
 * mode loads no layout.
 */
public static String  _selectmode() throws Exception{
switch (BA.switchObjectToInt(_strmode,"ListOrder","ListPos")) {
case 0:
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("listorderjual",mostCurrent.activityBA);
mostCurrent._progbar._setgif(File.getDirAssets(),"rcs.gif");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("DAFTAR ORDERAN PENJUALAN"));
mostCurrent._txtsearch.setVisible(Common.False);
mostCurrent._sds1._add("Semua","",BA.NumberToString(1),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))));
mostCurrent._sds1._add("Kios","",BA.NumberToString(2),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))));
mostCurrent._sds1._add("Eceran","",BA.NumberToString(3),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))));
mostCurrent._sdsjjual._add("Semua","",BA.NumberToString(1),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))));
mostCurrent._sdsjjual._add("Toko","",BA.NumberToString(2),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))));
mostCurrent._sdsjjual._add("Kampas","",BA.NumberToString(3),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))));
_listuserkasir();
// _tanggal must run before _viewlistorder, which reads the date labels that _tanggal fills.
_tanggal();
// The user-list and order requests both show the progress panel, and whichever job finishes first
// in _jobdone hides it.
_viewlistorder();
 break;
case 1:
mostCurrent._activity.RemoveAllViews();
// This mode loads "ListOrderJual" and sends no order request.
mostCurrent._activity.LoadLayout("ListOrderJual",mostCurrent.activityBA);
mostCurrent._progbar._setgif(File.getDirAssets(),"rcs.gif");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN PENJUALAN"));
mostCurrent._txtsearch.setVisible(Common.False);
mostCurrent._sds1._add("Semua","",BA.NumberToString(1),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))));
mostCurrent._sds1._add("Kios","",BA.NumberToString(2),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))));
mostCurrent._sds1._add("Eceran","",BA.NumberToString(3),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))));
mostCurrent._sdsjjual._add("Semua","",BA.NumberToString(1),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))));
mostCurrent._sdsjjual._add("Toko","",BA.NumberToString(2),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))));
mostCurrent._sdsjjual._add("Kampas","",BA.NumberToString(3),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))));
_listuserkasir();
_tanggal();
 break;
}
;
return "";
}
/**
 * Colours the shared dialog and date template: title bar 0xffff7505, a white body and buttons,
 * button text in the title colour, and a transparent border.
 */
public static String  _setlighttheme() throws Exception{
Object[] _buttons = null;
int _i = 0;
B4XViewWrapper _v = null;
mostCurrent._dialog._titlebarcolor = (int) (0xffff7505);
mostCurrent._dialog._titlebarheight = Common.DipToCurrent((int) (80));
mostCurrent._dialog._backgroundcolor = mostCurrent._xui.Color_White;
mostCurrent._dialog._buttonscolor = mostCurrent._xui.Color_White;
mostCurrent._dialog._buttonstextcolor = mostCurrent._dialog._titlebarcolor;
mostCurrent._dialog._bordercolor = mostCurrent._xui.Color_Transparent;
mostCurrent._datetemplate._daysinweekcolor = mostCurrent._xui.Color_Black;
mostCurrent._datetemplate._selectedcolor = (int) (0xff39d7ce);
mostCurrent._datetemplate._highlightedcolor = (int) (0xff00ceff);
mostCurrent._datetemplate._daysinmonthcolor = (int) (0xff5b5b5b);
mostCurrent._datetemplate._lblmonth.setTextColor((int) (0xff5b5b5b));
mostCurrent._datetemplate._lblyear.setTextColor((int) (0xff5b5b5b));
mostCurrent._datetemplate._selectedcolor = (int) (0xffffa761);
// The four month and year arrow buttons are collected so that one loop can make their backgrounds
// transparent.
_buttons = new Object[]{mostCurrent._datetemplate._btnmonthleft.getObject(),mostCurrent._datetemplate._btnmonthright.getObject(),mostCurrent._datetemplate._btnyearleft.getObject(),mostCurrent._datetemplate._btnyearright.getObject()};
{
final int step11 = 1;
final int limit11 = (int) (_buttons.length-1);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
_v = new B4XViewWrapper();
_v = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _buttons[_i]);
_v.setColor(mostCurrent._xui.Color_Transparent);
 }
};
return "";
}
public static String  _showpdf() throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"file://"+File.Combine(_filedir,_filename));
_in.SetComponent("android/com.android.internal.app.ResolverActivity");
_in.SetType("application/pdf");
Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
/**
 * Renders a list of row maps as an HTML table in _wvreport. Column heads are the keys of the first
 * map, and every row is written in that key order. Values are formatted by column name; JUMLAHRP,
 * STOCK, PENJUALAN and PERSENTASE add to _total, and LABA adds to _tlaba.
 */
public static String  _showreport(List _l) throws Exception{
StringBuilderWrapper _wvsb = null;
List _wvfields = null;
Map _m = null;
int _i = 0;
int _k = 0;
int _n = 0;
Map _data = null;
double _tlaba = 0;
double _total = 0;
// Shown while the page builds; _wvreport_pagefinished hides it after LoadHtml.
mostCurrent._pnlprogres.setVisible(Common.True);
_wvsb = new StringBuilderWrapper();
_wvsb.Initialize();
_wvsb.Append("<html><body>").Append(Common.CRLF);
// Inline CSS for the borders, the header background and the shaded odd rows.
_wvsb.Append("<style type='text/css'>").Append("table {width: 100%;border: 1px solid #cef;text-align: left; } th { font-weight: bold;\tbackground-color: #acf;\tborder-bottom: 1px solid #cef; }td,th {\tpadding: 4px 5px; }.odd {background-color: #def; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}").Append("</style>").Append(Common.CRLF);
_wvsb.Append("<table><thead><tr>").Append(Common.CRLF);
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_l.Get((int) (0))));
_wvfields = new List();
_wvfields.Initialize();
// column names come from the keys of the first row
{
final BA.IterableList group57 = _m.Keys();
final int groupLen57 = group57.getSize()
;int index57 = 0;
;
for (; index57 < groupLen57;index57++){
_wvfields.Add((Object)(BA.ObjectToString(group57.Get(index57))));
 }
};
{
final int step62 = 1;
final int limit62 = (int) (_wvfields.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit62 ;_i = _i + step62 ) {
_wvsb.Append("<th>").Append(TextUtils.htmlEncode(BA.ObjectToString(_wvfields.Get(_i)))).Append("</th>");
 }
};
_wvsb.Append("</thead>");
_wvsb.Append("</tr>").Append(Common.CRLF);
_data = new Map();
_n = _l.getSize();
_tlaba = 0;
_total = 0;
{
final int step66 = 1;
final int limit66 = (int) (_n-1);
_i = (int) (0) ;
for (;_i <= limit66 ;_i = _i + step66 ) {
_data = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_l.Get(_i)));
// Rows alternate: even indexes are plain and odd ones get the class odd, so the second row is
// shaded.
if (_i%2==0) { 
_wvsb.Append("<tr>");
 }else {
_wvsb.Append("<tr class='odd'>");
 };
{
final int step73 = 1;
final int limit73 = (int) (_wvfields.getSize()-1);
_k = (int) (0) ;
for (;_k <= limit73 ;_k = _k + step73 ) {
String _key = BA.ObjectToString(_wvfields.Get(_k));
if ((_wvfields.Get(_k)).equals((Object)("TANGGAL"))) { 
_wvsb.Append("<td align='LEFT'>");
// TANGGAL goes through starter._formattanggal, and text cells are HTML-escaped; number cells are
// not.
_wvsb.Append(TextUtils.htmlEncode(starter._formattanggal(BA.ObjectToString(_data.GetDefault(_key,"")))));
_wvsb.Append("</td>");
 }else if(_wvfields.Get(_k).equals((Object)("JUMLAHRP"))) { 
_wvsb.Append("<td align='right'>");
// Amounts are right-aligned with no decimals.
_wvsb.Append(Common.NumberFormat(BA.ObjectToNumber(_data.GetDefault(_key,"")),(int) (0),(int) (0)));
_wvsb.Append("</td>");
_total = _total+BA.ObjectToNumber(_data.GetDefault(_key,""));
 }else if(_wvfields.Get(_k).equals((Object)("MODAL"))) { 
_wvsb.Append("<td align='right'>");
_wvsb.Append(Common.NumberFormat(BA.ObjectToNumber(_data.GetDefault(_key,"")),(int) (0),(int) (0)));
_wvsb.Append("</td>");
 }else if(_wvfields.Get(_k).equals((Object)("LABA"))) { 
_wvsb.Append("<td align='right'>");
_wvsb.Append(Common.NumberFormat(BA.ObjectToNumber(_data.GetDefault(_key,"")),(int) (0),(int) (0)));
_wvsb.Append("</td>");
_tlaba = _tlaba+BA.ObjectToNumber(_data.GetDefault(_key,""));
 }else if(_wvfields.Get(_k).equals((Object)("BANYAK"))) { 
_wvsb.Append("<td align='right'>");
// BANYAK allows up to two decimals.
_wvsb.Append(Common.NumberFormat(BA.ObjectToNumber(_data.GetDefault(_key,"")),(int) (0),(int) (2)));
_wvsb.Append("</td>");
 }else if(_wvfields.Get(_k).equals((Object)("STOCK"))) { 
_wvsb.Append("<td align='right'>");
_wvsb.Append(Common.NumberFormat(BA.ObjectToNumber(_data.GetDefault(_key,"")),(int) (0),(int) (0)));
_wvsb.Append("</td>");
_total = _total+BA.ObjectToNumber(_data.GetDefault(_key,""));
 }else if(_wvfields.Get(_k).equals((Object)("PENJUALAN"))) { 
_wvsb.Append("<td align='right'>");
_wvsb.Append(Common.NumberFormat(BA.ObjectToNumber(_data.GetDefault(_key,"")),(int) (0),(int) (0)));
_wvsb.Append("</td>");
_total = _total+BA.ObjectToNumber(_data.GetDefault(_key,""));
 }else if(_wvfields.Get(_k).equals((Object)("MODAL"))) { 
_wvsb.Append("<td align='right'>");
_wvsb.Append(Common.NumberFormat(BA.ObjectToNumber(_data.GetDefault(_key,"")),(int) (0),(int) (0)));
_wvsb.Append("</td>");
_total = _total+BA.ObjectToNumber(_data.GetDefault(_key,""));
 }else if(_wvfields.Get(_k).equals((Object)("PERSENTASE"))) { 
_wvsb.Append("<td align='right'>");
_wvsb.Append(Common.NumberFormat(BA.ObjectToNumber(_data.GetDefault(_key,"")),(int) (0),(int) (2)));
// PERSENTASE shows up to two decimals followed by " %".
_wvsb.Append(" % </td>");
_total = _total+BA.ObjectToNumber(_data.GetDefault(_key,""));
 }else {
_wvsb.Append("<td>");
_wvsb.Append(TextUtils.htmlEncode(BA.ObjectToString(_data.GetDefault(_key,""))));
_wvsb.Append("</td>");
 };
 }
};
_wvsb.Append("</tr>").Append(Common.CRLF);
 }
};
_wvsb.Append("</table></body></html>");
// _strmode picks the total: "Laba" and "OmsetH" show _tlaba, the rest show _total.
// "PenjualanWilayah" writes to lblnmtotal and lbldtotal instead of lblnmtot and lbltotal.
if (_strmode.equals("Laba")) { 
mostCurrent._lblnmtot.setText(BA.ObjectToCharSequence("Total Laba"));
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(Common.NumberFormat(_tlaba,(int) (0),(int) (0))));
 }else if(_strmode.equals("OmsetH")) { 
mostCurrent._lblnmtot.setText(BA.ObjectToCharSequence("Total Keuntungan"));
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(Common.NumberFormat(_tlaba,(int) (0),(int) (0))));
 }else if(_strmode.equals("Produksi")) { 
mostCurrent._lblnmtot.setText(BA.ObjectToCharSequence("Total Produksi "));
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(Common.NumberFormat(_total,(int) (0),(int) (0))));
 }else if(_strmode.equals("PenjualanWilayah")) { 
mostCurrent._lblnmtotal.setText(BA.ObjectToCharSequence("Total Penjualan "));
mostCurrent._lbldtotal.setText(BA.ObjectToCharSequence(Common.NumberFormat(_total,(int) (0),(int) (0))));
 }else {
mostCurrent._lblnmtot.setText(BA.ObjectToCharSequence("Total Transaksi"));
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(Common.NumberFormat(_total,(int) (0),(int) (0))));
 };
// The HTML is loaded only after the total labels are set.
mostCurrent._wvreport.LoadHtml(_wvsb.ToString());
return "";
}
/**
 * Prepares the date dialog. It initializes the template, sets its date to now so both labels show
 * today, attaches the dialog to the activity, gives it a size-24 "Select Date" title and applies
 * the light theme. It must run before either date label is clicked.
 */
public static String  _tanggal() throws Exception{
CSBuilder _cs = null;
mostCurrent._datetemplate._initialize(mostCurrent.activityBA);
DateTime.setDateFormat("dd-MM-yyyy");
mostCurrent._datetemplate._setdate(DateTime.getNow());
_updatelabel1();
_updatelabel2();
mostCurrent._dialog._initialize(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(mostCurrent._activity.getObject()))));
_cs = new CSBuilder();
mostCurrent._dialog._title = (Object)(_cs.Initialize().Size((int) (24)).Append(BA.ObjectToCharSequence("Select Date")).PopAll().getObject());
_setlighttheme();
return "";
}
public static String  _updatelabel1() throws Exception{
// Formats the template's current date with the DateTime date format, which _tanggal and the click
// handlers set to dd-MM-yyyy.
mostCurrent._lbltgl1.setText(BA.ObjectToCharSequence(""+Common.SmartStringFormatter("date",(Object)(mostCurrent._datetemplate._getdate()))));
return "";
}
public static String  _updatelabel2() throws Exception{
// Same for the second label; both labels read one template, so right after _tanggal they show the
// same date.
mostCurrent._lbltgl2.setText(BA.ObjectToCharSequence(""+Common.SmartStringFormatter("date",(Object)(mostCurrent._datetemplate._getdate()))));
return "";
}
/**
 * Sends the "listorder" request to order.php with the two date label texts, both spinner filters,
 * and the user and sales ids from starter, then shows the progress panel. The reply fills
 * _clvlistoj in _jobdone.
 */
public static String  _viewlistorder() throws Exception{
Map _m = null;
String _strtgl1 = "";
String _strtgl2 = "";
String _stjenis = "";
String _stjjual = "";
String _skd = "";
String _userid = "";
_strtgl1 = mostCurrent._lbltgl1.getText();
_strtgl2 = mostCurrent._lbltgl2.getText();
_stjenis = listorder._sjenis;
_stjjual = _sjjenis;
// kdsales comes from the sales id in starter, not from the user spinner.
_skd = starter._guseridsales;
_userid = starter._guserid;
// The dates, _stjjual and the ids are trimmed before sending; _stjenis is sent as stored.
_strtgl1 = _strtgl1.trim();
_strtgl2 = _strtgl2.trim();
_stjjual = _stjjual.trim();
_skd = _skd.trim();
_userid = _userid.trim();
Common.LogImpl("359244558","strTGL1 : "+_strtgl1,0);
Common.LogImpl("359244559","strTGL1 : "+_strtgl2,0);
_m = new Map();
_m.Initialize();
// Keys are written with a trailing "=", and starter._executephp receives them in that form.
_m.Put((Object)("action="),(Object)("listorder"));
_m.Put((Object)("tgl1="),(Object)(_strtgl1));
_m.Put((Object)("tgl2="),(Object)(_strtgl2));
_m.Put((Object)("jenis="),(Object)(_stjenis));
_m.Put((Object)("jjual="),(Object)(_stjjual));
_m.Put((Object)("username="),(Object)(_userid));
_m.Put((Object)("kdsales="),(Object)(_skd));
starter._executephp(listorder.getObject(),_m,"listorder","order.php","");
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
/**
 * Sends a "jualwilayah" request to jual.php with only the trimmed dates, and shows the progress
 * panel.
 */
public static String  _viewreportjualwilayah() throws Exception{
Map _m = null;
String _strtgl1 = "";
String _strtgl2 = "";
_strtgl1 = mostCurrent._lbltgl1.getText();
_strtgl2 = mostCurrent._lbltgl2.getText();
_strtgl1 = _strtgl1.trim();
_strtgl2 = _strtgl2.trim();
Common.LogImpl("359310087","strTGL1 : "+_strtgl1,0);
Common.LogImpl("359310088","strTGL1 : "+_strtgl2,0);
_m = new Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("jualwilayah"));
_m.Put((Object)("tgl1="),(Object)(_strtgl1));
_m.Put((Object)("tgl2="),(Object)(_strtgl2));
starter._executephp(listorder.getObject(),_m,"jualwilayah","jual.php","");
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
/**
 * Sends a "lapkasir" request to jual.php with the dates, _sjenis and the trimmed _suser.
 */
public static String  _viewreportkasir() throws Exception{
Map _m = null;
String _strtgl1 = "";
String _strtgl2 = "";
String _jenis = "";
String _user = "";
_strtgl1 = mostCurrent._lbltgl1.getText();
_strtgl2 = mostCurrent._lbltgl2.getText();
_jenis = _sjenis;
// _suser is set by the user spinner from the item's help text.
_user = _suser;
_strtgl1 = _strtgl1.trim();
_strtgl2 = _strtgl2.trim();
_user = _user.trim();
Common.LogImpl("359441162","strTGL1 : "+_strtgl1,0);
Common.LogImpl("359441163","strTGL1 : "+_strtgl2,0);
_m = new Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("lapkasir"));
_m.Put((Object)("tgl1="),(Object)(_strtgl1));
_m.Put((Object)("tgl2="),(Object)(_strtgl2));
_m.Put((Object)("jenis="),(Object)(_jenis));
_m.Put((Object)("user="),(Object)(_user));
starter._executephp(listorder.getObject(),_m,"lapkasir","jual.php","");
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
/**
 * Hides the progress panel once the report page has loaded.
 */
public static String  _wvreport_pagefinished(String _url) throws Exception{
mostCurrent._pnlprogres.setVisible(Common.False);
return "";
}
public static void  _complete(int _result) throws Exception{
}
}
