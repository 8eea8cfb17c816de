/*
 * Runs a sales-cart screen tied to one transaction number. It fetches the cart, customers and
 * products from cart.php through starter._executephp, and _jobdone handles every reply by job
 * name, filling the list view, the search templates and the header labels. An item is added in
 * this order: a search dialog (_tambahbrg), the edit panel filled from _bl, the unit radio
 * buttons, the amount recomputed in _carijumlahrp, then _lblsimpan_click and _addtocart, whose
 * reply reloads the cart. Saving asks for confirmation, posts the transaction, prints a receipt
 * over Bluetooth when _btprn is set, then opens Home and finishes. Views are reached through
 * mostCurrent and most state sits in static fields, so the event methods must run only while an
 * instance is current.
 */
package rcs.myerazi.abadmart;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Android lifecycle callbacks are turned into named events (globals, activity_create,
 * activity_resume, activity_pause, key, menu and permission events) and raised through processBA,
 * which dispatches them to the underscore-prefixed static methods further down.
 */
public class sr extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; the static
	 * event methods reach every view through it, so it must be non-null whenever they run.
	 */
	public static sr mostCurrent;
	/**
	 * Reset to false by each onCreate and set once the root layout has a width; WaitForLayout
	 * stops polling once it is true.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised; it is passed as
	 * firsttime, which alone gates the Bluetooth setup in _activity_create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and kept for every later instance; all event
	 * dispatch, hooks and the paused flag go through it.
	 */
	public static BA processBA;
    /**
     * Stays null until afterFirstLayout builds it, and onResume uses that null to tell a first
     * creation from a return to the screen.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes that
     * instance when it is not the new one, so at most one is left running.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark
     * processBA paused.
     */
    public static boolean dontPause;
    /**
     * Set only by _printer_connected once the connection attempt reports back; _cetaknota writes
     * to the printer only while it is true.
     */
    public static boolean _btprn = false;
    /**
     * Stays null until the first key press, then caches whether activity_keypress exists, so the
     * sub lookup is done only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static, so the adapter object and the connection below outlive a recreated activity; both are
 * created in _process_globals and initialized only when firsttime is true.
 */
public static anywheresoftware.b4a.objects.Serial.BluetoothAdmin _btadmin = null;
public static anywheresoftware.b4a.objects.Serial _btconnection = null;
/**
 * Row count from the last successful listcart reply; _cetaknota prints exactly this many rows of
 * _clvdbrg, so it must match the list size.
 */
public static int _jrow = 0;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmessage = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblback = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnotrans = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltgl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnmcustomer = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcarth = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfooter = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltotal = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbayar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnbatal = null;
public static anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _printer = null;
public static int _sqty = 0;
public anywheresoftware.b4a.objects.collections.List _datanota = null;
/**
 * Product table filled from the listbrg reply at the same index each entry shows in the product
 * search; _tambahbrg and the unit handlers read it through _ikdbrg.
 */
public Object[] _bl = null;
/**
 * Index into _bl of the product in the edit panel; set by _tambahbrg from the selected search
 * entry.
 */
public static int _ikdbrg = 0;
/**
 * Unit code of the chosen unit, K, M or B; it starts as K in _globals and is used to filter
 * price-history rows.
 */
public static String _jsat = "";
public static double _shpp = 0;
/**
 * Cart total plus the amount of the line being edited; _carijumlahrp sets it, the listcart reply
 * resets it to the cart total, and _addtocart sends it as total.
 */
public static double _total = 0;
public anywheresoftware.b4a.objects.B4XViewWrapper _base = null;
public b4xdialog _dialog = null;
public b4xsearchtemplate _searchtemplate = null;
public b4xsearchtemplate _searchtemplatebrg = null;
public b4xsearchtemplate _searchtemplatehj = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public b4a.example3.customlistview _clvdbrg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivlogosd = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnmbrgd = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblqtyd = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhargad = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbljmld = null;
public sd_spinner _spinongkir = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblongkir = null;
public b4xdatetemplate _datetemplate = null;
/**
 * Cart total from the last listcart reply, without the line in the edit panel and without
 * shipping.
 */
public static double _stotal = 0;
/**
 * Shipping cost of the chosen spinner item; added to _stotal only for the total label.
 */
public static double _songkir = 0;
public static String _slokasi = "";
public static String _snosr = "";
public static String _skdcust = "";
public static String _snmcust = "";
/**
 * Contents-per-unit count of the chosen unit, kept as text; _globals sets it to "1" and _addtocart
 * sends it as isisat.
 */
public static String _sisisat = "";
public static String _tmpkdbrg = "";
public static String _tmpnmbrg = "";
/**
 * Text form of whether the long-clicked row's pic equals "0"; _popupmenu_click passes it to
 * _checkbelanja as stcek.
 */
public static String _strcek = "";
public anywheresoftware.b4a.objects.EditTextWrapper _txttujuan = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlprogres = null;
public b4xgifview _progbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _additem = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnledit = null;
public anywheresoftware.b4a.objects.EditTextWrapper _textnmbrg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _textqty = null;
public anywheresoftware.b4a.objects.EditTextWrapper _textharga = null;
public anywheresoftware.b4a.objects.EditTextWrapper _textjumlahrp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsatuan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbatal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsimpan = null;
public clspopupmenu _fpopupmenu = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbk = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbm = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbb = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhistory = null;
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
public rtable _rtable = null;
public sinkron _sinkron = null;
public starter _starter = null;
public user _user = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * Calls main.initializeProcessGlobals by reflection, using the app's package name; any failure,
 * including a missing class or method, is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	
    }
       @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The process-level BA and the device scale are set up only by the first instance; later
        // instances reuse them.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.sr");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (sr).");
				p.finish();
			}
		}
        // The screen counts as paused until afterFirstLayout raises create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must be called before setContentView, which is why the title is removed
        // before the layout is set.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the link to the previous instance's BA so nothing is sent to it before
        // afterFirstLayout registers the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true; wl is also
        // handed to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, pins its layout params to the
	 * measured size, then runs afterFirstLayout once; it quits early when that already ran or no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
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
	 * Order matters: build activityBA, register it weakly, reset view ids, wrap the activity, run
	 * process globals and globals, raise activity_create and then activity_resume. Globals must
	 * come before create because _globals creates the view wrappers that LoadLayout then binds.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.sr");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for the views this instance's layouts create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "rcs.myerazi.abadmart.sr", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (sr) Create " + (isFirst ? "(first time)" : "") + " **");
        // Raised as activity_create, which lands in _activity_create with isFirst as firsttime.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent can change while activity_create runs, for example when onPause clears it,
		// and resume is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sr) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the options menu is rebuilt by reflection so items added during create
        // are shown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects items until the options menu is built; the list is created on the first add.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button when activity_actionbarhomeclick exists. A hook returning
	 * true takes over the whole menu. Otherwise each collected item is added, and false is
	 * returned when there are none, so no menu is shown.
	 */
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
            // The event name is lowercased with BA.cul so it matches the lowercased sub names
            // processBA looks up.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is reported as activity_actionbarhomeclick; every other item goes to the
    // default handling.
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
     * activity_windowfocuschanged is raised only when that sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Each menu item raises <eventName>_click with the item title as the sender.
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
    public static Class<?> getObject() {
		return sr.class;
	}
    /**
     * A hook gets the key first. With activity_keypress present, Back on API 18 and up is posted
     * to the handler and always reported as handled, while any other key is handled at once;
     * without the sub the key is left to the framework.
     */
    private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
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
		return false;

	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress means consumed. False on Back finishes the
		 * activity and still returns true; for example, a handler returning false for KEYCODE_BACK
		 * closes the screen.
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
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeyDownHandler(keyCode, event)) 
            return true;
		else 
            return super.onKeyDown(keyCode, event);
	}
    /**
     * Same pattern as onKeyDown for activity_keyup, with the sub lookup cached in onKeyUpSubExist
     * and no deferral of Back.
     */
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
		// Stores the new intent so later getIntent calls return it rather than the one that
		// started the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early while creation has not finished (_activity null) or for a stale instance.
     * UserClosed is the activity's isFinishing value, and a pause that is not a finish records
     * this instance in previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (sr) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (sr) Pause event (activity is not paused). **");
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
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * While activityBA is still null the resume event is left to afterFirstLayout; otherwise it is
     * posted so it runs after onResume returns.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Drops the resume event when another instance has become current or mostCurrent has been
     * cleared since it was posted.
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
            BA.LogInfo("** Activity (sr) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA gets the activity result first; the onactivityresult hook receives only the
		// request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Raises one activity_permissionresult per permission with its name and whether it was
	 * granted; grantResults is read at the same index as permissions.
	 */
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
    }

