/*
 * An Android screen lists products fetched from a server, fills list rows only as they scroll into
 * view, and lets the user attach an image to a product and send it to the server. The Android
 * lifecycle and key callbacks at the top forward each event by name through the shared processBA
 * to the underscore-prefixed event subs further down. Those static subs reach the live screen only
 * through mostCurrent, whose wrapper fields are created by _globals and then bound to views when a
 * layout loads. Listing starts in _activity_create via _listbarang, and search starts via
 * _listbarangsearch; both hand a named job to the starter, and _jobdone switches on that name to
 * refill _clvbrglist. The image path runs _lblcrgambar_click, then _chooser_result, then
 * _carifilegambar for a multipart upload whose reply reaches _hc_responsesuccess and then
 * _response_streamfinish, while _lblrekam_click sends the chosen file name through
 * _updategambarbarang.
 */
package rcs.myerazi.abadmart;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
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
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import b4a.example.ble.encoding;
import b4a.example.ble.esc_pos;
import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class product extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set; the static subs read every view through it, so they must run only while it
	 * is non-null.
	 */
	public static product mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. onCreate resets it for each new
	 * instance so afterFirstLayout runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised, and passed to that
	 * event as its first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built on the first onCreate and kept across later instances, so handler
	 * subs are looked up only once.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to layout. It stays null until afterFirstLayout, which is how onResume
	 * tells that creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so a newer onCreate can finish
     * it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of the activity_keypress lookup; null means not checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.phone.Phone.ContentChooser _chooser = null;
public static String _smd5 = "";
public OkHttpClientWrapper _hc = null;
/**
 * Shared output stream reused by _downloadandsave, _carifilegambar and _hc_responsesuccess.
 * _response_streamfinish reads bytes from whatever stream is here, so it relies on
 * _hc_responsesuccess having just replaced it with a byte-array stream.
 */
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
public B4XViewWrapper _lblnmbrg = null;
public B4XViewWrapper _lblharga = null;
public B4XViewWrapper _lblpic = null;
public b4xgifview _progbar = null;
public PanelWrapper _pnlprogres = null;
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
public listorder _listorder = null;
public multipartpost _multipartpost = null;
public order _order = null;
public penjualan _penjualan = null;
public piutang _piutang = null;
public rtable _rtable = null;
public sinkron _sinkron = null;
public sr _sr = null;
public starter _starter = null;
public user _user = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

