/*
 * Runs a report screen: _selectmode loads the layout for the mode in _strmode, and
 * _lblsearch_click copies the two date labels into _tgl1/_tgl2 and calls the matching _viewreport*
 * method. Each of those methods posts a map of form fields through starter._executephp under a job
 * name, and _jobdone dispatches the reply on that name. Most replies become an HTML table through
 * _showreport, which also keeps the rows for _createpdfdoc. Regional sales fill the _clvpenjualan
 * list instead, and the user list fills the _sdsuser spinner. Every static sub reaches the views
 * through mostCurrent, so they need a live, current instance.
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
import android.view.Window;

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
import anywheresoftware.b4a.objects.collections.JSONParser;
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
 * Activity that forwards its Android lifecycle, key, menu and permission callbacks as named events
 * through processBA, so that the static subs below act as the handlers for those events.
 */
public class report extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; WaitForLayout,
	 * ResumeMessage and the static subs all read it to find the live instance.
	 */
	public static report mostCurrent;
	/**
	 * False until WaitForLayout sees a laid-out view with nonzero width, which stops
	 * afterFirstLayout from running twice for one onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in this process; it is passed as the FirstTime
	 * argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process: it is created on the first onCreate only, and later
	 * instances reuse it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA that is built in afterFirstLayout; while it is still null, onResume does not
     * post a resume message.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; when it stays null, onCreateOptionsMenu shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests a window with no title bar.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes that
     * instance if it is not the same one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
	/**
	 * Null until the first key press, then it caches whether an activity_keypress sub exists, so
	 * the lookup runs once.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	/**
	 * Searched start date as dd-MM-yyyy text, copied from _lbltgl1 on a search or a date pick.
	 */
	public static String _tgl1 = "";
	public static String _tgl2 = "";
	/**
	 * "(ALL)", "KIOS" or "ECERAN" as picked in _sds1; it is sent as jenis= for the notajual,
	 * omseth and lapkasir requests.
	 */
	public static String _sjenis = "";
	/**
	 * Written by both _sdsjjual_itemclick and _sdsfilter_itemclick; it is sent as jjual= for
	 * notajual and as jenis= for stock.
	 */
	public static String _sjjenis = "";
	/**
	 * Mode name that picks the layout in _selectmode, the request in _lblsearch_click and the
	 * total labels in _showreport and _createpdfdoc.
	 */
	public static String _strmode = "";
	/**
	 * Folder for the exported PDF; _process_globals sets it to the external storage root.
	 */
	public static String _filedir = "";
	/**
	 * Starts as "Laporan.pdf"; each export replaces it with the current time text.
	 */
	public static String _filename = "";
	public static PDFDocumentWrapper _pdf = null;
	/**
	 * Help text of the picked _sdsuser item, which is the salesman code, or "(ALL)" for the first
	 * entry.
	 */
	public static String _suser = "";
	/**
	 * Sum of the TOTAL values of the regional sales rows; it is rebuilt from zero on each
	 * jualwilayah reply.
	 */
	public static double _totpenjualan = 0;
	/**
	 * Customer of the list row clicked last, sent as wilayah= for the regional detail request.
	 */
	public static String _swilayah = "";
	public LabelWrapper _lblback = null;
	public LabelWrapper _lbltitle = null;
	public WebViewWrapper _wvreport = null;
	/**
	 * Rows last given to _showreport, as a list of maps; _createpdfdoc prints from this list.
	 */
	public List _pdfrows = null;
	public String _pdfdates = "";
	public LabelWrapper _lbltotal = null;
	/**
	 * Single date picker shared by both date labels, so a pick on either label reads the same
	 * template date.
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
	public LabelWrapper _lblno = null;
	public LabelWrapper _lblwilayah = null;
	/**
	 * Holds one 50dip panel per region row, with a starter._piutanginfo as its value; the row
	 * views are loaded only near the visible range.
	 */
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
	 * Progress overlay shown when a request is sent; _jobdone and _wvreport_pagefinished hide it.
	 */
	public PanelWrapper _pnlprogres = null;
	public b4xgifview _progbar = null;
	public sd_spinner _sds1 = null;
	public sd_spinner _sdsuser = null;
	public sd_spinner _sdsjjual = null;
	/**
	 * Comparison operator picker for the Stock mode; its text goes to _sjjenis.
	 */
	public sd_spinner _sdsfilter = null;
	public EditTextWrapper _textfilter = null;
	public dateutils _dateutils = null;
	public encoding _encoding = null;
	public esc_pos _esc_pos = null;
	public rcs.myerazi.abadmart.main _main = null;
	public rcs.myerazi.abadmart.lokasi _lokasi = null;
	public rcs.myerazi.abadmart.home _home = null;
	public rcs.myerazi.abadmart.listjual _listjual = null;
	public rcs.myerazi.abadmart.pembelian _pembelian = null;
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
	public rcs.myerazi.abadmart.user _user = null;
	public rcs.myerazi.abadmart.httputils2service _httputils2service = null;
	public rcs.myerazi.abadmart.xuiviewsutils _xuiviewsutils = null;

	@Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first instance in the process builds processBA and loads its event subs; later
		// instances instead finish a paused previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.report");
			
            processBA.loadHtSubs(this.getClass());
            // The display density is handed to BALayout so that dip values scale for this device.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (report).");
				p.finish();
			}
		}
        // Marked as paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
		// Clears the reference to the old activity BA so that nothing uses it before
		// afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the new layout is measured again before activity_create runs.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted here, 5 ms later, only when startFromActivity returns
        // true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its layout params to
	 * the measured size and hands over to afterFirstLayout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when the work is already done or when no instance is current any more.
			if (afterFirstLayout || mostCurrent == null)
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
	 * Builds the activity BA and wrapper, runs process globals and globals, raises
	 * activity_create, and then raises activity_resume.
	 */
	private void afterFirstLayout() {
        // A stale instance, already replaced by a newer one, does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.report");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from zero for the views of this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "rcs.myerazi.abadmart.report", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here: _globals creates the wrappers, such as _ime, that _activity_create
        // uses right after.
        initializeProcessGlobals();
		initializeGlobals();
		
        BA.LogInfo("** Activity (report) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another screen, so resume is raised only if this
		// instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (report) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				// Rebuilds the options menu after activity_create has had the chance to add items;
				// the call goes through reflection.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items are collected here and turned into real menu items in onCreateOptionsMenu.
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
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
        for (final B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each item raises "<eventname>_click" in lower case, with the item title as the
            // sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
		
		return true;
	}   

 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button is answered by activity_actionbarhomeclick.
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
    /**
     * Raises activity_windowfocuschanged with the new focus flag only if that sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener bound to one event name; it always reports the click as handled.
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
     * Class handle that other modules and starter._executephp use to address this activity.
     */
    public static Class<?> getObject() {
		return report.class;
	}
	/**
	 * Raises activity_keypress; a null or true result counts as handled, and an unhandled BACK key
	 * finishes the activity.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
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
    /**
     * Hooks go first. On API 18 and above, BACK is posted and reported as handled at once, while
     * other keys run the keypress sub inline.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
				Build.VERSION.SDK_INT >= 18) {
					HandleKeyDelayed hk = new HandleKeyDelayed();
					hk.keyCode = keyCode;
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
    @Override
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
        if (_activity == null || this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (report) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (report) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, this instance stops being current, so the static subs no longer
        // reach its views.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept only when the pause is not a finish, so that the next onCreate can finish this
        // instance.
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
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later, and only if the instance it was posted for is still
     * mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            report current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (report) Resume **");
		    if (current == mostCurrent)
		        processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    	
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result goes to processBA first, so that any waiting callback gets it before the
		// hooks run.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals for the new instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, in order, carrying the permission and
     * whether it was granted.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Runs the process globals of the main module through reflection; any failure is rethrown as a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * Runs on every create, not only the first, so _selectmode reloads the layout for _strmode each
 * time.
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
 * The value is the starter._piutanginfo stored by _jobdone; the click opens the detail panel for
 * that customer and requests its detail with the current label dates.
 */
public static String  _clvpenjualan_itemclick(int _index,Object _value) throws Exception{
starter._piutanginfo _p = null;
_p = (starter._piutanginfo)(_value);
Common.LogImpl("318153474",Common.SmartStringFormatter("",(Object)(_p.customer))+" Harga "+Common.SmartStringFormatter("",(Object)(_p.jumlah)),0);
_swilayah = _p.customer;
mostCurrent._pnldpenjualan.setEnabled(Common.True);
mostCurrent._pnldpenjualan.setVisible(Common.True);
mostCurrent._lblclose.setVisible(Common.True);
mostCurrent._lblnmwilayah.setText(BA.ObjectToCharSequence(_p.customer));
_viewreportjualwilayahd();
return "";
}
/**
 * Loads the item layout into panels near the visible range and empties panels outside it, so that
 * a long region list keeps few views alive.
 */
public static String  _clvpenjualan_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
B4XViewWrapper _p = null;
int _startindex = 0;
int _endindex = 0;
int _i = 0;
starter._piutanginfo _pi = null;
_p = new B4XViewWrapper();
// Clamped to the list bounds; for example, first=10 and last=20 give a loop over 5..25, or up to
// size-1 if that is smaller.
_startindex = (int) (Common.Max(0,_firstindex-5));
_endindex = (int) (Common.Min(_lastindex+5,mostCurrent._clvpenjualan._getsize()-1));
// only panels near the visible range keep their views loaded
for (_i = _startindex; _i <= _endindex; _i++) {
_p = mostCurrent._clvpenjualan._getpanel(_i);
// The test is strict, so with first=10 and last=20 panels 6..24 are loaded, while 5 and 25 are
// emptied.
if (_i>_firstindex-5 && _i<_lastindex+5) { 
if (_p.getNumberOfViews()==0) { 
_pi = (starter._piutanginfo)(mostCurrent._clvpenjualan._getvalue(_i));
// LoadLayout binds _lblno, _lblwilayah and _lbltotal to the views of this panel, so the three
// setText calls must follow it directly.
_p.LoadLayout("itemjualwil",mostCurrent.activityBA);
mostCurrent._lblno.setText(BA.ObjectToCharSequence(Common.NumberFormat(_pi.no,(int) (0),(int) (0))));
mostCurrent._lblwilayah.setText(BA.ObjectToCharSequence(_pi.customer));
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(Common.NumberFormat(_pi.jumlah,(int) (0),(int) (0))));
 }
}else {
if (_p.getNumberOfViews()>0) { 
_p.RemoveAllViews();
 }
 }
 }
return "";
}
/**
 * Writes the last table shown into _filedir/_filename: on each A4 page the title and the searched
 * dates (not for Stock, which hides them), the column heads (the keys of the first row, as in the
 * table) and up to 45 rows; the total follows the last row. _lbltopdf_click then opens it.
 */
