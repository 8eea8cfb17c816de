/*
 * Runs a product-list screen in an Android activity: it loads a layout, sends product list or
 * search requests through starter._executephp and rebuilds a lazily drawn custom list when the
 * matching HTTP job completes. The lifecycle code keeps one current instance in the static
 * mostCurrent. onCreate starts a 5 ms layout poll, and afterFirstLayout then runs the process
 * globals and _globals before raising activity_create and activity_resume, which the static event
 * subs handle. _listbarang and _listbarangsearch show a progress panel and post a request.
 * _jobdone resumes ResumableSub_JobDone, which hides that panel, branches on the job name and adds
 * one empty 50 dip row per result. _clvbrglist_visiblerangechanged later fills only the rows near
 * the visible range.
 */
package rcs.myerazi.abadmart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import b4a.example.ble.encoding;
import b4a.example.ble.esc_pos;
import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class kasharian extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when this instance is not finishing and cleared in onDestroy; a later
     * onCreate finishes the instance it still points to, so at most one older instance is left
     * behind.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * in place.
     */
    public static boolean dontPause;
    /**
     * The instance whose wrappers the static event subs read and write; it is set in onCreate and
     * onResume and cleared on a real pause, and the callbacks compare against it to ignore stale
     * instances.
     */
    public static kasharian mostCurrent;
    /**
     * Built only on the first onCreate in the process, while it is still null, and reused by every
     * later instance.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * False from onCreate until WaitForLayout sees a measured layout; once true, further polls
	 * return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag, then set false, so only the first creation
	 * in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
public static String _smd5 = "";
public static String _strmode = "";
public Phone.ContentChooser _chooser = null;
public OkHttpClientWrapper _hc = null;
public File.OutputStreamWrapper _out = null;
public PanelWrapper _pnlbrglist = null;
public PanelWrapper _pnlbrg = null;
public IME _ime = null;
public EditTextWrapper _txtsearch = null;
public ButtonWrapper _btnsearch = null;
public LabelWrapper _lblviewname = null;
public ImageViewWrapper _imgbrg = null;
public LabelWrapper _lblcrgambar = null;
public LabelWrapper _lblbatal = null;
public LabelWrapper _lblrekam = null;
public PanelWrapper _pnlgambar = null;
public LabelWrapper _lblnmfilegambar = null;
public B4XViewWrapper _lblkdbrg = null;
public B4XViewWrapper.XUI _xui = null;
public customlistview _clvbrglist = null;
public ImageViewWrapper _ivlogos = null;
/**
 * These three row labels get written right after each row's itemproducttable layout is loaded in
 * _clvbrglist_visiblerangechanged.
 */
public B4XViewWrapper _lblnmbrg = null;
public B4XViewWrapper _lblharga = null;
public B4XViewWrapper _lblpic = null;
public b4xgifview _progbar = null;
/**
 * Made visible when a list request is sent, and hidden as the first step of ResumableSub_JobDone
 * for any finished job.
 */
public PanelWrapper _pnlprogres = null;
public comboboxplusl _combokasbank = null;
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
public lapharian _lapharian = null;
public listorder _listorder = null;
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