/**
 * On the first create of the process it sets up Bluetooth and tries to connect to a paired
 * printer. Every create then loads the "sr" layout, prepares the dialog and popup menu, and sends
 * three requests: cart, customers and products. Their replies are handled in _jobdone.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
		anywheresoftware.b4a.objects.collections.Map _mapdevice = null;
		anywheresoftware.b4a.objects.collections.List _list = null;
		 int _i = 0;
		 String _sname = "";
		 String _mackey = "";
	 if (_firsttime) {
		// The event prefixes "BlueTooth" and "Printer" route later events; the connection result
		// comes back in _printer_connected.
		_btadmin.Initialize(processBA, "BlueTooth");
		_btconnection.Initialize("Printer");
		_mapdevice = new anywheresoftware.b4a.objects.collections.Map();
 try {
 // The paired devices come as a map from name to MAC address, read by index below.
 _mapdevice = _btconnection.GetPairedDevices();
 _list = new anywheresoftware.b4a.objects.collections.List();
 _list.Initialize();
{
final int step4 = 1;
final int limit4 = (int) (_mapdevice.getSize()-1);
// Walks indices 0 to size - 1; an empty map gives a limit of -1, so nothing is read and _sname
// stays empty.
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_list.Add(_mapdevice.GetKeyAt(_i));
_sname = BA.ObjectToString(_mapdevice.GetKeyAt(_i));
_mackey = BA.ObjectToString(_mapdevice.GetValueAt(_i));
anywheresoftware.b4a.keywords.Common.LogImpl("380805903",_sname+" -> "+_mackey,0);
// stop at the first paired device whose name contains "printer"; with none, nothing is connected
if (_sname.contains("printer")) { 
if (true) break;
 };
 }
}
;
// The check is repeated because the loop also ends without a break, leaving _sname as the last
// device name.
if (_sname.contains("printer")) { 
// Connect does not wait; _btprn stays as it is until _printer_connected reports the outcome.
_btconnection.Connect(processBA,_mackey);
 };
 } 
       catch (Exception e13) {
			// Any failure in the scan or connect is stored as the last exception, logged, and
			// clears _btprn, so no receipt is printed.
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("380805911","printer bluetooth belum terhubung",0);
_btprn = anywheresoftware.b4a.keywords.Common.False;
 };
 };
mostCurrent._datanota.Initialize();
// LoadLayout binds the view fields that the lines below use, so it must come first.
mostCurrent._activity.LoadLayout("sr",mostCurrent.activityBA);
mostCurrent._ime.Initialize("IME");
mostCurrent._progbar._setgif(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rcs.gif");
mostCurrent._txttujuan.setText(BA.ObjectToCharSequence(""));
mostCurrent._fpopupmenu._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"popupmenu");
// The activity is wrapped as a B4XView so it can serve as the parent of the search dialog.
mostCurrent._base = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._activity.getObject()));
mostCurrent._dialog._initialize(mostCurrent.activityBA,mostCurrent._base);
mostCurrent._dialog._title = "Search";
_setlighttheme();
// Each request shows the progress panel, and _jobdone hides it at the start of every reply.
_listcart();
_listcustomer();
_listbarang();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _additem_click() throws Exception{
_tambahbrg();
return "";
}
/**
 * Builds the addcart request: user and sales ids and location from starter, transaction number
 * from its label, customer from the statics set by the customer search, and product, unit,
 * quantity and price from the edit panel. Every map key ends in "=" as written.
 */
public static String  _addtocart() throws Exception{
String _guseridsales = "";
String _guserid = "";
String _nosr = "";
String _kdcust = "";
String _nmcust = "";
String _kdbrg1 = "";
String _nmbrg1 = "";
String _jsbrg = "";
String _sat = "";
String _isi = "";
String _qty1 = "";
double _hjual = 0;
String _kdlokasi = "";
String _jmlrp = "";
anywheresoftware.b4a.objects.collections.Map _maps = null;
_guseridsales = (starter._guseridsales).trim();
_guserid = (starter._guserid).trim();
_nosr = (mostCurrent._lblnotrans.getText()).trim();
_kdcust = (_skdcust).trim();
_nmcust = (_snmcust).trim();
_kdbrg1 = (_tmpkdbrg).trim();
_nmbrg1 = (mostCurrent._textnmbrg.getText()).trim();
_jsbrg = (_jsat).trim();
_sat = (mostCurrent._lblsatuan.getText()).trim();
_isi = (_sisisat).trim();
_kdlokasi = (starter._guserkdlokasi).trim();
_qty1 = (mostCurrent._textqty.getText()).trim();
// The price text is parsed as a double and sent with its fraction, the price the total was
// computed with; an empty field throws.
_hjual = Double.parseDouble(mostCurrent._textharga.getText());
// _total was set by _carijumlahrp to the cart total plus this line; for example, a cart of 50000
// plus 3 × 12000 sends 86000.
_jmlrp = BA.NumberToString(_total);
_maps = new anywheresoftware.b4a.objects.collections.Map();
_maps.Initialize();
_maps.Put((Object)("action="),(Object)("addcart"));
_maps.Put((Object)("username="),(Object)(_guserid));
_maps.Put((Object)("kdcust="),(Object)(_kdcust));
_maps.Put((Object)("nmcust="),(Object)(_nmcust));
_maps.Put((Object)("kdsales="),(Object)(_guseridsales));
_maps.Put((Object)("kdlokasi="),(Object)(_kdlokasi));
_maps.Put((Object)("no_order="),(Object)(_nosr));
_maps.Put((Object)("kode_brg="),(Object)(_kdbrg1));
_maps.Put((Object)("nm_brg="),(Object)(_nmbrg1));
_maps.Put((Object)("jsat="),(Object)(_jsbrg));
_maps.Put((Object)("sat="),(Object)(_sat));
_maps.Put((Object)("isisat="),(Object)(_isi));
_maps.Put((Object)("banyak="),(Object)(_qty1));
_maps.Put((Object)("harga_brg="),(Object)(_hjual));
_maps.Put((Object)("hpp="),(Object)(_shpp));
_maps.Put((Object)("total="),(Object)(_jmlrp));
// The job name "addcart" makes _jobdone store NOSR from the reply and reload the cart.
starter._executephp(getObject(),_maps,"addcart","cart.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Hides the keyboard before closing so it does not stay on screen after the activity finishes.
 */
public static String  _btnbatal_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the resumable sub, which returns to the caller at its first wait.
 */
public static void  _btnbayar_click() throws Exception{
ResumableSub_BtnBayar_Click rsub = new ResumableSub_BtnBayar_Click(null);
rsub.resume(processBA, null);
}
/**
 * Each resume call continues from the stored state. State 0 shows the dialog and waits for
 * msgbox_result, 5 stores the answer, 1 branches, 3 saves and prints, and 4 leaves the screen.
 */
public static class ResumableSub_BtnBayar_Click extends BA.ResumableSub {
public ResumableSub_BtnBayar_Click(sr parent) {
this.parent = parent;
}
sr parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Mau simpan Sekarang ?"),BA.ObjectToCharSequence("Simpan"),"Ya","","Tidak",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
// Only the positive button saves; any other answer skips state 3 but still reaches state 4.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// _prosessimpan only sends the request, so printing starts right away from the list and labels on
// screen, before the save reply arrives.
_prosessimpan();
_cetaknota();
 if (true) break;

case 4:
this.state = -1;
;
// State 4 runs after every answer: Home is started, the keyboard hidden and this screen finished.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Home");
parent.mostCurrent._ime.HideKeyboard(parent.mostCurrent.activityBA);
parent.mostCurrent._activity.Finish();
if (true) break;

            }
        }
    }
}

/**
 * Line amount = price × quantity, formatted with no decimals, and _total = _stotal + that amount.
 * For example, price 12000, quantity 3 and _stotal 50000 show 36000 and set _total to 86000.
 */