public static String  _createpdfdoc() throws Exception{
de.donmanfred.PageInfoWrapper _pageinfo = null;
de.donmanfred.PageWrapper _pg = null;
CanvasWrapper _cs = null;
TypefaceWrapper _font = null;
List _keys = null;
Map _row = null;
Object _v = null;
String _txt = "";
float _y = 0f;
// Row count of the last table shown; zero still gives one page.
int _n = mostCurrent._pdfrows.getSize();
float _w = 0f;
_font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD);
_keys = new List();
_keys.Initialize();
// With no rows the key list stays empty, so the page has a title and a total but no columns.
if (_n > 0) _keys = ((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._pdfrows.Get(0)))).Keys();
// Each column gets an equal share of the 535 points between the margins; longer texts are cut.
_w = 535f/(float) Common.Max(1,_keys.getSize());
// Starts a new document on each export.
_pdf.Initialize(processBA,"");
// _first steps 0, 45, 90, and the first pass runs even with zero rows; for example, 100 rows give
// pages 1, 2 and 3 from _first/45+1.
for (int _first = 0; _first == 0 || _first < _n; _first = _first + 45) {
_pageinfo = new de.donmanfred.PageInfoWrapper();
// A4 size in points, 595 by 842.
_pageinfo.Initialize(processBA,(int) (595),(int) (842),(int) (_first/45+1),null);
_pg = (de.donmanfred.PageWrapper) AbsObjectWrapper.ConvertToWrapper(new de.donmanfred.PageWrapper(), _pdf.startPage(_pageinfo.getObject()));
_cs = _pg.getCanvas();
_txt = mostCurrent._lbltitle.getText();
if (mostCurrent._lbltgl1.getVisible()) _txt = _txt+Common.CRLF+mostCurrent._pdfdates;
// x 297 is about half of the 595-point width, so the centred title lines sit in the middle of the
// page.
_drawmultilinetext(_cs,_txt,297.0f,40.0f,_font,14.0f,Colors.Blue,"CENTER",6.0f);
// Rows start at y 100, 15 points apart; a full page ends at 100+46*15=790, and the total goes at
// 798, inside the 842 height.
_y = 100.0f;
// Row _first-1 is the column heads.
for (int _i = _first-1; _i < Common.Min(_first+45,_n); _i++) {
// _row is read only for data rows; the head row prints the key names.
if (_i >= _first) _row = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._pdfrows.Get(_i)));
for (int _c = 0; _c < _keys.getSize(); _c++) {
_txt = BA.ObjectToString(_keys.Get(_c));
if (_i >= _first) {
_v = _row.GetDefault(_txt,"");
// TANGGAL goes through starter._formattanggal, numbers get up to 2 decimals, and any other value
// prints as text.
_txt = _txt.equals("TANGGAL") ? starter._formattanggal(BA.ObjectToString(_v)) : _v instanceof Number ? Common.NumberFormat(((Number) _v).doubleValue(),(int) (0),(int) (2)) : BA.ObjectToString(_v);
 }
// For example, 5 columns give _w=107; 107/5.5 is about 19.45, so texts of 20 or more characters
// are cut to 19.
if (_txt.length() > _w/5.5f) _txt = _txt.substring(0,(int) (_w/5.5f));
// The head row uses the bold font and data rows the default typeface, each at 9 points, starting
// 30 points from the left edge.
_cs.DrawText(mostCurrent.activityBA,_txt,30f+_c*_w,_y,_i < _first ? _font.getObject() : android.graphics.Typeface.DEFAULT,9.0f,Colors.Black,Paint.Align.LEFT);
 }
_y = _y + 15;
 }
// Only the last page gets the total; with 100 rows, that is the page where _first=90, since 135 >=
// 100.
if (_first+45 >= _n) {
// PenjualanWilayah shows its total in the detail panel.
_txt = _strmode.equals("PenjualanWilayah") ? mostCurrent._lblnmtotal.getText().trim()+" "+mostCurrent._lbldtotal.getText() : mostCurrent._lblnmtot.getText().trim()+" "+mostCurrent._lbltotal.getText();
_cs.DrawText(mostCurrent.activityBA,_txt.trim(),30f,_y+8,_font.getObject(),10.0f,Colors.Black,Paint.Align.LEFT);
 }
_pdf.finishPage(_pg.getObject());
 }
// Writes the whole document to _filedir/_filename, which _showpdf then opens.
_pdf.writeTo(_filedir,_filename);
return "";
}
public static String  _drawmultilinetext(CanvasWrapper _canvas,String _text,float _x,float _y,TypefaceWrapper _font,float _textsize,int _color,String _anchor,float _lineheight) throws Exception{
float _texth = 0f;
String[] _lines = null;
// The height of the whole text is measured once and used as the step for every line.
_texth = (float) (_canvas.MeasureStringHeight(_text,(android.graphics.Typeface)(_font.getObject()),_textsize));
// Splitting on "\n" draws each line at the same x, so with "CENTER" every line is centred on its
// own.
_lines = Regex.Split("\n",_text);
for (String _line : _lines) {
_canvas.DrawText(mostCurrent.activityBA,_line,_x,_y,(android.graphics.Typeface)(_font.getObject()),_textsize,_color,BA.getEnumFromString(Paint.Align.class,_anchor));
// The step is the height of the whole text plus _lineheight, so the gap between lines depends on
// the text passed.
_y = (float) (_y+_texth+_lineheight);
 }
return "";
}
/**
 * Runs for each new instance through initializeGlobals: it replaces the view wrappers and resets
 * the dates to empty and every filter to "(ALL)", so earlier choices do not survive recreation.
 */
public static String  _globals() throws Exception{
mostCurrent._lblback = new LabelWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._wvreport = new WebViewWrapper();
// No table is shown yet, so the PDF holds no rows.
mostCurrent._pdfrows = new List();
mostCurrent._pdfrows.Initialize();
mostCurrent._pdfdates = "";
mostCurrent._lbltotal = new LabelWrapper();
// The regional total starts from zero again for the new instance.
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
mostCurrent._sdsfilter = new sd_spinner();
mostCurrent._textfilter = new EditTextWrapper();
return "";
}
/**
 * Receives the finished jobs sent with report.getObject() as target; it is a resumable sub because
 * the regional branch sleeps before adding rows.
 */
