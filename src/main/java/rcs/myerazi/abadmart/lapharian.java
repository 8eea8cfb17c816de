/*
 * Runs the cashier report screen: it takes a date range and filters from the user, sends a report
 * request, and shows the reply as an HTML table that can be exported to a PDF file and opened in a
 * viewer. The lifecycle methods set up a BA context, wait until the root layout has a real size,
 * and then raise the globals, activity_create and activity_resume events in that order.
 * activity_create loads the layout, fills the type spinner, requests the salesman list and sets
 * both date labels to today. _lblsearch_click calls _viewreportkasir, which posts a "notajual"
 * request; _jobdone dispatches each reply on its job name and most branches render through
 * _showreport. Filters, searched dates and the rows last shown live in static fields and in fields
 * reached through mostCurrent, so every static sub needs a live instance.
 */
package rcs.myerazi.abadmart;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class lapharian extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * sub below reaches views through it, so they can run only while an instance is current.
	 */
	public static lapharian mostCurrent;
	/**
	 * Stops WaitForLayout from calling afterFirstLayout a second time. onCreate resets it to false
	 * for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, then false, so later
	 * creates pass false to the create event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process by the first onCreate and reused by later instances. Static subs use
	 * it to raise events, run hooks and start activities.
	 */
	public static BA processBA;
	/**
	 * Per-instance context bound to the layout, created in afterFirstLayout. onResume tests it for
	 * null to tell a first start from a return.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Built lazily by addMenuItem and read only by onCreateOptionsMenu. It stays null when no item
     * was added, and the menu is then not shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so that only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Null means the lookup has not run yet. After the first key press it caches whether an
     * activity_keypress sub exists, so that lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
    
public anywheresoftware.b4a.objects.LabelWrapper _lblback = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wvreport = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltotal = null;
/**
 * Running sum of TOTAL over the rows of a "jualwilayah" reply, shown in _lbltotpenjualan when the
 * loop ends.
 */
public static double _totpenjualan = 0;
public rcs.myerazi.abadmart.b4xdatetemplate _datetemplate = null;
public rcs.myerazi.abadmart.b4xdialog _dialog = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltgl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltgl2 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsearch = null;
public anywheresoftware.b4a.objects.IME _ime = null;
/**
 * Start date of the last search as dd-MM-yyyy text. It is kept apart from the label because the
 * report replies reset the label to today.
 */
public static String _tgl1 = "";
public static String _tgl2 = "";
/**
 * Region of the list row the user last tapped, taken from the row's customer field.
 */
public static String _swilayah = "";
public anywheresoftware.b4a.objects.LabelWrapper _lblnmtot = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltopdf = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlreport = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblno = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwilayah = null;
public b4a.example3.customlistview _clvpenjualan = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsearch = null;
/**
 * Type filter sent as "jenis": "(ALL)", "KIOS" or "ECERAN", set from the text of the picked _sds1
 * item.
 */
public static String _sjenis = "";
/**
 * Sale-kind filter sent as "jjual", set by _sdsjjual_itemclick to "(ALL)", "Toko" or "Kampas".
 */
public static String _sjjenis = "";
public anywheresoftware.b4a.objects.EditTextWrapper _txtsearch = null;
/**
 * Salesman code sent as "kdsales". It holds the help text of the picked _sdsuser item, so "Semua"
 * yields "(ALL)".
 */
public static String _suser = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbldtotal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltotpenjualan = null;
/**
 * Report mode read by _showreport and _selectmode. With the empty value from _process_globals,
 * _showreport takes its last "Total Transaksi" branch and _selectmode does nothing.
 */
public static String _strmode = "";
/**
 * One document object shared by all exports. _createpdfdoc initializes it again before each
 * export.
 */
public static de.donmanfred.PDFDocumentWrapper _pdf = null;
/**
 * The row list last passed to _showreport, each row a map of column name to value. _createpdfdoc
 * lays out its pages from it.
 */
public anywheresoftware.b4a.objects.collections.List _pdfrows = null;
public String _pdfdates = "";
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnmwilayah = null;
/**
 * Output folder for the PDF. _process_globals sets it to the external storage root, and _showpdf
 * opens the file from the same path.
 */
public static String _filedir = "";
public static String _filename = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnldpenjualan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnmtotal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblclose = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhtgl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhtgl2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlprogres = null;
public rcs.myerazi.abadmart.b4xgifview _progbar = null;
public rcs.myerazi.abadmart.sd_spinner _sds1 = null;
public rcs.myerazi.abadmart.sd_spinner _sdsuser = null;
public rcs.myerazi.abadmart.sd_spinner _sdsjjual = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltotomset = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblkomisi = null;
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

/**
 * Looks up the main class of the application package by reflection and calls its static
 * initializeProcessGlobals. Any failure, such as a missing class or method, is rethrown as a
 * RuntimeException. It runs on every afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Gives the class itself as the target for StartActivity and as the first argument of
 * starter._executephp.
 */