public static String  _carijumlahrp() throws Exception{
// An empty quantity leaves both fields unchanged. A non-numeric price or quantity makes parseDouble
// throw.
if (!mostCurrent._textqty.getText().equals("")) { 
mostCurrent._textjumlahrp.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._textharga.getText().trim())*Double.parseDouble(mostCurrent._textqty.getText().trim()),0,0)));
_total = (_stotal)+Double.parseDouble(mostCurrent._textharga.getText().trim())*Double.parseDouble(mostCurrent._textqty.getText().trim());
 };
return "";
}
/**
 * Requests the shipping-cost list; the reply fills _spinongkir in state 50 of _jobdone.
 */
public static String  _cariongkir() throws Exception{
anywheresoftware.b4a.objects.collections.Map _maps = null;
_maps = new anywheresoftware.b4a.objects.collections.Map();
_maps.Initialize();
_maps.Put((Object)("action="),(Object)("listongkir"));
starter._executephp(getObject(),_maps,"listongkir","cart.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds the receipt from the header labels and the first _jrow rows of _clvdbrg. Lines are
 * written only while _btprn is true, but rows are formatted either way, and _snosr is cleared in
 * every case.
 */
public static String  _cetaknota() throws Exception{
int _i = 0;
starter._brginfo _brginfo1 = null;
String _nmbrg1 = "";
String _hjual1 = "";
String _strprint = "";
_strprint = "";
if (_btprn) { 
// The writer is wrapped around the connection's output stream on each print.
_printer.Initialize(_btconnection.getOutputStream());
_printer.WriteLine(starter._prsname);
_printer.WriteLine(starter._prsname);
_printer.WriteLine("*******************************");
_printer.WriteLine("");
_printer.WriteLine(mostCurrent._lbltgl.getText());
_printer.WriteLine(mostCurrent._lblnotrans.getText());
_printer.WriteLine(mostCurrent._lblnmcustomer.getText());
_printer.WriteLine("");
_printer.WriteLine("");
_printer.WriteLine("*******************************");
 };
{
final int step17 = 1;
// With _jrow at 0 the limit is -1 and no item lines are printed.
final int limit17 = (int) (_jrow-1);
for (_i = (int) (0) ; (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17)) ) {
// Each row value is the brginfo that the listcart reply attached to that panel.
_brginfo1 = (starter._brginfo)(mostCurrent._clvdbrg._getvalue(_i));
_nmbrg1 = _brginfo1.nmbrg;
// The price is printed unformatted. _padstr never cuts, so a longer name or price makes the line
// wider than the closing line.
_hjual1 = BA.NumberToString(_brginfo1.hjual);
// name padded right to 21 chars, price padded left to 9 chars
_strprint = _padstr(_nmbrg1,(int) (21),(int) (0))+" "+_padstr(_hjual1,(int) (9),(int) (1));
if (_btprn) { 
_printer.WriteLine(_strprint);
 };
 }
};
if (_btprn) { 
_printer.WriteLine("*******************************");
// "Total:" is 6 characters and the label is padded to 26, so a 7-character label text gets 19
// leading spaces and the line is 32 characters long.
_printer.WriteLine("Total:"+_padstr(mostCurrent._lbltotal.getText(),(int) (26),(int) (1)));
_printer.WriteLine("");
_printer.WriteLine("******** Terima  Kasih ********");
_printer.WriteLine("");
_printer.WriteLine("");
_printer.WriteLine("");
_printer.Flush();
 };
_snosr = "";
return "";
}
/**
 * Sends checkitemcart for one product with the transaction number, a fixed location code and
 * stcek; the reply reloads the cart.
 */
public static String  _checkbelanja(String _kdbrg,String _stcek) throws Exception{
String _userid = "";
String _kdlokasi = "";
String _nota = "";
anywheresoftware.b4a.objects.collections.Map _maps = null;
_userid = (starter._guserid).trim();
_nota = (mostCurrent._lblnotrans.getText()).trim();
_kdlokasi = ("L002").trim();
_kdbrg = (_kdbrg).trim();
_maps = new anywheresoftware.b4a.objects.collections.Map();
_maps.Initialize();
_maps.Put((Object)("action="),(Object)("checkitemcart"));
_maps.Put((Object)("username="),(Object)(_userid));
_maps.Put((Object)("kode_brg="),(Object)(_kdbrg));
_maps.Put((Object)("no_order="),(Object)(_nota));
_maps.Put((Object)("kdlokasi="),(Object)(_kdlokasi));
_maps.Put((Object)("stcek="),(Object)(_stcek));
starter._executephp(getObject(),_maps,"checkitemcart","cart.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Looks up the product row by kdbrg in starter's product table with a bound parameter and returns
 * what dbutils._executemap yields for it.
 */
public static anywheresoftware.b4a.objects.collections.Map  _checkimagesqlite(String _kdbrg) throws Exception{
String _query = "";
_query = "select * from "+starter._barangtable+" where kdbrg = ? ";
return dbutils._executemap(mostCurrent.activityBA,starter._sql,_query,new String[]{_kdbrg});
}
/**
 * Empties the transaction number, date and customer labels; the listcart reply calls it when the
 * cart is empty.
 */
public static String  _clearform() throws Exception{
mostCurrent._lblnotrans.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbltgl.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblnmcustomer.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _clvdbrg_itemclick(int _index,Object _value) throws Exception{
return "";
}
/**
 * Records the row's code, name and check state in statics, then opens the popup menu described by
 * popupmenu.json. The choice arrives in _popupmenu_click, which reads those statics.
 */
public static String  _clvdbrg_itemlongclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jsonparse = null;
starter._brginfo _dbrg = null;
anywheresoftware.b4a.keywords.Common.LogImpl("382116610",BA.NumberToString(_index),0);
_dbrg = (starter._brginfo)(_value);
anywheresoftware.b4a.keywords.Common.LogImpl("382116612",anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_dbrg.nmbrg))+" Harga "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_dbrg.hjual)),0);
_tmpkdbrg = _dbrg.kdbrg;
_tmpnmbrg = _dbrg.nmbrg;
_strcek = BA.ObjectToString((_dbrg.pic.equals("0")));
_jsonparse = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsonparse.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"popupmenu.json"));
mostCurrent._fpopupmenu._open("menu1",_jsonparse.NextObject());
return "";
}
/**
 * For example, with first 10 and last 20 the loop covers indices 5 to 25 (clamped to the list).
 * Rows 6 to 24 get their layout, while rows 5 and 25 are emptied if they hold views.
 */
public static String  _clvdbrg_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
starter._brginfo _dbrg = null;
String _imgname = "";
// lazy loading: panels near the visible range get their layout, the others are emptied
{
final int step1 = 1;
final int limit1 = (int) (anywheresoftware.b4a.keywords.Common.Min(_lastindex+5,mostCurrent._clvdbrg._getsize()-1));
// The loop bounds are clamped to 0 and size - 1.
_i = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_firstindex-5)) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = mostCurrent._clvdbrg._getpanel(_i);
if (_i>_firstindex-5 && _i<_lastindex+5) { 
// Only empty panels are filled, so scrolling back over a loaded row does not load its layout
// twice.
if (_p.getNumberOfViews()==0) { 
_dbrg = (starter._brginfo)(mostCurrent._clvdbrg._getvalue(_i));
// LoadLayout rebinds _lblnmbrgd, _lblhargad, _lblqtyd, _lbljmld and _ivlogosd to the sritem views
// just loaded into _p. The texts set below therefore land in this panel and must follow the load directly.
_p.LoadLayout("sritem",mostCurrent.activityBA);
mostCurrent._lblnmbrgd.setText(BA.ObjectToCharSequence(_dbrg.nmbrg));
mostCurrent._lblhargad.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_dbrg.hjual,0,0)));
mostCurrent._lblqtyd.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_dbrg.qty,0,0)));
mostCurrent._lbljmld.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_dbrg.qty*_dbrg.hjual,0,0)));
anywheresoftware.b4a.keywords.Common.LogImpl("381985549","KDBRG-X : "+_dbrg.kdbrg,0);
// The icon shows the row's check state: pic "0" uses nocheck.png, any other value check.png.
_imgname = _dbrg.pic.equals("0") ? "nocheck.png" : "check.png";
mostCurrent._ivlogosd.SetBackgroundImageNew(anywheresoftware.b4a.objects.B4XViewWrapper.XUI.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_imgname,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)),anywheresoftware.b4a.keywords.Common.True).getObject());
 };
 }else {
if (_p.getNumberOfViews()>0) { 
_p.RemoveAllViews();};
 };
 }
};
return "";
}
/**
 * Runs before each activity_create. It creates a fresh wrapper for every view field, which
 * LoadLayout then binds, and resets the screen's statics: _jrow 0, _jsat "K", totals 0, _sisisat
 * "1" and empty texts.
 */