@Override
	public void onCreate(Bundle savedInstanceState) {
		// onCreate builds or reuses processBA, installs an empty BALayout, and defers all event
		// raising until the layout has a real size.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// On the first creation in the process, the handler subs are registered and the device
		// density scale is set. Later creations skip both.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.product");
			 processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (product).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		
		// Drops the old activity BA so events are not routed to stale views before
		// afterFirstLayout installs a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper, and the 5 ms layout poll is posted here only when
        // the helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
		
	}
	/**
	 * Polls every 5 ms until the layout has been measured. It then pins the layout params to the
	 * measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
            // A width of 0 means Android has not measured the view yet, so the poll reschedules
            // itself instead of building on a zero-size layout.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured pixel size into the layout params so views loaded later use a
			// fixed size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting. Only the current
        // one continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.product");
        
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this instance's layout assigns ids.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "rcs.myerazi.abadmart.product", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run through the main class, then _globals creates this screen's wrapper
        // fields. Both must come before activity_create, because _activity_create uses _ime and
        // _progbar.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (product) Create " + (isFirst ? "(first time)" : "") + " **");
        // Runs _activity_create with the first-time flag; isFirst is cleared right after.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent can change while the create event runs, so activity_resume is raised only
		// for the instance that is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (product) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the options menu is rebuilt through reflection, so items added during
        // create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }

	/**
	 * Items are collected lazily; onCreateOptionsMenu turns each one into an Android menu item.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
			    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook returning true takes over menu creation. With no collected items it returns
        // false, so no menu is shown.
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
				        // Items flagged addToBar go onto the action bar when there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The click event name is lowercased with BA.cul, so an item whose event name is
			// "Save" raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection; other items
    // fall through to the per-item listeners.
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
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a sub for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Carries one menu item's event name and raises its _click event from the UI thread, passing
	 * the item title as sender.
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
     * The class object passed as the event target to httpjob and to the starter, so job results
     * come back to this screen's _jobdone.
     */
    public static Class<?> getObject() {
		return product.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook gets the key first. Then the activity_keypress lookup is cached, so later keys
        // skip the sub search.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and up the back key is posted to run after the current dispatch, and true
            // is returned at once. Other keys are handled synchronously and fall through to super
            // when not consumed.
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
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result from activity_keypress consumes the key. A false result for the
         * back key finishes the screen, and false for any other key returns false.
         */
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
        // Same order as onKeyDown: hook first, then the cached check for activity_keyup, where a
        // null or true result consumes the key.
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
		// Stores the new intent so later getIntent calls see it and not the one that started the
		// screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to pause before afterFirstLayout has built _activity, or for an instance that is
        // no longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (product) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (product) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so a new onCreate can finish it
        // later.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a later onCreate finds no instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again at once, but activity_resume is deferred through ResumeMessage.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later on the handler, and only if its activity is still mostCurrent
     * when it runs. The weak reference keeps it from holding a destroyed screen.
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
            BA.LogInfo("** Activity (product) Resume **");
		    if (mostCurrent != null)
    		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA's listeners first, then to the hook, which gets only the codes
		// and not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per permission, each with its name and a granted
        // flag; two requested permissions raise two events.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Runs main's process globals by reflection. Any failure, including a missing class,
            // is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loading "barang" binds the layout's views to the wrapper fields, so it must come before _ime,
// _progbar or the list are touched.
mostCurrent._activity.LoadLayout("barang",mostCurrent.activityBA);
mostCurrent._ime.Initialize("IME");
mostCurrent._progbar._setgif(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rcs.gif");
// Starts the first product request; its result fills the list in _jobdone.
_listbarang();
return "";
}
/**
 * Starts the download, runs it up to its first wait, and returns a wrapper the caller can wait on.
 * Its final value is the job's success flag.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _downloadandsave(String _url,String _dir,String _filename,int _index,String _skdbrg) throws Exception{
ResumableSub_DownloadAndSave rsub = new ResumableSub_DownloadAndSave(null,_url,_dir,_filename,_index,_skdbrg);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Each case is one step, and a return suspends the sub until the framework calls resume again with
 * the waited-for event's arguments in result. Exceptions thrown inside a step are caught below and
 * routed through catchState.
 */
public static class ResumableSub_DownloadAndSave extends BA.ResumableSub {
public ResumableSub_DownloadAndSave(rcs.myerazi.abadmart.product parent,String _url,String _dir,String _filename,int _index,String _skdbrg) {
this.parent = parent;
this._url = _url;
this._dir = _dir;
this._filename = _filename;
this._index = _index;
this._skdbrg = _skdbrg;
}
rcs.myerazi.abadmart.product parent;
String _url;
String _dir;
String _filename;
int _index;
String _skdbrg;
httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
//C
this.state = 1;
// The job gets an empty name and this screen as its target. The wait below resumes at case 11 with
// the finished job in result[0].
_job = new httpjob();
_job._initialize(processBA,"",product.getObject());
_job._download(_url);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _job);
this.state = 11;
return;
case 11:
//C
this.state = 1;
_job = (httpjob) result[0];
;
if (true) break;

case 1:
//if
this.state = 10;
// A failed download skips saving and goes straight to case 10, which releases the job and returns
// false.
if (_job._success) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
mostCurrent._out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The response body is copied into dir/filename, replacing any existing file because append is
// False.
mostCurrent._out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dir,_filename,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(mostCurrent._out.getObject()));
mostCurrent._out.Close();
 if (true) break;

case 4:
//try
this.state = 9;
// Failures in _saveblob or _updateimagesqlite are only logged. The returned value is still the
// download's success flag.
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
//C
this.state = 9;
// With catchState 8, an exception in the two calls below sends the sub to case 8 instead of ending
// it.
this.catchState = 8;
mostCurrent._starter._saveblob(_dir,_filename);
_updateimagesqlite(_skdbrg,_filename,mostCurrent._starter._imgstr);
 if (true) break;

case 8:
//C
this.state = 9;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("374448922",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 9:
//C
this.state = 10;
this.catchState = 0;
;
if (true) break;

case 10:
//C
this.state = -1;
;
// The job is released before the success flag is returned, on both the success and failure paths.
_job._release();
if (true) anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_job._success);return;

default:
break;
}
        } catch (Exception e) {
            // With no catch state active the exception propagates. Otherwise it jumps to the catch
            // case and records the exception so LastException can report it.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
}
}
}