public static Class<?> getObject() {
		return lapharian.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in a process builds processBA and sets the device scale. A later
		// instance instead checks for a previous instance that must be finished.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.lapharian");
			// Registers the subs of this class with processBA, so that later subExists and
			// raiseEvent calls can find them by name.
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (lapharian).");
				p.finish();
			}
		}
        // The context counts as paused until afterFirstLayout raises resume, so events that arrive
        // before the layout is ready are not handled as if the screen were active.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The platform requires requestFeature before setContentView, so this call must stay above
        // the line that attaches the layout.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the previous instance's context reference until afterFirstLayout stores a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the layout wait starts here 5 ms later. When it
        // returns false, this method does not post wl itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then pins the layout params
	 * to the measured size and runs afterFirstLayout once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first layout pass has not happened yet, so the check is
			// posted again rather than building views on a zero-sized layout.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout at its measured size, so later layout loads see stable width and
			// height values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Returns at once for an instance that is no longer current, so a stale instance never creates
	 * a context or raises create events.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		
        activityBA = new BA(this, layout, processBA, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.lapharian");
        
        // Shared through a weak reference, so the process context does not keep this activity
        // alive after it is destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to load.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "rcs.myerazi.abadmart.lapharian", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must run before the per-activity globals, and both must run before
        // activity_create, because the create sub uses fields that _globals builds.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (lapharian) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent no longer points at this instance after the create event, resume is
		// skipped here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (lapharian) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through reflection, so that menu items
        // added during activity_create appear. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Called while the screen builds its menu. Items are kept in call order, and
	 * onCreateOptionsMenu adds them in that order.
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
            // exists. Reflection errors are printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
		    e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely, and the items below are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false tells the platform not to show a menu when no item was added.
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
			// Each item raises "<eventname>_click", with the name lower-cased using BA.cul so it
			// matches the sub names registered by loadHtSubs.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is turned into an event here. Every other item is left to the platform
    // or to its own click listener.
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
    // Always true, so the menu is shown whenever the user opens it.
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
       // The event is raised only when a sub for it exists, so screens without one pay no event
       // cost.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Passes the menu item's title as the sender of the click event.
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
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any sub or default handling runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, back is consumed at once and handled in a posted
            // runnable. The sub's answer is applied afterwards.
            if  (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.keyCode = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Keys other than back, or back below API 18, get the sub's answer at once. An
                // answer of false falls through to the default handling.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress. A null or true answer counts as handled. A false answer for back
	 * finishes the activity; for any other key it returns false so the default handling applies.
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
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
		}
		
	}
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same order as onKeyDown: hook first, then a cached check for the sub, then the default
        // handling when the sub answers false.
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
		// Stored so that later getIntent calls see the newest intent and not the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns before afterFirstLayout has run, because no events exist yet for this instance.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (lapharian) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (lapharian) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the pause event is still raised but the context stays active and
        // mostCurrent is kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a later onCreate does not try to finish this destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On a first start activityBA is still null and afterFirstLayout raises resume itself.
        // Only a return to an existing instance posts ResumeMessage.
        if (activityBA != null) { 
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity through a weak reference, so a queued message does not keep a finished
     * activity alive. It raises resume only if that same activity is still current when the
     * message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            lapharian mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (lapharian) Resume **");
            // Checked again after the context has been marked active, so resume is never raised
            // for an instance that was replaced in between.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first and then to the hook. The hook gets only the request
		// and result codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals and builds the view wrappers and default
		// filters for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with true only when it was
        // granted. The code reads both arrays by the same index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// The IME object is set up before the layout loads, so _lblback_click can hide the keyboard later.
mostCurrent._ime.Initialize("IME");
// Loading the layout replaces the wrappers built in _globals with the views of the "lapharian"
// layout.
mostCurrent._activity.LoadLayout("lapharian",mostCurrent.activityBA);
mostCurrent._progbar._setgif(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rcs.gif");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN KASIR"));
// The three type items carry empty help text and the numbers 1 to 3. _sds1_itemclick therefore
// maps an item by its display text.
mostCurrent._sds1._add("Semua","",BA.NumberToString(1),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._sds1._add("Kios","",BA.NumberToString(2),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._sds1._add("Eceran","",BA.NumberToString(3),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
// Requests the salesman list first. The progress panel shows until the reply reaches _jobdone,
// which hides it.
_listuserkasir();
_tanggal();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Receives the _piutanginfo value that the "jualwilayah" branch of JobDone attached to each row.
 * It stores the region and opens the detail panel together with its close label.
 */
public static String  _clvpenjualan_itemclick(int _index,Object _value) throws Exception{
rcs.myerazi.abadmart.starter._piutanginfo _p = null;
_p = (rcs.myerazi.abadmart.starter._piutanginfo)(_value);
anywheresoftware.b4a.keywords.Common.LogImpl("325886722",anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_p.customer))+" Harga "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_p.jumlah)),0);
_swilayah = _p.customer;
mostCurrent._pnldpenjualan.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnldpenjualan.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblclose.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblnmwilayah.setText(BA.ObjectToCharSequence(_p.customer));
return "";
}
public static String  _clvpenjualan_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _pnl = null;
rcs.myerazi.abadmart.starter._piutanginfo _pi = null;
{
final int step24 = 1;
// Items within five positions of the visible range keep their layout. The start is clamped at 0
// and the end at size-1. On an empty list the limit is -1 and the loop does not run.
final int limit24 = (int) (anywheresoftware.b4a.keywords.Common.Min(_lastindex+5,mostCurrent._clvpenjualan._getsize()-1));
// Example: with first 10, last 14 and 30 items, the loop runs from 5 to 19. Items 6 to 18 get
// views, and items 5 and 19 are cleared.
_i = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_firstindex-5)) ;
for (;(step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24) ;_i = ((int)(0 + _i + step24))  ) {
_pnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnl = mostCurrent._clvpenjualan._getpanel(_i);
// The bounds here are strict, so the two edge indexes go to the else branch and lose their views.
if (_i>_firstindex-5 && _i<_lastindex+5) { 
// A panel that already has views is left alone, so scrolling back over an item does not load its
// layout again.
if (_pnl.getNumberOfViews()==0) { 
_pi = (rcs.myerazi.abadmart.starter._piutanginfo)(mostCurrent._clvpenjualan._getvalue(_i));
// Loading "itemjualwil" into the panel rebinds _lblno, _lblwilayah and _lbltotal to that panel's
// labels, so the setText calls that follow fill this item.
_pnl.LoadLayout("itemjualwil",mostCurrent.activityBA);
mostCurrent._lblno.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_pi.no,0,0)));
mostCurrent._lblwilayah.setText(BA.ObjectToCharSequence(_pi.customer));
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_pi.jumlah,0,0)));
 };
 }else {
if (_pnl.getNumberOfViews()>0) { 
// Views far from the visible range are removed, so the list keeps only a small window of item
// layouts.
_pnl.RemoveAllViews();
 };
 };
 }
};
return "";
}
/**
 * Writes the last table shown into _filedir/_filename, as report's does: on each A4 page the title
 * and the searched dates, the column heads (the keys of the first row) and up to 45 rows; the totals
 * (transactions, omset, commission) follow the last row. _lbltopdf_click then opens it.
 */