public static void  _jobdone(httpjob _job) throws Exception{
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
/**
 * State machine for _jobdone: each case sets the next state and breaks, Sleep returns from resume,
 * and every branch that completes ends in state 130, which releases the job.
 */
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(report parent,httpjob _job) {
this.parent = parent;
this._job = _job;
}
report parent;
httpjob _job;
String _jobresult = "";
String _jobtag = "";
List _res = null;
double _tottrans = 0;
int _storder = 0;
int _stsr = 0;
Map _m = null;
double _stot = 0;
double _sbayar = 0;
int _no = 0;
int _i = 0;
starter._piutanginfo _id = null;
B4XViewWrapper _pnl = null;
JSONParser _json = null;
Map _map1 = null;
String _skdsales = "";
String _snmsales = "";
int stepRegions;
int limitRegions;
int stepUsers;
int limitUsers;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Hidden first, for both success and failure.
parent.mostCurrent._pnlprogres.setVisible(Common.False);
break;

case 1:
this.state = 130;
// A failed job only logs its error message (state 129) before the release.
if (_job._success) { 
this.state = 3;
}else {
this.state = 129;
}
break;

case 3:
this.state = 4;
// The reply body is read once here, and the branches below parse it.
_jobresult = _job._getstring();
_jobtag = BA.ObjectToString(_job._tag);
_res = new List();
Common.LogImpl("317629195","job res : "+_jobresult,0);
Common.LogImpl("317629196","jobname : "+_job._jobname,0);
break;

case 4:
this.state = 127;
// The position of each name in this list must match the case numbers below. The third argument
// that each request passes to starter._executephp must be one of these names; any other name
// matches no case, and the job is only released.
switch (BA.switchObjectToInt(_job._jobname,"notajual","notabeli","laba","produksi","pemakaian","stock","jualwilayah","jualwilayahdetail","omseth","omsetb","userlist","lapkasir")) {
case 0:
this.state = 6;
break;
case 1:
this.state = 14;
break;
case 2:
this.state = 22;
break;
case 3:
this.state = 30;
break;
case 4:
this.state = 38;
break;
case 5:
this.state = 46;
break;
case 6:
this.state = 54;
break;
case 7:
this.state = 78;
break;
case 8:
this.state = 86;
break;
case 9:
this.state = 94;
break;
case 10:
this.state = 102;
break;
case 11:
this.state = 120;
break;
}
break;

// notajual reply: _tanggal rebuilds the date picker and sets both labels to today; json2list turns
// the body into a list of row maps.
case 6:
this.state = 7;
parent._tanggal();
_res = starter._json2list(_jobresult);
Common.LogImpl("317629205","res : "+BA.ObjectToString(_res),0);
Common.LogImpl("317629206","TGL1 : "+report._tgl1,0);
Common.LogImpl("317629207","TGL2 : "+report._tgl2,0);
break;

case 7:
this.state = 12;
// An empty list shows "Not Found!"; any rows go to _showreport.
if (_res.getSize()>0) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
parent._showreport(_res);
break;

case 11:
this.state = 12;
Common.Msgbox(BA.ObjectToCharSequence("Not Found!"),BA.ObjectToCharSequence("Report"),parent.mostCurrent.activityBA);
break;

case 12:
this.state = 127;
break;

// notabeli: the same steps as notajual: reset the dates, parse the reply, then show the table or
// "Not Found!".
case 14:
this.state = 15;
parent._tanggal();
_res = starter._json2list(_jobresult);
break;

case 15:
this.state = 20;
if (_res.getSize()>0) { 
this.state = 17;
}else {
this.state = 19;
}
break;

case 17:
this.state = 20;
parent._showreport(_res);
break;

case 19:
this.state = 20;
Common.Msgbox(BA.ObjectToCharSequence("Not Found!"),BA.ObjectToCharSequence("Report"),parent.mostCurrent.activityBA);
break;

case 20:
this.state = 127;
break;

// laba: the same pattern; _showreport then totals the LABA column.
case 22:
this.state = 23;
parent._tanggal();
_res = starter._json2list(_jobresult);
break;

case 23:
this.state = 28;
if (_res.getSize()>0) { 
this.state = 25;
}else {
this.state = 27;
}
break;

case 25:
this.state = 28;
parent._showreport(_res);
break;

case 27:
this.state = 28;
Common.Msgbox(BA.ObjectToCharSequence("Not Found!"),BA.ObjectToCharSequence("Report"),parent.mostCurrent.activityBA);
break;

case 28:
this.state = 127;
break;

// produksi: the same pattern; _showreport totals the numeric columns it knows.
case 30:
this.state = 31;
parent._tanggal();
_res = starter._json2list(_jobresult);
break;

case 31:
this.state = 36;
if (_res.getSize()>0) { 
this.state = 33;
}else {
this.state = 35;
}
break;

case 33:
this.state = 36;
parent._showreport(_res);
break;

case 35:
this.state = 36;
Common.Msgbox(BA.ObjectToCharSequence("Not Found!"),BA.ObjectToCharSequence("Report"),parent.mostCurrent.activityBA);
break;

case 36:
this.state = 127;
break;

// pemakaian: the same pattern as above.
case 38:
this.state = 39;
parent._tanggal();
_res = starter._json2list(_jobresult);
break;

case 39:
this.state = 44;
if (_res.getSize()>0) { 
this.state = 41;
}else {
this.state = 43;
}
break;

case 41:
this.state = 44;
parent._showreport(_res);
break;

case 43:
this.state = 44;
Common.Msgbox(BA.ObjectToCharSequence("Not Found!"),BA.ObjectToCharSequence("Report"),parent.mostCurrent.activityBA);
break;

case 44:
this.state = 127;
break;

// stock: the same pattern; the rows are also logged before the table is built.
case 46:
this.state = 47;
parent._tanggal();
_res = starter._json2list(_jobresult);
break;

case 47:
this.state = 52;
if (_res.getSize()>0) { 
this.state = 49;
}else {
this.state = 51;
}
break;

case 49:
this.state = 52;
Common.LogImpl("317629270",BA.ObjectToString(_res),0);
parent._showreport(_res);
break;

case 51:
this.state = 52;
Common.Msgbox(BA.ObjectToCharSequence("Not Found!"),BA.ObjectToCharSequence("Report"),parent.mostCurrent.activityBA);
break;

case 52:
this.state = 127;
break;

// jualwilayah does not call _tanggal, so the labels keep the searched dates.
case 54:
this.state = 55;
_res = starter._json2list(_jobresult);
break;

case 55:
this.state = 76;
// An empty reply shows "Data Tidak Ada!" and leaves the list as it was.
if ((_res.getSize())==0) { 
this.state = 57;
}else {
this.state = 59;
}
break;

case 57:
this.state = 76;
Common.Msgbox(BA.ObjectToCharSequence("Data Tidak Ada!"),BA.ObjectToCharSequence("Report"),parent.mostCurrent.activityBA);
break;

case 59:
this.state = 60;
_storder = 0;
_stsr = 0;
_tottrans = 0;
_m = new Map();
// Only the first row is checked for the message field.
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get((int) (0))));
break;

case 60:
this.state = 75;
// The list and the total are refilled only when message is "success"; any other value leaves both
// unchanged.
if ((_m.Get((Object)("message"))).equals((Object)("success"))) { 
this.state = 62;
}else {
this.state = 74;
}
break;

case 62:
this.state = 63;
parent.mostCurrent._clvpenjualan._clear();
// Sleep(0) lets the list process the clear before any rows are added.
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 131;
return;

// Resumes here after the Sleep; the counters and the shared total restart from zero before the
// rows are added.
case 131:
this.state = 63;
_stot = 0;
_sbayar = 0;
_no = (int) (0);
report._totpenjualan = 0;
break;

case 63:
this.state = 72;
// The loop starts at index 0, so the element that carries "message" is also added as a row.
this.stepRegions = 1;
this.limitRegions = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 132;
break;

case 132:
this.state = 72;
// The step is 1, so _i runs from 0 to size-1; state 133 advances _i and comes back here.
if ((this.stepRegions > 0 && _i <= this.limitRegions) || (this.stepRegions < 0 && _i >= this.limitRegions)) this.state = 65;
break;

case 133:
this.state = 132;
_i = _i + this.stepRegions;
break;

case 65:
this.state = 66;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get(_i)));
// Row numbers start at 1 and are shown through _lblno when the panel loads.
_no = (int) (_no+1);
_id = new starter._piutanginfo();
_id.Initialize();
_id.no = _no;
_id.customer = BA.ObjectToString(_m.Get((Object)("WILAYAH")));
break;

case 66:
this.state = 71;
// A missing TOTAL counts as 0, both in the row and in the running total.
if ((_m.Get((Object)("TOTAL")))== null) { 
this.state = 68;
}else {
this.state = 70;
}
break;

case 68:
this.state = 71;
_id.jumlah = 0;
_stot = 0;
break;

case 70:
this.state = 71;
_id.jumlah = BA.ObjectToNumber(_m.Get((Object)("TOTAL")));
_stot = BA.ObjectToNumber(_m.Get((Object)("TOTAL")));
break;