public static String  _globals() throws Exception{
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._lblmessage = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblback = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnotrans = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltgl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnmcustomer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlcarth = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlfooter = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltotal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnbayar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnbatal = new anywheresoftware.b4a.objects.ButtonWrapper();
_jrow = (int) (0);
_sqty = (int) (0);
mostCurrent._datanota = new anywheresoftware.b4a.objects.collections.List();
// Room for 100000 products; indices from the listbrg reply must stay below this.
mostCurrent._bl = new Object[(int) (100000)];
{
int d0 = mostCurrent._bl.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bl[i0] = new Object();
}
}
;
_ikdbrg = (int) (0);
_jsat = "K";
_shpp = 0;
_total = 0;
mostCurrent._base = new anywheresoftware.b4a.objects.B4XViewWrapper();
mostCurrent._dialog = new b4xdialog();
mostCurrent._searchtemplate = new b4xsearchtemplate();
mostCurrent._searchtemplatebrg = new b4xsearchtemplate();
mostCurrent._searchtemplatehj = new b4xsearchtemplate();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._clvdbrg = new b4a.example3.customlistview();
mostCurrent._ivlogosd = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblnmbrgd = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblqtyd = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhargad = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbljmld = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spinongkir = new sd_spinner();
mostCurrent._lblongkir = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._datetemplate = new b4xdatetemplate();
_stotal = 0;
_songkir = 0;
_slokasi = "";
_snosr = "";
_skdcust = "";
_snmcust = "";
_sisisat = "1";
_tmpkdbrg = "";
_tmpnmbrg = "";
_strcek = "";
mostCurrent._txttujuan = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pnlprogres = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._progbar = new b4xgifview();
mostCurrent._additem = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnledit = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._textnmbrg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._textqty = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._textharga = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._textjumlahrp = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblsatuan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbatal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsimpan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fpopupmenu = new clspopupmenu();
mostCurrent._rbk = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbm = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._lblhistory = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Asks to confirm removing the product in _tmpnmbrg; a positive answer sends the delete for
 * _tmpkdbrg.
 */
public static void  _hapus() throws Exception{
ResumableSub_Hapus rsub = new ResumableSub_Hapus(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Hapus extends BA.ResumableSub {
public ResumableSub_Hapus(sr parent) {
this.parent = parent;
}
sr parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Yakin ingin hapus produk "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tmpnmbrg))+" dari daftar belanja ?"),BA.ObjectToCharSequence("Hapus Produk"),"Ya","","Tidak",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_hapusbelanja(_tmpkdbrg);
// The toast appears as soon as the request is sent, before the server answers.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("barang dihapus"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}

/**
 * Sends deleteitemcart for one product of this transaction with a fixed location code; on success
 * the reply reloads the cart.
 */
public static String  _hapusbelanja(String _kdbrg) throws Exception{
String _userid = "";
String _nota = "";
anywheresoftware.b4a.objects.collections.Map _maps = null;
_userid = (starter._guserid).trim();
_nota = (mostCurrent._lblnotrans.getText()).trim();
_kdbrg = (_kdbrg).trim();
_maps = new anywheresoftware.b4a.objects.collections.Map();
_maps.Initialize();
_maps.Put((Object)("action="),(Object)("deleteitemcart"));
_maps.Put((Object)("username="),(Object)(_userid));
_maps.Put((Object)("kode_brg="),(Object)(_kdbrg));
_maps.Put((Object)("no_order="),(Object)(_nota));
_maps.Put((Object)("kdlokasi="),(Object)("L002"));
starter._executephp(getObject(),_maps,"deleteitemcart","cart.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Replies to the requests sent with starter._executephp arrive here and are told apart by
 * _job._jobname.
 */
public static void  _jobdone(httpjob _job) throws Exception{
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
/**
 * State 0 hides the progress panel and 1 splits success from failure (145 logs the error). State 4
 * jumps to the handler block for the job name, every block ends in state 143, and 146 releases the
 * job.
 */
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(sr parent,httpjob _job) {
this.parent = parent;
this._job = _job;
}
sr parent;
httpjob _job;
/**
 * Loop bounds and locals are fields because the state machine leaves resume at each Sleep and must
 * find them again.
 */
int step47;
int limit47;
int step106;
int limit106;
int step154;
int limit154;
int step194;
int limit194;
int step220;
int limit220;
String _jobresult = "";
anywheresoftware.b4a.objects.collections.List _res = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
double _tottrans = 0;
int _no = 0;
int _i = 0;
starter._brginfo _id = null;
anywheresoftware.b4a.objects.B4XViewWrapper _pnl = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _j = 0;
String _ret = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
String _act = "";
anywheresoftware.b4a.objects.collections.List _items = null;
starter._brgdetail _brg = null;
String _name = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
this.state = 146;
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 145;
}if (true) break;

case 3:
this.state = 4;
_jobresult = _job._getstring();
_res = new anywheresoftware.b4a.objects.collections.List();
anywheresoftware.b4a.keywords.Common.LogImpl("381920010","JobResult "+_jobresult,0);
anywheresoftware.b4a.keywords.Common.LogImpl("381920011","jobGetstring "+_job._getstring(),0);
if (true) break;

case 4:
this.state = 143;
// Each job name maps to its position in this list; a name not listed gives no case, and state 143
// is already set.
switch (BA.switchObjectToInt(_job._jobname,"addcart","listcart","deleteitemcart","checkitemcart","listongkir","prosessimpan","sr_h","listbrg","listcust","listhistoryjual")) {
case 0: {
this.state = 6;
if (true) break;
}
case 1: {
this.state = 14;
if (true) break;
}
case 2: {
this.state = 40;
if (true) break;
}
case 3: {
this.state = 48;
if (true) break;
}
case 4: {
this.state = 50;
if (true) break;
}
case 5: {
this.state = 68;
if (true) break;
}
case 6: {
this.state = 76;
if (true) break;
}
case 7: {
this.state = 82;
if (true) break;
}
case 8: {
this.state = 100;
if (true) break;
}
case 9: {
this.state = 118;
if (true) break;
}
}
if (true) break;

case 6:
this.state = 7;
// addcart reply: the first row's NOSR is stored in starter._gusernosr, then the cart is reloaded.
_res = parent.mostCurrent._starter._json2list(_jobresult);
anywheresoftware.b4a.keywords.Common.LogImpl("381920018","res : "+BA.NumberToString(_res.getSize()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("381920019","ret : "+_jobresult,0);
if (true) break;

case 7:
this.state = 12;
if (_res.getSize()==0) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Data Tidak Ada!"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 11:
this.state = 12;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get((int) (0)))));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Sukses Ditambahkan"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("381920028","noso : "+BA.ObjectToString(_m.Get((Object)("NOSR"))),0);
parent.mostCurrent._starter._gusernosr = BA.ObjectToString(_m.Get((Object)("NOSR")));
_listcart();
 if (true) break;

case 12:
this.state = 143;
;
 if (true) break;

case 14:
this.state = 15;
// listcart reply: an empty list disables the pay button and clears the header; otherwise pay is
// enabled and the rows are read.
_res = parent.mostCurrent._starter._json2list(_jobresult);
if (true) break;

case 15:
this.state = 38;
if (_res.getSize()==0) { 
this.state = 17;
}else {
this.state = 19;
}if (true) break;

case 17:
this.state = 38;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Data Tidak Ada!"),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnbayar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_clearform();
 if (true) break;

case 19:
this.state = 20;
parent.mostCurrent._btnbayar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_tottrans = 0;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get((int) (0)))));
if (true) break;

case 20:
this.state = 37;
// The first row's message must be "success"; otherwise nothing on screen changes except the pay
// button, which is already enabled.
if (_m.Get((Object)("message")).equals((Object)("success"))) { 
this.state = 22;
}else {
this.state = 36;
}if (true) break;

case 22:
this.state = 23;
parent.mostCurrent._clvdbrg._clear();
// Sleep(0) hands control back to the message loop so the cleared list is applied before new panels
// are added.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
this.state = 147;
return;
case 147:
this.state = 23;
;
// Transaction number and customer name come from the first row, and the date label is set to
// today.
parent.mostCurrent._lblnotrans.setText(BA.ObjectToCharSequence(_m.Get((Object)("NOSR"))));
parent.mostCurrent._datetemplate._initialize(parent.mostCurrent.activityBA);
// DateTime's date format is set for the whole process, not only for this label.
anywheresoftware.b4a.keywords.DateTime.setDateFormat("dd-MM-yyyy");
parent.mostCurrent._datetemplate._setdate(anywheresoftware.b4a.keywords.DateTime.getNow());
parent.mostCurrent._lbltgl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("date",(Object)(parent.mostCurrent._datetemplate._getdate()))));
parent.mostCurrent._lblnmcustomer.setText(BA.ObjectToCharSequence(_m.Get((Object)("NMCUSTOMER"))));
_no = 0;
// The row count is reset before the loop and set again from _no once the loop ends.
parent.mostCurrent._jrow = (int) (0);
if (true) break;