public static String  _createpdfdoc() throws Exception{
de.donmanfred.PageInfoWrapper _pageinfo = null;
de.donmanfred.PageWrapper _pg = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cs = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
anywheresoftware.b4a.objects.collections.List _keys = null;
anywheresoftware.b4a.objects.collections.Map _row = null;
Object _v = null;
String _txt = "";
float _y = 0f;
// The row count decides the page count. Zero rows still produce one page.
int _n = mostCurrent._pdfrows.getSize();
float _w = 0f;
_font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);
_keys = new anywheresoftware.b4a.objects.collections.List();
_keys.Initialize();
// Columns exist only when at least one row exists. With no rows, _w becomes 535 and only the title
// and totals are drawn.
if (_n > 0) _keys = ((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._pdfrows.Get(0)))).Keys();
// Each column gets an equal share of the 535 points between the margins; longer texts are cut.
_w = 535f/(float) anywheresoftware.b4a.keywords.Common.Max(1,_keys.getSize());
_pdf.Initialize(processBA,"");
// The test _first == 0 makes the loop run once even with no rows. Example: 100 rows give pages
// starting at 0, 45 and 90, which makes three pages.
for (int _first = 0; _first == 0 || _first < _n; _first = _first + 45) {
_pageinfo = new de.donmanfred.PageInfoWrapper();
// Each page is 595 by 842 points, numbered _first/45 + 1, so the page starting at row 90 is page
// 3.
_pageinfo.Initialize(processBA,(int) (595),(int) (842),(int) (_first/45+1),null);
_pg = (de.donmanfred.PageWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new de.donmanfred.PageWrapper(), _pdf.startPage(_pageinfo.getObject()));
_cs = _pg.getCanvas();
// The title is centered near half of the 595-point width, 40 points from the top, with the dates
// on a second line.
_drawmultilinetext(_cs,mostCurrent._lbltitle.getText()+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._pdfdates,297.0f,40.0f,_font,14.0f,anywheresoftware.b4a.keywords.Common.Colors.Blue,"CENTER",6.0f);
// The column heads sit at y 100, and each row moves down 15. With 45 rows, the last row falls at
// 775 and the three total lines at 798, 813 and 828, all inside the 842-point page.
_y = 100.0f;
// Row _first-1 is the column heads.
for (int _i = _first-1; _i < anywheresoftware.b4a.keywords.Common.Min(_first+45,_n); _i++) {
// For the header row (_i = _first - 1), _row is not loaded. Only the key text is drawn.
if (_i >= _first) _row = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._pdfrows.Get(_i)));
for (int _c = 0; _c < _keys.getSize(); _c++) {
_txt = BA.ObjectToString(_keys.Get(_c));
if (_i >= _first) {
_v = _row.GetDefault(_txt,"");
// TANGGAL values go through starter._formattanggal, numbers are printed with up to 2 decimals, and
// any other value is printed as text. A key missing from the row prints as empty.
_txt = _txt.equals("TANGGAL") ? rcs.myerazi.abadmart.starter._formattanggal(BA.ObjectToString(_v)) : _v instanceof Number ? anywheresoftware.b4a.keywords.Common.NumberFormat(((Number) _v).doubleValue(),(int) (0),(int) (2)) : BA.ObjectToString(_v);
 }
// A column holds about _w/5.5 characters. Example: 5 columns give _w = 107 and a limit of 19
// characters.
if (_txt.length() > _w/5.5f) _txt = _txt.substring(0,(int) (_w/5.5f));
// Column c starts at 30 + c*_w. The header row uses the bold font and data rows use the default
// one.
_cs.DrawText(mostCurrent.activityBA,_txt,30f+_c*_w,_y,_i < _first ? _font.getObject() : android.graphics.Typeface.DEFAULT,9.0f,anywheresoftware.b4a.keywords.Common.Colors.Black,android.graphics.Paint.Align.LEFT);
 }
_y = _y + 15;
 }
// Totals are drawn only on the page that holds the last row, taking their text from the labels on
// screen.
if (_first+45 >= _n) {
for (String _t : new String[]{mostCurrent._lblnmtot.getText().trim()+" "+mostCurrent._lbltotal.getText(),"Omset "+mostCurrent._lbltotomset.getText(),"Komisi "+mostCurrent._lblkomisi.getText()}) {
_cs.DrawText(mostCurrent.activityBA,_t.trim(),30f,_y+8,_font.getObject(),10.0f,anywheresoftware.b4a.keywords.Common.Colors.Black,android.graphics.Paint.Align.LEFT);
_y = _y + 15;
 }
 }
_pdf.finishPage(_pg.getObject());
 }
// The whole document is written once after all pages are finished. _lbltopdf_click opens it right
// after this returns.
_pdf.writeTo(_filedir,_filename);
return "";
}
/**
 * Draws text that contains CRLF breaks one line at a time on the given canvas, using the given
 * font, size, color and alignment. For the PDF title, the dates line is drawn at 40 + height + 6.
 */
public static String  _drawmultilinetext(anywheresoftware.b4a.objects.drawable.CanvasWrapper _target,String _txt,float _left,float _top,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,float _fontsize,int _color,String _alignment,float _linespacing) throws Exception{
float _height = 0f;
String[] _lines = null;
String _line = "";
// Every line advances by the measured height of the whole text plus the line spacing.
_height = (float) (_target.MeasureStringHeight(_txt,(android.graphics.Typeface)(_font.getObject()),_fontsize));
_lines = anywheresoftware.b4a.keywords.Common.Regex.Split(anywheresoftware.b4a.keywords.Common.CRLF,_txt);
{
final String[] group2 = _lines;
final int groupLen2 = group2.length
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_line = group2[index2];
// The alignment string is converted to a Paint.Align value, so it must name a constant such as
// "CENTER" or "LEFT".
_target.DrawText(mostCurrent.activityBA,_line,_left,_top,(android.graphics.Typeface)(_font.getObject()),_fontsize,_color,BA.getEnumFromString(android.graphics.Paint.Align.class,_alignment));
_top = (float) (_top+_height+_linespacing);
 }
};
return "";
}
/**
 * Runs once for each activity creation, through the "globals" event. It builds fresh view
 * wrappers, which LoadLayout then replaces, and it resets the filters and searched dates.
 */