case 71:
this.state = 133;
// For example, rows with TOTAL 1000, missing and 2500 leave _totpenjualan at 3500.
report._totpenjualan = report._totpenjualan+_stot;
_pnl = new B4XViewWrapper();
// Each row starts as an empty panel, list-wide and 50dip tall; _clvpenjualan_visiblerangechanged
// loads its views later.
_pnl = B4XViewWrapper.XUI.CreatePanel(processBA,"");
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.mostCurrent._clvpenjualan._asview().getWidth(),Common.DipToCurrent((int) (50)));
parent.mostCurrent._clvpenjualan._add(_pnl,(Object)(_id));
break;

case 72:
this.state = 75;
// The sum is shown with no decimals once every row is added.
parent.mostCurrent._lbltotpenjualan.setText(BA.ObjectToCharSequence(Common.NumberFormat(report._totpenjualan,(int) (0),(int) (0))));
break;

case 74:
this.state = 75;
break;

case 75:
this.state = 76;
break;

case 76:
this.state = 127;
break;

// jualwilayahdetail: the labels are set back to the searched dates before the table is built.
case 78:
this.state = 79;
parent.mostCurrent._lbltgl1.setText(BA.ObjectToCharSequence(report._tgl1));
parent.mostCurrent._lbltgl2.setText(BA.ObjectToCharSequence(report._tgl2));
_res = starter._json2list(_jobresult);
break;

case 79:
this.state = 84;
if (_res.getSize()>0) { 
this.state = 81;
}else {
this.state = 83;
}
break;

case 81:
this.state = 84;
parent._showreport(_res);
break;

case 83:
this.state = 84;
Common.Msgbox(BA.ObjectToCharSequence("Not Found!"),BA.ObjectToCharSequence("Report"),parent.mostCurrent.activityBA);
break;

case 84:
this.state = 127;
break;

case 86:
this.state = 87;
parent.mostCurrent._lbltgl1.setText(BA.ObjectToCharSequence(report._tgl1));
parent.mostCurrent._lbltgl2.setText(BA.ObjectToCharSequence(report._tgl2));
// The omsetb reply is one JSON object whose "item" field holds the row list, unlike the replies
// read with json2list.
_json = new JSONParser();
_map1 = new Map();
_json.Initialize(_jobresult);
_map1 = _json.NextObject();
Common.LogImpl("317629351","json result : "+BA.ObjectToString(_map1.Get((Object)("result"))),0);
Common.LogImpl("317629352","json item : "+BA.ObjectToString(_map1.Get((Object)("item"))),0);
_res = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_map1.Get((Object)("item"))));
break;

case 87:
this.state = 92;
if (_res.getSize()>0) { 
this.state = 89;
}else {
this.state = 91;
}
break;

case 89:
this.state = 92;
parent._showreport(_res);
break;

case 91:
this.state = 92;
Common.Msgbox(BA.ObjectToCharSequence("Not Found!"),BA.ObjectToCharSequence("Report"),parent.mostCurrent.activityBA);
break;

case 92:
this.state = 127;
break;

// omseth: the body is parsed with json2list like most replies, and the labels keep the searched
// dates.
case 94:
this.state = 95;
parent.mostCurrent._lbltgl1.setText(BA.ObjectToCharSequence(report._tgl1));
parent.mostCurrent._lbltgl2.setText(BA.ObjectToCharSequence(report._tgl2));
_res = starter._json2list(_jobresult);
break;

case 95:
this.state = 100;
if (_res.getSize()>0) { 
this.state = 97;
}else {
this.state = 99;
}
break;

case 97:
this.state = 100;
parent._showreport(_res);
break;

case 99:
this.state = 100;
Common.Msgbox(BA.ObjectToCharSequence("Not Found!"),BA.ObjectToCharSequence("Report"),parent.mostCurrent.activityBA);
break;

case 100:
this.state = 127;
break;

// userlist: the reply fills _sdsuser; an empty reply shows "Data Tidak Ada!".
case 102:
this.state = 103;
_res = starter._json2list(_jobresult);
break;

case 103:
this.state = 118;
if ((_res.getSize())==0) { 
this.state = 105;
}else {
this.state = 107;
}
break;

case 105:
this.state = 118;
Common.Msgbox(BA.ObjectToCharSequence("Data Tidak Ada!"),BA.ObjectToCharSequence("Report"),parent.mostCurrent.activityBA);
break;

case 107:
this.state = 108;
_m = new Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get((int) (0))));
break;

case 108:
this.state = 117;
if ((_m.Get((Object)("message"))).equals((Object)("success"))) { 
this.state = 110;
}else {
this.state = 116;
}
break;

case 110:
this.state = 111;
// "Semua" takes number 1 with help text "(ALL)"; salesmen follow as 2, 3 and so on.
_no = (int) (1);
_skdsales = "";
_snmsales = "";
parent.mostCurrent._sdsuser._add("Semua","(ALL)",BA.NumberToString(_no),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(Common.Null))));
break;

case 111:
this.state = 114;
this.stepUsers = 1;
this.limitUsers = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 134;
break;

case 134:
this.state = 114;
if ((this.stepUsers > 0 && _i <= this.limitUsers) || (this.stepUsers < 0 && _i >= this.limitUsers)) this.state = 113;
break;

case 135:
this.state = 134;
_i = _i + this.stepUsers;
break;

case 113:
this.state = 135;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get(_i)));
_no = (int) (_no+1);
_skdsales = BA.ObjectToString(_m.Get((Object)("KDSALESMAN")));
_snmsales = BA.ObjectToString(_m.Get((Object)("NMSALESMAN")));
// The name is shown and the code kept as help text, which _sdsuser_itemclick copies into _suser.
parent.mostCurrent._sdsuser._add(_snmsales,_skdsales,BA.NumberToString(_no),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(Common.Null))));
break;

case 114:
this.state = 117;
break;

case 116:
this.state = 117;
break;

case 117:
this.state = 118;
break;

case 118:
this.state = 127;
break;

// lapkasir: the same object-with-"item" format as omsetb, then the table or "Not Found!".
case 120:
this.state = 121;
parent.mostCurrent._lbltgl1.setText(BA.ObjectToCharSequence(report._tgl1));
parent.mostCurrent._lbltgl2.setText(BA.ObjectToCharSequence(report._tgl2));
_json = new JSONParser();
_map1 = new Map();
_json.Initialize(_jobresult);
_map1 = _json.NextObject();
Common.LogImpl("317629413","json result : "+BA.ObjectToString(_map1.Get((Object)("result"))),0);
Common.LogImpl("317629414","json item : "+BA.ObjectToString(_map1.Get((Object)("item"))),0);
_res = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_map1.Get((Object)("item"))));
break;

case 121:
this.state = 126;
if (_res.getSize()>0) { 
this.state = 123;
}else {
this.state = 125;
}
break;

case 123:
this.state = 126;
parent._showreport(_res);
break;

case 125:
this.state = 126;
Common.Msgbox(BA.ObjectToCharSequence("Not Found!"),BA.ObjectToCharSequence("Report"),parent.mostCurrent.activityBA);
break;

case 126:
this.state = 127;
break;

// Every report branch, and a job name that matches no case, meet here.
case 127:
this.state = 130;
break;

case 129:
this.state = 130;
Common.LogImpl("317629429",_job._errormessage,0);
break;

case 130:
this.state = -1;
// The job is released after success and after failure.
_job._release();
break;

            }
        }
    }
}
/**
 * Hides the keyboard, opens the home screen and finishes this one.
 */