@Override
 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before anything else so WaitForLayout and afterFirstLayout act on this instance and
		// not on an older one.
		mostCurrent = this;
        // On the first creation in the process, processBA is built and the display density becomes
        // the layout scale; on later creations, an older instance that is still alive is finished
        // instead.
        if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.kasharian");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps a recreated instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (kasharian).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is the constant false, so the no-title feature is requested each time;
		// requestFeature must come before setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Drops the previous activity reference until afterFirstLayout publishes a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is passed into startFromActivity, and when that call returns true the layout poll is
        // also posted here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then pins the layout params
	 * to the measured size and calls afterFirstLayout once. It stops quietly if that already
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
			// Fixing the params to the measured height and width keeps the layout at the size it
			// had when first measured.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // If another instance became current while the poll was waiting, this one does nothing.
        if (this != mostCurrent)
			return;
		// The activity-level object is created only now, because it is bound to the measured
		// layout.
		activityBA = new BA(this, layout, processBA, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.kasharian");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first creation, and CREATE is raised on
        // every creation before the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "rcs.myerazi.abadmart.kasharian", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, then _globals gives every view field a new wrapper;
        // activity_create, raised next, then loads the layout into those wrappers.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (kasharian) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after activity_create: if another instance is current by now, this one
		// neither unpauses nor raises activity_resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (kasharian) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called by reflection so the menu is
        // rebuilt from the items added during create; a failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * The list is created on first use; duplicates are kept, and the items reach the menu only in
	 * onCreateOptionsMenu.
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
            // When an activity_actionbarhomeclick sub exists, the action bar home button is
            // enabled through reflection; errors are printed and skipped.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation, and with no added items no menu is
        // shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		// Each item gets its title and optional icon, is shown in the action bar when room allows
		// if addToBar is set, and raises <eventName>_click when chosen.
		for (B4AMenuItem bmi : menuItems) {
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
			// Event names are lower-cased with BA.cul to match the lower-case sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and is consumed; other items go to
        // the default handling.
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
    public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a sub for it exists, so the lookup cost is paid each
       // time but no missing-sub event is raised.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item's title as the sender and reports the click as
	 * handled.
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
     * Returned as this module's identity: _activity_create passes it to the combo box and the
     * request subs pass it to starter._executephp.
     */
    public static Class<?> getObject() {
		return kasharian.class;
	}
	/**
	 * Three-state caches: null until the first key event, then the result of one subExists lookup
	 * kept for later events.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any activity event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// With an activity_keypress sub present, Back on API 18 and above is posted to run later
		// and reported as handled at once; other keys run the sub directly and pass through only
		// if it returns false.
		if (onKeySubExist) {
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
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result for Back finishes the activity
		 * and still consumes it. For example, Back with a handler returning false leads to
		 * finish() and true, and any other key returning false gives false.
		 */
		public boolean runDirectly(int kc) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, kc);
			if (res == null || res == true) {
                return true;
            }
            else if (kc == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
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
		// Storing the new intent makes later getIntent calls return it and not the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised if creation has not reached afterFirstLayout (_activity still null) or
        // if this instance is no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        // activity_pause gets isFinishing as its UserClosed argument. Unless dontPause is set,
        // processBA is then marked paused and mostCurrent cleared, so the static subs no longer
        // reach this instance.
        if (!dontPause)
            BA.LogInfo("** Activity (kasharian) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (kasharian) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared whichever instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first creation activityBA is still null and afterFirstLayout raises resume
        // itself; afterwards resume is posted so it runs after the current message.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the instance weakly and does nothing if, by the time it runs, that instance is gone
      * or no longer current.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (kasharian) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result goes to processBA with its data, while the hook receives only the request and
		// result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals for this activity.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission is raised separately as activity_permissionresult with its name and a
        // granted flag; grantResults is indexed in step with permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection; any failure,
     * including a missing class or method, is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loading the "kasharian" layout binds the wrappers that _globals just created; the IME, progress
// gif and combo box are set up only after that.
mostCurrent._activity.LoadLayout("kasharian",mostCurrent.activityBA);
mostCurrent._ime.Initialize("IME");
mostCurrent._progbar._setgif(File.getDirAssets(),"rcs.gif");
mostCurrent._combokasbank._initialize(mostCurrent.activityBA,kasharian.getObject(),"ComboKASBANK");
mostCurrent._combokasbank._clear();
{
final int step5 = 1;
final int limit5 = (int) (10);
// The step is 1 and the limit is 10, with both ends included, so _i runs 0, 1, …, 10 and the combo
// box gets 11 entries, each "Test" with value 0.
for (int _i = (int) (0) ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)) ) {
mostCurrent._combokasbank._additems("Test",0,Common.True);
 }
};
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnsearch_click() throws Exception{
// The search button and _txtsearch_enterpressed both send the same search request.
_listbarangsearch();
return "";
}
public static String  _clvbrglist_itemclick(int _index,Object _value) throws Exception{
// _value is the starter._brginfo stored with the row when ResumableSub_JobDone added it. Its code
// and name fill the detail labels, the bitmap is copied from _ivlogos, and the picture panel is
// shown.
starter._brginfo _x = null;
_x = (starter._brginfo)(_value);
Common.LogImpl("324117250",""+Common.SmartStringFormatter("",(Object)(_x.nmbrg))+" Harga "+Common.SmartStringFormatter("",(Object)(_x.hjual)),0);
mostCurrent._lblkdbrg.setText(BA.ObjectToCharSequence(_x.kdbrg));
mostCurrent._lblviewname.setText(BA.ObjectToCharSequence(_x.nmbrg));
mostCurrent._imgbrg.setBitmap(mostCurrent._ivlogos.getBitmap());
mostCurrent._pnlgambar.setVisible(Common.True);
return "";
}
public static String  _clvbrglist_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
int _i = 0;
starter._brginfo _ii = null;
B4XViewWrapper _pnl = null;
// Fill panels near the visible range and empty the panels outside it
{
final int step2 = 1;
// Works on a window five rows beyond each edge of the visible range, clamped to the list.
final int limit2 = (int) (Common.Min((_lastindex+5),mostCurrent._clvbrglist._getsize()-1));
// Max with 0 keeps the start inside the list: a first index of 2 starts the loop at 0.
_i = (int) (Common.Max(0,_firstindex-5)) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2)) ) {
_pnl = new B4XViewWrapper();
_pnl = mostCurrent._clvbrglist._getpanel(_i);
// The bounds are strict, so the two edge rows of the window are emptied.
if (_i>_firstindex-5 && _i<_lastindex+5) { 
// Only panels that have no views yet load the row layout, so rows that are already filled are not
// rebuilt on each scroll.
if (_pnl.getNumberOfViews()==0) { 
_ii = (starter._brginfo)(mostCurrent._clvbrglist._getvalue(_i));
_pnl.LoadLayout("itemproducttable",mostCurrent.activityBA);
mostCurrent._lblnmbrg.setText(BA.ObjectToCharSequence(_ii.nmbrg));
// The price is shown with zero fraction digits.
mostCurrent._lblharga.setText(BA.ObjectToCharSequence(Common.NumberFormat(_ii.hjual,(int) (0),(int) (0))));
// A null or empty pic shows "T"; any other value shows "Y".
if (_ii.pic != null && !(_ii.pic).equals("")) { 
mostCurrent._lblpic.setText(BA.ObjectToCharSequence("Y"));
 }else {
mostCurrent._lblpic.setText(BA.ObjectToCharSequence("T"));
 };
Common.LogImpl("324051728","KDBRG : "+_ii.kdbrg,0);
Common.LogImpl("324051729","NMBRG : "+_ii.nmbrg,0);
Common.LogImpl("324051730","PIC : "+_ii.pic,0);
 };
 }else {
if (_pnl.getNumberOfViews()>0) { 
_pnl.RemoveAllViews();};
 };
 }
};
return "";
}
public static String  _combokasbank_changed(int _idx,String _txt) throws Exception{
return "";
}
public static String  _combokasbank_opened() throws Exception{
return "";
}
public static String  _combokasbank_selected(int _idx,String _txt) throws Exception{
// Only the selection event logs the chosen text; the change and open events do nothing.
Common.LogImpl("324182785","Dipilih: "+_txt,0);
return "";
}
/**
 * Gives every view field a new, uninitialized wrapper. It runs through afterFirstLayout on each
 * creation, before activity_create loads the layout into these fields, so no view state carries
 * over from an earlier instance.
 */