public static String  _hc_responseerror(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _error,int _statuscode,int _taskid) throws Exception{
// A failed upload only hides the progress panel.
mostCurrent._pnlprogres.setVisible(Common.False);
return "";
}
public static String  _hc_responsesuccess(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
// _out is replaced by an in-memory byte stream of initial size 0. The reply is streamed into it
// and closed, and the "Response" prefix makes _response_streamfinish run when it ends.
mostCurrent._out.InitializeToBytesArray((int) (0));
_response.GetAsynchronously(processBA,"Response",(java.io.OutputStream)(mostCurrent._out.getObject()),Common.True,_taskid);
mostCurrent._pnlprogres.setVisible(Common.False);
return "";
}
/**
 * Handles every finished job aimed at this screen. Unlike _downloadandsave, it returns no wrapper,
 * so callers cannot wait on it.
 */
public static void  _jobdone(httpjob _job) throws Exception{
new ResumableSub_JobDone(null,_job).resume(processBA, null);
}
/**
 * Dispatches on the job name. Each list branch parses the body as a JSON list, checks the first
 * element's message, clears the list, yields once, then adds one row per element.
 */
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(rcs.myerazi.abadmart.product parent,httpjob _job) {
this.parent = parent;
this._job = _job;
}
rcs.myerazi.abadmart.product parent;
httpjob _job;
String _jobresult = "";
String _jobtag = "";
anywheresoftware.b4a.objects.collections.List _res = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int step1;
int limit1;
int _i = 0;
starter._brginfo _id = null;
anywheresoftware.b4a.objects.B4XViewWrapper _pnl = null;
String _ret = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
String _act = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// The progress panel is hidden before the success check, so it disappears on failure too.
parent.mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
//if
this.state = 84;
// A failed job goes to case 83, which only logs its error message before release.
if (_job._success) { 
this.state = 3;
}else {
this.state = 83;
}if (true) break;

case 3:
//C
this.state = 4;
_jobresult = _job._getstring();
_jobtag = BA.ObjectToString(_job._tag);
_res = new anywheresoftware.b4a.objects.collections.List();
anywheresoftware.b4a.keywords.Common.LogImpl("374317834","job getstring : "+_job._getstring(),0);
anywheresoftware.b4a.keywords.Common.LogImpl("374317835","JobName :"+_job._jobname,0);
anywheresoftware.b4a.keywords.Common.LogImpl("374317836","Result : "+_jobresult,0);
if (true) break;

case 4:
//select
this.state = 81;
// Any other job name, including the empty one set in _downloadandsave, matches no case, so the job
// is only released.
switch (BA.switchObjectToInt(_job._jobname,"listproduct","listproduct1","listproductsearch","upload","ProductListUpdate")) {
case 0: {
this.state = 6;
break; }
case 1: {
this.state = 30;
break; }
case 2: {
this.state = 48;
break; }
case 3: {
this.state = 66;
break; }
case 4: {
this.state = 74;
break; }
}
;
 if (true) break;

case 6:
//C
this.state = 7;
_res = parent.mostCurrent._starter._json2list(_jobresult);
anywheresoftware.b4a.keywords.Common.LogImpl("374317842",_jobresult,0);
 if (true) break;

case 7:
//if
this.state = 28;
// An empty result list shows the "Barang Tidak Ada!" box and adds nothing.
if (_res.getSize()==0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
//C
this.state = 28;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Barang Tidak Ada!"),BA.ObjectToCharSequence("Error"),parent.mostCurrent.activityBA);
 if (true) break;

case 11:
//C
this.state = 12;
_m = new anywheresoftware.b4a.objects.collections.Map();
// Only the first element's message decides whether the list is rebuilt.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get((int) (0))));
 if (true) break;

case 12:
//if
this.state = 27;
// Anything other than "success" leaves the list unchanged. A missing message key makes Get return
// null, and equals then throws NullPointerException.
if ((_m.Get((Object)("message"))).equals((Object)("success"))) { 
this.state = 14;
}else {
this.state = 26;
}if (true) break;

case 14:
//C
this.state = 15;
parent.mostCurrent._clvbrglist._clear();
// yield once so the cleared list is laid out before refilling
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 85;
return;
case 85:
//C
this.state = 15;
;
 if (true) break;

case 15:
//for
this.state = 24;
this.step1 = 1;
// The loop starts at 0, so the first element that carries the message is also added as a row. With
// 3 elements, limit1 is 2 and rows 0, 1 and 2 are added before case 24.
this.limit1 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 86;
if (true) break;

case 86:
//C
this.state = 24;
// Loop test: with step1 at 1, the loop goes on while _i does not exceed limit1; otherwise state
// stays 24 and the loop ends.
if ((step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1)) this.state = 17;
if (true) break;

case 17:
//C
this.state = 18;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get(_i)));
_id = new starter._brginfo();
_id.Initialize();
_id.kdbrg = BA.ObjectToString(_m.Get((Object)("KDBRG")));
_id.nmbrg = BA.ObjectToString(_m.Get((Object)("NMBRG")));
// HJUAL is formatted to text, then parsed. A non-numeric value throws NumberFormatException.
_id.hjual = Double.parseDouble(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("HJUAL"))));
if (true) break;