public static String  _lblback_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
Common.StartActivity(processBA,(Object)(home.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Closes the regional detail view by hiding and disabling the panel and hiding its close label.
 */
public static String  _lblclose_click() throws Exception{
mostCurrent._pnldpenjualan.setEnabled(Common.False);
mostCurrent._pnldpenjualan.setVisible(Common.False);
mostCurrent._lblclose.setVisible(Common.False);
return "";
}
public static String  _lblsearch_click() throws Exception{
// The replies reset the labels to today; the searched dates are kept.
_tgl1 = mostCurrent._lbltgl1.getText().trim();
_tgl2 = mostCurrent._lbltgl2.getText().trim();
// Resets the title and sends the request for the current mode; a mode not listed here sends
// nothing.
switch (BA.switchObjectToInt(_strmode,"Penjualan","PenjualanWilayah","Pembelian","Laba","Produksi","Pemakaian","Stock","OmsetH","OmsetB")) {
case 0:
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN PENJUALAN"));
_viewreportnotajual();
 break;
case 1:
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN PENJUALAN PER WILAYAH"));
_viewreportjualwilayah();
 break;
case 2:
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN PEMBELIAN"));
_viewreportnotabeli();
 break;
case 3:
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN LABA PENJUALAN"));
_viewreportlaba();
 break;
case 4:
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN PRODUKSI"));
_viewreportproduksi();
 break;
case 5:
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN PEMAKAIAN BAHAN"));
_viewreportpemakaian();
 break;
case 6:
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN STOCK"));
_viewreportstock();
 break;
case 7:
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN OMSET PENJUALAN HARIAN"));
_viewreportomseth();
 break;
case 8:
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN OMSET PENJUALAN BULANAN"));
_viewreportomsetb();
 break;
}
return "";
}
/**
 * Opens the date dialog and waits for its "complete" result without blocking the UI thread.
 */
public static void  _lbltgl1_click() throws Exception{
ResumableSub_LblTGL1_Click rsub = new ResumableSub_LblTGL1_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LblTGL1_Click extends BA.ResumableSub {
public ResumableSub_LblTGL1_Click(report parent) {
this.parent = parent;
}
report parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// DateTime's date format is process-wide; _updatelabel1 formats with it, so the label text reads
// dd-MM-yyyy.
DateTime.setDateFormat("dd-MM-yyyy");
Common.WaitFor("complete", processBA, this, report.mostCurrent._dialog._showtemplate(report.mostCurrent._datetemplate,"","","CANCEL"));
this.state = 1;
return;

case 1:
this.state = -1;
_result = (Integer) result[0];
// Only a picked date (POSITIVE) updates the label from the template's date; cancel keeps it. _tgl1
// is read back from the label text, so the two always agree.
if (_result==Common.DialogResponse.POSITIVE) { 
report._updatelabel1();
report._tgl1 = report.mostCurrent._lbltgl1.getText();
}
break;

            }
        }
    }
}
/**
 * Same flow as the first date, for the end date.
 */
public static void  _lbltgl2_click() throws Exception{
ResumableSub_LblTGL2_Click rsub = new ResumableSub_LblTGL2_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LblTGL2_Click extends BA.ResumableSub {
public ResumableSub_LblTGL2_Click(report parent) {
this.parent = parent;
}
report parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
DateTime.setDateFormat("dd-MM-yyyy");
Common.WaitFor("complete", processBA, this, report.mostCurrent._dialog._showtemplate(report.mostCurrent._datetemplate,"","","CANCEL"));
this.state = 1;
return;

case 1:
this.state = -1;
_result = (Integer) result[0];
// Same as the first date: on a pick label 2 comes from the shared template, and _tgl2 is copied
// from the label.
if (_result==Common.DialogResponse.POSITIVE) { 
report._updatelabel2();
report._tgl2 = report.mostCurrent._lbltgl2.getText();
}
break;

            }
        }
    }
}
/**
 * The file name becomes the current time text with no suffix; _showpdf sets the PDF MIME type
 * itself. The document must be written before it is opened.
 */
public static String  _lbltopdf_click() throws Exception{
_filename = DateTime.Time(DateTime.getNow());
_createpdfdoc();
_showpdf();
return "";
}
/**
 * Hides and disables the detail panel but leaves _lblclose visible.
 */
public static String  _lbltutup_click() throws Exception{
mostCurrent._pnldpenjualan.setEnabled(Common.False);
mostCurrent._pnldpenjualan.setVisible(Common.False);
return "";
}
/**
 * Requests the salesman list; the reply fills _sdsuser in _jobdone.
 */
public static String  _listuserkasir() throws Exception{
Map _m = null;
_m = new Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("userlist"));
starter._executephp(report.getObject(),_m,"userlist","jual.php","");
// _jobdone hides it again.
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
/**
 * Runs once per process: it creates the PDF wrapper and sets the default folder and name.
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
 * Maps the shown item text to the code sent to the server; any other text leaves _sjenis
 * unchanged.
 */
public static String  _sds1_itemclick(int _position,String _value) throws Exception{
if ((mostCurrent._sds1._getitem(_position)).equals("Semua")) { 
_sjenis = "(ALL)";
Common.LogImpl("318350085","(ALL)",0);
 }else if((mostCurrent._sds1._getitem(_position)).equals("Kios")) { 
_sjenis = "KIOS";
Common.LogImpl("318350088","KIOS",0);
 }else if((mostCurrent._sds1._getitem(_position)).equals("Eceran")) { 
_sjenis = "ECERAN";
Common.LogImpl("318350091","ECERAN",0);
 }
return "";
}
/**
 * Stores the picked operator text exactly as shown; _viewreportstock sends it with the number
 * typed in _textfilter.
 */
public static String  _sdsfilter_itemclick(int _position,String _value) throws Exception{
if ((mostCurrent._sdsfilter._getitem(_position)).equals("Semua")) { 
_sjjenis = "(ALL)";
Common.LogImpl("318546691","(ALL)",0);
 }else if((mostCurrent._sdsfilter._getitem(_position)).equals("= Sama Dengan")) { 
_sjjenis = "= Sama Dengan";
Common.LogImpl("318546694","= Sama Dengan",0);
 }else if((mostCurrent._sdsfilter._getitem(_position)).equals("> Lebih Dari")) { 
_sjjenis = "> Lebih Dari";
Common.LogImpl("318546697","> Lebih Dari",0);
 }else if((mostCurrent._sdsfilter._getitem(_position)).equals(">= Lebih Dari atau sama")) { 
_sjjenis = ">= Lebih Dari atau sama";
Common.LogImpl("318546700",">= Lebih Dari atau sama",0);
 }else if((mostCurrent._sdsfilter._getitem(_position)).equals("< Kurang Dari")) { 
_sjjenis = "< Kurang Dari";
Common.LogImpl("318546703","< Kurang Dari",0);
 }else if((mostCurrent._sdsfilter._getitem(_position)).equals("<= Kurang Dari atau sama")) { 
_sjjenis = "<= Kurang Dari atau sama";
Common.LogImpl("318546706","<= Kurang Dari atau sama",0);
 }else if((mostCurrent._sdsfilter._getitem(_position)).equals("<> Tidak Sama Dengan")) { 
_sjjenis = "<> Tidak Sama Dengan";
Common.LogImpl("318546709","<> Tidak Sama Dengan",0);
 }
return "";
}
/**
 * Sets the sale type sent as jjual=; an unknown text leaves _sjjenis unchanged.
 */
public static String  _sdsjjual_itemclick(int _position,String _value) throws Exception{
if ((mostCurrent._sdsjjual._getitem(_position)).equals("Semua")) { 
_sjjenis = "(ALL)";
Common.LogImpl("318481157","(ALL)",0);
 }else if((mostCurrent._sdsjjual._getitem(_position)).equals("Toko")) { 
_sjjenis = "Toko";
Common.LogImpl("318481160","Toko",0);
 }else if((mostCurrent._sdsjjual._getitem(_position)).equals("Kampas")) { 
_sjjenis = "Kampas";
Common.LogImpl("318481163","Kampas",0);
 }
return "";
}
/**
 * The help text holds the salesman code or "(ALL)" as set up in _jobdone.
 */
public static String  _sdsuser_itemclick(int _position,String _value) throws Exception{
_suser = mostCurrent._sdsuser._gethelptext(_position);
return "";
}
public static String  _selectmode() throws Exception{
// several report modes share the same layout
switch (BA.switchObjectToInt(_strmode,"Penjualan","PenjualanWilayah","Pembelian","Laba","Stock","OmsetH","OmsetB","Produksi","Pemakaian")) {
case 0:
// Views are removed first so that a second create does not stack layouts; LoadLayout must come
// before _tanggal, which writes into the date labels it binds.
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("wReport",mostCurrent.activityBA);
mostCurrent._progbar._setgif(File.getDirAssets(),"rcs.gif");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN PENJUALAN"));
mostCurrent._sds1._add("Semua","",BA.NumberToString(1),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(Common.Null))));
mostCurrent._sds1._add("Kios","",BA.NumberToString(2),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(Common.Null))));
mostCurrent._sds1._add("Eceran","",BA.NumberToString(3),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(Common.Null))));
mostCurrent._sdsjjual._add("Semua","",BA.NumberToString(1),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(Common.Null))));
mostCurrent._sdsjjual._add("Toko","",BA.NumberToString(2),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(Common.Null))));
mostCurrent._sdsjjual._add("Kampas","",BA.NumberToString(3),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(Common.Null))));
// Only the sales mode fills the filter spinners and asks for the user list.
_listuserkasir();
_tanggal();
 break;
case 1:
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("Penjualan",mostCurrent.activityBA);
mostCurrent._progbar._setgif(File.getDirAssets(),"rcs.gif");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN PENJUALAN PER WILAYAH"));
_tanggal();
 break;
case 2:
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("wReport",mostCurrent.activityBA);
mostCurrent._progbar._setgif(File.getDirAssets(),"rcs.gif");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN PEMBELIAN"));
_tanggal();
 break;