public static String  _globals() throws Exception{
mostCurrent._lblback = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wvreport = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._lbltotal = new anywheresoftware.b4a.objects.LabelWrapper();
// No table is shown yet, so the PDF holds no rows.
mostCurrent._pdfrows = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pdfrows.Initialize();
mostCurrent._pdfdates = "";
_totpenjualan = 0;
mostCurrent._datetemplate = new rcs.myerazi.abadmart.b4xdatetemplate();
mostCurrent._dialog = new rcs.myerazi.abadmart.b4xdialog();
mostCurrent._lbltgl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltgl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._lblsearch = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
_tgl1 = "";
_tgl2 = "";
_swilayah = "";
// "(ALL)" matches the help text of the "Semua" salesman item, so a search made before any spinner
// pick asks for all types, kinds and salesmen.
_sjenis = "(ALL)";
_sjjenis = "(ALL)";
_suser = "(ALL)";
mostCurrent._lblnmtot = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltopdf = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlreport = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblno = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblwilayah = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clvpenjualan = new b4a.example3.customlistview();
mostCurrent._btnsearch = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbldtotal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltotpenjualan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnmwilayah = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnldpenjualan = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblnmtotal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblclose = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhtgl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhtgl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlprogres = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._progbar = new rcs.myerazi.abadmart.b4xgifview();
mostCurrent._sds1 = new rcs.myerazi.abadmart.sd_spinner();
mostCurrent._sdsuser = new rcs.myerazi.abadmart.sd_spinner();
mostCurrent._sdsjjual = new rcs.myerazi.abadmart.sd_spinner();
mostCurrent._lbltotomset = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblkomisi = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Starts the resumable JobDone handler for a finished request. Its parent is null, so the handler
 * reaches views only through mostCurrent.
 */
public static void  _jobdone(rcs.myerazi.abadmart.httpjob _job) throws Exception{
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
/**
 * State machine for one reply. Each case sets the next state and breaks back into the loop; a
 * return leaves the machine, and a Sleep resumes it at state 115. State -1 ends it.
 */
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(rcs.myerazi.abadmart.lapharian parent,rcs.myerazi.abadmart.httpjob _job) {
this.parent = parent;
this._job = _job;
}
rcs.myerazi.abadmart.lapharian parent;
rcs.myerazi.abadmart.httpjob _job;
int step74;
int limit74;
int step98;
int limit98;
String _jobresult = "";
String _jobtag = "";
anywheresoftware.b4a.objects.collections.List _res = null;
double _tottrans = 0;
int _storder = 0;
int _stsr = 0;
anywheresoftware.b4a.objects.collections.Map _m = null;
double _stot = 0;
double _sbayar = 0;
int _no = 0;
int _i = 0;
rcs.myerazi.abadmart.starter._piutanginfo _id = null;
anywheresoftware.b4a.objects.B4XViewWrapper _pnl = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
String _skdsales = "";
String _snmsales = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Every reply, success or failure, first hides the progress panel shown by the request.
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
this.state = 114;
// A failed job only logs its error message.
if (_job._success) { 
this.state = 3;
}else {
this.state = 113;
}if (true) break;

case 3:
this.state = 4;
// The body is read into _jobresult before the job is released, which is why every branch below
// parses _jobresult rather than the job.
_jobresult = _job._getstring();
_jobtag = BA.ObjectToString(_job._tag);
_res = new anywheresoftware.b4a.objects.collections.List();
_job._release();
if (true) break;

case 4:
this.state = 111;
// The case indexes follow the order of the names in this call. Reordering the names sends results
// to the wrong handler. A job name not listed matches no case, and nothing is shown.
switch (BA.switchObjectToInt(_job._jobname,"notajual","notabeli","laba","produksi","jualwilayah","jualwilayahdetail","omseth","omsetb","userlist","lapkasir")) {
case 0: {
this.state = 6;
if (true) break;
}
case 1: {
this.state = 14;
if (true) break;
}
case 2: {
this.state = 22;
if (true) break;
}
case 3: {
this.state = 30;
if (true) break;
}
case 4: {
this.state = 38;
if (true) break;
}
case 5: {
this.state = 62;
if (true) break;
}
case 6: {
this.state = 70;
if (true) break;
}
case 7: {
this.state = 78;
if (true) break;
}
case 8: {
this.state = 86;
if (true) break;
}
case 9: {
this.state = 104;
if (true) break;
}
}
if (true) break;

case 6:
this.state = 7;
// The branches for "notajual", "notabeli", "laba" and "produksi" reset both date labels to today
// through _tanggal, then show the parsed rows or a "Not Found!" box.
_tanggal();
_res = rcs.myerazi.abadmart.starter._json2list(_jobresult);
if (true) break;

case 7:
this.state = 12;
if (_res.getSize()>0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
_showreport(_res);
 if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Not Found!"),BA.ObjectToCharSequence("Report"),mostCurrent.activityBA);
 if (true) break;

case 12:
this.state = 111;
;
if (true) break;

case 14:
this.state = 15;
_tanggal();
_res = rcs.myerazi.abadmart.starter._json2list(_jobresult);
if (true) break;

case 15:
this.state = 20;
if (_res.getSize()>0) { 
this.state = 17;
}else {
this.state = 19;
}if (true) break;

case 17:
this.state = 20;
_showreport(_res);
 if (true) break;

case 19:
this.state = 20;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Not Found!"),BA.ObjectToCharSequence("Report"),mostCurrent.activityBA);
 if (true) break;

case 20:
this.state = 111;
;
if (true) break;

case 22:
this.state = 23;
_tanggal();
_res = rcs.myerazi.abadmart.starter._json2list(_jobresult);
if (true) break;

case 23:
this.state = 28;
if (_res.getSize()>0) { 
this.state = 25;
}else {
this.state = 27;
}if (true) break;

case 25:
this.state = 28;
_showreport(_res);
 if (true) break;

case 27:
this.state = 28;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Not Found!"),BA.ObjectToCharSequence("Report"),mostCurrent.activityBA);
 if (true) break;

case 28:
this.state = 111;
;
if (true) break;

case 30:
this.state = 31;
_tanggal();
_res = rcs.myerazi.abadmart.starter._json2list(_jobresult);
if (true) break;

case 31:
this.state = 36;
if (_res.getSize()>0) { 
this.state = 33;
}else {
this.state = 35;
}if (true) break;

case 33:
this.state = 36;
_showreport(_res);
 if (true) break;

case 35:
this.state = 36;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Not Found!"),BA.ObjectToCharSequence("Report"),mostCurrent.activityBA);
 if (true) break;

case 36:
this.state = 111;
;
if (true) break;

case 38:
this.state = 39;
// The "jualwilayah" reply fills the region list rather than the web table. An empty reply shows
// "Data Tidak Ada!".
_res = rcs.myerazi.abadmart.starter._json2list(_jobresult);
if (true) break;

case 39:
this.state = 60;
if (_res.getSize()==0) { 
this.state = 41;
}else {
this.state = 43;
}if (true) break;

case 41:
this.state = 60;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Data Tidak Ada!"),BA.ObjectToCharSequence("Report"),mostCurrent.activityBA);
 if (true) break;

case 43:
this.state = 44;
_storder = 0;
_stsr = (int) (0);
_tottrans = 0;
// Only row 0 is checked for the success marker before the list is rebuilt.
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get((int) (0))));
if (true) break;

case 44:
this.state = 59;
// The first row must carry "message" equal to "success". Any other value, or a missing key, ends
// the sub. The loop below starts at index 0, so this same first row is also added as a list item.
if ((_m.Get((Object)("message"))).equals((Object)("success"))) { 
this.state = 46;
}else {
this.state = 58;
}if (true) break;

case 46:
this.state = 47;
mostCurrent._clvpenjualan._clear();
// Sleep(0) yields once to the message loop after clearing the list, so the totals are reset only
// after the clear has taken effect.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 115;
return;
case 115:
this.state = 47;
;
// Sums and numbering restart for each reply, so list numbers run from 1 up to the row count.
_stot = 0;
_sbayar = 0;
_no = 0;
_totpenjualan = 0;
if (true) break;

case 47:
this.state = 56;
this.step74 = 1;
this.limit74 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 116;
if (true) break;

case 116:
this.state = 56;
// Loop test for rows 0 to size-1. Each pass goes through state 49, then state 117 adds 1 to _i.
if ((this.step74 > 0 && _i <= this.limit74) || (this.step74 < 0 && _i >= this.limit74)) this.state = 49;
if (true) break;

case 117:
this.state = 116;
_i = ((int)(0 + _i + this.step74)) ;
if (true) break;

case 49:
this.state = 50;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get(_i)));
_no = (int) (_no+1);
_id = new rcs.myerazi.abadmart.starter._piutanginfo();
_id.Initialize();
_id.no = _no;
// Each row's WILAYAH value becomes the row's customer text, shown by
// _clvpenjualan_visiblerangechanged and read again by _clvpenjualan_itemclick.
_id.customer = BA.ObjectToString(_m.Get((Object)("WILAYAH")));
if (true) break;

case 50:
this.state = 55;
// A row without TOTAL counts as 0 in both the item and the running sum.
if (_m.Get((Object)("TOTAL"))== null) { 
this.state = 52;
}else {
this.state = 54;
}if (true) break;

case 52:
this.state = 55;
_id.jumlah = 0;
_stot = 0;
 if (true) break;

case 54:
this.state = 55;
_id.jumlah = BA.ObjectToNumber(_m.Get((Object)("TOTAL")));
_stot = BA.ObjectToNumber(_m.Get((Object)("TOTAL")));
 if (true) break;