case 18:
//if
this.state = 23;
// A missing PIC becomes an empty string here, and the row later shows "T". The listproduct1 and
// search branches convert PIC without this check.
if (_m.Get((Object)("PIC"))== null) { 
this.state = 20;
}else {
this.state = 22;
}if (true) break;

case 20:
//C
this.state = 23;
_id.pic = "";
 if (true) break;

case 22:
//C
this.state = 23;
_id.pic = BA.ObjectToString(_m.Get((Object)("PIC")));
 if (true) break;

case 23:
//C
this.state = 87;
;
_pnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnl = parent.mostCurrent._xui.CreatePanel(processBA,"");
// Each row starts as an empty panel the list's width and 50 dip high. Its views are loaded only
// when it nears the visible range, and the _brginfo is stored as the row value.
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.mostCurrent._clvbrglist._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
parent.mostCurrent._clvbrglist._add(_pnl,_id);
 if (true) break;

case 87:
//C
this.state = 86;
// Advances the loop index and goes back to the test in case 86.
_i = ((int)(0 + _i + step1)) ;
if (true) break;

case 24:
//C
this.state = 27;
if (true) break;

case 26:
//C
this.state = 27;
if (true) break;

case 27:
//C
this.state = 28;
;
 if (true) break;

case 28:
//C
this.state = 81;
;
 if (true) break;

case 30:
//C
this.state = 31;
// listproduct1 follows the same steps as listproduct, minus the log of the body.
_res = parent.mostCurrent._starter._json2list(_jobresult);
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
//C
this.state = 46;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Barang Tidak Ada!"),BA.ObjectToCharSequence("Error"),parent.mostCurrent.activityBA);
 if (true) break;

case 35:
//C
this.state = 36;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get((int) (0))));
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
//C
this.state = 39;
parent.mostCurrent._clvbrglist._clear();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 88;
return;
case 88:
//C
this.state = 39;
;
 if (true) break;

case 39:
//for
this.state = 42;
this.step1 = 1;
this.limit1 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 89;
if (true) break;

case 89:
//C
this.state = 42;
if ((step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1)) this.state = 41;
if (true) break;

case 41:
//C
this.state = 90;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get(_i)));
_id = new starter._brginfo();
_id.Initialize();
_id.kdbrg = BA.ObjectToString(_m.Get((Object)("KDBRG")));
_id.nmbrg = BA.ObjectToString(_m.Get((Object)("NMBRG")));
_id.hjual = Double.parseDouble(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("HJUAL"))));
_id.pic = BA.ObjectToString(_m.Get((Object)("PIC")));
_pnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnl = parent.mostCurrent._xui.CreatePanel(processBA,"");
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.mostCurrent._clvbrglist._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
parent.mostCurrent._clvbrglist._add(_pnl,_id);
 if (true) break;

case 90:
//C
this.state = 89;
_i = ((int)(0 + _i + step1)) ;
if (true) break;

case 42:
//C
this.state = 45;
if (true) break;

case 44:
//C
this.state = 45;
if (true) break;

case 45:
//C
this.state = 46;
;
 if (true) break;

case 46:
//C
this.state = 81;
;
 if (true) break;

case 48:
//C
this.state = 49;
// Search results replace the whole list the same way.
_res = parent.mostCurrent._starter._json2list(_jobresult);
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
//C
this.state = 64;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Barang Tidak Ada!"),BA.ObjectToCharSequence("Error"),parent.mostCurrent.activityBA);
 if (true) break;

case 53:
//C
this.state = 54;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get((int) (0))));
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
//C
this.state = 57;
parent.mostCurrent._clvbrglist._clear();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 91;
return;
case 91:
//C
this.state = 57;
;
 if (true) break;