case 3:
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("wReport",mostCurrent.activityBA);
mostCurrent._progbar._setgif(File.getDirAssets(),"rcs.gif");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN LABA PENJUALAN"));
_tanggal();
 break;
case 4:
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("wReport",mostCurrent.activityBA);
mostCurrent._progbar._setgif(File.getDirAssets(),"rcs.gif");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN STOCK"));
mostCurrent._textfilter.setText(BA.ObjectToCharSequence(""));
mostCurrent._sdsfilter._add("Semua","",BA.NumberToString(1),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(Common.Null))));
mostCurrent._sdsfilter._add("= Sama Dengan","",BA.NumberToString(2),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(Common.Null))));
mostCurrent._sdsfilter._add("> Lebih Dari","",BA.NumberToString(3),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(Common.Null))));
mostCurrent._sdsfilter._add(">= Lebih Dari atau sama","",BA.NumberToString(4),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(Common.Null))));
mostCurrent._sdsfilter._add("< Kurang Dari","",BA.NumberToString(5),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(Common.Null))));
mostCurrent._sdsfilter._add("<= Kurang Dari atau sama","",BA.NumberToString(6),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(Common.Null))));
mostCurrent._sdsfilter._add("<> Tidak Sama Dengan","",BA.NumberToString(7),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(Common.Null))));
_tanggal();
// Stock hides the date controls; _createpdfdoc then leaves the date line out of the PDF title.
mostCurrent._lblhtgl1.setVisible(Common.False);
mostCurrent._lblhtgl2.setVisible(Common.False);
mostCurrent._lbltgl1.setVisible(Common.False);
mostCurrent._lbltgl2.setVisible(Common.False);
 break;
case 5:
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("wReport",mostCurrent.activityBA);
mostCurrent._progbar._setgif(File.getDirAssets(),"rcs.gif");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN OMSET PENJUALAN HARIAN"));
mostCurrent._sds1._add("Semua","",BA.NumberToString(1),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(Common.Null))));
mostCurrent._sds1._add("Kios","",BA.NumberToString(2),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(Common.Null))));
mostCurrent._sds1._add("Eceran","",BA.NumberToString(3),Colors.Black,Colors.White,Gravity.CENTER,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(Common.Null))));
_tanggal();
 break;
case 6:
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("wReport",mostCurrent.activityBA);
mostCurrent._progbar._setgif(File.getDirAssets(),"rcs.gif");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN OMSET PENJUALAN BULANAN"));
_tanggal();
 break;
// Produksi and Pemakaian share one branch, and the title is chosen from _strmode.
case 7:
case 8:
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("wReport",mostCurrent.activityBA);
mostCurrent._progbar._setgif(File.getDirAssets(),"rcs.gif");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_strmode.equals("Produksi") ? "LAPORAN PRODUKSI" : "LAPORAN PEMAKAIAN BAHAN"));
_tanggal();
 break;
}
return "";
}
/**
 * Styles the dialog and the date template; it needs both initialized first, which _tanggal does
 * before calling it.
 */
public static String  _setlighttheme() throws Exception{
Object[] _buttons = null;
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
_buttons = new Object[]{mostCurrent._datetemplate._btnmonthleft.getObject(),mostCurrent._datetemplate._btnmonthright.getObject(),mostCurrent._datetemplate._btnyearleft.getObject(),mostCurrent._datetemplate._btnyearright.getObject()};
// The four arrow buttons of the template get a transparent background.
for (int _index = 0; _index < _buttons.length; _index++) {
B4XViewWrapper _v = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _buttons[_index]);
_v.setColor(mostCurrent._xui.Color_Transparent);
 }
return "";
}
public static String  _showpdf() throws Exception{
IntentWrapper _intent1 = null;
_intent1 = new IntentWrapper();
_intent1.Initialize(_intent1.ACTION_VIEW,"file://"+File.Combine(_filedir,_filename));
// Sends the intent to the system resolver component, so the user picks the viewer app.
_intent1.SetComponent("android/com.android.internal.app.ResolverActivity");
_intent1.SetType("application/pdf");
Common.StartActivity(processBA,(Object)(_intent1.getObject()));
return "";
}
/**
 * Builds an HTML table from a list of row maps and loads it into _wvreport; it reads row 0 first,
 * so callers pass it only a non-empty list.
 */
public static String  _showreport(List _res) throws Exception{
StringBuilderWrapper _table = null;
List _headers = null;
Map _m = null;
Map _m2 = null;
int _rowcounter = 0;
double _totval = 0;
double _totlaba = 0;
int _i = 0;
int _j = 0;
// Shown until _wvreport_pagefinished reports that the page has loaded.
mostCurrent._pnlprogres.setVisible(Common.True);
// The rows shown and the dates searched are kept for _createpdfdoc.
mostCurrent._pdfrows = _res;
mostCurrent._pdfdates = _tgl1+" s/d "+_tgl2;
_table = new StringBuilderWrapper();
_table.Initialize();
_table.Append("<html><body>").Append(Common.CRLF);
_table.Append("<style type='text/css'>").Append("table {width: 100%;border: 1px solid #cef;text-align: left; } th { font-weight: bold;\tbackground-color: #acf;\tborder-bottom: 1px solid #cef; }td,th {\tpadding: 4px 5px; }.odd {background-color: #def; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}").Append("</style>").Append(Common.CRLF);
_table.Append("<table><thead><tr>").Append(Common.CRLF);
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get((int) (0))));
// column headers come from the keys of the first row
_headers = new List();
_headers.Initialize();
{
// The column order follows the key order of the first map.
final BA.IterableList _keys = _m.Keys();
final int _keycount = _keys.getSize();
for (int _index = 0; _index < _keycount; _index++) {
_headers.Add((Object)(BA.ObjectToString(_keys.Get(_index))));
 }
}
{
final int _lastheader = (int) (_headers.getSize()-1);
for (_i = 0; _i <= _lastheader; _i++) {
// Header text is HTML-encoded so that characters such as < show as text.
_table.Append("<th>").Append(TextUtils.htmlEncode(BA.ObjectToString(_headers.Get(_i)))).Append("</th>");
 }
}
_table.Append("</thead>");
_table.Append("</tr>").Append(Common.CRLF);
Common.LogImpl("317498160",BA.ObjectToString(_res),0);
_rowcounter = (int) (0);
_totval = 0;
_totlaba = 0;
{
final int _lastrow = (int) (_res.getSize()-1);
for (_i = 0; _i <= _lastrow; _i++) {
_m2 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get(_i)));
// Row styles alternate, starting plain, to match the .odd style above.
if (_rowcounter%2==0) { 
_table.Append("<tr>");
 }else {
_table.Append("<tr class='odd'>");
 }