case 23:
this.state = 34;
this.step47 = 1;
this.limit47 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 148;
if (true) break;

case 148:
this.state = 34;
if ((step47 > 0 && _i <= limit47) || (step47 < 0 && _i >= limit47)) this.state = 25;
if (true) break;

case 149:
this.state = 148;
_i = ((int)(0 + _i + step47)) ;
if (true) break;

case 25:
this.state = 26;
// _no counts every row read, including rows whose unit matches none of K, M and B.
_no = (int) (_no+1);
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get(_i))));
_id = new starter._brginfo();
_id.Initialize();
_id.pic = BA.ObjectToString(_m.Get((Object)("STCEKBRG")));
anywheresoftware.b4a.keywords.Common.LogImpl("381920075","STCEK:"+_id.pic,0);
_id.kdbrg = BA.ObjectToString(_m.Get((Object)("KDBRG")));
_id.nmbrg = BA.ObjectToString(_m.Get((Object)("NMBRG")));
anywheresoftware.b4a.keywords.Common.LogImpl("381920078",BA.ObjectToString(_m.Get((Object)("JSATUAN"))),0);
if (true) break;

case 26:
this.state = 33;
// The price column depends on the unit: K reads HARGA, M reads HARGA2, B reads HARGA3. Any other
// JSATUAN leaves hjual unset here and adds nothing to the total.
if (_m.Get((Object)("JSATUAN")).equals((Object)("K"))) { 
this.state = 28;
}else if(_m.Get((Object)("JSATUAN")).equals((Object)("M"))) { 
this.state = 30;
}else if(_m.Get((Object)("JSATUAN")).equals((Object)("B"))) { 
this.state = 32;
}if (true) break;

case 28:
this.state = 33;
_id.hjual = Double.parseDouble(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("HARGA"))));
// Adds QTY × unit price to the running total; for example, a K row with QTY 2 and HARGA 15000 plus
// an M row with QTY 1 and HARGA2 40000 give 70000.
_tottrans = _tottrans+(BA.ObjectToNumber(_m.Get((Object)("QTY")))*BA.ObjectToNumber(_m.Get((Object)("HARGA"))));
 if (true) break;

case 30:
this.state = 33;
_id.hjual = Double.parseDouble(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("HARGA2"))));
_tottrans = _tottrans+(BA.ObjectToNumber(_m.Get((Object)("QTY")))*BA.ObjectToNumber(_m.Get((Object)("HARGA2"))));
 if (true) break;

case 32:
this.state = 33;
_id.hjual = Double.parseDouble(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get((Object)("HARGA3"))));
_tottrans = _tottrans+(BA.ObjectToNumber(_m.Get((Object)("QTY")))*BA.ObjectToNumber(_m.Get((Object)("HARGA3"))));
 if (true) break;

case 33:
this.state = 149;
;
_id.qty = BA.ObjectToNumber(_m.Get((Object)("QTY")));
_pnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnl = parent.mostCurrent._xui.CreatePanel(parent.processBA,"");
// Each row is an empty panel as wide as the list and 50 dip tall; _clvdbrg_visiblerangechanged
// loads its layout when it comes near the screen.
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.mostCurrent._clvdbrg._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
parent.mostCurrent._clvdbrg._add(_pnl,(Object)(_id));
 if (true) break;

case 34:
this.state = 37;
// The count and both totals are set from this reply, so any line amount added by _carijumlahrp is
// dropped; the label gets a trailing space.
parent.mostCurrent._jrow = _no;
parent.mostCurrent._stotal = _tottrans;
parent.mostCurrent._total = _tottrans;
parent.mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_tottrans,0,0)+" "));
 if (true) break;

case 36:
this.state = 37;
 if (true) break;

case 37:
this.state = 38;
;
 if (true) break;

case 38:
this.state = 143;
;
 if (true) break;

case 40:
this.state = 41;
// deleteitemcart reply: read as one JSON object, and only "success" reloads the cart.
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_json.Initialize(_jobresult);
_map1 = _json.NextObject();
anywheresoftware.b4a.keywords.Common.LogImpl("381920111","json result : "+BA.ObjectToString(_map1.Get((Object)("message"))),0);
if (true) break;

case 41:
this.state = 46;
if (_map1.Get((Object)("message")).equals((Object)("success"))) { 
this.state = 43;
}else {
this.state = 45;
}if (true) break;

case 43:
this.state = 46;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Berhasil Dihapus..."),anywheresoftware.b4a.keywords.Common.True);
_listcart();
 if (true) break;

case 45:
this.state = 46;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Data Tidak Ada!"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 46:
this.state = 143;
;
 if (true) break;

case 48:
this.state = 143;
// checkitemcart reply: the cart is reloaded after any successful reply.
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_json.Initialize(_jobresult);
_map1 = _json.NextObject();
_listcart();
 if (true) break;

case 50:
this.state = 51;
// listongkir reply: each row adds its LOKASI with ONGKIRRP as help text and the 1-based _j as a
// tag, once the first row reports success.
_res = parent.mostCurrent._starter._json2list(_jobresult);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get((int) (0)))));
_j = (int) (0);
if (true) break;

case 51:
this.state = 66;
if (_m.Get((Object)("message")).equals((Object)("success"))) { 
this.state = 53;
}else {
this.state = 65;
}if (true) break;

case 53:
this.state = 54;
if (true) break;

case 54:
this.state = 63;
this.step106 = 1;
this.limit106 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 150;
if (true) break;

case 150:
this.state = 63;
if ((step106 > 0 && _i <= limit106) || (step106 < 0 && _i >= limit106)) this.state = 56;
if (true) break;

case 151:
this.state = 150;
_i = ((int)(0 + _i + step106)) ;
if (true) break;

case 56:
this.state = 57;
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get(_i))));
_j = (int) (_j+1);
if (true) break;

case 57:
this.state = 62;
// alternate the item colours on even and odd rows
if ((double)(_j)/(double)2==anywheresoftware.b4a.keywords.Common.Floor((double)(_j)/(double)2)) { 
this.state = 59;
}else {
this.state = 61;
}if (true) break;

case 59:
this.state = 62;
parent.mostCurrent._spinongkir._add(BA.ObjectToString(_m.Get((Object)("LOKASI"))),BA.ObjectToString(_m.Get((Object)("ONGKIRRP"))),BA.NumberToString(_j),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
 if (true) break;

case 61:
this.state = 62;
parent.mostCurrent._spinongkir._add(BA.ObjectToString(_m.Get((Object)("LOKASI"))),BA.ObjectToString(_m.Get((Object)("ONGKIRRP"))),BA.NumberToString(_j),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
 if (true) break;

case 62:
this.state = 151;
;
 if (true) break;

case 63:
this.state = 66;
// The spinner's _roundcorner flag is flipped after each filled list.
parent.mostCurrent._spinongkir._roundcorner = anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent._spinongkir._roundcorner);
 if (true) break;

case 65:
this.state = 66;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Data Tidak Ada!"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 66:
this.state = 143;
;
 if (true) break;

case 68:
this.state = 69;
// prosessimpan reply: the first JSON value is read, and only the text "success" counts as a saved
// transaction.
_res = parent.mostCurrent._starter._json2list(_jobresult);
_ret = "";
_ret = _job._getstring();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_ret);
_act = BA.ObjectToString(_parser.NextValue());
if (true) break;