public static String  _globals() throws Exception{
_smd5 = "<md5-key>";
mostCurrent._chooser = new Phone.ContentChooser();
mostCurrent._hc = new OkHttpClientWrapper();
mostCurrent._out = new File.OutputStreamWrapper();
mostCurrent._pnlbrglist = new PanelWrapper();
mostCurrent._pnlbrg = new PanelWrapper();
mostCurrent._ime = new IME();
mostCurrent._txtsearch = new EditTextWrapper();
mostCurrent._btnsearch = new ButtonWrapper();
mostCurrent._lblviewname = new LabelWrapper();
mostCurrent._imgbrg = new ImageViewWrapper();
mostCurrent._lblcrgambar = new LabelWrapper();
mostCurrent._lblbatal = new LabelWrapper();
mostCurrent._lblrekam = new LabelWrapper();
mostCurrent._pnlgambar = new PanelWrapper();
mostCurrent._lblnmfilegambar = new LabelWrapper();
mostCurrent._lblkdbrg = new B4XViewWrapper();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._clvbrglist = new customlistview();
mostCurrent._ivlogos = new ImageViewWrapper();
mostCurrent._lblnmbrg = new B4XViewWrapper();
mostCurrent._lblharga = new B4XViewWrapper();
mostCurrent._lblpic = new B4XViewWrapper();
mostCurrent._progbar = new b4xgifview();
mostCurrent._pnlprogres = new PanelWrapper();
mostCurrent._combokasbank = new comboboxplusl();
return "";
}
public static void  _jobdone(httpjob _job) throws Exception{
// The sub is built with a null parent, which still works because parent.mostCurrent is a static
// field and Java reads it without dereferencing the instance.
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}