case 57:
//for
this.state = 60;
this.step1 = 1;
this.limit1 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 92;
if (true) break;

case 92:
//C
this.state = 60;
if ((step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1)) this.state = 59;
if (true) break;

case 59:
//C
this.state = 93;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get(_i)));
_id = new starter._brginfo();
_id.Initialize();
_id.kdbrg = BA.ObjectToString(_m.Get((Object)("KDBRG")));
_id.nmbrg = BA.ObjectToString(_m.Get((Object)("NMBRG")));
_id.hjual = Double.parseDouble(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("HJUAL"))));
_id.pic = BA.ObjectToString(_m.Get((Object)("PIC")));
_pnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnl = parent.mostCurrent._xui.CreatePanel(processBA,"");
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.mostCurrent._clvbrglist._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
parent.mostCurrent._clvbrglist._add(_pnl,_id);
 if (true) break;

case 93:
//C
this.state = 92;
_i = ((int)(0 + _i + step1)) ;
if (true) break;

case 60:
//C
this.state = 63;
if (true) break;

case 62:
//C
this.state = 63;
if (true) break;

case 63:
//C
this.state = 64;
;
 if (true) break;

case 64:
//C
this.state = 81;
;
 if (true) break;

case 66:
//C
this.state = 67;
_ret = "";
// The upload reply is parsed as JSON, and its first value decides which toast is shown.
_ret = _job._getstring();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_ret);
_act = BA.ObjectToString(_parser.NextValue());
if (true) break;

case 67:
//select
this.state = 72;
switch (BA.switchObjectToInt(_act,"success")) {
case 0: {
this.state = 69;
break; }
default: {
this.state = 71;
break; }
}
;
 if (true) break;

case 69:
//C
this.state = 72;
// Both outcomes hide a progress dialog before the toast.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Upload Successfull!"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 71:
//C
this.state = 72;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Upload Failed"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 72:
//C
this.state = 81;
;
 if (true) break;

case 74:
//C
this.state = 75;
if (true) break;

case 75:
//if
this.state = 80;
// The raw body must equal "success" exactly for the message to show; any other body ends silently
// at case 79.
if ((_jobresult).equals("success")) { 
this.state = 77;
}else {
this.state = 79;
}if (true) break;

case 77:
//C
this.state = 80;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Image uploaded successfully!"),BA.ObjectToCharSequence(""),processBA);
if (true) break;

case 79:
//C
this.state = 80;
if (true) break;

case 80:
//C
this.state = 81;
;
 if (true) break;

case 81:
//C
this.state = 84;
;
 if (true) break;

case 83:
//C
this.state = 84;
// The job's error message is logged under a fixed tag.
anywheresoftware.b4a.keywords.Common.LogImpl("374317995",_job._errormessage,0);
 if (true) break;

case 84:
//C
this.state = -1;
;
// Every path through the dispatch ends here, so each job is released exactly once.
_job._release();
if (true) break;

default:
break;
}
}
}
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The button and the Enter key in _txtsearch run the same search.
 */