final int _lastheader = (int) (_headers.getSize()-1);
for (_j = 0; _j <= _lastheader; _j++) {
// Dates go through starter._formattanggal, and money columns get no decimals.
if ((_headers.Get(_j)).equals((Object)("TANGGAL"))) { 
_table.Append("<td align='LEFT'>").Append(TextUtils.htmlEncode(starter._formattanggal(BA.ObjectToString(_m2.GetDefault((Object)(BA.ObjectToString(_headers.Get(_j))),(Object)("")))))).Append("</td>");
}else if((_headers.Get(_j)).equals((Object)("JUMLAHRP"))) { 
_table.Append("<td align='right'>").Append(Common.NumberFormat(BA.ObjectToNumber(_m2.GetDefault((Object)(BA.ObjectToString(_headers.Get(_j))),(Object)(""))),(int) (0),(int) (0))).Append("</td>");
// JUMLAHRP, STOCK, PENJUALAN and PERSENTASE add to _totval, and LABA adds to _totlaba.
_totval = _totval+BA.ObjectToNumber(_m2.GetDefault((Object)(BA.ObjectToString(_headers.Get(_j))),(Object)("")));
 }else if((_headers.Get(_j)).equals((Object)("MODAL"))) { 
_table.Append("<td align='right'>").Append(Common.NumberFormat(BA.ObjectToNumber(_m2.GetDefault((Object)(BA.ObjectToString(_headers.Get(_j))),(Object)(""))),(int) (0),(int) (0))).Append("</td>");
 }else if((_headers.Get(_j)).equals((Object)("LABA"))) { 
_table.Append("<td align='right'>").Append(Common.NumberFormat(BA.ObjectToNumber(_m2.GetDefault((Object)(BA.ObjectToString(_headers.Get(_j))),(Object)(""))),(int) (0),(int) (0))).Append("</td>");
_totlaba = _totlaba+BA.ObjectToNumber(_m2.GetDefault((Object)(BA.ObjectToString(_headers.Get(_j))),(Object)("")));
 }else if((_headers.Get(_j)).equals((Object)("BANYAK"))) { 
// BANYAK is shown with up to 2 decimals and counts in no total.
_table.Append("<td align='right'>").Append(Common.NumberFormat(BA.ObjectToNumber(_m2.GetDefault((Object)(BA.ObjectToString(_headers.Get(_j))),(Object)(""))),(int) (0),(int) (2))).Append("</td>");
 }else if((_headers.Get(_j)).equals((Object)("STOCK"))) { 
_table.Append("<td align='right'>").Append(Common.NumberFormat(BA.ObjectToNumber(_m2.GetDefault((Object)(BA.ObjectToString(_headers.Get(_j))),(Object)(""))),(int) (0),(int) (0))).Append("</td>");
_totval = _totval+BA.ObjectToNumber(_m2.GetDefault((Object)(BA.ObjectToString(_headers.Get(_j))),(Object)("")));
 }else if((_headers.Get(_j)).equals((Object)("PENJUALAN"))) { 
_table.Append("<td align='right'>").Append(Common.NumberFormat(BA.ObjectToNumber(_m2.GetDefault((Object)(BA.ObjectToString(_headers.Get(_j))),(Object)(""))),(int) (0),(int) (0))).Append("</td>");
_totval = _totval+BA.ObjectToNumber(_m2.GetDefault((Object)(BA.ObjectToString(_headers.Get(_j))),(Object)("")));
 }else if((_headers.Get(_j)).equals((Object)("MODAL"))) { 
_table.Append("<td align='right'>").Append(Common.NumberFormat(BA.ObjectToNumber(_m2.GetDefault((Object)(BA.ObjectToString(_headers.Get(_j))),(Object)(""))),(int) (0),(int) (0))).Append("</td>");
_totval = _totval+BA.ObjectToNumber(_m2.GetDefault((Object)(BA.ObjectToString(_headers.Get(_j))),(Object)("")));
 }else if((_headers.Get(_j)).equals((Object)("PERSENTASE"))) { 
// For example, rows with JUMLAHRP 1500 and 2500 leave _totval at 4000.
_table.Append("<td align='right'>").Append(Common.NumberFormat(BA.ObjectToNumber(_m2.GetDefault((Object)(BA.ObjectToString(_headers.Get(_j))),(Object)(""))),(int) (0),(int) (2))).Append(" % </td>");
_totval = _totval+BA.ObjectToNumber(_m2.GetDefault((Object)(BA.ObjectToString(_headers.Get(_j))),(Object)("")));
 }else {
_table.Append("<td>").Append(TextUtils.htmlEncode(BA.ObjectToString(_m2.GetDefault((Object)(BA.ObjectToString(_headers.Get(_j))),(Object)(""))))).Append("</td>");
 }
 }
_table.Append("</tr>").Append(Common.CRLF);
_rowcounter = (int) (_rowcounter+1);
 }
}
_table.Append("</table></body></html>");
// Laba and OmsetH show the LABA sum; Stock shows a blank total; every other mode shows _totval.
if ((_strmode).equals("Laba")) { 
mostCurrent._lblnmtot.setText(BA.ObjectToCharSequence("Total Laba"));
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(Common.NumberFormat(_totlaba,(int) (0),(int) (0))));
 }else if((_strmode).equals("OmsetH")) { 
mostCurrent._lblnmtot.setText(BA.ObjectToCharSequence("Total Keuntungan"));
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(Common.NumberFormat(_totlaba,(int) (0),(int) (0))));
 }else if((_strmode).equals("Produksi")) { 
mostCurrent._lblnmtot.setText(BA.ObjectToCharSequence("Total Produksi "));
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(Common.NumberFormat(_totval,(int) (0),(int) (0))));
 }else if((_strmode).equals("PenjualanWilayah")) { 
mostCurrent._lblnmtotal.setText(BA.ObjectToCharSequence("Total Penjualan "));
mostCurrent._lbldtotal.setText(BA.ObjectToCharSequence(Common.NumberFormat(_totval,(int) (0),(int) (0))));
 }else if((_strmode).equals("Stock")) { 
mostCurrent._lblnmtot.setText(BA.ObjectToCharSequence("Total Transaksi"));
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(""));
 }else {
mostCurrent._lblnmtot.setText(BA.ObjectToCharSequence("Total Transaksi"));
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(Common.NumberFormat(_totval,(int) (0),(int) (0))));
 }
// Loading the HTML leads to _wvreport_pagefinished, which hides the progress overlay.
mostCurrent._wvreport.LoadHtml(_table.ToString());
return "";
}
/**
 * Sets the template to now, writes that date into both labels, builds the dialog on the activity
 * root with a 24-size title, and applies the theme.
 */
public static String  _tanggal() throws Exception{
CSBuilder _title = null;
mostCurrent._datetemplate._initialize(mostCurrent.activityBA);
// Both labels start at today's date.
DateTime.setDateFormat("dd-MM-yyyy");
mostCurrent._datetemplate._setdate(DateTime.getNow());
_updatelabel1();
_updatelabel2();
mostCurrent._dialog._initialize(mostCurrent.activityBA,(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()));
_title = new CSBuilder();
mostCurrent._dialog._title = _title.Initialize().Size((int) (24)).Append(BA.ObjectToCharSequence("Select Date")).PopAll().getObject();
_setlighttheme();
return "";
}
/**
 * Both label methods read the same template date, so a pick writes whatever date the template
 * holds at that moment.
 */
public static String  _updatelabel1() throws Exception{
mostCurrent._lbltgl1.setText(BA.ObjectToCharSequence(Common.SmartStringFormatter("date",(Object)(mostCurrent._datetemplate._getdate()))));
return "";
}
public static String  _updatelabel2() throws Exception{
mostCurrent._lbltgl2.setText(BA.ObjectToCharSequence(Common.SmartStringFormatter("date",(Object)(mostCurrent._datetemplate._getdate()))));
return "";
}
/**
 * Sends both label dates under keys that carry a trailing "=", as written; the reply is handled
 * under jualwilayah.
 */
public static String  _viewreportjualwilayah() throws Exception{
String _strtgl1 = "";
String _strtgl2 = "";
Map _m = null;
_strtgl1 = mostCurrent._lbltgl1.getText();
_strtgl2 = mostCurrent._lbltgl2.getText();
_strtgl1 = _strtgl1.trim();
_strtgl2 = _strtgl2.trim();
Common.LogImpl("316777223","strTGL1 : "+_strtgl1,0);
Common.LogImpl("316777224","strTGL1 : "+_strtgl2,0);
_m = new Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("jualwilayah"));
_m.Put((Object)("tgl1="),(Object)(_strtgl1));
_m.Put((Object)("tgl2="),(Object)(_strtgl2));
starter._executephp(report.getObject(),_m,"jualwilayah","jual.php","");
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
/**
 * Adds the clicked customer as wilayah=, trimmed; the reply goes to the jualwilayahdetail branch.
 */
public static String  _viewreportjualwilayahd() throws Exception{
String _strtgl1 = "";
String _strtgl2 = "";
String _strswilayah = "";
Map _m = null;
_strtgl1 = mostCurrent._lbltgl1.getText();
_strtgl2 = mostCurrent._lbltgl2.getText();
_strswilayah = _swilayah;
_strtgl1 = _strtgl1.trim();
_strtgl2 = _strtgl2.trim();
_strswilayah = _strswilayah.trim();
Common.LogImpl("316842761","strTGL1 : "+_strtgl1,0);
Common.LogImpl("316842762","strTGL1 : "+_strtgl2,0);
_m = new Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("jualwilayahdetail"));
_m.Put((Object)("tgl1="),(Object)(_strtgl1));
_m.Put((Object)("tgl2="),(Object)(_strtgl2));
_m.Put((Object)("wilayah="),(Object)(_strswilayah));
starter._executephp(report.getObject(),_m,"jualwilayahdetail","jual.php","");
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
/**
 * Sends the dates, the kind and the trimmed user code under lapkasir.
 */
public static String  _viewreportkasir() throws Exception{
String _strtgl1 = "";
String _strtgl2 = "";
String _strsjenis = "";
String _strsuser = "";
Map _m = null;
_strtgl1 = mostCurrent._lbltgl1.getText();
_strtgl2 = mostCurrent._lbltgl2.getText();
_strsjenis = _sjenis;
_strsuser = _suser;
_strtgl1 = _strtgl1.trim();
_strtgl2 = _strtgl2.trim();
_strsuser = _strsuser.trim();
Common.LogImpl("317432586","strTGL1 : "+_strtgl1,0);
Common.LogImpl("317432587","strTGL1 : "+_strtgl2,0);
_m = new Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("lapkasir"));
_m.Put((Object)("tgl1="),(Object)(_strtgl1));
_m.Put((Object)("tgl2="),(Object)(_strtgl2));
_m.Put((Object)("jenis="),(Object)(_strsjenis));
_m.Put((Object)("user="),(Object)(_strsuser));
starter._executephp(report.getObject(),_m,"lapkasir","jual.php","");
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
/**
 * Profit request: the dates only, under job name laba.
 */