public static String  _lblback_click() throws Exception{
// The keyboard is hidden before the activity finishes.
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._activity.Finish();
return "";
}
public static String  _lblbatal_click() throws Exception{
// Clears the image and its file-name label and hides the picture panel, the same three steps as
// _lblrekam_click.
mostCurrent._imgbrg.setBitmap((Bitmap)(Common.Null));
mostCurrent._lblnmfilegambar.setText(BA.ObjectToCharSequence(""));
mostCurrent._pnlgambar.setVisible(Common.False);
return "";
}
public static String  _lblrekam_click() throws Exception{
mostCurrent._imgbrg.setBitmap((Bitmap)(Common.Null));
mostCurrent._lblnmfilegambar.setText(BA.ObjectToCharSequence(""));
mostCurrent._pnlgambar.setVisible(Common.False);
return "";
}
public static String  _listbarang() throws Exception{
Map _m = null;
_m = new Map();
_m.Initialize();
// The key includes its trailing "=". The request goes out under the job name "listproduct", which
// ResumableSub_JobDone uses to pick its branch, and the progress panel stays up until that job is
// handled.
_m.Put((Object)("action="),(Object)("listproduct"));
starter._executephp(kasharian.getObject(),_m,"listproduct","product.php","");
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
public static String  _listbarangsearch() throws Exception{
Map _m = null;
String _namabrg = "";
// The search text is trimmed; an empty result is still sent as nama_brg.
_namabrg = mostCurrent._txtsearch.getText().trim();
_m = new Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("listproductsearch"));
_m.Put((Object)("nama_brg="),(Object)(_namabrg));
starter._executephp(kasharian.getObject(),_m,"listproductsearch","product.php","");
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
public static String  _process_globals() throws Exception{
// Resets the process-wide mode string.
_strmode = "";
return "";
}
public static String  _txtsearch_enterpressed() throws Exception{
_listbarangsearch();
return "";
}

/**
 * Runs the job-finished handler as a state machine. Each case sets the next state and breaks back
 * into the loop, and state -1 ends it. Locals live in fields so their values survive the returns
 * at each Sleep, where the sub later re-enters at state 85, 88 or 91.
 */
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(kasharian parent,httpjob _job) {
this.parent = parent;
this._job = _job;
}
kasharian parent;
httpjob _job;
String _jobresult = "";
String _jobtag = "";
List _res = null;
Map _m = null;
int _i = 0;
starter._brginfo _id = null;
B4XViewWrapper _pnl = null;
String _ret = "";
JSONParser _parser = null;
String _act = "";
int step1;
int limit1;
int step2;
int limit2;
int step3;
int limit3;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// State 0 is the entry for every job, so the progress panel is hidden whether the request
// succeeded or not.
parent.mostCurrent._pnlprogres.setVisible(Common.False);
if (true) break;

case 1:
//if
this.state = 84;
// Failed jobs only log the error.
if (_job._success) { 
this.state = 3;
}else {
this.state = 83;
}if (true) break;

case 3:
this.state = 4;
// The body is read once into _jobresult and also logged.
_jobresult = _job._getstring();
_jobtag = BA.ObjectToString(_job._tag);
_res = new List();
Common.LogImpl("323986186","job getstring : "+_job._getstring(),0);
Common.LogImpl("323986187","JobName :"+_job._jobname,0);
Common.LogImpl("323986188","Result : "+_jobresult,0);
if (true) break;

case 4:
//select
this.state = 81;
// A job name not listed here is only released.
switch (BA.switchObjectToInt(_job._jobname,"listproduct","listproduct1","listproductsearch","upload","ProductListUpdate")) {
case 0: {
this.state = 6;
if (true) break;
}
case 1: {
this.state = 30;
if (true) break;
}
case 2: {
this.state = 48;
if (true) break;
}
case 3: {
this.state = 66;
if (true) break;
}
case 4: {
this.state = 74;
if (true) break;
}
}
if (true) break;

case 6:
this.state = 7;
// The JSON body becomes a list of row maps.
_res = starter._json2list(_jobresult);
Common.LogImpl("323986194",_jobresult,0);
 if (true) break;

case 7:
//if
this.state = 28;
// An empty result shows "Barang Tidak Ada!" and leaves the current list untouched.
if (_res.getSize()==0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 28;
Common.Msgbox(BA.ObjectToCharSequence("Barang Tidak Ada!"),BA.ObjectToCharSequence("Error"),parent.mostCurrent.activityBA);
 if (true) break;

case 11:
this.state = 12;
_m = new Map();
_m = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get((int) (0)))));
 if (true) break;