public static String  _btnsearch_click() throws Exception{
_listbarangsearch();
return "";
}
public static String  _carifilegambar() throws Exception{
String _fname = "";
anywheresoftware.b4a.objects.collections.List _files = null;
multipartpost._filedata _filedata = null;
anywheresoftware.b4a.objects.collections.Map _namevaluemap = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
// The progress panel is shown before the upload; _hc_responsesuccess or _hc_responseerror hides
// it.
mostCurrent._pnlprogres.setVisible(Common.True);
// random number plus the starter's date number form the upload file name
_fname = BA.NumberToString(Common.Rnd((int) (100000),(int) (999999)));
// For example, a random number 123456 followed by the starter's date number gives a name like
// "123456<date>", and ".jpg" is added below.
_fname = _fname+mostCurrent._starter._datenumber();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.setObject((android.graphics.Bitmap)(mostCurrent._imgbrg.getBitmap()));
// The preview bitmap is stretched to 350 by 350 and written as JPEG at quality 100 to the external
// default dir.
_bmp = _resizebitmap(_bmp,(int) (350),(int) (350));
mostCurrent._out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"/"+_fname+".jpg",anywheresoftware.b4a.keywords.Common.False);
_bmp.WriteToStream((java.io.OutputStream)(mostCurrent._out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
mostCurrent._out.Close();
_files = new anywheresoftware.b4a.objects.collections.List();
_files.Initialize();
_filedata = new multipartpost._filedata();
_filedata.Initialize();
// The multipart part takes its key, dir, name and content type from this record; the dir ends with
// "/" so it joins with the file name.
_filedata.KeyName = "Myerazi";
_filedata.Dir = anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/";
_filedata.FileName = _fname+".jpg";
_filedata.ContentType = "image/jpg";
_files.Add((Object)(_filedata));
mostCurrent._lblnmfilegambar.setText(BA.ObjectToCharSequence(_fname+".jpg"));
// The "hc" prefix routes replies to _hc_responsesuccess and _hc_responseerror, and task id 1 is
// passed back to them.
mostCurrent._hc.Initialize("hc");
_namevaluemap = new anywheresoftware.b4a.objects.collections.Map();
_namevaluemap.Initialize();
_namevaluemap.Put((Object)("note1"),(Object)("abc"));
_namevaluemap.Put((Object)("action"),(Object)("upload"));
// The form fields and the single file part are posted to multipartpost.php under the starter's
// base URL.
final anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpRequest _req = mostCurrent._multipartpost._createpostrequest(mostCurrent.activityBA,mostCurrent._starter._strurl+"multipartpost.php",_namevaluemap,_files);
mostCurrent._hc.Execute(processBA,_req,(int) (1));
return "";
}
/**
 * Parameterized lookup of a product row by code and image file name. The map comes from the first
 * matching row via dbutils.
 */
public static anywheresoftware.b4a.objects.collections.Map  _checkimagesqlite(String _kdbrg,String _imgfilename) throws Exception{
String _querys = "";
anywheresoftware.b4a.objects.collections.Map _result = null;
_querys = "select * from "+mostCurrent._starter._barangtable+" where kdbrg = ? and imgfilename = ?";
_result = new anywheresoftware.b4a.objects.collections.Map();
_result = mostCurrent._dbutils._executemap(mostCurrent.activityBA,mostCurrent._starter._sql,_querys,new String[]{_kdbrg,_imgfilename});
if (true) return _result;
return null;
}
public static String  _chooser_result(boolean _success,String _dir,String _filename) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
// On success the picked file is loaded into the preview and filled to its bounds before the upload
// starts.
if (_success) { 
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir,_filename);
mostCurrent._imgbrg.setBitmap(_bmp.getObject());
mostCurrent._imgbrg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Only a picked image is uploaded.
_carifilegambar();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No image selected"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * The row value is the _brginfo stored by _jobdone. Code and name go to the detail labels, and the
 * preview shows _ivlogos's bitmap before the image panel opens.
 */
public static String  _clvbrglist_itemclick(int _index,Object _value) throws Exception{
starter._brginfo _b = null;
_b = (starter._brginfo)(_value);
anywheresoftware.b4a.keywords.Common.LogImpl("374579970",anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_b.nmbrg))+" Harga "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_b.hjual)),0);
mostCurrent._lblkdbrg.setText(BA.ObjectToCharSequence(_b.kdbrg));
mostCurrent._lblviewname.setText(BA.ObjectToCharSequence(_b.nmbrg));
mostCurrent._imgbrg.setBitmap(mostCurrent._ivlogos.getBitmap());
mostCurrent._pnlgambar.setVisible(Common.True);
return "";
}
public static String  _clvbrglist_visiblerangechanged(int _firstvisibleindex,int _lastvisibleindex) throws Exception{
int _max1 = 0;
int _min1 = 0;
int _i = 0;
starter._brginfo _b = null;
anywheresoftware.b4a.objects.B4XViewWrapper _pnl = null;
// Items up to 5 past each edge of the visible range are considered. The window is clamped to 0
// and to size-1.
_max1 = (int) (Common.Min(_lastvisibleindex+5,(int) (mostCurrent._clvbrglist._getsize()-1)));
// For example, first 10, last 20 and size 100 give max 25 and min 5. With an empty list, max is -1
// and the loop never runs.
_min1 = (int) (Common.Max(0,_firstvisibleindex-5));
{
final int step9 = 1;
final int limit9 = _max1;
_i = _min1 ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ;_i = ((int)(0 + _i + step9))  ) {
_pnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnl = mostCurrent._clvbrglist._getpanel(_i);
// items near the visible range get their layout, the others are emptied
if (_i>_firstvisibleindex-5 && _i<_lastvisibleindex+5) { 
// Rows that already have views are left alone, so scrolling does not reload a row that is still
// populated.
if (_pnl.getNumberOfViews()==0) { 
_b = (starter._brginfo)(mostCurrent._clvbrglist._getvalue(_i));
// Loading the row layout rebinds _lblnmbrg, _lblharga, _lblpic and _ivlogos to this row's views,
// so the sets below act on this row.
_pnl.LoadLayout("itemproducttable",mostCurrent.activityBA);
mostCurrent._lblnmbrg.setText(BA.ObjectToCharSequence(_b.nmbrg));
// The price is shown with no decimals; for example, 15000.0 shows without a fraction.
mostCurrent._lblharga.setText(BA.ObjectToCharSequence(Common.NumberFormat(_b.hjual,(int) (0),(int) (0))));
// "Y" marks a product with a picture name and "T" one without; null and empty both give "T".
if (_b.pic!=null && !_b.pic.equals("")) {
mostCurrent._lblpic.setText(BA.ObjectToCharSequence("Y"));
 }else {
mostCurrent._lblpic.setText(BA.ObjectToCharSequence("T"));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("374383376","KDBRG : "+_b.kdbrg,0);
anywheresoftware.b4a.keywords.Common.LogImpl("374383377","NMBRG : "+_b.nmbrg,0);
anywheresoftware.b4a.keywords.Common.LogImpl("374383378","PIC : "+_b.pic,0);
mostCurrent._ivlogos.SetBackgroundImageNew(mostCurrent._xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"image not available.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)),anywheresoftware.b4a.keywords.Common.True).getObject());
 };
 }else {
if (_pnl.getNumberOfViews()>0) { 
_pnl.RemoveAllViews();};
 };
 }
};
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers for every screen field. Those named in the "barang" layout are bound to real
// views when it loads.
mostCurrent._chooser = new anywheresoftware.b4a.phone.Phone.ContentChooser();
mostCurrent._hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
mostCurrent._out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
mostCurrent._pnlbrglist = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbrg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._txtsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnsearch = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblviewname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgbrg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblcrgambar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbatal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblrekam = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlgambar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblnmfilegambar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblkdbrg = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._clvbrglist = new b4a.example3.customlistview();
mostCurrent._ivlogos = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblnmbrg = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._lblharga = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._lblpic = new anywheresoftware.b4a.objects.B4XViewWrapper();
_smd5 = "YOUR_MD5_KEY";
mostCurrent._progbar = new b4xgifview();
mostCurrent._pnlprogres = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _lblback_click() throws Exception{
// The keyboard is hidden before the screen finishes.
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._activity.Finish();
return "";
}
public static String  _lblbatal_click() throws Exception{
// Clears the preview and file name and hides the image panel without sending anything.
mostCurrent._imgbrg.setBitmap((android.graphics.Bitmap)(Common.Null));
mostCurrent._lblnmfilegambar.setText(BA.ObjectToCharSequence(""));
mostCurrent._pnlgambar.setVisible(Common.False);
return "";
}
public static String  _lblcrgambar_click() throws Exception{
// The chooser is initialized once with the "chooser" prefix, so its result reaches
// _chooser_result.
if (mostCurrent._chooser.IsInitialized()==Common.False) { 
mostCurrent._chooser.Initialize("chooser");
 };
mostCurrent._chooser.Show(processBA,"image/*","Choose image");
return "";
}
public static String  _lblrekam_click() throws Exception{
// The update reads the code and file name labels, so it must run before they are cleared below.
_updategambarbarang();
mostCurrent._imgbrg.setBitmap((android.graphics.Bitmap)(Common.Null));
mostCurrent._lblnmfilegambar.setText(BA.ObjectToCharSequence(""));
mostCurrent._pnlgambar.setVisible(Common.False);
return "";
}
public static String  _listbarang() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m1 = null;
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1.Initialize();
// The request keys include a trailing "=" as written. The job name "listproduct" selects the
// branch in _jobdone.
_m1.Put((Object)("action="),(Object)("listproduct"));
mostCurrent._starter._executephp(product.getObject(),_m1,"listproduct","product.php","");
// The progress panel is shown after the request starts; _jobdone hides it when the job ends.
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
public static String  _listbarangsearch() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m1 = null;
String _sdata = "";
// Surrounding spaces are trimmed from the query, and an empty query is still sent.
_sdata = mostCurrent._txtsearch.getText().trim();
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1.Initialize();
_m1.Put((Object)("action="),(Object)("listproductsearch"));
_m1.Put((Object)("nama_brg="),(Object)(_sdata));
mostCurrent._starter._executephp(product.getObject(),_m1,"listproductsearch","product.php","");
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Stretches the whole source to exactly the given size without keeping its aspect ratio. The
 * null source rect means the entire bitmap.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _resizebitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,int _newwidth,int _newheight) throws Exception{
// For example, an 800 by 600 source becomes 350 by 350, so its proportions change.
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _resizedbmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_resizedbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The target is a new mutable bitmap of the requested size, and the canvas draws onto it.
_resizedbmp.InitializeMutable(_newwidth,_newheight);
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_resizedbmp.getObject()));
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),_newwidth,_newheight);
_cvs.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),(android.graphics.Rect)(Common.Null),(android.graphics.Rect)(_r.getObject()));
if (true) return _resizedbmp;
return null;
}
public static String  _response_streamfinish(boolean _success,int _taskid) throws Exception{
byte[] _data = null;
_data = new byte[(int) (0)];
;
// Reads everything the streamed reply wrote into _out and logs it as UTF-8 text. The success flag
// is not checked.
_data = mostCurrent._out.ToBytesArray();
anywheresoftware.b4a.keywords.Common.LogImpl("374055683",anywheresoftware.b4a.keywords.Common.BytesToString(_data,(int) (0),_data.length,"UTF8"),0);
return "";
}
/**
 * Inserts one row holding the product code, name and image file name into the starter's product
 * table.
 */