case 55:
this.state = 117;
;
_totpenjualan = _totpenjualan+_stot;
_pnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnl = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(processBA,"");
// Each row gets an empty panel as wide as the list and 50 dip high. Its layout is loaded later by
// _clvpenjualan_visiblerangechanged.
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._clvpenjualan._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._clvpenjualan._add(_pnl,(Object)(_id));
 if (true) break;

case 56:
this.state = 59;
;
// Example: rows with TOTAL 1500 and 2500 give a total label of 4,000, since NumberFormat groups
// the thousands.
mostCurrent._lbltotpenjualan.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_totpenjualan,(int) (0),(int) (0))));
// This returns without the release at the end, because the job was already released before the
// dispatch.
return;

case 58:
this.state = 59;
return;

case 59:
this.state = 60;
;
 if (true) break;

case 60:
this.state = 111;
;
if (true) break;

case 62:
this.state = 63;
// The "jualwilayahdetail", "omseth", "omsetb" and "lapkasir" branches put the searched dates back
// into the labels instead of resetting them to today.
mostCurrent._lbltgl1.setText(BA.ObjectToCharSequence(_tgl1));
mostCurrent._lbltgl2.setText(BA.ObjectToCharSequence(_tgl2));
_res = rcs.myerazi.abadmart.starter._json2list(_jobresult);
if (true) break;

case 63:
this.state = 68;
if (_res.getSize()>0) { 
this.state = 65;
}else {
this.state = 67;
}if (true) break;

case 65:
this.state = 68;
_showreport(_res);
 if (true) break;

case 67:
this.state = 68;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Not Found!"),BA.ObjectToCharSequence("Report"),mostCurrent.activityBA);
 if (true) break;

case 68:
this.state = 111;
;
if (true) break;

case 70:
this.state = 71;
mostCurrent._lbltgl1.setText(BA.ObjectToCharSequence(_tgl1));
mostCurrent._lbltgl2.setText(BA.ObjectToCharSequence(_tgl2));
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_json.Initialize(_jobresult);
// Replies for "omseth" and "lapkasir" are one JSON object, not a list. Their rows are in its
// "item" array, and "result" is only logged.
_map1 = _json.NextObject();
anywheresoftware.b4a.keywords.Common.LogImpl("325428108","json result : "+BA.ObjectToString(_map1.Get((Object)("result"))),0);
anywheresoftware.b4a.keywords.Common.LogImpl("325428109","json item : "+BA.ObjectToString(_map1.Get((Object)("item"))),0);
_res = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map1.Get((Object)("item"))));
if (true) break;

case 71:
this.state = 76;
if (_res.getSize()>0) { 
this.state = 73;
}else {
this.state = 75;
}if (true) break;

case 73:
this.state = 76;
_showreport(_res);
 if (true) break;

case 75:
this.state = 76;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Not Found!"),BA.ObjectToCharSequence("Report"),mostCurrent.activityBA);
 if (true) break;

case 76:
this.state = 111;
;
if (true) break;

case 78:
this.state = 79;
mostCurrent._lbltgl1.setText(BA.ObjectToCharSequence(_tgl1));
mostCurrent._lbltgl2.setText(BA.ObjectToCharSequence(_tgl2));
_res = rcs.myerazi.abadmart.starter._json2list(_jobresult);
if (true) break;

case 79:
this.state = 84;
if (_res.getSize()>0) { 
this.state = 81;
}else {
this.state = 83;
}if (true) break;

case 81:
this.state = 84;
_showreport(_res);
 if (true) break;

case 83:
this.state = 84;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Not Found!"),BA.ObjectToCharSequence("Report"),mostCurrent.activityBA);
 if (true) break;

case 84:
this.state = 111;
;
if (true) break;

case 86:
this.state = 87;
// The "userlist" reply fills the salesman spinner and does not show any report.
_res = rcs.myerazi.abadmart.starter._json2list(_jobresult);
if (true) break;

case 87:
this.state = 102;
if (_res.getSize()==0) { 
this.state = 89;
}else {
this.state = 91;
}if (true) break;

case 89:
this.state = 102;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Data Tidak Ada!"),BA.ObjectToCharSequence("Report"),mostCurrent.activityBA);
 if (true) break;

case 91:
this.state = 92;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get((int) (0))));
if (true) break;

case 92:
this.state = 101;
if ((_m.Get((Object)("message"))).equals((Object)("success"))) { 
this.state = 94;
}else {
this.state = 100;
}if (true) break;

case 94:
this.state = 95;
_no = (int) (1);
_skdsales = "";
_snmsales = "";
// "Semua" comes first with number 1 and help text "(ALL)". Salesmen follow from number 2, so a
// reply of 3 rows gives items numbered 1 to 4.
mostCurrent._sdsuser._add("Semua","(ALL)",BA.NumberToString(_no),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
if (true) break;

case 95:
this.state = 98;
this.step98 = 1;
this.limit98 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 118;
if (true) break;

case 118:
this.state = 98;
if ((this.step98 > 0 && _i <= this.limit98) || (this.step98 < 0 && _i >= this.limit98)) this.state = 97;
if (true) break;

case 119:
this.state = 118;
_i = ((int)(0 + _i + this.step98)) ;
if (true) break;

case 97:
this.state = 119;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get(_i)));
_no = (int) (_no+1);
// KDSALESMAN becomes the help text that _sdsuser_itemclick copies into _suser, and NMSALESMAN is
// the text shown in the spinner.
_skdsales = BA.ObjectToString(_m.Get((Object)("KDSALESMAN")));
_snmsales = BA.ObjectToString(_m.Get((Object)("NMSALESMAN")));
mostCurrent._sdsuser._add(_snmsales,_skdsales,BA.NumberToString(_no),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
 if (true) break;

case 98:
this.state = 101;
return;

case 100:
this.state = 101;
return;

case 101:
this.state = 102;
;
 if (true) break;

case 102:
this.state = 111;
;
if (true) break;

case 104:
this.state = 105;
mostCurrent._lbltgl1.setText(BA.ObjectToCharSequence(_tgl1));
mostCurrent._lbltgl2.setText(BA.ObjectToCharSequence(_tgl2));
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_json.Initialize(_jobresult);
_map1 = _json.NextObject();
anywheresoftware.b4a.keywords.Common.LogImpl("325428170","json result : "+BA.ObjectToString(_map1.Get((Object)("result"))),0);
anywheresoftware.b4a.keywords.Common.LogImpl("325428171","json item : "+BA.ObjectToString(_map1.Get((Object)("item"))),0);
_res = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_map1.Get((Object)("item"))));
if (true) break;

case 105:
this.state = 110;
if (_res.getSize()>0) { 
this.state = 107;
}else {
this.state = 109;
}if (true) break;

case 107:
this.state = 110;
_showreport(_res);
 if (true) break;

case 109:
this.state = 110;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Not Found!"),BA.ObjectToCharSequence("Report"),mostCurrent.activityBA);
 if (true) break;

case 110:
this.state = 111;
;
 if (true) break;

case 111:
this.state = 114;
;
 if (true) break;