case 12:
//if
this.state = 27;
// Only when the first row's message is "success" is the list cleared and rebuilt; any other
// message leaves it as it was.
if ((_m.Get((Object)("message"))).equals((Object)("success"))) { 
this.state = 14;
}else {
this.state = 26;
}if (true) break;

case 14:
this.state = 15;
parent.mostCurrent._clvbrglist._clear();
// With a delay of 0, the sub returns here and re-enters at state 85 before any row is added.
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 85;
return;
case 85:
this.state = 15;
if (true) break;

case 15:
//for
this.state = 24;
this.step1 = 1;
// The loop starts at index 0, so the first row, which carries the message, also becomes an item.
this.limit1 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 86;
if (true) break;

case 86:
this.state = 24;
if ((step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1)) this.state = 17;
if (true) break;

case 87:
this.state = 86;
_i = ((int)(0 + _i + step1)) ;
if (true) break;

case 17:
this.state = 18;
_m = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get(_i))));
_id = new starter._brginfo();
_id.Initialize();
_id.kdbrg = BA.ObjectToString(_m.Get((Object)("KDBRG")));
_id.nmbrg = BA.ObjectToString(_m.Get((Object)("NMBRG")));
// HJUAL is turned into a string and parsed, so a value that is not a number throws a
// NumberFormatException out of the sub.
_id.hjual = Double.parseDouble(""+Common.SmartStringFormatter("",_m.Get((Object)("HJUAL"))));
if (true) break;