public static String  _saveimagesqlite(String _kdbrg,String _nmbrg,String _filegambar) throws Exception{
anywheresoftware.b4a.objects.collections.List _data = null;
anywheresoftware.b4a.objects.collections.Map _vals = null;
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
_vals = new anywheresoftware.b4a.objects.collections.Map();
_vals.Initialize();
anywheresoftware.b4a.keywords.Common.LogImpl("374711043",mostCurrent._starter._strurl,0);
_vals.Put((Object)("kdbrg"),(Object)(_kdbrg));
_vals.Put((Object)("nmbrg"),(Object)(_nmbrg));
_vals.Put((Object)("imgfilename"),(Object)(_filegambar));
_data.Add((Object)(_vals.getObject()));
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._starter._sql,mostCurrent._starter._barangtable,_data);
return "";
}
public static String  _txtsearch_enterpressed() throws Exception{
_listbarangsearch();
return "";
}
public static String  _updategambarbarang() throws Exception{
httpjob _job = null;
_job = new httpjob();
// The "ProductListUpdate" name makes _jobdone show its message only when the body is exactly
// "success".
_job._initialize(processBA,"ProductListUpdate",product.getObject());
// Sends the product code and the uploaded file name as query parameters to productupdate.php.
_job._download2(mostCurrent._starter._strurl+"productupdate.php",new String[]{"kode_brg",mostCurrent._lblkdbrg.getText().trim(),"gambar",mostCurrent._lblnmfilegambar.getText().trim()});
anywheresoftware.b4a.keywords.Common.LogImpl("374121221","Nama File : "+mostCurrent._lblnmfilegambar.getText().trim(),0);
mostCurrent._pnlprogres.setVisible(Common.True);
return "";
}
/**
 * Updates every row of the product table whose kdbrg matches, setting the file name and the image
 * string. The code column is written back with the same value.
 */
public static String  _updateimagesqlite(String _kdbrg,String _gambar,String _images) throws Exception{
anywheresoftware.b4a.objects.collections.List _data = null;
anywheresoftware.b4a.objects.collections.Map _vals = null;
anywheresoftware.b4a.objects.collections.Map _wheremap = null;
_data = new anywheresoftware.b4a.objects.collections.List();
_data.Initialize();
_vals = new anywheresoftware.b4a.objects.collections.Map();
_vals.Initialize();
_vals.Put((Object)("kdbrg"),(Object)(_kdbrg));
_vals.Put((Object)("imgfilename"),(Object)(_gambar));
_vals.Put((Object)("image"),(Object)(_images));
_data.Add((Object)(_vals.getObject()));
_wheremap = new anywheresoftware.b4a.objects.collections.Map();
_wheremap.Initialize();
// The where map matches on the product code alone, so the file name takes no part in the match.
_wheremap.Put((Object)("kdbrg"),(Object)(_kdbrg));
mostCurrent._dbutils._updaterecord2(mostCurrent.activityBA,mostCurrent._starter._sql,mostCurrent._starter._barangtable,_vals,_wheremap);
return "";
}
}