case 113:
this.state = 114;
// A failed request only logs the job's error message, and the screen keeps what it showed before.
anywheresoftware.b4a.keywords.Common.LogImpl("325428186",_job._errormessage,0);
 if (true) break;

case 114:
this.state = -1;
;
// Paths that break out to this state release the job here.
_job._release();
if (true) return ;
}
}
}
}
public static String  _lblback_click() throws Exception{
// Hides the keyboard, returns to the home screen and finishes this one, so this screen is not left
// in the back stack.
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(rcs.myerazi.abadmart.home.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _lblclose_click() throws Exception{
// Hides and disables the detail panel and its close label again, undoing _clvpenjualan_itemclick.
mostCurrent._pnldpenjualan.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnldpenjualan.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblclose.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _lblsearch_click() throws Exception{
_viewreportkasir();
return "";
}
public static void  _lbltgl1_click() throws Exception{
// Opens the date dialog and waits for it without blocking, then continues in the resumable class
// below.
ResumableSub_LblTGL1_Click rsub = new ResumableSub_LblTGL1_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LblTGL1_Click extends BA.ResumableSub {
public ResumableSub_LblTGL1_Click(rcs.myerazi.abadmart.lapharian parent) {
this.parent = parent;
}
rcs.myerazi.abadmart.lapharian parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The format is set before the dialog opens, so the label text keeps the dd-MM-yyyy form that the
// request sends.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
// The dialog and template must already be initialized by _tanggal. The sub resumes when the
// dialog's "complete" result arrives.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(mostCurrent._dialog._showtemplate(mostCurrent._datetemplate,"","","CANCEL")));
this.state = 1;
return;
case 1:
this.state = -1;
// Only a picked date (POSITIVE) updates the label. Cancel keeps the label and _tgl1 as they were.
_result = (Integer) result[0];
;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_updatelabel1();
_tgl1 = mostCurrent._lbltgl1.getText();
}if (true) break;

            }
        }
    }
}
public static void  _lbltgl2_click() throws Exception{
ResumableSub_LblTGL2_Click rsub = new ResumableSub_LblTGL2_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LblTGL2_Click extends BA.ResumableSub {
public ResumableSub_LblTGL2_Click(rcs.myerazi.abadmart.lapharian parent) {
this.parent = parent;
}
rcs.myerazi.abadmart.lapharian parent;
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
this.state = 1;
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
;
// _tgl2 is assigned only here, in _viewreportkasir and in _globals.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_updatelabel2();
_tgl2 = mostCurrent._lbltgl2.getText();
}if (true) break;

            }
        }
    }
}
public static String  _lbltopdf_click() throws Exception{
// The default name "Laporan.pdf" is replaced by the current time formatted as text. The file is
// written under _filedir and opened from the same path.
_filename = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_createpdfdoc();
_showpdf();
return "";
}
public static String  _lbltutup_click() throws Exception{
// Hides and disables the detail panel but leaves the close label as it is.
mostCurrent._pnldpenjualan.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnldpenjualan.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Sends the "userlist" request to jual.php and shows the progress panel until _jobdone hides it.
 */
public static String  _listuserkasir() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("userlist"));
rcs.myerazi.abadmart.starter._executephp(lapharian.getObject(),_m,"userlist","jual.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
// Process-wide defaults: an empty mode, one PDF document object and the output path on the
// external storage root.
_strmode = "";
_pdf = new de.donmanfred.PDFDocumentWrapper();
_filedir = "";
_filedir = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal();
_filename = "Laporan.pdf";
return "";
}
public static String  _sds1_itemclick(int _position,String _item) throws Exception{
// Maps the shown text to the value sent to the server. Any other text leaves _sjenis as it was.
if (mostCurrent._sds1._getitem(_position).equals((Object)("Semua"))) { 
_sjenis = "(ALL)";
anywheresoftware.b4a.keywords.Common.LogImpl("326083333",_sjenis,0);
 }else 
{ if (mostCurrent._sds1._getitem(_position).equals((Object)("Kios"))) { 
_sjenis = "KIOS";
anywheresoftware.b4a.keywords.Common.LogImpl("326083336",_sjenis,0);
 }else 
{ if (mostCurrent._sds1._getitem(_position).equals((Object)("Eceran"))) { 
_sjenis = "ECERAN";
anywheresoftware.b4a.keywords.Common.LogImpl("326083339",_sjenis,0);
 }}}
;
return "";
}
public static String  _sdsjjual_itemclick(int _position,String _item) throws Exception{
// Same mapping for the sale-kind spinner, where the server value keeps the display case for "Toko"
// and "Kampas".
if (mostCurrent._sdsjjual._getitem(_position).equals((Object)("Semua"))) { 
_sjjenis = "(ALL)";
anywheresoftware.b4a.keywords.Common.LogImpl("326214405",_sjjenis,0);
 }else 
{ if (mostCurrent._sdsjjual._getitem(_position).equals((Object)("Toko"))) { 
_sjjenis = "Toko";
anywheresoftware.b4a.keywords.Common.LogImpl("326214408",_sjjenis,0);
 }else 
{ if (mostCurrent._sdsjjual._getitem(_position).equals((Object)("Kampas"))) { 
_sjjenis = "Kampas";
anywheresoftware.b4a.keywords.Common.LogImpl("326214411",_sjjenis,0);
 }}}
;
return "";
}
public static String  _sdsuser_itemclick(int _position,String _item) throws Exception{
// Copies the help text, not the display text, of the picked item. "Semua" gives "(ALL)", and a
// salesman gives that salesman's code.
_suser = mostCurrent._sdsuser._gethelptext(_position);
return "";
}
public static String  _selectmode() throws Exception{
// Only the mode "Kasir" rebuilds the screen. Any other value, including the empty default, does
// nothing.
switch (BA.switchObjectToInt(_strmode,"Kasir")) {
case 0: {
// Clears the activity and repeats the layout steps of activity_create apart from the IME setup,
// including new requests for the user list and dates.
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("lapharian",mostCurrent.activityBA);
mostCurrent._progbar._setgif(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rcs.gif");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN KASIR"));
mostCurrent._sds1._add("Semua","",BA.NumberToString(1),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._sds1._add("Kios","",BA.NumberToString(2),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._sds1._add("Eceran","",BA.NumberToString(3),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
_listuserkasir();
_tanggal();
 break; }
}
;
return "";
}
public static String  _setlighttheme() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _btn = null;
// The dialog buttons use the title bar color as their text color, on a white background.
mostCurrent._dialog._titlebarcolor = ((int)0xffff7505);
mostCurrent._dialog._titlebarheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80));
mostCurrent._dialog._backgroundcolor = mostCurrent._xui.Color_White;
mostCurrent._dialog._buttonscolor = mostCurrent._xui.Color_White;
mostCurrent._dialog._buttonstextcolor = mostCurrent._dialog._titlebarcolor;
mostCurrent._dialog._bordercolor = mostCurrent._xui.Color_Transparent;
mostCurrent._datetemplate._daysinweekcolor = mostCurrent._xui.Color_Black;
mostCurrent._datetemplate._selectedcolor = ((int)0xff39d7ce);
mostCurrent._datetemplate._highlightedcolor = ((int)0xff00ceff);
mostCurrent._datetemplate._daysinmonthcolor = ((int)0xff5b5b5b);
mostCurrent._datetemplate._lblmonth.setTextColor(((int)0xff5b5b5b));
mostCurrent._datetemplate._lblyear.setTextColor(((int)0xff5b5b5b));
// This second assignment to _selectedcolor replaces the earlier one, so the later value is the one
// used.
mostCurrent._datetemplate._selectedcolor = ((int)0xffffa761);
{
// The month and year arrow buttons of the template get a transparent background. This needs the
// template's views, so it must run after the template is initialized.
final Object[] group3 = new Object[]{mostCurrent._datetemplate._btnmonthleft.getObject(),mostCurrent._datetemplate._btnmonthright.getObject(),mostCurrent._datetemplate._btnyearleft.getObject(),mostCurrent._datetemplate._btnyearright.getObject()};
final int groupLen3 = group3.length
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_btn = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), group3[index3]);
_btn.setColor(mostCurrent._xui.Color_Transparent);
 }
};
return "";
}
public static String  _showpdf() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _it = null;
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize("android.intent.action.VIEW","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_filedir,_filename));
_it.SetComponent("android/com.android.internal.app.ResolverActivity");
_it.SetType("application/pdf");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_it.getObject()));
return "";
}
public static String  _showreport(anywheresoftware.b4a.objects.collections.List _res) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _hdr = null;
anywheresoftware.b4a.BA.IterableList group5;
int index5;
int groupLen5;
int _i = 0;
int _j = 0;
int _t = 0;
double _totlr = 0;
double _totprod = 0;
double _tarifkomisi = 0;
// Builds an HTML table from the rows and shows the totals for the current mode.
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The rows shown and the dates searched are kept for _createpdfdoc.
mostCurrent._pdfrows = _res;
// Example: a search from 01-05-2024 to 31-05-2024 stores "01-05-2024 s/d 31-05-2024" as the PDF
// date line.
mostCurrent._pdfdates = _tgl1+" s/d "+_tgl2;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_sb.Append("<html><body>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
_sb.Append("<style type='text/css'>").Append("table {width: 100%;border: 1px solid #cef;text-align: left; } th { font-weight: bold;	background-color: #acf;	border-bottom: 1px solid #cef; }td,th {	padding: 4px 5px; }.odd {background-color: #def; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}").Append("</style>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
_sb.Append("<table><thead><tr>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
// Column headers are read from row 0, so _res must hold at least one row. Every caller in
// JobDone checks for size > 0 first.
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get((int) (0))));
_hdr = new anywheresoftware.b4a.objects.collections.List();
_hdr.Initialize();
// Column names come from the keys of the first row.
group5 = _m.Keys();
index5 = 0;
groupLen5 = group5.getSize();
// The keys of row 0 set both the column order and the column set. A key present only in later rows
// is never shown.
for (; index5 < groupLen5;index5++){
_hdr.Add((Object)(BA.ObjectToString(group5.Get(index5))));
 }
;
{
final int step11 = 1;
final int limit11 = (int) (_hdr.getSize()-1);
_i = (int) (0) ;
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11))  ) {
// Header names are HTML-encoded, so column names with markup characters are shown as text.
_sb.Append("<th>").Append(android.text.TextUtils.htmlEncode(BA.ObjectToString(_hdr.Get(_i)))).Append("</th>");
 }
};
_sb.Append("</thead>");
_sb.Append("</tr>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
_t = _res.getSize();
_totlr = 0;
_totprod = 0;
{
final int step25 = 1;
final int limit25 = (int) (_t-1);
_i = (int) (0) ;
for (;(step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25) ;_i = ((int)(0 + _i + step25))  ) {
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get(_i)));
// Even rows are plain and odd rows get the 'odd' class, giving the table its alternating
// background.
if (_i%2==0) { 
_sb.Append("<tr>");
 }else {
_sb.Append("<tr class='odd'>");
 };
{
final int step34 = 1;
final int limit34 = (int) (_hdr.getSize()-1);
_j = (int) (0) ;
for (;(step34 > 0 && _j <= limit34) || (step34 < 0 && _j >= limit34) ;_j = ((int)(0 + _j + step34))  ) {
// TANGGAL is formatted as a date. JUMLAHRP, STOCK, PENJUALAN and PERSENTASE add to _totprod, and
// LABA adds to _totlr. MODAL is only formatted, BANYAK and PERSENTASE keep up to 2 decimals, and
// other columns are HTML-encoded text.
if ((_hdr.Get(_j)).equals((Object)("TANGGAL"))) { 
_sb.Append("<td align='LEFT'>").Append(android.text.TextUtils.htmlEncode(rcs.myerazi.abadmart.starter._formattanggal(BA.ObjectToString(_m.GetDefault((Object)(BA.ObjectToString(_hdr.Get(_j))),(Object)("")))))).Append("</td>");
 }else 
{ if ((_hdr.Get(_j)).equals((Object)("JUMLAHRP"))) { 
_sb.Append("<td align='right'>").Append(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_m.GetDefault((Object)(BA.ObjectToString(_hdr.Get(_j))),(Object)(""))),(int) (0),(int) (0))).Append("</td>");
_totprod = _totprod+BA.ObjectToNumber(_m.GetDefault((Object)(BA.ObjectToString(_hdr.Get(_j))),(Object)("")));
 }else 
{ if ((_hdr.Get(_j)).equals((Object)("MODAL"))) { 
_sb.Append("<td align='right'>").Append(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_m.GetDefault((Object)(BA.ObjectToString(_hdr.Get(_j))),(Object)(""))),(int) (0),(int) (0))).Append("</td>");
 }else 
{ if ((_hdr.Get(_j)).equals((Object)("LABA"))) { 
_sb.Append("<td align='right'>").Append(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_m.GetDefault((Object)(BA.ObjectToString(_hdr.Get(_j))),(Object)(""))),(int) (0),(int) (0))).Append("</td>");
_totlr = _totlr+BA.ObjectToNumber(_m.GetDefault((Object)(BA.ObjectToString(_hdr.Get(_j))),(Object)("")));
 }else 
{ if ((_hdr.Get(_j)).equals((Object)("BANYAK"))) { 
_sb.Append("<td align='right'>").Append(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_m.GetDefault((Object)(BA.ObjectToString(_hdr.Get(_j))),(Object)(""))),(int) (0),(int) (2))).Append("</td>");
 }else 
{ if ((_hdr.Get(_j)).equals((Object)("STOCK"))) { 
_sb.Append("<td align='right'>").Append(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_m.GetDefault((Object)(BA.ObjectToString(_hdr.Get(_j))),(Object)(""))),(int) (0),(int) (0))).Append("</td>");
_totprod = _totprod+BA.ObjectToNumber(_m.GetDefault((Object)(BA.ObjectToString(_hdr.Get(_j))),(Object)("")));
 }else 
{ if ((_hdr.Get(_j)).equals((Object)("PENJUALAN"))) { 
_sb.Append("<td align='right'>").Append(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_m.GetDefault((Object)(BA.ObjectToString(_hdr.Get(_j))),(Object)(""))),(int) (0),(int) (0))).Append("</td>");
_totprod = _totprod+BA.ObjectToNumber(_m.GetDefault((Object)(BA.ObjectToString(_hdr.Get(_j))),(Object)("")));
 }else 
{ if ((_hdr.Get(_j)).equals((Object)("MODAL"))) { 
_sb.Append("<td align='right'>").Append(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_m.GetDefault((Object)(BA.ObjectToString(_hdr.Get(_j))),(Object)(""))),(int) (0),(int) (0))).Append("</td>");
_totprod = _totprod+BA.ObjectToNumber(_m.GetDefault((Object)(BA.ObjectToString(_hdr.Get(_j))),(Object)("")));
 }else 
{ if ((_hdr.Get(_j)).equals((Object)("PERSENTASE"))) { 
_sb.Append("<td align='right'>").Append(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_m.GetDefault((Object)(BA.ObjectToString(_hdr.Get(_j))),(Object)(""))),(int) (0),(int) (2))).Append(" % </td>");
_totprod = _totprod+BA.ObjectToNumber(_m.GetDefault((Object)(BA.ObjectToString(_hdr.Get(_j))),(Object)("")));
 }else {
_sb.Append("<td>").Append(android.text.TextUtils.htmlEncode(BA.ObjectToString(_m.GetDefault((Object)(BA.ObjectToString(_hdr.Get(_j))),(Object)(""))))).Append("</td>");
 }}}}}}}}}