case 18:
//if
this.state = 23;
// A missing PIC is stored as "", which later shows "T" in the row.
if (_m.Get((Object)("PIC"))== null) { 
this.state = 20;
}else {
this.state = 22;
}if (true) break;

case 20:
this.state = 23;
_id.pic = "";
 if (true) break;

case 22:
this.state = 23;
_id.pic = BA.ObjectToString(_m.Get((Object)("PIC")));
 if (true) break;

case 23:
this.state = 87;
_pnl = new B4XViewWrapper();
// Each row starts as an empty panel as wide as the list and 50 dip high, holding _id as its value;
// its content is loaded only when it nears the visible range.
_pnl = parent.mostCurrent._xui.CreatePanel(processBA,"");
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.mostCurrent._clvbrglist._asview().getWidth(),Common.DipToCurrent((int) (50)));
parent.mostCurrent._clvbrglist._add(_pnl,(Object)(_id));
 if (true) break;

case 24:
this.state = 27;
if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
this.state = 28;
 if (true) break;

case 28:
this.state = 81;
 if (true) break;

case 30:
this.state = 31;
// The listproduct1 branch repeats the listproduct steps except that it does not log the body and
// copies PIC without a null check.
_res = starter._json2list(_jobresult);
 if (true) break;

case 31:
//if
this.state = 46;
if (_res.getSize()==0) { 
this.state = 33;
}else {
this.state = 35;
}if (true) break;

case 33:
this.state = 46;
Common.Msgbox(BA.ObjectToCharSequence("Barang Tidak Ada!"),BA.ObjectToCharSequence("Error"),parent.mostCurrent.activityBA);
 if (true) break;

case 35:
this.state = 36;
_m = new Map();
_m = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get((int) (0)))));
 if (true) break;

case 36:
//if
this.state = 45;
if ((_m.Get((Object)("message"))).equals((Object)("success"))) { 
this.state = 38;
}else {
this.state = 44;
}if (true) break;

case 38:
this.state = 39;
parent.mostCurrent._clvbrglist._clear();
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 88;
return;
case 88:
this.state = 39;
if (true) break;

case 39:
//for
this.state = 42;
this.step2 = 1;
this.limit2 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 89;
if (true) break;

case 89:
this.state = 42;
if ((step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2)) this.state = 41;
if (true) break;

case 90:
this.state = 89;
_i = ((int)(0 + _i + step2)) ;
if (true) break;

case 41:
this.state = 90;
_m = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get(_i))));
_id = new starter._brginfo();
_id.Initialize();
_id.kdbrg = BA.ObjectToString(_m.Get((Object)("KDBRG")));
_id.nmbrg = BA.ObjectToString(_m.Get((Object)("NMBRG")));
_id.hjual = Double.parseDouble(""+Common.SmartStringFormatter("",_m.Get((Object)("HJUAL"))));
_id.pic = BA.ObjectToString(_m.Get((Object)("PIC")));
_pnl = new B4XViewWrapper();
_pnl = parent.mostCurrent._xui.CreatePanel(processBA,"");
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.mostCurrent._clvbrglist._asview().getWidth(),Common.DipToCurrent((int) (50)));
parent.mostCurrent._clvbrglist._add(_pnl,(Object)(_id));
 if (true) break;

case 42:
this.state = 45;
if (true) break;

case 44:
this.state = 45;
if (true) break;

case 45:
this.state = 46;
 if (true) break;

case 46:
this.state = 81;
 if (true) break;

case 48:
this.state = 49;
// The search branch repeats the listproduct1 steps, with the same empty-result message and
// first-row success check.
_res = starter._json2list(_jobresult);
 if (true) break;

case 49:
//if
this.state = 64;
if (_res.getSize()==0) { 
this.state = 51;
}else {
this.state = 53;
}if (true) break;