case 69:
this.state = 74;
if (_act.equals("success")) { 
this.state = 71;
}else {
this.state = 73;
}if (true) break;

case 71:
this.state = 74;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Transaksi Berhasil!"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 73:
this.state = 74;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Transaksi Gagal"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 74:
this.state = 143;
;
 if (true) break;

case 76:
this.state = 77;
// sr_h reply: the first element is the new transaction number, stored in _snosr and shown in the
// header.
_res = parent.mostCurrent._starter._json2list(_jobresult);
 if (true) break;

case 77:
this.state = 80;
if (_res.getSize()>0) { 
this.state = 79;
}if (true) break;

case 79:
this.state = 80;
anywheresoftware.b4a.keywords.Common.LogImpl("381920175",BA.ObjectToString(_res.Get((int) (0))),0);
parent.mostCurrent._snosr = BA.ObjectToString(_res.Get((int) (0)));
parent.mostCurrent._lblnotrans.setText(BA.ObjectToCharSequence(parent.mostCurrent._snosr));
 if (true) break;

case 80:
this.state = 143;
;
 if (true) break;

case 82:
this.state = 83;
// listbrg reply: each row becomes a brgdetail in _bl at its row index and a search entry "index :
// code : name : price".
_res = parent.mostCurrent._starter._json2list(_jobresult);
anywheresoftware.b4a.keywords.Common.LogImpl("381920182","res : "+BA.ObjectToString(_res),0);
if (true) break;

case 83:
this.state = 98;
if (_res.getSize()==0) { 
this.state = 85;
}else {
this.state = 87;
}if (true) break;

case 85:
this.state = 98;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Data Tidak Ada!"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 87:
this.state = 88;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get((int) (0)))));
_j = (int) (0);
// The template is initialized before its items are set, so each reply replaces the previous list.
parent.mostCurrent._searchtemplatebrg._initialize(parent.mostCurrent.activityBA);
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize();
if (true) break;

case 88:
this.state = 97;
if (_m.Get((Object)("message")).equals((Object)("success"))) { 
this.state = 90;
}else {
this.state = 96;
}if (true) break;

case 90:
this.state = 91;
if (true) break;

case 91:
this.state = 94;
this.step154 = 1;
this.limit154 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 152;
if (true) break;

case 152:
this.state = 94;
if ((step154 > 0 && _i <= limit154) || (step154 < 0 && _i >= limit154)) this.state = 93;
if (true) break;

case 153:
this.state = 152;
_i = ((int)(0 + _i + step154)) ;
if (true) break;

case 93:
this.state = 153;
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get(_i))));
_brg = new starter._brgdetail();
_brg.Initialize();
_brg.kdbrg = BA.ObjectToString(_m.Get((Object)("KDBRG")));
_brg.nmbrg = BA.ObjectToString(_m.Get((Object)("NMBRG")));
_brg.sat = BA.ObjectToString(_m.Get((Object)("SATUAN")));
_brg.sat2 = BA.ObjectToString(_m.Get((Object)("SATUAN2")));
_brg.sat3 = BA.ObjectToString(_m.Get((Object)("SATUAN3")));
// Prices are rounded to whole numbers when stored; the contents-per-unit counts are kept as read.
_brg.hjual = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_m.Get((Object)("HJUAL"))));
_brg.hjm = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_m.Get((Object)("HJUALM"))));
_brg.hjb = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_m.Get((Object)("HJUALB"))));
_brg.isi = BA.ObjectToNumber(_m.Get((Object)("ISI")));
_brg.isim = BA.ObjectToNumber(_m.Get((Object)("ISIM")));
_brg.isib = BA.ObjectToNumber(_m.Get((Object)("ISIB")));
_brg.hbeli = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_m.Get((Object)("HBELI"))));
// the item index is the first field of the search entry and is used to find the item again
parent.mostCurrent._bl[_i] = (Object)(_brg);
// _tambahbrg splits on ":" and parses the index with its trailing space, which parseDouble
// ignores. That index only works because _bl is filled at the same _i.
_name = BA.NumberToString(_i)+" : "+BA.ObjectToString(_m.Get((Object)("KDBRG")))+" : "+BA.ObjectToString(_m.Get((Object)("NMBRG")))+" : "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_m.Get((Object)("HJUAL")))));
_items.Add((Object)(_name));
 if (true) break;

case 94:
this.state = 97;
parent.mostCurrent._searchtemplatebrg._setitems(_items);
 if (true) break;

case 96:
this.state = 97;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Data Tidak Ada!"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 97:
this.state = 98;
;
 if (true) break;

case 98:
this.state = 143;
;
 if (true) break;

case 100:
this.state = 101;
// listcust reply: each row becomes a customer search entry "code : name : address".
_res = parent.mostCurrent._starter._json2list(_jobresult);
anywheresoftware.b4a.keywords.Common.LogImpl("381920232","res"+BA.ObjectToString(_res),0);
if (true) break;

case 101:
this.state = 116;
if (_res.getSize()==0) { 
this.state = 103;
}else {
this.state = 105;
}if (true) break;

case 103:
this.state = 116;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Data Tidak Ada!"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 105:
this.state = 106;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get((int) (0)))));
_j = (int) (0);
parent.mostCurrent._searchtemplate._initialize(parent.mostCurrent.activityBA);
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize();
if (true) break;

case 106:
this.state = 115;
if (_m.Get((Object)("message")).equals((Object)("success"))) { 
this.state = 108;
}else {
this.state = 114;
}if (true) break;

case 108:
this.state = 109;
if (true) break;

case 109:
this.state = 112;
this.step194 = 1;
this.limit194 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 154;
if (true) break;

case 154:
this.state = 112;
if ((step194 > 0 && _i <= limit194) || (step194 < 0 && _i >= limit194)) this.state = 111;
if (true) break;

case 155:
this.state = 154;
_i = ((int)(0 + _i + step194)) ;
if (true) break;

case 111:
this.state = 155;
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get(_i))));
_name = BA.ObjectToString(_m.Get((Object)("KDCUSTOMER")))+" : "+BA.ObjectToString(_m.Get((Object)("NMCUSTOMER")))+" : "+BA.ObjectToString(_m.Get((Object)("ALAMAT")));
_items.Add((Object)(_name));
 if (true) break;

case 112:
this.state = 115;
parent.mostCurrent._searchtemplate._setitems(_items);
 if (true) break;

case 114:
this.state = 115;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Data Tidak Ada!"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 115:
this.state = 116;
;
 if (true) break;

case 116:
this.state = 143;
;
 if (true) break;

case 118:
this.state = 119;
// listhistoryjual reply: only rows whose JSATUAN matches the current _jsat give an entry "index :
// date : price", with the price column chosen by unit as in the cart.
_res = parent.mostCurrent._starter._json2list(_jobresult);
anywheresoftware.b4a.keywords.Common.LogImpl("381920260","res"+BA.ObjectToString(_res),0);
anywheresoftware.b4a.keywords.Common.LogImpl("381920261","res"+BA.NumberToString(_res.getSize()),0);
if (true) break;

case 119:
this.state = 142;
if (_res.getSize()==0) { 
this.state = 121;
}else {
this.state = 123;
}if (true) break;

case 121:
this.state = 142;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Data Tidak Ada!"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 123:
this.state = 124;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get((int) (0)))));
_j = (int) (0);
parent.mostCurrent._searchtemplatehj._initialize(parent.mostCurrent.activityBA);
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize();
if (true) break;

case 124:
this.state = 141;
if (_m.Get((Object)("message")).equals((Object)("success"))) { 
this.state = 126;
}else {
this.state = 140;
}if (true) break;

case 126:
this.state = 127;
if (true) break;

case 127:
this.state = 138;
this.step220 = 1;
this.limit220 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 156;
if (true) break;

case 156:
this.state = 138;
if ((step220 > 0 && _i <= limit220) || (step220 < 0 && _i >= limit220)) this.state = 129;
if (true) break;

case 157:
this.state = 156;
_i = ((int)(0 + _i + step220)) ;
if (true) break;

case 129:
this.state = 130;
_m = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_res.Get(_i))));
if (true) break;