public static String  _viewreportlaba() throws Exception{
String _strtgl1 = "";
String _strtgl2 = "";
Map _m = null;
_strtgl1 = mostCurrent._lbltgl1.getText();
_strtgl2 = mostCurrent._lbltgl2.getText();
_strtgl1 = _strtgl1.trim();
_strtgl2 = _strtgl2.trim();
Common.LogImpl("316973831","strTGL1 : "+_strtgl1,0);
Common.LogImpl("316973832","strTGL1 : "+_strtgl2,0);
_m = new Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("laba"));
_m.Put((Object)("tgl1="),(Object)(_strtgl1));
_m.Put((Object)("tgl2="),(Object)(_strtgl2));
starter._executephp(report.getObject(),_m,"laba","jual.php","");
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
/**
 * Purchase request under notabeli, sent to the same jual.php as the sales reports.
 */
public static String  _viewreportnotabeli() throws Exception{
String _strtgl1 = "";
String _strtgl2 = "";
Map _m = null;
_strtgl1 = mostCurrent._lbltgl1.getText();
_strtgl2 = mostCurrent._lbltgl2.getText();
_strtgl1 = _strtgl1.trim();
_strtgl2 = _strtgl2.trim();
Common.LogImpl("316908295","strTGL1 : "+_strtgl1,0);
Common.LogImpl("316908296","strTGL1 : "+_strtgl2,0);
_m = new Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("notabeli"));
_m.Put((Object)("tgl1="),(Object)(_strtgl1));
_m.Put((Object)("tgl2="),(Object)(_strtgl2));
starter._executephp(report.getObject(),_m,"notabeli","jual.php","");
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
/**
 * Sales request with the kind and the sale type; only the sale type is trimmed.
 */
public static String  _viewreportnotajual() throws Exception{
String _strtgl1 = "";
String _strtgl2 = "";
String _strsjenis = "";
String _strsjjenis = "";
Map _m = null;
_strtgl1 = mostCurrent._lbltgl1.getText();
_strtgl2 = mostCurrent._lbltgl2.getText();
_strsjenis = _sjenis;
_strsjjenis = _sjjenis;
_strtgl1 = _strtgl1.trim();
_strtgl2 = _strtgl2.trim();
_strsjjenis = _strsjjenis.trim();
Common.LogImpl("316711690","strTGL1 : "+_strtgl1,0);
Common.LogImpl("316711691","strTGL1 : "+_strtgl2,0);
_m = new Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("notajual"));
_m.Put((Object)("tgl1="),(Object)(_strtgl1));
_m.Put((Object)("tgl2="),(Object)(_strtgl2));
_m.Put((Object)("jenis="),(Object)(_strsjenis));
_m.Put((Object)("jjual="),(Object)(_strsjjenis));
starter._executephp(report.getObject(),_m,"notajual","jual.php","");
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
/**
 * Monthly turnover request with the two dates only.
 */
public static String  _viewreportomsetb() throws Exception{
String _strtgl1 = "";
String _strtgl2 = "";
Map _m = null;
_strtgl1 = mostCurrent._lbltgl1.getText();
_strtgl2 = mostCurrent._lbltgl2.getText();
_strtgl1 = _strtgl1.trim();
_strtgl2 = _strtgl2.trim();
Common.LogImpl("317301511","strTGL1 : "+_strtgl1,0);
Common.LogImpl("317301512","strTGL1 : "+_strtgl2,0);
_m = new Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("omsetb"));
_m.Put((Object)("tgl1="),(Object)(_strtgl1));
_m.Put((Object)("tgl2="),(Object)(_strtgl2));
starter._executephp(report.getObject(),_m,"omsetb","jual.php","");
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
/**
 * Daily turnover request with the dates and the kind.
 */
public static String  _viewreportomseth() throws Exception{
String _strtgl1 = "";
String _strtgl2 = "";
String _strsjenis = "";
Map _m = null;
_strtgl1 = mostCurrent._lbltgl1.getText();
_strtgl2 = mostCurrent._lbltgl2.getText();
_strsjenis = _sjenis;
_strtgl1 = _strtgl1.trim();
_strtgl2 = _strtgl2.trim();
_strsjenis = _strsjenis.trim();
Common.LogImpl("317235977","strTGL1 : "+_strtgl1,0);
Common.LogImpl("317235978","strTGL1 : "+_strtgl2,0);
_m = new Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("omseth"));
_m.Put((Object)("tgl1="),(Object)(_strtgl1));
_m.Put((Object)("tgl2="),(Object)(_strtgl2));
_m.Put((Object)("jenis="),(Object)(_strsjenis));
starter._executephp(report.getObject(),_m,"omseth","jual.php","");
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
/**
 * Material use request, sent to pemakaian.php.
 */
public static String  _viewreportpemakaian() throws Exception{
String _strtgl1 = "";
String _strtgl2 = "";
Map _m = null;
_strtgl1 = mostCurrent._lbltgl1.getText();
_strtgl2 = mostCurrent._lbltgl2.getText();
_strtgl1 = _strtgl1.trim();
_strtgl2 = _strtgl2.trim();
Common.LogImpl("317170439","strTGL1 : "+_strtgl1,0);
Common.LogImpl("317170440","strTGL1 : "+_strtgl2,0);
_m = new Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("pemakaian"));
_m.Put((Object)("tgl1="),(Object)(_strtgl1));
_m.Put((Object)("tgl2="),(Object)(_strtgl2));
starter._executephp(report.getObject(),_m,"pemakaian","pemakaian.php","");
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
/**
 * Production request, sent to produksi.php.
 */
public static String  _viewreportproduksi() throws Exception{
String _strtgl1 = "";
String _strtgl2 = "";
Map _m = null;
_strtgl1 = mostCurrent._lbltgl1.getText();
_strtgl2 = mostCurrent._lbltgl2.getText();
_strtgl1 = _strtgl1.trim();
_strtgl2 = _strtgl2.trim();
Common.LogImpl("317104903","strTGL1 : "+_strtgl1,0);
Common.LogImpl("317104904","strTGL1 : "+_strtgl2,0);
_m = new Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("produksi"));
_m.Put((Object)("tgl1="),(Object)(_strtgl1));
_m.Put((Object)("tgl2="),(Object)(_strtgl2));
starter._executephp(report.getObject(),_m,"produksi","produksi.php","");
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
/**
 * Stock request: it sends the hidden dates, the operator text as jenis=, the numeric filter and
 * the user id from starter._guserid.
 */
public static String  _viewreportstock() throws Exception{
String _strtgl1 = "";
String _strtgl2 = "";
String _strsuserid = "";
String _strsjenis = "";
double _jmlfilter = 0;
Map _m = null;
_strtgl1 = mostCurrent._lbltgl1.getText();
_strtgl2 = mostCurrent._lbltgl2.getText();
_strsuserid = starter._guserid;
_strsjenis = _sjjenis.trim();
if ((mostCurrent._textfilter.getText()).equals("")) { 
_jmlfilter = 0;
 }else {
// A decimal comma reads as a point. Text that is still no number is sent as 0, as an empty field
// is.
try {
// For example, "12,5" becomes 12.5; for text such as "abc" the exception is recorded and the
// filter stays 0.
_jmlfilter = Double.parseDouble(mostCurrent._textfilter.getText().replace(",", "."));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
 };
 }
_strtgl1 = _strtgl1.trim();
_strtgl2 = _strtgl2.trim();
Common.LogImpl("317039378","strTGL1 : "+_strtgl1,0);
Common.LogImpl("317039379","strTGL1 : "+_strtgl2,0);
Common.LogImpl("317039380","strUSERID : "+_strsuserid,0);
Common.LogImpl("317039381","jenis : "+_strsjenis,0);
Common.LogImpl("317039382","filter : "+BA.NumberToString(_jmlfilter),0);
_m = new Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("stock"));
_m.Put((Object)("tgl1="),(Object)(_strtgl1));
_m.Put((Object)("tgl2="),(Object)(_strtgl2));
_m.Put((Object)("jenis="),(Object)(_strsjenis));
_m.Put((Object)("filter="),(Object)(_jmlfilter));
_m.Put((Object)("userid="),(Object)(_strsuserid));
starter._executephp(report.getObject(),_m,"stock","jual.php","");
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
/**
 * Hides the progress overlay once the report page has finished loading.
 */
public static String  _wvreport_pagefinished(String _url) throws Exception{
mostCurrent._pnlprogres.setVisible(Common.False);
return "";
}
public static void  _complete(int _result) throws Exception{
}
}