case 51:
this.state = 64;
Common.Msgbox(BA.ObjectToCharSequence("Barang Tidak Ada!"),BA.ObjectToCharSequence("Error"),parent.mostCurrent.activityBA);
 if (true) break;

case 53:
this.state = 54;
_m = new Map();
_m = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get((int) (0)))));
 if (true) break;

case 54:
//if
this.state = 63;
if ((_m.Get((Object)("message"))).equals((Object)("success"))) { 
this.state = 56;
}else {
this.state = 62;
}if (true) break;

case 56:
this.state = 57;
parent.mostCurrent._clvbrglist._clear();
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 91;
return;
case 91:
this.state = 57;
if (true) break;

case 57:
//for
this.state = 60;
this.step3 = 1;
this.limit3 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 92;
if (true) break;

case 92:
this.state = 60;
if ((step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3)) this.state = 59;
if (true) break;

case 93:
this.state = 92;
_i = ((int)(0 + _i + step3)) ;
if (true) break;

case 59:
this.state = 93;
_m = (Map) (AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get(_i))));
_id = new starter._brginfo();
_id.Initialize();
_id.kdbrg = BA.ObjectToString(_m.Get((Object)("KDBRG")));
_id.nmbrg = BA.ObjectToString(_m.Get((Object)("NMBRG")));
_id.hjual = Double.parseDouble(""+Common.SmartStringFormatter("",_m.Get((Object)("HJUAL"))));
_id.pic = BA.ObjectToString(_m.Get((Object)("PIC")));
_pnl = new B4XViewWrapper();
_pnl = parent.mostCurrent._xui.CreatePanel(processBA,"");
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.mostCurrent._clvbrglist._asview().getWidth(),Common.DipToCurrent((int) (50)));
parent.mostCurrent._clvbrglist._add(_pnl,(Object)(_id));
 if (true) break;

case 60:
this.state = 63;
if (true) break;

case 62:
this.state = 63;
if (true) break;

case 63:
this.state = 64;
 if (true) break;

case 64:
this.state = 81;
 if (true) break;

case 66:
this.state = 67;
_ret = "";
// The body is parsed as JSON, and the first value read, taken as a string, decides the result.
_ret = _job._getstring();
_parser = new JSONParser();
_parser.Initialize(_ret);
_act = BA.ObjectToString(_parser.NextValue());
 if (true) break;

case 67:
//if
this.state = 72;
// Either outcome hides the progress dialog; "success" shows "Upload Successfull!" and anything
// else shows "Upload Failed".
if ((_act).equals("success")) { 
this.state = 69;
}else {
this.state = 71;
}if (true) break;

case 69:
this.state = 72;
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("Upload Successfull!"),Common.True);
 if (true) break;

case 71:
this.state = 72;
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("Upload Failed"),Common.True);
 if (true) break;

case 72:
this.state = 81;
 if (true) break;

case 74:
this.state = 75;
 if (true) break;

case 75:
//if
this.state = 80;
// The ProductListUpdate branch compares the raw body text with "success"; only a match shows a
// message, and any other body does nothing.
if ((_jobresult).equals("success")) { 
this.state = 77;
}else {
this.state = 79;
}if (true) break;

case 77:
this.state = 80;
Common.MsgboxAsync(BA.ObjectToCharSequence("Image uploaded successfully!"),BA.ObjectToCharSequence(""),processBA);
if (true) break;

case 79:
this.state = 80;
if (true) break;

case 80:
this.state = 81;
 if (true) break;

case 81:
this.state = 84;
 if (true) break;

case 83:
this.state = 84;
// A failed job only logs its error message.
Common.LogImpl("323986322",_job._errormessage,0);
 if (true) break;

case 84:
this.state = -1;
// Every branch ends here: the job is released and state -1 ends the loop on the next pass.
_job._release();
 if (true) break;
}
}
}
}
}