case 130:
// a row of another unit, or a unit other than K, M or B, adds no entry
this.state = 157;
if ((_jsat).equals("K") && _m.Get((Object)("JSATUAN")).equals((Object)("K"))) { 
this.state = 132;
}else if((_jsat).equals("M") && _m.Get((Object)("JSATUAN")).equals((Object)("M"))) { 
this.state = 134;
}else if((_jsat).equals("B") && _m.Get((Object)("JSATUAN")).equals((Object)("B"))) { 
this.state = 136;
}if (true) break;

case 132:
this.state = 137;
// The TGL value is shown as starter._formattanggal returns it.
_name = BA.NumberToString(_i)+" : "+parent.mostCurrent._starter._formattanggal(BA.ObjectToString(_m.Get((Object)("TGL"))))+" : "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_m.Get((Object)("HARGA")))));
 if (true) break;

case 134:
this.state = 137;
_name = BA.NumberToString(_i)+" : "+parent.mostCurrent._starter._formattanggal(BA.ObjectToString(_m.Get((Object)("TGL"))))+" : "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_m.Get((Object)("HARGA2")))));
 if (true) break;

case 136:
this.state = 137;
_name = BA.NumberToString(_i)+" : "+parent.mostCurrent._starter._formattanggal(BA.ObjectToString(_m.Get((Object)("TGL"))))+" : "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_m.Get((Object)("HARGA3")))));
 if (true) break;

case 137:
this.state = 157;
;
_items.Add((Object)(_name));
 if (true) break;

case 138:
this.state = 141;
parent.mostCurrent._searchtemplatehj._setitems(_items);
 if (true) break;

case 140:
this.state = 141;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Data Tidak Ada!"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 141:
this.state = 142;
;
 if (true) break;

case 142:
this.state = 143;
;
 if (true) break;

case 143:
this.state = 146;
;
 if (true) break;

case 145:
this.state = 146;
// A failed request only logs the error message; nothing is shown to the user.
anywheresoftware.b4a.keywords.Common.LogImpl("381920295",_job._errormessage,0);
 if (true) break;

case 146:
this.state = -1;
;
// Every path ends here, so the job is released once per reply.
_job._release();
if (true) break;

            }
        }
    }
}

/**
 * Same as the cancel button: hides the keyboard and closes the screen.
 */
public static String  _lblback_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._activity.Finish();
return "";
}
/**
 * Hides the edit panel; its fields keep their values until the next _tambahbrg fills them.
 */
public static String  _lblbatal_click() throws Exception{
mostCurrent._pnledit.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows the price history for the current product and unit in the search dialog; a positive answer
 * splits the chosen entry on ":".
 */
public static void  _lblhistory_click() throws Exception{
ResumableSub_LblHistory_Click rsub = new ResumableSub_LblHistory_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LblHistory_Click extends BA.ResumableSub {
public ResumableSub_LblHistory_Click(sr parent) {
this.parent = parent;
}
sr parent;
int _result = 0;
String[] _s = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// _showtemplate returns the object that WaitFor waits on for its "complete" event.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(parent.mostCurrent._searchtemplatehj,"","","CANCEL"));
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
if (_result==parent.mostCurrent._xui.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_s = anywheresoftware.b4a.keywords.Common.Regex.Split(":",parent.mostCurrent._searchtemplatehj._selecteditem);
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}

/**
 * Shows the customer search; a positive answer stores the chosen code and name and shows the name
 * in the header.
 */
public static void  _lblnmcustomer_click() throws Exception{
ResumableSub_LblNmCustomer_Click rsub = new ResumableSub_LblNmCustomer_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LblNmCustomer_Click extends BA.ResumableSub {
public ResumableSub_LblNmCustomer_Click(sr parent) {
this.parent = parent;
}
sr parent;
int _result = 0;
String[] _s = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(parent.mostCurrent._searchtemplate,"","","CANCEL"));
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
if (_result==parent.mostCurrent._xui.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// the selected entry has the form "code : name : address"
_s = anywheresoftware.b4a.keywords.Common.Regex.Split(":",parent.mostCurrent._searchtemplate._selecteditem);
// The parts keep the spaces around each ":". _addtocart and _listhistoryjual trim them; the label
// shows them as they are. A code or name containing ":" shifts the fields.
parent.mostCurrent._skdcust = _s[(int) (0)];
parent.mostCurrent._snmcust = _s[(int) (1)];
parent.mostCurrent._lblnmcustomer.setText(BA.ObjectToCharSequence(_s[(int) (1)]));
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}

/**
 * Needs a non-empty customer label, which the listcart reply also fills from NMCUSTOMER; without
 * one, a message is shown, the panel is hidden and nothing is sent.
 */
public static String  _lblsimpan_click() throws Exception{
if (mostCurrent._lblnmcustomer.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Pelanggan / Customer belum diisi"),BA.ObjectToCharSequence("Pesanan"),processBA);
mostCurrent._pnledit.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
_addtocart();
mostCurrent._pnledit.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Each list request sends only its action; the reply is handled under the same job name in
 * _jobdone.
 */
public static String  _listbarang() throws Exception{
anywheresoftware.b4a.objects.collections.Map _maps = null;
_maps = new anywheresoftware.b4a.objects.collections.Map();
_maps.Initialize();
_maps.Put((Object)("action="),(Object)("listbrg"));
starter._executephp(getObject(),_maps,"listbrg","cart.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _listcart() throws Exception{
anywheresoftware.b4a.objects.collections.Map _maps = null;
_maps = new anywheresoftware.b4a.objects.collections.Map();
_maps.Initialize();
_maps.Put((Object)("action="),(Object)("listcart"));
starter._executephp(getObject(),_maps,"listcart","cart.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _listcustomer() throws Exception{
anywheresoftware.b4a.objects.collections.Map _maps = null;
_maps = new anywheresoftware.b4a.objects.collections.Map();
_maps.Initialize();
_maps.Put((Object)("action="),(Object)("listcust"));
starter._executephp(getObject(),_maps,"listcust","cart.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Requests past selling prices for the current product and customer, both trimmed; it runs after
 * each product pick and each unit change.
 */
public static String  _listhistoryjual() throws Exception{
String _tmpkdbrg1 = "";
String _tmpkdcust = "";
anywheresoftware.b4a.objects.collections.Map _maps = null;
_tmpkdbrg1 = (_tmpkdbrg).trim();
_tmpkdcust = (_skdcust).trim();
_maps = new anywheresoftware.b4a.objects.collections.Map();
_maps.Initialize();
_maps.Put((Object)("action="),(Object)("listhistoryjual"));
_maps.Put((Object)("kdbrg="),(Object)(_tmpkdbrg1));
_maps.Put((Object)("kdcust="),(Object)(_tmpkdcust));
starter._executephp(getObject(),_maps,"listhistoryjual","cart.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Shows today's date, then asks for a new transaction number for the sales user; the sr_h reply
 * writes it to the header.
 */
public static String  _notabaru() throws Exception{
String _useridsales = "";
anywheresoftware.b4a.objects.collections.Map _maps = null;
mostCurrent._datetemplate._initialize(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.DateTime.setDateFormat("dd-MM-yyyy");
mostCurrent._datetemplate._setdate(anywheresoftware.b4a.keywords.DateTime.getNow());
mostCurrent._lbltgl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("date",(Object)(mostCurrent._datetemplate._getdate()))));
_useridsales = (starter._guseridsales).trim();
_maps = new anywheresoftware.b4a.objects.collections.Map();
_maps.Initialize();
_maps.Put((Object)("action="),(Object)("sr_h"));
_maps.Put((Object)("kdsales="),(Object)(_useridsales));
starter._executephp(getObject(),_maps,"sr_h","cart.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
// pads with spaces to length n: on the right when posisi is 0, else on the left
public static String  _padstr(String _stmp,int _n,int _posisi) throws Exception{
int _k = 0;
int _i = 0;
// When the text already has n or more characters, k is not positive and the text is returned
// unchanged.
_k = (int) (_n-_stmp.length());
if (_k>0) { 
{
final int step4 = 1;
final int limit4 = _k;
// For example, "abc" with n 6 and posisi 1 gives k = 3 and the result "   abc".
for (_i = (int) (1) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
if (_posisi==0) { 
_stmp = _stmp+" ";
 }else {
_stmp = " "+_stmp;
 };
 }
};
 };
return _stmp;
}
/**
 * Only parent "menu1" is handled: "new" opens the product search, "delete" asks to remove
 * _tmpkdbrg, and "cek" sends its check state; other values do nothing.
 */
public static String  _popupmenu_click(String _parentname,String _ind) throws Exception{
switch (BA.switchObjectToInt(_parentname,"menu1")) {
case 0: {
if ((_ind).equals("new")) { 
_tambahbrg();
 };
if ((_ind).equals("delete")) { 
_hapus();
 };
if ((_ind).equals("cek")) { 
_checkbelanja(_tmpkdbrg,_strcek);
 };
 break; }
}
;
return "";
}
public static String  _popupmenu_close(String _parentname) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("382313217","popupmenu1 close : "+_parentname,0);
return "";
}
public static String  _popupmenu_open(String _parentname) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("382247681","popupmenu1 open : "+_parentname,0);
return "";
}
/**
 * Raised through the "Printer" prefix once the Connect call in _activity_create finishes, with its
 * success flag.
 */
public static String  _printer_connected(boolean _success) throws Exception{
_btprn = _success;
return "";
}
/**
 * Runs once per process: creates the Bluetooth objects and the printer writer.
 */
public static String  _process_globals() throws Exception{
_btadmin = new anywheresoftware.b4a.objects.Serial.BluetoothAdmin();
_btconnection = new anywheresoftware.b4a.objects.Serial();
// Cleared once per process, like the connection it follows, which later creates keep.
_btprn = anywheresoftware.b4a.keywords.Common.False;
_printer = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
return "";
}
/**
 * Posts the save for the transaction number in the header with _stotal, the cart total without
 * shipping.
 */
public static String  _prosessimpan() throws Exception{
String _userid = "";
String _nota = "";
anywheresoftware.b4a.objects.collections.Map _maps = null;
_userid = (starter._guserid).trim();
_nota = (mostCurrent._lblnotrans.getText()).trim();
_maps = new anywheresoftware.b4a.objects.collections.Map();
_maps.Initialize();
_maps.Put((Object)("action="),(Object)("prosessimpan"));
_maps.Put((Object)("nosr="),(Object)(_nota));
_maps.Put((Object)("total="),(Object)(_stotal));
anywheresoftware.b4a.keywords.Common.LogImpl("381788944",_userid,0);
starter._executephp(getObject(),_maps,"prosessimpan","cart.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Switches the edit panel to the third unit (sat3, hjb, isib) of the product at _ikdbrg, sets
 * _jsat to "B", recomputes the line and reloads the price history. For example, hjb 120000,
 * quantity 2 and _stotal 50000 give a line of 240000 and _total 290000.
 */
public static String  _rbb_checkedchange(boolean _checked) throws Exception{
starter._brgdetail _brg = null;
_brg = (starter._brgdetail)(mostCurrent._bl[_ikdbrg]);
_sisisat = BA.NumberToString(_brg.isib);
mostCurrent._lblsatuan.setText(BA.ObjectToCharSequence(_brg.sat3));
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_brg.hjb)));
_jsat = "B";
_carijumlahrp();
_listhistoryjual();
return "";
}
/**
 * Same as _rbb_checkedchange for the first unit: sat, hjual and isi, with _jsat set to "K".
 */
public static String  _rbk_checkedchange(boolean _checked) throws Exception{
starter._brgdetail _brg = null;
_brg = (starter._brgdetail)(mostCurrent._bl[_ikdbrg]);
_sisisat = BA.NumberToString(_brg.isi);
mostCurrent._lblsatuan.setText(BA.ObjectToCharSequence(_brg.sat));
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_brg.hjual)));
_jsat = "K";
_carijumlahrp();
_listhistoryjual();
return "";
}
/**
 * Same as _rbb_checkedchange for the second unit: sat2, hjm and isim, with _jsat set to "M".
 */
public static String  _rbm_checkedchange(boolean _checked) throws Exception{
starter._brgdetail _brg = null;
_brg = (starter._brgdetail)(mostCurrent._bl[_ikdbrg]);
_sisisat = BA.NumberToString(_brg.isim);
mostCurrent._lblsatuan.setText(BA.ObjectToCharSequence(_brg.sat2));
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_brg.hjm)));
_jsat = "M";
_carijumlahrp();
_listhistoryjual();
return "";
}
/**
 * Sets the search dialog colours; the title-bar colour is reused for the button text and the
 * border is transparent.
 */
public static String  _setlighttheme() throws Exception{
mostCurrent._dialog._titlebarcolor = (int) (0xffff7505);
mostCurrent._dialog._backgroundcolor = (int) (0xff8c8c8c);
mostCurrent._dialog._buttonscolor = (int) (0xff8c8c8c);
mostCurrent._dialog._buttonstextcolor = mostCurrent._dialog._titlebarcolor;
mostCurrent._dialog._bordercolor = mostCurrent._xui.Color_Transparent;
return "";
}
/**
 * Stores the chosen location and its cost. The total label shows _stotal + _songkir, for example
 * 70000 + 15000 = 85000, while _total is left unchanged.
 */
public static String  _spinongkir_itemclick(int _position,String _value) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("382640897","Position : "+mostCurrent._spinongkir._getitem(_position),0);
anywheresoftware.b4a.keywords.Common.LogImpl("382640898","Lokasi : "+mostCurrent._spinongkir._getitem(_position),0);
_slokasi = mostCurrent._spinongkir._getitem(_position);
// the help text of each item holds the shipping cost
_songkir = Double.parseDouble(mostCurrent._spinongkir._gethelptext(_position));
mostCurrent._lblongkir.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_songkir,0,0)));
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_stotal+_songkir,0,0)));
anywheresoftware.b4a.keywords.Common.LogImpl("382640903","ONGKIR : "+BA.NumberToString(_songkir),0);
return "";
}
/**
 * Shows the product search; a positive answer loads the chosen product into the edit panel with
 * the first unit and quantity 1, opens the panel and requests its price history.
 */