;
 }
};
_sb.Append("</tr>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
 }
};
_sb.Append("</table></body></html>");
// The mode decides which total is shown and in which labels. "PenjualanWilayah" uses the detail
// panel's labels and leaves _lbltotal unchanged.
if (_strmode.equals("Laba")) { 
mostCurrent._lblnmtot.setText(BA.ObjectToCharSequence("Total Laba"));
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_totlr,(int) (0),(int) (0))));
 }else if(_strmode.equals("OmsetH")) { 
mostCurrent._lblnmtot.setText(BA.ObjectToCharSequence("Total Keuntungan"));
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_totlr,(int) (0),(int) (0))));
 }else if(_strmode.equals("Produksi")) { 
mostCurrent._lblnmtot.setText(BA.ObjectToCharSequence("Total Produksi "));
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_totprod,(int) (0),(int) (0))));
 }else if(_strmode.equals("PenjualanWilayah")) { 
mostCurrent._lblnmtotal.setText(BA.ObjectToCharSequence("Total Penjualan "));
mostCurrent._lbldtotal.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_totprod,(int) (0),(int) (0))));
 }else {
mostCurrent._lblnmtot.setText(BA.ObjectToCharSequence("Total Transaksi"));
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_totprod,(int) (0),(int) (0))));
mostCurrent._lbltotomset.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_totprod,(int) (0),(int) (0))));
// Commission of 0.25% applies only above 125,000,000.
_tarifkomisi = 0.25/(double)100;
// Example: a total of 200,000,000 gives a commission of 500,000. Exactly 125,000,000 gives 0
// because the test is strict.
if (_totprod>1.25E+8) { 
mostCurrent._lblkomisi.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_totprod*_tarifkomisi,(int) (0),(int) (0))));
 }else {
mostCurrent._lblkomisi.setText(BA.ObjectToCharSequence(0));
 };
 };