public static void  _tambahbrg() throws Exception{
ResumableSub_TambahBrg rsub = new ResumableSub_TambahBrg(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_TambahBrg extends BA.ResumableSub {
public ResumableSub_TambahBrg(sr parent) {
this.parent = parent;
}
sr parent;
int _result = 0;
String[] _s = null;
starter._brgdetail _brg = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(parent.mostCurrent._searchtemplatebrg,"","","CANCEL"));
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
;
if (true) break;

case 1:
this.state = 4;
if (_result==parent.mostCurrent._xui.DialogResponse_Positive) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_s = anywheresoftware.b4a.keywords.Common.Regex.Split(":",parent.mostCurrent._searchtemplatebrg._selecteditem);
// The first unit is selected before the fields below are filled with its name, price and count.
parent.mostCurrent._rbk.setChecked(anywheresoftware.b4a.keywords.Common.True);
// The index is the first part of the entry; for example, "12 : A001 : X : 5000" gives "12 ", which
// parses to 12.
parent.mostCurrent._ikdbrg = (int) (Double.parseDouble(_s[(int) (0)]));
_brg = (starter._brgdetail)(parent.mostCurrent._bl[parent.mostCurrent._ikdbrg]);
anywheresoftware.b4a.keywords.Common.LogImpl("381395721",_brg.kdbrg,0);
parent.mostCurrent._shpp = _brg.hbeli;
parent.mostCurrent._tmpkdbrg = _brg.kdbrg;
parent.mostCurrent._textnmbrg.setText(BA.ObjectToCharSequence(_brg.nmbrg));
parent.mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_brg.hjual)));
parent.mostCurrent._lblsatuan.setText(BA.ObjectToCharSequence(_brg.sat));
parent.mostCurrent._sisisat = BA.NumberToString(_brg.isi);
// The quantity is set before _carijumlahrp so the line amount is computed for one unit.
parent.mostCurrent._textqty.setText(BA.ObjectToCharSequence("1"));
_carijumlahrp();
parent.mostCurrent._pnledit.setVisible(anywheresoftware.b4a.keywords.Common.True);
_listhistoryjual();
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}

/**
 * Recomputes the line on every quantity edit; an empty field leaves the amount and _total as they
 * were.
 */
public static String  _textqty_textchanged(String _oldtext,String _newtext) throws Exception{
_carijumlahrp();
return "";
}

// targets of the Wait For events
public static void _complete(int _result) throws Exception {}

public static void _msgbox_result(int _result) throws Exception {}
}