// Loading the HTML ends in _wvreport_pagefinished, which hides the progress panel shown at the
// start.
mostCurrent._wvreport.LoadHtml(_sb.ToString());
return "";
}
public static String  _tanggal() throws Exception{
// Creates the date template and dialog again on each call and sets the template to today. Both
// labels then show today's date.
mostCurrent._datetemplate._initialize(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd-MM-yyyy");
mostCurrent._datetemplate._setdate(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_updatelabel1();
_updatelabel2();
// The dialog is anchored on the activity's root view, so it opens over the whole screen.
mostCurrent._dialog._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(mostCurrent._activity.getObject()))));
mostCurrent._dialog._title = (Object)(new anywheresoftware.b4a.objects.CSBuilder().Initialize().Size(24).Append(BA.ObjectToCharSequence("Select Date")).PopAll().getObject());
_setlighttheme();
return "";
}
public static String  _updatelabel1() throws Exception{
// Formats the template's single selected date with the current date format, which _tanggal and the
// click subs set to dd-MM-yyyy.
mostCurrent._lbltgl1.setText(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("date",(Object)(mostCurrent._datetemplate._getdate()))));
return "";
}
public static String  _updatelabel2() throws Exception{
// Reads the same template date as _updatelabel1, so after _tanggal both labels show one date until
// the user picks another.
mostCurrent._lbltgl2.setText(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("date",(Object)(mostCurrent._datetemplate._getdate()))));
return "";
}
public static String  _viewreportkasir() throws Exception{
String _strtgl1 = "";
String _strtgl2 = "";
String _strjjual = "";
String _strjenis = "";
String _struser = "";
String _stsales = "";
anywheresoftware.b4a.objects.collections.Map _m = null;
// The logged-in user id comes from starter._guserid and is sent as "username".
_struser = rcs.myerazi.abadmart.starter._guserid;
_stsales = _suser;
_strjenis = _sjenis;
_strjjual = _sjjenis;
_strtgl1 = mostCurrent._lbltgl1.getText();
_strtgl2 = mostCurrent._lbltgl2.getText();
_strtgl1 = _strtgl1.trim();
_strtgl2 = _strtgl2.trim();
// The reply resets the labels to today; the searched dates are kept for the PDF.
_tgl1 = _strtgl1;
_tgl2 = _strtgl2;
_strjjual = _strjjual.trim();
_struser = _struser.trim();
_stsales = _stsales.trim();
anywheresoftware.b4a.keywords.Common.LogImpl("325231374","strTGL1 : "+_strtgl1,0);
anywheresoftware.b4a.keywords.Common.LogImpl("325231375","strTGL1 : "+_strtgl2,0);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// The request asks for "notajual" with the date range, type, kind, user and salesman filters. Job
// name and script are passed separately, and _jobdone dispatches on that job name.
_m.Put((Object)("action="),(Object)("notajual"));
_m.Put((Object)("tgl1="),(Object)(_strtgl1));
_m.Put((Object)("tgl2="),(Object)(_strtgl2));
_m.Put((Object)("jenis="),(Object)(_strjenis));
_m.Put((Object)("jjual="),(Object)(_strjjual));
_m.Put((Object)("username="),(Object)(_struser));
_m.Put((Object)("kdsales="),(Object)(_stsales));
rcs.myerazi.abadmart.starter._executephp(lapharian.getObject(),_m,"notajual","laphar.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _wvreport_pagefinished(String _url) throws Exception{
// Hides the progress panel once the web view has finished rendering the report HTML.
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static void  _complete(int _result) throws Exception{
}
}
