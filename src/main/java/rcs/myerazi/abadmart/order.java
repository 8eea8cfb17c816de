/*
 * Runs the sales-order screen: the user picks a customer and an item, the item is priced by unit
 * (K, M or B) and by quantity tier, posted to a server cart, and the order is saved. Requests go
 * through starter._executephp under a job name and show _pnlprogres; ResumableSub_JobDone hides
 * the panel, dispatches on the name, updates lists, totals and the local barang cache, then
 * releases the job. Local lists come from asynchronous SQLite queries awaited with WaitFor. The
 * lifecycle code builds processBA once, waits for the first layout, then runs process globals,
 * _globals and _activity_create in that order. Static fields carry the order state between
 * handlers.
 */
package rcs.myerazi.abadmart;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;
import b4a.example3.customlistview;
import java.lang.ref.WeakReference;

/**
 * Order screen: product lists, customer choice, cart and saving. HTTP replies come back through
 * ResumableSub_JobDone. The static fields live for the whole process, so the customer, item and
 * totals outlive a recreated activity, and mostCurrent is the instance now on screen.
 *
 * The static methods and every resumable sub reach the views through mostCurrent rather than their
 * own parent field, so they act on whichever instance is current when they run; it must point at
 * the live instance before _cariqty reads _textqty or writes _textharga.
 */
public class order extends Activity implements B4AActivity{
    /**
     * Set in onCreate and onResume, and set to null in onPause unless dontPause is true. Every
     * static sub below reaches its views through this field, so a handler or HTTP reply processed
     * while no instance is current finds it null at its first view access.
     */
    public static order mostCurrent;
	/**
	 * Passed as the firsttime argument of activity_create and cleared right after, so only the
	 * first instance created in this process sees true.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and kept by every later instance; it dispatches
	 * events to the subs of this class and tracks whether the activity is paused.
	 */
	public static BA processBA;
	/**
	 * Per-instance context built in afterFirstLayout. It stays null until the first layout has
	 * been measured, and onResume uses that to tell a fresh create from a real resume.
	 */
	BA activityBA;
	/**
	 * Static and reset to false by each onCreate, then set by WaitForLayout once the layout has a
	 * size, so afterFirstLayout runs once per created instance.
	 */
	static boolean afterFirstLayout;
    /**
     * Collected through addMenuItem and turned into real menu entries in onCreateOptionsMenu; it
     * stays null when nothing was added, and then no options menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A weak reference to the instance that paused without finishing. The next onCreate finishes
     * it if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress sub exists; null means it has not been looked
     * up yet, so the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    ActivityWrapper _activity;
public IME _ime = null;
public B4XViewWrapper _base = null;
public b4xdialog _dialog = null;
public clspopupmenu _fpopupmenu = null;
public b4xgifview _progbar = null;
public PanelWrapper _pnlprogres = null;
public LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.EditTextWrapper _textqty = null;
public LabelWrapper _lblsatuan = null;
public anywheresoftware.b4a.objects.EditTextWrapper _textharga = null;
public anywheresoftware.b4a.objects.EditTextWrapper _textjumlahrp = null;
public LabelWrapper _lblnotrans = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtketerangan = null;
public starter _starter = null;
/**
 * Connected from _activity_create to the first paired device whose name contains "Bluetooth
 * Printer". Its "Printer" event prefix routes the connect result to _printer_connected.
 */
public static Serial _btconnection;
public static Serial.BluetoothAdmin _btadmin;
/**
 * Whether the Bluetooth printer connected. It is written by _printer_connected and set to false
 * when the pairing lookup in _activity_create throws.
 */
public static boolean _btprn;
/**
 * Cost price of the current item, copied from its hbeli in _clvbrglist_itemclick and sent as the
 * hpp field of addcart.
 */
public static double _shpp;
/**
 * Customer code, with the name on the next line, for the order. Both are set by a customer list
 * click or by the header of a cart reply, and an empty name makes _lblrekam_click refuse to add an
 * item.
 */
public static String _skdcust = "";
public static String _snmcust = "";
	/**
	 * Code and name of the item in the detail panel. The code is also the key for the local price
	 * lookups, the sales history request and the cart delete and check requests.
	 */
	public static String _tmpkdbrg = "";
public static String _tmpnmbrg = "";
    /**
     * Unit letter of the current line: K, M or B, matching the rbk, rbm and rbb radios. It is sent
     * as jsat and selects the price column of the sales history rows.
     */
    public static String _jsat = "";
/**
 * Contents per unit of the chosen unit, as text, taken from isi, isim or isib. It starts as "1"
 * and is sent as isisat.
 */
public static String _sisisat = "";
/**
 * The server order number. It stays empty until an addcart or listcart reply supplies NOSO, and
 * the cart requests send it as no_order or notrans.
 */
public static String _snotrans = "";
/**
 * Chooses the tambah flag of addcart: false sends "YA" and true sends "TIDAK".
 */
public static boolean _stedit ;
/**
 * Cart total including the line being edited. _carijumlahrp computes it as _stotal plus price
 * times quantity, and addcart sends it as total.
 */
public static double _total ;
    /**
     * Cart total as last read from a listcart or listcartcr reply. _carijumlahrp adds the current
     * line to it, and _prosessimpan sends it.
     */
    public static double _stotal;
    public static int _ikdbrg;
    /**
     * Number of rows in the last cart reply, counted in ResumableSub_JobDone.
     */
    public static int _jrow;
    public static int _qty;
    public static String _slokasi = "";
    public static String _smd5 = "";
    public static String _snoso = "";
    public static double _songkir;
    public static int _sqty;
    /**
     * "true" or "false" as text. It is set from the clicked cart row and sent as stcek when the
     * cek item of the popup menu is chosen.
     */
    public static String _strcek = "";
    /**
     * Group code picked in the spinner. "(ALL)" is both the default and the key of the spinner's
     * first entry, and _listbarangsearch sends this value.
     */
    public static String _tmpkdgroup = "";
    public Phone.ContentChooser _chooser = null;
    public OkHttpClientWrapper _hc = null;
    public File.OutputStreamWrapper _out = null;
    public PanelWrapper _pnlbrglist = null;
    public PanelWrapper _pnlbrg = null;
    public EditTextWrapper _txtsearch = null;
    public ButtonWrapper _btnsearch = null;
    public LabelWrapper _lblbatal = null;
    public LabelWrapper _lblrekam = null;
    public LabelWrapper _lblkdbrg = null;
    public b4xsearchtemplate _searchtemplate = null;
    public b4xsearchtemplate _searchtemplatebrg = null;
    public b4xsearchtemplate _searchtemplatehj = null;
    public b4xdatetemplate _datetemplate = null;
    public List _datanota = null;
    /**
     * Row caches filled by ResumableSub_JobDone at index _i: _bl from productview, _kd from
     * listproductsearchkdbrg, and _cl from listcust and listcustsearch. _globals gives each array
     * 100,000 slots, so a reply with more rows than that throws ArrayIndexOutOfBoundsException.
     */
    public Object[] _bl = null;
    public Object[] _kd = null;
    public Object[] _cl = null;
    public B4XViewWrapper.XUI _xui = null;
    public customlistview _clvbrglist = null;
    public ImageViewWrapper _ivlogos = null;
    public B4XViewWrapper _lblnmbrg = null;
    public B4XViewWrapper _lblharga = null;
    public B4XViewWrapper _lblpic = null;
    public sd_spinner _sdgroup = null;
    public LabelWrapper _lbldetailbrg = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rbk = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rbm = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rbb = null;
    public PanelWrapper _pnlhbrg = null;
    public PanelWrapper _pnldbrg = null;
    public LabelWrapper _lblhistory = null;
    public LabelWrapper _lblminus = null;
    public LabelWrapper _lblplus = null;
    public LabelWrapper _lblcust = null;
    public PanelWrapper _pnlcust = null;
    public customlistview _clvcust = null;
    public ButtonWrapper _btnaddcust = null;
    public LabelWrapper _lblbatalcust = null;
    public LabelWrapper _lblrekamcust = null;
    public PanelWrapper _pnldcust = null;
    public LabelWrapper _lblnmcust = null;
    public LabelWrapper _lblcustalm = null;
    public LabelWrapper _lbltelp = null;
    public EditTextWrapper _textfiltercust = null;
    public ButtonWrapper _btncaricust = null;
    public LabelWrapper _lblcart = null;
    public LabelWrapper _lblnmb = null;
    public PanelWrapper _pnlclvcust = null;
    public LabelWrapper _lblkdc = null;
    public EditTextWrapper _textnmc = null;
    public EditTextWrapper _textalmc = null;
    public EditTextWrapper _textkotac = null;
    public EditTextWrapper _texttelpc = null;
    public PanelWrapper _pnlcart = null;
    public LabelWrapper _lbltgl = null;
    public LabelWrapper _lblnmcustomer = null;
    public customlistview _clvdbrg = null;
    public LabelWrapper _lbltotal = null;
    public ButtonWrapper _btnbatal = null;
    public ButtonWrapper _btnbayar = null;
    public ImageViewWrapper _ivlogosd = null;
    public LabelWrapper _lblnmbrgd = null;
    public LabelWrapper _lblqtyd = null;
    public LabelWrapper _lblhargad = null;
    public LabelWrapper _lbljmld = null;
    public ButtonWrapper _btnback = null;
    public LabelWrapper _additem = null;
    public static File.TextWriterWrapper _printer;
    /**
     * Selects what _selectmode loads: "orderjual" or "listorderjual". Any other value, including
     * the "" that _process_globals sets, loads nothing.
     */
    public static String _strmode = "";
    public dbutils _dbutils = null;
  @Override
 public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Set first so that WaitForLayout and afterFirstLayout, which both compare against
	// mostCurrent, act on this instance.
	mostCurrent = this; 
    // Only the first instance of the process builds processBA, and loadHtSubs registers this
    // class's subs with it for event dispatch.
    if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.order");
		processBA.loadHtSubs(this.getClass());
        // The display density sets the layout scale, once, together with processBA.
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (order).");
			p.finish();
		}
    }
    // The activity stays marked as paused until afterFirstLayout has raised activity_create and is
    // ready to raise activity_resume.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
	// requestFeature must be called before setContentView, which follows below.
	if (!includeTitle) {
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    // Drops the previous instance's activity context so that nothing uses it before
    // afterFirstLayout stores the new one.
    processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that WaitForLayout runs again for this instance, even if an earlier instance
		// set it.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here, after 5 ms, only when startFromActivity returns true;
        // otherwise wl has been handed to the helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

 }
	/**
	 * Polls on the main handler every 5 ms until the root layout has a width, because views cannot
	 * be placed before their parent is measured.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Stops quietly when this instance was already laid out or when no instance is
			// current, for example after a pause.
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// The measured size is written back into the layout params so the layout keeps those
			// pixel dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity context once the layout has a size, then raises the create and resume
	 * events. An instance that is no longer current returns without doing anything.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// The activity context links this instance's layout to the shared processBA.
		activityBA = new BA(this, layout, processBA, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.order");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this instance will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In debug shell mode only, the shell is told about the new activity and the wrapper is
        // rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "rcs.myerazi.abadmart.order", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters. Process globals, then activity globals, then activity_create.
        // _activity_create uses _ime, _progbar, _fpopupmenu and _dialog, which only exist once
        // _globals has run.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (order) Create " + (isFirst ? "(first time)" : "") + " **");
        // activity_create runs synchronously here. The requests it starts through _selectmode are
        // answered later through _jobdone.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can take a while. If another instance became current in the meantime,
		// this one does not mark itself as running and does not raise activity_resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (order) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up, invalidateOptionsMenu is called by reflection so that menu items added
        // during activity_create are built. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}



/**
 * Creates the list on the first item, so menuItems stays null for an activity without menu items.
 */
@Override
 public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new java.util.ArrayList<B4AMenuItem>();
	menuItems.add(item);
}

/**
 * Builds the options menu from menuItems. A hook that returns true takes over, and a null menu
 * list returns false, so no menu is shown.
 */
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	try {    
		// The home button is enabled, by reflection, only when an activity_actionbarhomeclick sub
		// exists to receive the click.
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
		// Each item is added with its title and optional icon. On API 11 and up, addToBar asks for
		// the item to sit in the action bar when there is room.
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
        // Event names are lower-cased with BA.cul so they match sub names.
        mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	// Returning true makes the menu visible.
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home item is routed to activity_actionbarhomeclick.
    if (item.getItemId() == android.R.id.home) {
		processBA.raiseEvent(null, "activity_actionbarhomeclick");
		return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Lets the hook change items before each showing, then returns true so the menu still opens.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 /**
  * onStart and onStop only pass through to any registered hook.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * The focus event is raised only when a sub for it exists.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Raises eventName_click through raiseEventFromUI, with the menu item's title as the sender.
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
 * Returns this class. The subs pass it as the target of _executephp and of the popup menu, and
 * their events are raised back to subs of this class.
 */
public static Class<?> getObject() {
	return order.class;
}
/**
 * A registered hook can consume the key first. Otherwise activity_keypress decides, and keys it
 * does not consume go to the default handling.
 */
@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, the back key is handled in a posted runnable rather than here, and
			// is reported as consumed at once.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are decided now, and a false result lets the platform handle them.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * A null or true result from activity_keyup consumes the key. The sub lookup is cached like
	 * the key-down one.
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
		// setIntent makes getIntent return the newest intent, not the one that first started the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
	/**
	 * Runs activity_keypress for one key code. A null or true result consumes the key. A false
	 * result finishes the activity for the back key and returns false for any other key.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
			
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
			    return true;
            }
            return false;
            
		}
	}
/**
 * Raises activity_pause with whether the activity is finishing. It returns early before the first
 * layout, while _activity is still null, and for an instance that is no longer current.
 */
@Override
	public void onPause() {
        super.onPause();
        if (_activity == null)
			return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (order) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (order) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause false, the activity is marked as paused and mostCurrent is cleared, so
        // static subs that run before the next onResume find no current instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that a new onCreate can finish
        // it.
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
     * Makes this the current instance. The resume event is posted only once activityBA exists,
     * because on first creation afterFirstLayout raises activity_resume itself.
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
     * Holds the activity weakly. When run, it raises activity_resume only if that activity is
     * still the current one.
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
            BA.LogInfo("** Activity (order) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is handed to processBA first and then to any hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals and rebuilds the view wrappers and defaults
	 * for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises activity_permissionresult once per permission, with the permission name and whether it
 * was granted.
 */
@Override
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
 * Calls initializeProcessGlobals of the package's main class by reflection. Any failure, including
 * a missing class, is rethrown and stops the activity's creation.
 */
public static void initializeProcessGlobals() {
    try {
    	Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
    } catch (Exception e) {
		throw new RuntimeException(e);
	}
    
}

/**
 * Builds the screen after _globals has run. It loads the layout; wires the keyboard, progress GIF,
 * popup menu and search dialog; starts the data load for the current mode; then looks for a paired
 * Bluetooth printer.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
Map _mapdevice = null;
List _list = null;
String _name = "";
String _mackey = "";
int index = 0;
// The layout is loaded before any view field below is used.
mostCurrent._activity.LoadLayout("product",mostCurrent.activityBA);
// The "IME" prefix routes keyboard height changes to a matching sub.
mostCurrent._ime.Initialize("IME");
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
mostCurrent._progbar._setgif(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rcs.gif");
// The "popupmenu" prefix sends the menu's events to _popupmenu_click, _popupmenu_open and
// _popupmenu_close.
mostCurrent._fpopupmenu._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"popupmenu");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("ORDERAN"));
// _selectmode only starts requests and local queries; their results arrive after this sub has
// finished.
_selectmode();
// The dialog is drawn over the activity's own root view, which is wrapped here as a B4XView.
mostCurrent._base = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._activity.getObject());
mostCurrent._dialog._initialize(mostCurrent.activityBA,mostCurrent._base);
mostCurrent._dialog._title = "Search";
// The theme writes fields of _dialog, so it runs after _dialog has been initialized.
_setlighttheme();
// Both objects must be initialized before the pairing lookup inside the try block.
_btadmin.Initialize(processBA,"BlueTooth");
_btconnection.Initialize("Printer");
_mapdevice = new anywheresoftware.b4a.objects.collections.Map();
// look through the paired devices for the Bluetooth printer and connect to it
try { 
// Paired devices come as a map from device name to address.
_mapdevice = _btconnection.GetPairedDevices();
_list = new anywheresoftware.b4a.objects.collections.List();
_name = "";
_mackey = "";
_list.Initialize();
{
final int step18 = 1;
// With no paired devices the limit is -1, so the loop body never runs.
final int limit18 = (int) (_mapdevice.getSize()-1);
// The loop stops at the first name containing "Bluetooth Printer". If none matches, it runs to the
// end and no device is connected to.
for (index = (int) (0); (step18 > 0 && index <= limit18) || (step18 < 0 && index >= limit18); index = ((int)(0 + index + step18))) {
_list.Add(_mapdevice.GetKeyAt(index));
_name = BA.ObjectToString(_mapdevice.GetKeyAt(index));
_mackey = BA.ObjectToString(_mapdevice.GetValueAt(index));
anywheresoftware.b4a.keywords.Common.LogImpl("360817445",_name+" -> "+_mackey,0);
if (_name.contains("Bluetooth Printer")) { 
if (true) break;
 };
 }
};
// The match is tested again after the loop. After a break, _name and _mackey hold the matching
// device. Without a match, _name is the last device's name, which fails the same test, so no
// connection is tried. Example: with devices "Phone" and "Bluetooth Printer 58", the connection
// goes to the second device's address.
if (_name.contains("Bluetooth Printer")) { 
_btconnection.Connect(processBA,_mackey);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("360817451",_mackey,0);
 } 
       catch (Exception e24) {
			// Any exception in the lookup is recorded and logged, and the screen still finishes
			// loading with _btprn false.
			processBA.setLastException(e24);
anywheresoftware.b4a.keywords.Common.LogImpl("360817454","printer bluetooth belum terhubung",0);
_btprn = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The search text is cleared when the activity pauses.
mostCurrent._txtsearch.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Sends the customer typed in the detail panel as an addcust request to product.php. The code
 * label is sent too, and _btnaddcust_click empties it, so a new customer goes out with an empty
 * code. The reply shows a toast, filters the server list by the new name and returns to the
 * customer list.
 */
public static String  _addcust() throws Exception{
anywheresoftware.b4a.objects.collections.Map _kirim = null;
String _id = "";
String _kodec = "";
String _namec = "";
String _almatc = "";
String _kotac = "";
String _telpc = "";
_id = mostCurrent._starter._guserid.trim();
_kodec = mostCurrent._lblkdc.getText().trim();
_namec = mostCurrent._textnmc.getText().trim();
_almatc = mostCurrent._textalmc.getText().trim();
_kotac = mostCurrent._textkotac.getText().trim();
_telpc = mostCurrent._texttelpc.getText().trim();
anywheresoftware.b4a.keywords.Common.LogImpl("362324752",_kodec,0);
_kirim = new anywheresoftware.b4a.objects.collections.Map();
_kirim.Initialize();
// Each key carries its trailing "=", as in every request map in this class.
_kirim.Put((Object)("action="),(Object)("addcust"));
_kirim.Put((Object)("username="),(Object)(_id));
_kirim.Put((Object)("kdcust="),(Object)(_kodec));
_kirim.Put((Object)("nmcust="),(Object)(_namec));
_kirim.Put((Object)("alamat="),(Object)(_almatc));
_kirim.Put((Object)("kota="),(Object)(_kotac));
_kirim.Put((Object)("telp="),(Object)(_telpc));
mostCurrent._starter._executephp(getObject(),_kirim,"addcust","product.php","");
// The progress panel stays visible until ResumableSub_JobDone hides it at the start of handling
// the reply.
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Returns from the cart to the product list and closes the item detail panel.
 */
public static String  _additem_click() throws Exception{
mostCurrent._pnlcart.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbrg.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlhbrg.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Sends the current line to the server cart as an addcart request. The item and customer come from
 * the statics; the unit text, quantity, price and note come from the detail panel. The reply
 * reloads the cart and takes over the order number it returns.
 */
public static String  _addtocart() throws Exception{
anywheresoftware.b4a.objects.collections.Map _k = null;
String _kdsales = "";
String _noorder = "";
String _add = "";
String _id = "";
String _kodebrg = "";
String _namebrg = "";
String _jsbrg = "";
String _satuan = "";
String _isistk = "";
String _kdlk = "";
String _qtyb = "";
double _hrgb = 0;
double _hppb = 0;
String _kodec = "";
String _namec = "";
String _tot = "";
String _ket = "";
_id = mostCurrent._starter._guserid.trim();
// For the first item of a new order _snotrans is still empty, and the addcart reply supplies the
// number.
_noorder = _snotrans.trim();
_kodebrg = _tmpkdbrg.trim();
_namebrg = _tmpnmbrg.trim();
_jsbrg = _jsat.trim();
_satuan = mostCurrent._lblsatuan.getText().trim();
_isistk = _sisisat.trim();
_kdlk = mostCurrent._starter._guserkdlokasi.trim();
_qtyb = mostCurrent._textqty.getText().trim();
// Empty or non-numeric price text makes parseDouble throw. A fraction is kept, so the price sent
// is the one the total was computed with.
_hrgb = Double.parseDouble(mostCurrent._textharga.getText());
_hppb = _shpp;
_kdsales = mostCurrent._starter._guseridsales.trim();
_kodec = _skdcust.trim();
_namec = _snmcust.trim();
// The total sent is _total, the cart total plus this line, not the line amount alone. Example: a
// cart of 50000 plus 4 at 2500 sends 60000.
_tot = BA.NumberToString(_total);
_ket = mostCurrent._txtketerangan.getText();
// a new line is added unless an existing one is being edited
if (_stedit==anywheresoftware.b4a.keywords.Common.False) { 
_add = "YA";
 }else {
_add = "TIDAK";
 };
_kdsales = _kdsales.trim();
_id = _id.trim();
_noorder = _noorder.trim();
_kodec = _kodec.trim();
_namec = _namec.trim();
_kodebrg = _kodebrg.trim();
_namebrg = _namebrg.trim();
_jsbrg = _jsbrg.trim();
_satuan = _satuan.trim();
_isistk = _isistk.trim();
_kdlk = _kdlk.trim();
_qtyb = _qtyb.trim();
anywheresoftware.b4a.keywords.Common.LogImpl("362390315","kDSALES :"+_kdsales,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390316",_id,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390317","NO Order : "+_snotrans,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390318","NO Order : "+mostCurrent._lblnotrans.getText(),0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390319","NO Order : "+_noorder,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390320","KETerangan : "+_ket,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390321",_noorder,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390322",_kodec,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390323",_namec,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390324",_kodebrg,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390325",_namebrg,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390326",_jsbrg,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390327",_satuan,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390328",_isistk,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390329",_kdlk,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390330",_qtyb,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390331",BA.NumberToString(_hrgb),0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390332",BA.NumberToString(_hppb),0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390333",_tot,0);
anywheresoftware.b4a.keywords.Common.LogImpl("362390334",_ket,0);
// The map is built anew on every call.
_k = new anywheresoftware.b4a.objects.collections.Map();
_k.Initialize();
_k.Put((Object)("action="),(Object)("addcart"));
_k.Put((Object)("username="),(Object)(_id));
_k.Put((Object)("kdcust="),(Object)(_kodec));
_k.Put((Object)("nmcust="),(Object)(_namec));
_k.Put((Object)("kdsales="),(Object)(_kdsales));
_k.Put((Object)("kdlokasi="),(Object)(_kdlk));
_k.Put((Object)("no_order="),(Object)(_noorder));
_k.Put((Object)("kode_brg="),(Object)(_kodebrg));
_k.Put((Object)("nm_brg="),(Object)(_namebrg));
_k.Put((Object)("jsat="),(Object)(_jsbrg));
_k.Put((Object)("sat="),(Object)(_satuan));
_k.Put((Object)("isisat="),(Object)(_isistk));
_k.Put((Object)("banyak="),(Object)(_qtyb));
_k.Put((Object)("harga_brg="),(Object)(_hrgb));
_k.Put((Object)("hpp="),(Object)(_hppb));
_k.Put((Object)("total="),(Object)(_tot));
_k.Put((Object)("tambah="),(Object)(_add));
_k.Put((Object)("keterangan="),(Object)(_ket));
// The job name "addcart" selects the reply branch in ResumableSub_JobDone.
mostCurrent._starter._executephp(getObject(),_k,"addcart","order.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Opens an empty customer form in place of the product and customer lists.
 */
public static String  _btnaddcust_click() throws Exception{
mostCurrent._lblkdc.setText(BA.ObjectToCharSequence(""));
mostCurrent._textnmc.setText(BA.ObjectToCharSequence(""));
mostCurrent._textalmc.setText(BA.ObjectToCharSequence(""));
mostCurrent._textkotac.setText(BA.ObjectToCharSequence(""));
mostCurrent._texttelpc.setText(BA.ObjectToCharSequence(""));
mostCurrent._pnlbrg.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlclvcust.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnldcust.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Performs the same panel switch as _additem_click.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._pnlcart.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbrg.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlhbrg.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Starts the save confirmation; the method returns before the user answers.
 */
public static void  _btnbayar_click() throws Exception{
new ResumableSub_BtnBayar_Click(null).resume(processBA, null);
}
/**
 * Searches customers on the server by the filter text, whereas _lblcust_click lists them from the
 * local table.
 */
public static String  _btncaricust_click() throws Exception{
_listcustsearch();
return "";
}
/**
 * Reloads the item list from the local table without using the search text, because _listbrg
 * filters with "".
 */
public static String  _btnsearch_click() throws Exception{
_listbrg();
return "";
}
/**
 * Recomputes the line amount and _total from the price and quantity fields. Nothing changes while
 * either field is empty.
 */
public static String  _carijumlahrp() throws Exception{
// line amount = price * quantity, added to the running total
if ((mostCurrent._textqty.getText().equals("") == false && mostCurrent._textharga.getText().equals("") == false)) { 
// Both texts are parsed as numbers, so text such as "2,5" or "abc" throws NumberFormatException.
// NumberFormat with zero fraction digits shows a whole number. Example: price "2500" and quantity
// "4" show 10000.
mostCurrent._textjumlahrp.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(mostCurrent._textharga.getText().trim())*Double.parseDouble(mostCurrent._textqty.getText().trim()),(int) (0),(int) (0))));
// The base is _stotal, not _total, so running this again after an edit replaces the line amount
// instead of adding it twice.
_total = _stotal+Double.parseDouble(mostCurrent._textharga.getText().trim())*Double.parseDouble(mostCurrent._textqty.getText().trim());
 };
// Example: with _stotal 50000, price 2500 and quantity 4, _total becomes 60000. Running again with
// quantity 5 gives 62500, not 72500.
return "";
}
/**
 * Looks up the current item in the local table and, when the quantity field is not empty, writes
 * the price for the checked unit into _textharga. Only unit K uses the quantity tiers; M and B
 * take hjm and hjb at any quantity. Writing the price raises _textharga_textchanged, which updates
 * the line amount and the total.
 */
public static String  _cariqty() throws Exception{
starter._brgdetail _tmpbrg = null;
anywheresoftware.b4a.objects.collections.Map _mi = null;
Common.LogImpl("365601537",_tmpkdbrg,0);
_mi = new anywheresoftware.b4a.objects.collections.Map();
// The lookup is by _tmpkdbrg, so it must be set before the quantity changes; _clvbrglist_itemclick
// sets it before writing the quantity.
_mi = _checkbrgsqlite1(_tmpkdbrg);
// An uninitialized map means _checkbrgsqlite1 found no row for _tmpkdbrg, and _tmpbrg then stays
// null, so no tier price is looked up below and _textharga keeps its text.
if (_mi.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// Without a local row nothing below runs, so a quantity change leaves the price as it was.
_tmpbrg = null;
 }else {
Common.LogImpl("365601541",BA.ObjectToString(_mi.Get((Object)("nmbrg"))),0);
Common.LogImpl("365601542",BA.ObjectToString(_mi.Get((Object)("hjual"))),0);
_tmpbrg = new starter._brgdetail();
_tmpbrg.Initialize();
_tmpbrg.kdbrg = BA.ObjectToString(_mi.Get((Object)("kdbrg")));
_tmpbrg.nmbrg = BA.ObjectToString(_mi.Get((Object)("nmbrg")));
_tmpbrg.sat = BA.ObjectToString(_mi.Get((Object)("satuan")));
_tmpbrg.sat2 = BA.ObjectToString(_mi.Get((Object)("satuan2")));
_tmpbrg.sat3 = BA.ObjectToString(_mi.Get((Object)("satuan3")));
// Prices are rounded to whole numbers as they are read. The isi thresholds below keep their
// fractions, so a fractional quantity is compared against their exact values.
_tmpbrg.hjual = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_mi.Get((Object)("hjual"))));
// The middle-unit and big-unit prices feed the M and B radios.
_tmpbrg.hjm = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_mi.Get((Object)("hjualm"))));
_tmpbrg.hjb = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_mi.Get((Object)("hjualb"))));
_tmpbrg.isim = BA.ObjectToNumber(_mi.Get((Object)("isim")));
_tmpbrg.isib = BA.ObjectToNumber(_mi.Get((Object)("isib")));
_tmpbrg.isi = BA.ObjectToNumber(_mi.Get((Object)("isi")));
_tmpbrg.isi2 = BA.ObjectToNumber(_mi.Get((Object)("isi2")));
_tmpbrg.isi3 = BA.ObjectToNumber(_mi.Get((Object)("isi3")));
_tmpbrg.isi4 = BA.ObjectToNumber(_mi.Get((Object)("isi4")));
_tmpbrg.isi5 = BA.ObjectToNumber(_mi.Get((Object)("isi5")));
_tmpbrg.isi6 = BA.ObjectToNumber(_mi.Get((Object)("isi6")));
_tmpbrg.isi7 = BA.ObjectToNumber(_mi.Get((Object)("isi7")));
_tmpbrg.isi8 = BA.ObjectToNumber(_mi.Get((Object)("isi8")));
_tmpbrg.isi9 = BA.ObjectToNumber(_mi.Get((Object)("isi9")));
_tmpbrg.isi10 = BA.ObjectToNumber(_mi.Get((Object)("isi10")));
_tmpbrg.hj2 = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_mi.Get((Object)("hjual2"))));
_tmpbrg.hj3 = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_mi.Get((Object)("hjual3"))));
_tmpbrg.hj4 = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_mi.Get((Object)("hjual4"))));
_tmpbrg.hj5 = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_mi.Get((Object)("hjual5"))));
_tmpbrg.hj6 = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_mi.Get((Object)("hjual6"))));
_tmpbrg.hj7 = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_mi.Get((Object)("hjual7"))));
_tmpbrg.hj8 = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_mi.Get((Object)("hjual8"))));
_tmpbrg.hj9 = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_mi.Get((Object)("hjual9"))));
_tmpbrg.hj10 = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_mi.Get((Object)("hjual10"))));
_tmpbrg.hbeli = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_mi.Get((Object)("hbeli"))));
 };
 // Pick the price for the quantity tier; an unset (zero) tier price falls back to the next lower tier.
if (_tmpbrg != null && (mostCurrent._textqty.getText()).equals("") == false) { 
// Each tier N covers isiN inclusive up to the next threshold exclusive, and the tiers are tested
// from the bottom up, so the first matching range wins. The thresholds must ascend for every tier
// to be reachable.
if (Double.parseDouble(mostCurrent._textqty.getText())<_tmpbrg.isi2) { 
// Tier 1, below isi2: K takes hjual, so no fallback is needed. When no radio is checked, no price
// is written in any tier.
if (mostCurrent._rbk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjual)));
 }else if(mostCurrent._rbm.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjm)));
 }else if(mostCurrent._rbb.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjb)));
 };
 }else if(Double.parseDouble(mostCurrent._textqty.getText())>=_tmpbrg.isi2 && Double.parseDouble(mostCurrent._textqty.getText())<_tmpbrg.isi3) { 
if (mostCurrent._rbk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (_tmpbrg.hj2==0) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjual)));
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj2)));
 };
 }else if(mostCurrent._rbm.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjm)));
 }else if(mostCurrent._rbb.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjb)));
 };
 }else if(Double.parseDouble(mostCurrent._textqty.getText())>=_tmpbrg.isi3 && Double.parseDouble(mostCurrent._textqty.getText())<_tmpbrg.isi4) { 
if (mostCurrent._rbk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (_tmpbrg.hj3==0) { 
if (_tmpbrg.hj2==0) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjual)));
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj2)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj3)));
 };
 }else if(mostCurrent._rbm.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjm)));
 }else if(mostCurrent._rbb.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjb)));
 };
 }else if(Double.parseDouble(mostCurrent._textqty.getText())>=_tmpbrg.isi4 && Double.parseDouble(mostCurrent._textqty.getText())<_tmpbrg.isi5) { 
if (mostCurrent._rbk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (_tmpbrg.hj4==0) { 
if (_tmpbrg.hj3==0) { 
if (_tmpbrg.hj2==0) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjual)));
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj2)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj3)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj4)));
 };
 }else if(mostCurrent._rbm.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjm)));
 }else if(mostCurrent._rbb.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjb)));
 };
 }else if(Double.parseDouble(mostCurrent._textqty.getText())>=_tmpbrg.isi5 && Double.parseDouble(mostCurrent._textqty.getText())<_tmpbrg.isi6) { 
if (mostCurrent._rbk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
// Zero prices are skipped one tier at a time, down to hjual.
if (_tmpbrg.hj5==0) { 
// Example: a quantity in tier 5 with hj5 0, hj4 0 and hj3 2300 gives 2300.
if (_tmpbrg.hj4==0) { 
if (_tmpbrg.hj3==0) { 
if (_tmpbrg.hj2==0) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjual)));
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj2)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj3)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj4)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj5)));
 };
 }else if(mostCurrent._rbm.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjm)));
 }else if(mostCurrent._rbb.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjb)));
 };
 }else if(Double.parseDouble(mostCurrent._textqty.getText())>=_tmpbrg.isi6 && Double.parseDouble(mostCurrent._textqty.getText())<_tmpbrg.isi7) { 
if (mostCurrent._rbk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (_tmpbrg.hj6==0) { 
if (_tmpbrg.hj5==0) { 
if (_tmpbrg.hj4==0) { 
if (_tmpbrg.hj3==0) { 
if (_tmpbrg.hj2==0) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjual)));
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj2)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj3)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj4)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj5)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj6)));
 };
 }else if(mostCurrent._rbm.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjm)));
 }else if(mostCurrent._rbb.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjb)));
 };
 }else if(Double.parseDouble(mostCurrent._textqty.getText())>=_tmpbrg.isi7 && Double.parseDouble(mostCurrent._textqty.getText())<_tmpbrg.isi8) { 
if (mostCurrent._rbk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (_tmpbrg.hj7==0) { 
if (_tmpbrg.hj6==0) { 
if (_tmpbrg.hj5==0) { 
if (_tmpbrg.hj4==0) { 
if (_tmpbrg.hj3==0) { 
if (_tmpbrg.hj2==0) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjual)));
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj2)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj3)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj4)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj5)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj6)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj7)));
 };
 }else if(mostCurrent._rbm.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjm)));
 }else if(mostCurrent._rbb.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjb)));
 };
 }else if(Double.parseDouble(mostCurrent._textqty.getText())>=_tmpbrg.isi8 && Double.parseDouble(mostCurrent._textqty.getText())<_tmpbrg.isi9) { 
if (mostCurrent._rbk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (_tmpbrg.hj8==0) { 
if (_tmpbrg.hj7==0) { 
if (_tmpbrg.hj6==0) { 
if (_tmpbrg.hj5==0) { 
if (_tmpbrg.hj4==0) { 
if (_tmpbrg.hj3==0) { 
if (_tmpbrg.hj2==0) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjual)));
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj2)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj3)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj4)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj5)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj6)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj7)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj8)));
 };
 }else if(mostCurrent._rbm.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjm)));
 }else if(mostCurrent._rbb.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjb)));
 };
 }else if(Double.parseDouble(mostCurrent._textqty.getText())>=_tmpbrg.isi9 && Double.parseDouble(mostCurrent._textqty.getText())<_tmpbrg.isi10) { 
if (mostCurrent._rbk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (_tmpbrg.hj9==0) { 
if (_tmpbrg.hj8==0) { 
if (_tmpbrg.hj7==0) { 
if (_tmpbrg.hj6==0) { 
if (_tmpbrg.hj5==0) { 
if (_tmpbrg.hj4==0) { 
if (_tmpbrg.hj3==0) { 
if (_tmpbrg.hj2==0) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjual)));
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj2)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj3)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj4)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj5)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj6)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj7)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj8)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj9)));
 };
 }else if(mostCurrent._rbm.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjm)));
 }else if(mostCurrent._rbb.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjb)));
 };
 }else if(Double.parseDouble(mostCurrent._textqty.getText())>=_tmpbrg.isi10) { 
if (mostCurrent._rbk.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (_tmpbrg.hj10==0) { 
if (_tmpbrg.hj9==0) { 
if (_tmpbrg.hj8==0) { 
if (_tmpbrg.hj7==0) { 
if (_tmpbrg.hj6==0) { 
if (_tmpbrg.hj5==0) { 
if (_tmpbrg.hj4==0) { 
if (_tmpbrg.hj3==0) { 
if (_tmpbrg.hj2==0) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjual)));
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj2)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj3)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj4)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj5)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj6)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj7)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj8)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj9)));
 };
 }else {
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hj10)));
 };
 }else if(mostCurrent._rbm.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjm)));
 }else if(mostCurrent._rbb.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_tmpbrg.hjb)));
 };
 };
 };
// The line amount is not recomputed here; the TextChanged events or the caller take care of it.
return "";
}

    /**
     * Raised through initializeGlobals from afterFirstLayout for each new instance, before
     * activity_create. It creates the wrapper objects that the layout and subs use, and it resets
     * the order statics assigned here. The customer, current item and totals therefore start empty
     * for every new instance.
     */
    public static String _globals() throws Exception {
        _smd5 = "YOUR_MD5_KEY";
        mostCurrent._chooser = new Phone.ContentChooser();
        mostCurrent._hc = new OkHttpClientWrapper();
        mostCurrent._out = new File.OutputStreamWrapper();
        mostCurrent._pnlbrglist = new PanelWrapper();
        mostCurrent._pnlbrg = new PanelWrapper();
        mostCurrent._ime = new IME();
        mostCurrent._txtsearch = new EditTextWrapper();
        mostCurrent._btnsearch = new ButtonWrapper();
        mostCurrent._lblbatal = new LabelWrapper();
        mostCurrent._lblrekam = new LabelWrapper();
        mostCurrent._lblkdbrg = new LabelWrapper();
        mostCurrent._base = new B4XViewWrapper();
        mostCurrent._dialog = new b4xdialog();
        mostCurrent._searchtemplate = new b4xsearchtemplate();
        mostCurrent._searchtemplatebrg = new b4xsearchtemplate();
        mostCurrent._searchtemplatehj = new b4xsearchtemplate();
        mostCurrent._datetemplate = new b4xdatetemplate();
        mostCurrent._fpopupmenu = new clspopupmenu();
        // The totals, cost price and quantity start at zero, so the first _carijumlahrp adds to
        // zero.
        _stotal = 0.0;
        _shpp = 0.0;
        _qty = 0;
        _songkir = 0.0;
        _slokasi = "";
        _snoso = "";
        // No customer is chosen yet, so _lblrekam_click refuses to add an item until one is.
        _skdcust = "";
        _snmcust = "";
        // "1" is the contents per unit until a unit radio or an item click sets it.
        _sisisat = "1";
        _tmpkdbrg = "";
        _tmpnmbrg = "";
        // "(ALL)" matches the key of the first spinner entry that the group list code adds.
        _tmpkdgroup = "(ALL)";
        _strcek = "";
        _btprn = false;
        // A new screen adds lines rather than editing them.
        _stedit = false;
        _jrow = 0;
        _sqty = 0;
        mostCurrent._datanota = new List();
        // Every slot starts as a plain Object, so no slot is ever null.
        mostCurrent._bl = new Object[100000];
        for (int i = 0; i < mostCurrent._bl.length; i++) {
            mostCurrent._bl[i] = new Object();
        }
        // The same fill is done for _kd and _cl, 100,000 slots each.
        mostCurrent._kd = new Object[100000];
        for (int i = 0; i < mostCurrent._kd.length; i++) {
            mostCurrent._kd[i] = new Object();
        }
        mostCurrent._cl = new Object[100000];
        for (int i = 0; i < mostCurrent._cl.length; i++) {
            mostCurrent._cl[i] = new Object();
        }
        _ikdbrg = 0;
        // "K" matches the small-unit radio that _clvbrglist_itemclick checks.
        _jsat = "K";
        _shpp = Double.parseDouble("0");
        _total = Double.parseDouble("0");
        mostCurrent._xui = new B4XViewWrapper.XUI();
        mostCurrent._clvbrglist = new customlistview();
        mostCurrent._ivlogos = new ImageViewWrapper();
        mostCurrent._lblnmbrg = new B4XViewWrapper();
        mostCurrent._lblharga = new B4XViewWrapper();
        mostCurrent._lblpic = new B4XViewWrapper();
        mostCurrent._progbar = new b4xgifview();
        mostCurrent._pnlprogres = new PanelWrapper();
        mostCurrent._lbltitle = new LabelWrapper();
        mostCurrent._sdgroup = new sd_spinner();
        mostCurrent._lbldetailbrg = new LabelWrapper();
        mostCurrent._rbk = new CompoundButtonWrapper.RadioButtonWrapper();
        mostCurrent._rbm = new CompoundButtonWrapper.RadioButtonWrapper();
        mostCurrent._rbb = new CompoundButtonWrapper.RadioButtonWrapper();
        mostCurrent._pnlhbrg = new PanelWrapper();
        mostCurrent._pnldbrg = new PanelWrapper();
        mostCurrent._textqty = new EditTextWrapper();
        mostCurrent._lblsatuan = new LabelWrapper();
        mostCurrent._textharga = new EditTextWrapper();
        mostCurrent._lblhistory = new LabelWrapper();
        mostCurrent._textjumlahrp = new EditTextWrapper();
        mostCurrent._lblminus = new LabelWrapper();
        mostCurrent._lblplus = new LabelWrapper();
        mostCurrent._lblcust = new LabelWrapper();
        mostCurrent._pnlcust = new PanelWrapper();
        mostCurrent._clvcust = new customlistview();
        mostCurrent._btnaddcust = new ButtonWrapper();
        mostCurrent._lblbatalcust = new LabelWrapper();
        mostCurrent._lblrekamcust = new LabelWrapper();
        mostCurrent._pnldcust = new PanelWrapper();
        mostCurrent._lblnmcust = new LabelWrapper();
        mostCurrent._lblcustalm = new LabelWrapper();
        mostCurrent._lbltelp = new LabelWrapper();
        mostCurrent._textfiltercust = new EditTextWrapper();
        mostCurrent._btncaricust = new ButtonWrapper();
        mostCurrent._lblcart = new LabelWrapper();
        mostCurrent._lblnmb = new LabelWrapper();
        mostCurrent._pnlclvcust = new PanelWrapper();
        mostCurrent._lblkdc = new LabelWrapper();
        mostCurrent._textnmc = new EditTextWrapper();
        mostCurrent._textalmc = new EditTextWrapper();
        mostCurrent._textkotac = new EditTextWrapper();
        mostCurrent._texttelpc = new EditTextWrapper();
        mostCurrent._pnlcart = new PanelWrapper();
        mostCurrent._lblnotrans = new LabelWrapper();
        mostCurrent._lbltgl = new LabelWrapper();
        mostCurrent._lblnmcustomer = new LabelWrapper();
        mostCurrent._clvdbrg = new customlistview();
        mostCurrent._lbltotal = new LabelWrapper();
        mostCurrent._btnbatal = new ButtonWrapper();
        mostCurrent._btnbayar = new ButtonWrapper();
        mostCurrent._ivlogosd = new ImageViewWrapper();
        mostCurrent._lblnmbrgd = new LabelWrapper();
        mostCurrent._lblqtyd = new LabelWrapper();
        mostCurrent._lblhargad = new LabelWrapper();
        mostCurrent._lbljmld = new LabelWrapper();
        mostCurrent._btnback = new ButtonWrapper();
        mostCurrent._additem = new LabelWrapper();
        mostCurrent._txtketerangan = new EditTextWrapper();
        return "";
    }

    /**
     * Deletes the item last picked in the cart; _clvdbrg_itemclick sets _tmpkdbrg before the popup
     * opens.
     */
    public static String _hapus() throws Exception {
        _hapusbelanja(_tmpkdbrg);
        return "";
    }

    // Asks the server to remove one item from the current order's cart.
    public static String _hapusbelanja(String itemCode) throws Exception {
        // The order number is read from the cart header label, which the listcart and listcartcr
        // replies fill. The deleteitemcart reply reloads the cart on success.
        String userId = starter._guserid.trim();
        String orderNo = mostCurrent._lblnotrans.getText().trim();
        itemCode = itemCode.trim();
        Map map = new Map();
        map.Initialize();
        map.Put("action=", "deleteitemcart");
        map.Put("username=", userId);
        map.Put("kode_brg=", itemCode);
        map.Put("no_order=", orderNo);
        map.Put("kdlokasi=", "L002");
        starter._executephp(getObject(), map, "deleteitemcart", "order.php", "");
        mostCurrent._pnlprogres.setVisible(true);
        return "";
    }

    /**
     * Reads one item through _checkbrgsqlite1 and returns its fields, or null when it is not found.
     */
    public static starter._brgdetail _isibrg(String itemCode) throws Exception {
        // Performs the same reads as _cariqty. An uninitialized map from the lookup is what makes
        // this method return null.
        Map map = _checkbrgsqlite1(itemCode);
        if (map.IsInitialized()) {
            Common.LogImpl("365536004", BA.ObjectToString(map.Get("nmbrg")), 0);
            Common.LogImpl("365536005", BA.ObjectToString(map.Get("hjual")), 0);
            starter._brgdetail detail = new starter._brgdetail();
            detail.Initialize();
            detail.kdbrg = BA.ObjectToString(map.Get("kdbrg"));
            detail.nmbrg = BA.ObjectToString(map.Get("nmbrg"));
            detail.sat = BA.ObjectToString(map.Get("satuan"));
            detail.sat2 = BA.ObjectToString(map.Get("satuan2"));
            detail.sat3 = BA.ObjectToString(map.Get("satuan3"));
            // Prices are rounded to whole numbers, while the isi fields are kept unrounded.
            detail.hjual = Common.Round(BA.ObjectToNumber(map.Get("hjual")));
            detail.hjm = Common.Round(BA.ObjectToNumber(map.Get("hjualm")));
            detail.hjb = Common.Round(BA.ObjectToNumber(map.Get("hjualb")));
            detail.isim = BA.ObjectToNumber(map.Get("isim"));
            detail.isib = BA.ObjectToNumber(map.Get("isib"));
            detail.isi = BA.ObjectToNumber(map.Get("isi"));
            detail.isi2 = BA.ObjectToNumber(map.Get("isi2"));
            detail.isi3 = BA.ObjectToNumber(map.Get("isi3"));
            detail.isi4 = BA.ObjectToNumber(map.Get("isi4"));
            detail.isi5 = BA.ObjectToNumber(map.Get("isi5"));
            detail.isi6 = BA.ObjectToNumber(map.Get("isi6"));
            detail.isi7 = BA.ObjectToNumber(map.Get("isi7"));
            detail.isi8 = BA.ObjectToNumber(map.Get("isi8"));
            detail.isi9 = BA.ObjectToNumber(map.Get("isi9"));
            detail.isi10 = BA.ObjectToNumber(map.Get("isi10"));
            detail.hj2 = Common.Round(BA.ObjectToNumber(map.Get("hjual2")));
            detail.hj3 = Common.Round(BA.ObjectToNumber(map.Get("hjual3")));
            detail.hj4 = Common.Round(BA.ObjectToNumber(map.Get("hjual4")));
            detail.hj5 = Common.Round(BA.ObjectToNumber(map.Get("hjual5")));
            detail.hj6 = Common.Round(BA.ObjectToNumber(map.Get("hjual6")));
            detail.hj7 = Common.Round(BA.ObjectToNumber(map.Get("hjual7")));
            detail.hj8 = Common.Round(BA.ObjectToNumber(map.Get("hjual8")));
            detail.hj9 = Common.Round(BA.ObjectToNumber(map.Get("hjual9")));
            detail.hj10 = Common.Round(BA.ObjectToNumber(map.Get("hjual10")));
            detail.hbeli = Common.Round(BA.ObjectToNumber(map.Get("hbeli")));
            return detail;
        }
        return null;
    }

    /**
     * Raised when an HTTP job started through starter._executephp finishes. It runs the reply
     * handler, which continues on its own after each Sleep.
     */
    public static void _jobdone(httpjob job) throws Exception {
        new ResumableSub_JobDone(null, job).resume(processBA, null);
    }

    public static String _lblback_click() throws Exception {
        // The keyboard is hidden before finishing so that it does not stay over the next screen.
        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Closes the item detail panel and shows the product list.
     */
    public static String _lblbatal_click() throws Exception {
        mostCurrent._pnlbrg.setVisible(true);
        mostCurrent._pnlhbrg.setVisible(false);
        return "";
    }

    /**
     * Closes the customer form and shows the lists again.
     */
    public static String _lblbatalcust_click() throws Exception {
        mostCurrent._pnlbrg.setVisible(true);
        mostCurrent._pnlclvcust.setVisible(true);
        mostCurrent._pnldcust.setVisible(false);
        return "";
    }

    /**
     * Shows the cart panel with the rows already loaded; it does not request them again.
     */
    public static String _lblcart_click() throws Exception {
        mostCurrent._pnlcart.setVisible(true);
        return "";
    }

    /**
     * Lists customers from the local table. The panel is shown at once, while the query is still
     * running.
     */
    public static String _lblcust_click() throws Exception {
        _listcustomer();
        mostCurrent._pnlcust.setVisible(true);
        return "";
    }

    // Decreases the quantity, never going below 1.
    public static String _lblminus_click() throws Exception {
        // Throws NumberFormatException if the quantity box is empty or not numeric. Fractional text
        // is rounded after subtracting.
        if (Double.parseDouble(mostCurrent._textqty.getText()) > 1.0) {
            // Example: "3" becomes 2, and "2.6" becomes Round(1.6), which is 2. "1" and "0.5" stay
            // as they are.
            mostCurrent._textqty.setText(BA.ObjectToCharSequence(Common.Round(Double.parseDouble(mostCurrent._textqty.getText()) - 1.0)));
        }
        return "";
    }

    /**
     * Example: "4" becomes 5, and "2.4" becomes Round(3.4), which is 3. Changing the text raises
     * _textqty_textchanged, which reprices the line and updates the total.
     */
    public static String _lblplus_click() throws Exception {
        // There is no upper limit here. Fractional text is rounded after adding. Non-numeric text
        // throws as in the minus handler.
        mostCurrent._textqty.setText(BA.ObjectToCharSequence(Common.Round(Double.parseDouble(mostCurrent._textqty.getText()) + 1.0)));
        return "";
    }

    // Adds the item to the cart once a customer has been chosen.
    public static String _lblrekam_click() throws Exception {
        // The keyboard is hidden first so that it does not cover the message box or the cart.
        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
        if (_snmcust.equals("")) {
            Common.MsgboxAsync(BA.ObjectToCharSequence("Pelanggan / Customer belum diisi"),
                    BA.ObjectToCharSequence("Pesanan"), processBA);
            mostCurrent._pnlbrg.setVisible(true);
            mostCurrent._pnlhbrg.setVisible(false);
            return "";
        }
        // The detail panel is hidden at once; the cart panel is shown when the addcart reply
        // arrives.
        _addtocart();
        mostCurrent._pnlhbrg.setVisible(false);
        return "";
    }

    public static void _lblrekamcust_click() throws Exception {
        new ResumableSub_LblRekamCust_Click(null).resume(processBA, null);
    }

    // Requests the product list, using "ALL" when the search box is empty.
    public static String _listbarang() throws Exception {
        // Example: an empty box sends "ALL", and " tea " sends "tea".
        String text = mostCurrent._txtsearch.getText();
        String keyword = (text.equals("") ? "ALL" : text).trim();
        Common.LogImpl("361800456", keyword, 0);
        Map map = new Map();
        map.Initialize();
        map.Put("action=", "listproduct");
        map.Put("nama_brg=", keyword);
        starter._executephp(getObject(), map, "listproduct", "product.php", "");
        mostCurrent._pnlprogres.setVisible(true);
        return "";
    }

    /**
     * Hides the item list, fills it from the local table with no filter through
     * ResumableSub_FilterSearch, and shows it again when that sub returns.
     */
    public static class ResumableSub_ListBrg extends BA.ResumableSub {
        boolean _completed = false;
        order parent;

        public ResumableSub_ListBrg(order parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = -1;
                        // Hiding the scroll view keeps the list off screen while it is cleared and
                        // refilled.
                        mostCurrent._clvbrglist._sv.setVisible(false);
                        // _filtersearch starts its query before returning its wrapper, and WaitFor
                        // resumes this sub at state 1 when that sub returns true.
                        Common.WaitFor("complete", processBA, this, _filtersearch(""));
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        // FilterSearch returns true whether its query succeeded or not.
                        _completed = (Boolean) result[0];
                        mostCurrent._clvbrglist._sv.setVisible(true);
                        // The keyboard is hidden only after the list is shown again.
                        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
                        break;
                }
            }
        }
    }

    /**
     * Follows the same pattern for the customer list, using _filtersearchcust.
     */
    public static class ResumableSub_ListCustomer extends BA.ResumableSub {
        boolean _completed = false;
        order parent;

        public ResumableSub_ListCustomer(order parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = -1;
                        mostCurrent._clvcust._sv.setVisible(false);
                        Common.WaitFor("complete", processBA, this, _filtersearchcust(""));
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        _completed = (Boolean) result[0];
                        mostCurrent._clvcust._sv.setVisible(true);
                        mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
                        break;
                }
            }
        }
    }

    public static String _listbarangcari() throws Exception {
        String text = mostCurrent._txtsearch.getText();
        // Only a truly empty field becomes "ALL"; a field of spaces is trimmed after the check and
        // sent empty.
        String filter = (text.equals("") ? "ALL" : text).trim();
        // The request is listproductcari on product.php. Its reply caches the rows and then
        // reloads the local list.
        Common.LogImpl("361669384", "filter : " + filter, 0);
        Map map = new Map();
        map.Initialize();
        map.Put("action=", "listproductcari");
        map.Put("nama_brg=", filter);
        starter._executephp(getObject(), map, "listproductcari", "product.php", "");
        mostCurrent._pnlprogres.setVisible(true);
        return "";
    }

    public static String _listbarangsearch() throws Exception {
        // The group code is sent under the nama_brg key.
        String group = _tmpkdgroup.trim();
        Map map = new Map();
        map.Initialize();
        map.Put("action=", "listproductsearch");
        map.Put("nama_brg=", group);
        starter._executephp(getObject(), map, "listproductsearch", "product.php", "");
        mostCurrent._pnlprogres.setVisible(true);
        return "";
    }

    /**
     * The sub is created with a null parent and reaches the views through mostCurrent.
     */
    public static void _listbrg() throws Exception {
        ResumableSub_ListBrg rsub = new ResumableSub_ListBrg(null);
        rsub.resume(processBA, null);
    }

    /**
     * Requests the cart rows for the user, the sales code and the current order number. The reply
     * fills the cart list, header and totals, and an empty reply clears them.
     */
    public static String _listcart() throws Exception {
        String userId = starter._guserid.trim();
        String salesId = starter._guseridsales.trim();
        String orderNo = _snotrans.trim();
        Map map = new Map();
        map.Initialize();
        map.Put("action=", "listcart");
        map.Put("username=", userId);
        map.Put("kdsales=", salesId);
        map.Put("no_order=", orderNo);
        starter._executephp(getObject(), map, "listcart", "order.php", "");
        mostCurrent._pnlprogres.setVisible(true);
        return "";
    }

    /**
     * Requests the cart by order number alone. Its reply fills the same cart views, but unlike
     * listcart it leaves _snotrans as it was sent.
     */
    public static String _listcartcr() throws Exception {
        String userId = starter._guserid.trim();
        String transNo = _snotrans.trim();
        Common.LogImpl("362521354", userId, 0);
        Common.LogImpl("362521355", transNo, 0);
        Map map = new Map();
        map.Initialize();
        map.Put("action=", "listcartcr");
        map.Put("notrans=", transNo);
        map.Put("username=", userId);
        starter._executephp(getObject(), map, "listcartcr", "order.php", "");
        mostCurrent._pnlprogres.setVisible(true);
        return "";
    }

    /**
     * Requests every customer from the server; the reply fills _clvcust and _cl.
     */
    public static String _listcust() throws Exception {
        Map map = new Map();
        map.Initialize();
        map.Put("action=", "listcust");
        starter._executephp(getObject(), map, "listcust", "product.php", "");
        mostCurrent._pnlprogres.setVisible(true);
        return "";
    }

    public static void _listcustomer() throws Exception {
        ResumableSub_ListCustomer rsub = new ResumableSub_ListCustomer(null);
        rsub.resume(processBA, null);
    }

    public static String _listcustsearch() throws Exception {
        // The filter text is sent under the nama_brg key, as in the product requests.
        String filter = mostCurrent._textfiltercust.getText().trim();
        Map map = new Map();
        map.Initialize();
        map.Put("action=", "listcustsearch");
        map.Put("nama_brg=", filter);
        starter._executephp(getObject(), map, "listcustsearch", "product.php", "");
        mostCurrent._pnlprogres.setVisible(true);
        return "";
    }

    /**
     * Fills the group spinner from the local groupbrg table.
     */
    public static void _listgb() throws Exception {
        ResumableSub_listgb rsub = new ResumableSub_listgb(null);
        rsub.resume(processBA, null);
    }

    /**
     * Requests the group list from the server; its reply adds "Semua" and then one spinner entry
     * per group.
     */
    public static String _listgroubrg() throws Exception {
        Map map = new Map();
        map.Initialize();
        map.Put("action=", "grouplist");
        starter._executephp(getObject(), map, "grouplist", "product.php", "");
        mostCurrent._pnlprogres.setVisible(true);
        return "";
    }

    /**
     * Requests this customer's sales history for the current item. The reply fills the history
     * template and enables or disables _lblhistory. The request is sent on every item click and
     * every unit change.
     */
    public static String _listhistoryjual() throws Exception {
        String productCode = _tmpkdbrg.trim();
        String customerCode = _skdcust.trim();
        Map map = new Map();
        map.Initialize();
        map.Put("action=", "listhistoryjual");
        map.Put("kdbrg=", productCode);
        map.Put("kdcust=", customerCode);
        starter._executephp(getObject(), map, "listhistoryjual", "order.php", "");
        mostCurrent._pnlprogres.setVisible(true);
        return "";
    }

    /**
     * Looks up products by code on the server. The reply stores them in _kd and adds nothing to
     * the list views.
     */
    public static String _listkdbrgsearch(String productCode) throws Exception {
        productCode = productCode.trim();
        Map map = new Map();
        map.Initialize();
        map.Put("action=", "listproductsearchkdbrg");
        map.Put("kd_brg=", productCode);
        starter._executephp(getObject(), map, "listproductsearchkdbrg", "product.php", "");
        mostCurrent._pnlprogres.setVisible(true);
        return "";
    }

    // Pads text with spaces up to the given length: on the right when direction is 0, else on the left.
    public static String _padstr(String text, int length, int direction) throws Exception {
        // Text already at or above the length is returned unchanged, never cut.
        int missing = length - text.length();
        // Example: ("ab", 5, 0) gives "ab   " and ("ab", 5, 1) gives "   ab", while ("abcdef", 5,
        // 0) stays "abcdef".
        if (missing > 0) {
            for (int count = 1; count <= missing; count++) {
                if (direction == 0) {
                    text = text + " ";
                } else {
                    text = " " + text;
                }
            }
        }
        return text;
    }

    /**
     * Handles clicks in the cart-row menu opened by _clvdbrg_itemclick. Only menu1 is handled, and
     * item names are matched exactly.
     */
    public static String _popupmenu_click(String menuName, String item) throws Exception {
        if (BA.switchObjectToInt(menuName, "menu1") == 0) {
            // edit only swaps the panels. The detail form keeps whatever it last held and is not
            // reloaded from the clicked row.
            if (item.equals("edit")) {
                mostCurrent._pnlcart.setVisible(false);
                mostCurrent._pnlhbrg.setVisible(true);
            }
            if (item.equals("delete")) {
                // delete sends deleteitemcart for _tmpkdbrg, and the reply reloads the cart.
                _hapus();
            }
            if (item.equals("cek")) {
                // cek sends the row's flag from _strcek, and the reply reloads the cart whatever
                // it says.
                _checkbelanja(_tmpkdbrg, _strcek);
            }
        }
        return "";
    }

    public static String _popupmenu_close(String menuName) throws Exception {
        Common.LogImpl("365208321", "popupmenu1 close : " + menuName, 0);
        return "";
    }

    public static String _popupmenu_open(String menuName) throws Exception {
        Common.LogImpl("365142785", "popupmenu1 open : " + menuName, 0);
        return "";
    }

    /**
     * Raised by _btconnection through its "Printer" prefix.
     */
    public static String _printer_connected(boolean success) throws Exception {
        _btprn = success;
        return "";
    }

    /**
     * Creates the Bluetooth objects and clears the mode and the order number; _globals does not
     * reset these fields.
     */
    public static String _process_globals() throws Exception {
        _strmode = "";
        _snotrans = "";
        _btadmin = new Serial.BluetoothAdmin();
        _btconnection = new Serial();
        _printer = new File.TextWriterWrapper();
        return "";
    }

    /**
     * Saves the order. It sends the order number from the header label and _stotal, the cart total
     * from the last cart reply. The reply shows a success or failure toast.
     */
    public static String _prosessimpan() throws Exception {
        String orderNo = mostCurrent._lblnotrans.getText().trim();
        Map map = new Map();
        map.Initialize();
        map.Put("action=", "prosessimpan");
        map.Put("noso=", orderNo);
        map.Put("total=", _stotal);
        starter._executephp(getObject(), map, "prosessimpan", "order.php", "");
        mostCurrent._pnlprogres.setVisible(true);
        return "";
    }

    // Shows the price history that the listhistoryjual reply put into _searchtemplatehj, as sr's does;
    // as there, the entry picked is not used.
    public static void _lblhistory_click() throws Exception {
        // The sub returns after showing the dialog, and the dialog result resumes it.
        new ResumableSub_LblHistory_Click(null).resume(processBA, null);
    }

    public static class ResumableSub_LblHistory_Click extends BA.ResumableSub {
        order parent;

        public ResumableSub_LblHistory_Click(order parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The first call shows the template with only a CANCEL button and waits. The second
            // call, which carries the result, just ends the sub.
            if (state == 0) {
                state = 1;
                Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(mostCurrent._searchtemplatehj, "", "", "CANCEL"));
                return;
            }
            state = -1;
        }
    }

    /**
     * Switches the line to the big unit: the unit name from satuan3, the contents from isib and
     * the base price from hjualb. The checked flag is not read, so the body runs for whichever
     * state the event reports.
     */
    public static String _rbb_checkedchange(boolean checked) throws Exception {
        Map map = _checkbrgsqlite1(_tmpkdbrg);
        _sisisat = BA.ObjectToString(map.Get("isib"));
        mostCurrent._lblsatuan.setText(BA.ObjectToCharSequence(map.Get("satuan3")));
        // The base price is written without tiers, because tiers apply only when the quantity
        // changes. Writing it also raises _textharga_textchanged.
        mostCurrent._textharga.setText(BA.ObjectToCharSequence(Common.Round(BA.ObjectToNumber(map.Get("hjualb")))));
        // _jsat is set before the history request so that the reply keeps the rows of this unit.
        _jsat = "B";
        _carijumlahrp();
        _listhistoryjual();
        return "";
    }

    /**
     * Switches the line to the small unit, using satuan, isi and hjual. The logged values are for
     * debugging.
     */
    public static String _rbk_checkedchange(boolean checked) throws Exception {
        Map map = _checkbrgsqlite1(_tmpkdbrg);
        Common.LogImpl("363766539", BA.ObjectToString(map.Get("nmbrg")), 0);
        Common.LogImpl("363766540", BA.ObjectToString(map.Get("hjual")), 0);
        _sisisat = BA.ObjectToString(map.Get("isi"));
        mostCurrent._lblsatuan.setText(BA.ObjectToCharSequence(map.Get("satuan")));
        mostCurrent._textharga.setText(BA.ObjectToCharSequence(Common.Round(BA.ObjectToNumber(map.Get("hjual")))));
        _jsat = "K";
        _carijumlahrp();
        _listhistoryjual();
        return "";
    }

    /**
     * Switches the line to the middle unit, using satuan2, isim and hjualm.
     */
    public static String _rbm_checkedchange(boolean checked) throws Exception {
        Map map = _checkbrgsqlite1(_tmpkdbrg);
        _sisisat = BA.ObjectToString(map.Get("isim"));
        mostCurrent._lblsatuan.setText(BA.ObjectToCharSequence(map.Get("satuan2")));
        mostCurrent._textharga.setText(BA.ObjectToCharSequence(Common.Round(BA.ObjectToNumber(map.Get("hjualm")))));
        _jsat = "M";
        _carijumlahrp();
        _listhistoryjual();
        return "";
    }

    /**
     * Draws the whole source into a new mutable bitmap of the given size, so the aspect ratio is
     * not kept. Example: drawing 400x200 into 100x100 shrinks the width by four and the height by
     * two.
     */
    public static CanvasWrapper.BitmapWrapper _resizebitmap(CanvasWrapper.BitmapWrapper source, int width, int height)
            throws Exception {
        CanvasWrapper.BitmapWrapper resized = new CanvasWrapper.BitmapWrapper();
        resized.InitializeMutable(width, height);
        CanvasWrapper canvas = new CanvasWrapper();
        canvas.Initialize2(resized.getObject());
        CanvasWrapper.RectWrapper destRect = new CanvasWrapper.RectWrapper();
        destRect.Initialize(0, 0, width, height);
        // A null source rectangle means the whole source bitmap is drawn.
        canvas.DrawBitmap(source.getObject(), (Rect) Common.Null, destRect.getObject());
        return resized;
    }

    /**
     * Inserts one item row into the local barang table under these column names. The reply handler
     * calls it when the item has no local row yet.
     */
    public static String _savebrgsqlite(String kdbrg, String nmbrg, String satuan, String satuan2, String satuan3,
            double isi, double isi2, double isi3, double isi4, double isi5, double isi6, double isi7, double isi8,
            double isi9, double isi10, double isim, double isib, double hjual, double hjual1, double hjual2,
            double hjual3, double hjual4, double hjual5, double hjual6, double hjual7, double hjual8, double hjual9,
            double hjual10, double hjualm, double hjualb, double hbeli, String tglentry, String tglmodif)
            throws Exception {
        List list = new List();
        list.Initialize();
        Map map = new Map();
        map.Initialize();
        map.Put("kdbrg", kdbrg);
        map.Put("nmbrg", nmbrg);
        map.Put("satuan", satuan);
        map.Put("satuan2", satuan2);
        map.Put("satuan3", satuan3);
        map.Put("isi", isi);
        map.Put("isi2", isi2);
        map.Put("isi3", isi3);
        map.Put("isi4", isi4);
        map.Put("isi5", isi5);
        map.Put("isi6", isi6);
        map.Put("isi7", isi7);
        map.Put("isi8", isi8);
        map.Put("isi9", isi9);
        map.Put("isi10", isi10);
        map.Put("isim", isim);
        map.Put("isib", isib);
        map.Put("hjual", hjual);
        map.Put("hjual1", hjual1);
        map.Put("hjual2", hjual2);
        map.Put("hjual3", hjual3);
        map.Put("hjual4", hjual4);
        map.Put("hjual5", hjual5);
        map.Put("hjual6", hjual6);
        map.Put("hjual7", hjual7);
        map.Put("hjual8", hjual8);
        map.Put("hjual9", hjual9);
        map.Put("hjual10", hjual10);
        map.Put("hjualm", hjualm);
        map.Put("hjualb", hjualb);
        map.Put("hbeli", hbeli);
        map.Put("tglentry", tglentry);
        map.Put("tglmodif", tglmodif);
        // The row is wrapped in a list because _insertmaps takes a list of maps.
        list.Add(map.getObject());
        dbutils._insertmaps(mostCurrent.activityBA, starter._sql, starter._barangtable, list);
        return "";
    }

    /**
     * Inserts a row into the barang table that holds only the code, the name and the image file
     * name.
     */
    public static String _saveimagesqlite(String kdbrg, String nmbrg, String imgFileName) throws Exception {
        List list = new List();
        list.Initialize();
        Map map = new Map();
        map.Initialize();
        map.Put("kdbrg", kdbrg);
        map.Put("nmbrg", nmbrg);
        map.Put("imgfilename", imgFileName);
        list.Add(map.getObject());
        dbutils._insertmaps(mostCurrent.activityBA, starter._sql, starter._barangtable, list);
        return "";
    }

    /**
     * The help text of a spinner entry is the group code. Choosing a group other than "(ALL)"
     * writes its code into the search box, and the local filter also matches it against kdgroup.
     */
    public static String _sdgroup_itemclick(int index, String value) throws Exception {
        _tmpkdgroup = mostCurrent._sdgroup._gethelptext(index);
        Common.LogImpl("363701000", _tmpkdgroup, 0);
        if (!_tmpkdgroup.equals("(ALL)")) {
            mostCurrent._txtsearch.setText(BA.ObjectToCharSequence(mostCurrent._sdgroup._gethelptext(index)));
        }
        return "";
    }

    /**
     * orderjual loads the user's open cart, the group spinner and the item list. listorderjual
     * loads the spinner and the items, then the cart by order number, and shows the cart panel at
     * once.
     */
    public static String _selectmode() throws Exception {
        switch (BA.switchObjectToInt(_strmode, "orderjual", "listorderjual")) {
            case 0:
                // The three loads run concurrently, and each reply or query completes in its own
                // time.
                _listcart();
                _listgb();
                _listbrg();
                break;
            case 1:
                _listgb();
                _listbrg();
                _listcartcr();
                mostCurrent._pnlcart.setVisible(true);
                break;
        }
        return "";
    }

    /**
     * The colors are ARGB values. The button text uses the title bar color, and the border is
     * transparent.
     */
    public static String _setlighttheme() throws Exception {
        mostCurrent._dialog._titlebarcolor = 0xffff7505;
        mostCurrent._dialog._backgroundcolor = 0xff8c8c8c;
        mostCurrent._dialog._buttonscolor = 0xff8c8c8c;
        mostCurrent._dialog._buttonstextcolor = mostCurrent._dialog._titlebarcolor;
        mostCurrent._dialog._bordercolor = mostCurrent._xui.Color_Transparent;
        return "";
    }

    public static void _textfiltercust_textchanged(String _oldtext, String _newtext) throws Exception {
        // The filtering runs in a resumable sub so the list can wait for the local query.
        ResumableSub_TextFilterCust_TextChanged rsub = new ResumableSub_TextFilterCust_TextChanged(null, _oldtext, _newtext);
        rsub.resume(processBA, null);
    }

    /**
     * Every price change, whether typed or set in code, recomputes the amount and the total.
     */
    public static String _textharga_textchanged(String _oldtext, String _newtext) throws Exception {
        _carijumlahrp();
        return "";
    }

    /**
     * Repricing runs before the total so that the tier price is in place. When _cariqty writes the
     * price, _textharga_textchanged also runs _carijumlahrp, and the second run here gives the
     * same result.
     */
    public static String _textqty_textchanged(String _oldtext, String _newtext) throws Exception {
        _cariqty();
        _carijumlahrp();
        return "";
    }

    /**
     * Pressing Enter lists all local items, not only those matching the text.
     */
    public static String _txtsearch_enterpressed() throws Exception {
        _listbrg();
        return "";
    }

    public static void _txtsearch_textchanged(String _oldtext, String _newtext) throws Exception {
        ResumableSub_TxtSearch_TextChanged rsub = new ResumableSub_TxtSearch_TextChanged(null, _oldtext, _newtext);
        rsub.resume(processBA, null);
    }

    /**
     * Overwrites the local row that has the same kdbrg with these values. The reply handler calls
     * it when the stored hjual does not equal the rounded server price.
     */
    public static String _updatebrgsqlite(String kdbrg, String nmbrg, String satuan, String satuan2, String satuan3,
            double isi, double isi2, double isi3, double isi4, double isi5, double isi6, double isi7, double isi8,
            double isi9, double isi10, double isim, double isib, double hjual, double hjual1, double hjual2,
            double hjual3, double hjual4, double hjual5, double hjual6, double hjual7, double hjual8, double hjual9,
            double hjual10, double hjualm, double hjualb, double hbeli, String tglentry, String tglmodif)
            throws Exception {
        List list = new List();
        list.Initialize();
        Map map = new Map();
        map.Initialize();
        map.Put("kdbrg", kdbrg);
        map.Put("nmbrg", nmbrg);
        map.Put("satuan", satuan);
        map.Put("satuan2", satuan2);
        map.Put("satuan3", satuan3);
        map.Put("isi", isi);
        map.Put("isi2", isi2);
        map.Put("isi3", isi3);
        map.Put("isi4", isi4);
        map.Put("isi5", isi5);
        map.Put("isi6", isi6);
        map.Put("isi7", isi7);
        map.Put("isi8", isi8);
        map.Put("isi9", isi9);
        map.Put("isi10", isi10);
        map.Put("isim", isim);
        map.Put("isib", isib);
        map.Put("hjual", hjual);
        map.Put("hjual1", hjual1);
        map.Put("hjual2", hjual2);
        map.Put("hjual3", hjual3);
        map.Put("hjual4", hjual4);
        map.Put("hjual5", hjual5);
        map.Put("hjual6", hjual6);
        map.Put("hjual7", hjual7);
        map.Put("hjual8", hjual8);
        map.Put("hjual9", hjual9);
        map.Put("hjual10", hjual10);
        map.Put("hjualm", hjualm);
        map.Put("hjualb", hjualb);
        map.Put("hbeli", hbeli);
        map.Put("tglentry", tglentry);
        map.Put("tglmodif", tglmodif);
        list.Add(map.getObject());
        // The update is limited to rows whose kdbrg matches.
        Map where = new Map();
        where.Initialize();
        where.Put("kdbrg", kdbrg);
        dbutils._updaterecord2(mostCurrent.activityBA, starter._sql, starter._barangtable, map, where);
        return "";
    }

    // Handles the reply of a finished HTTP job; the job name selects which list or form is updated.
    public static class ResumableSub_JobDone extends BA.ResumableSub {
        /**
         * The handler reaches the views through mostCurrent, so parent stays null.
         */
        public ResumableSub_JobDone(order parent, httpjob _job) {
            this.parent = parent;
            this._job = _job;
        }
        order parent;
        /**
         * Each loop in the reply has its own limit and step fields, because the state machine
         * leaves and re-enters resume and cannot keep them as locals.
         */
        int limitCart;
        int limitCartCr;
        int limitProductList;
        int limitProductByCode;
        int limitCustList;
        int limitCustSearch;
        int limitGroupList;
        int limitHistory;
        int limitAddCust;
        int limitProductSearch;
        int limitProductCari;
        int limitProductView;
        int stepCart;
        int stepCartCr;
        int stepProductList;
        int stepProductByCode;
        int stepCustList;
        int stepCustSearch;
        int stepGroupList;
        int stepHistory;
        int stepAddCust;
        int stepProductSearch;
        int stepProductCari;
        int stepProductView;
        /**
         * The reply text and the working values below are fields as well, so they survive each
         * Sleep.
         */
        String _jobresult = "";
        String _jobtag = "";
        List _res = null;
        Map _m = null;
        int _i = 0;
        starter._brgdetail _brg = null;
        Map _mi = null;
        B4XViewWrapper _pnl = null;
        starter._custinfo _cust = null;
        /**
         * Counts cart rows; the header step resets it to 0 before the row loop.
         */
        int _no = 0;
        String _skd = "";
        String _snm = "";
        String _ret = "";
        JSONParser _parser = null;
        String _act = "";
        int _j = 0;
        List _items = null;
        String _name = "";
        double _tottrans = 0.0;
        starter._brginfo _id = null;
        JSONParser _json = null;
        Map _map1 = null;
        httpjob _job;

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    // The progress panel is hidden first, for every reply, whether it succeeded or
                    // failed.
                    case 0:
                        state = 1;
                        order.mostCurrent._pnlprogres.setVisible(false);
                        continue;
                    case 1:
                        // The default next state is 302, the release at the end. Failed jobs go
                        // through 301, which logs the error first.
                        state = 302;
                        if (_job._success) {
                            state = 3;
                            continue;
                        }
                        state = 301;
                        continue;
                    case 3:
                        state = 4;
                        // The body is read as text once here; the upload and prosessimpan branches
                        // read it again.
                        _jobresult = _job._getstring();
                        _jobtag = BA.ObjectToString(_job._tag);
                        _res = new List();
                        Common.LogImpl("362783498", "job getstring : " + _job._getstring(), 0);
                        Common.LogImpl("362783499", "JobName :" + _job._jobname, 0);
                        Common.LogImpl("362783500", "Result : " + _jobresult, 0);
                        continue;
                    // A job name that is not in the list leaves the state at 299 and goes straight
                    // to the release.
                    case 4:
                        state = 299;
                        // Names are matched exactly, case included.
                        switch (BA.switchObjectToInt(_job._jobname, "listproduct", "productview", "listproductsearch",
                                "listproductcari", "listproductsearchkdbrg", "listcust", "listcustsearch", "grouplist",
                                "upload", "ProductListUpdate", "listhistoryjual", "addcust", "addcart", "listcart",
                                "listcartcr", "deleteitemcart", "checkitemcart", "prosessimpan")) {
                            // Each case index is the position of the name in the list above, and
                            // it jumps to the first state of that name's branch.
                            case 0:
                                state = 6;
                                continue;
                            case 1:
                                state = 34;
                                continue;
                            case 2:
                                state = 52;
                                continue;
                            case 3:
                                state = 80;
                                continue;
                            case 4:
                                state = 108;
                                continue;
                            case 5:
                                state = 126;
                                continue;
                            case 6:
                                state = 144;
                                continue;
                            case 7:
                                state = 162;
                                continue;
                            case 8:
                                state = 180;
                                continue;
                            case 9:
                                state = 188;
                                continue;
                            case 10:
                                state = 196;
                                continue;
                            case 11:
                                state = 222;
                                continue;
                            case 12:
                                state = 238;
                                continue;
                            case 13:
                                state = 246;
                                continue;
                            case 14:
                                state = 264;
                                continue;
                            case 15:
                                state = 282;
                                continue;
                            case 16:
                                state = 290;
                                continue;
                            case 17:
                                state = 292;
                                continue;
                            default:
                                continue;
                        }
                    // listproduct
                    case 6:
                        // listproduct: the reply text is parsed into a list of row maps.
                        state = 7;
                        _res = starter._json2list(_jobresult);
                        Common.LogImpl("362783505", _jobresult, 0);
                        continue;
                    case 7:
                        state = 32;
                        // An empty reply reloads the local list as it stands.
                        if (_res.getSize() == 0) {
                            state = 9;
                            continue;
                        }
                        state = 11;
                        continue;
                    case 9:
                        state = 32;
                        order._listbrg();
                        continue;
                    case 11:
                        state = 12;
                        // The local reload starts before the message check, so the list is
                        // refilled from the table whatever the first row says. Its query runs
                        // while the rows below are being cached.
                        order._listbrg();
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        continue;
                    case 12:
                        state = 31;
                        // Only the first row's message is checked, and it decides for the whole
                        // reply.
                        if (_m.Get("message").equals("success")) {
                            state = 14;
                            continue;
                        }
                        state = 30;
                        continue;
                    case 14:
                        state = 15;
                        order.mostCurrent._clvbrglist._clear();
                        // Sleep(0) yields to the message loop so the cleared list view can update
                        // before rows are added.
                        Common.Sleep(order.mostCurrent.activityBA, this, 0);
                        // Resumes at 303, which continues at 15.
                        state = 303;
                        return;
                    case 15:
                        state = 28;
                        stepProductList = 1;
                        // Example: 3 rows give a limit of 2, so _i runs 0, 1, 2. An empty list was
                        // handled above.
                        limitProductList = _res.getSize() - 1;
                        _i = 0;
                        state = 304;
                        continue;
                    case 17:
                        state = 18;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
                        _brg = new starter._brgdetail();
                        _brg.Initialize();
                        _brg.kdbrg = BA.ObjectToString(_m.Get("KDBRG"));
                        _brg.nmbrg = BA.ObjectToString(_m.Get("NMBRG"));
                        _brg.sat = BA.ObjectToString(_m.Get("SATUAN"));
                        _brg.sat2 = BA.ObjectToString(_m.Get("SATUAN2"));
                        _brg.sat3 = BA.ObjectToString(_m.Get("SATUAN3"));
                        // Prices pass through Round but ISI counts do not.
                        _brg.hjual = Common.Round(BA.ObjectToNumber(_m.Get("HJUAL")));
                        _brg.hjm = Common.Round(BA.ObjectToNumber(_m.Get("HJUALM")));
                        _brg.hjb = Common.Round(BA.ObjectToNumber(_m.Get("HJUALB")));
                        _brg.isim = BA.ObjectToNumber(_m.Get("ISIM"));
                        _brg.isib = BA.ObjectToNumber(_m.Get("ISIB"));
                        _brg.isi = BA.ObjectToNumber(_m.Get("ISI"));
                        _brg.isi2 = BA.ObjectToNumber(_m.Get("ISI2"));
                        _brg.isi3 = BA.ObjectToNumber(_m.Get("ISI3"));
                        _brg.isi4 = BA.ObjectToNumber(_m.Get("ISI4"));
                        _brg.isi5 = BA.ObjectToNumber(_m.Get("ISI5"));
                        _brg.isi6 = BA.ObjectToNumber(_m.Get("ISI6"));
                        _brg.isi7 = BA.ObjectToNumber(_m.Get("ISI7"));
                        _brg.isi8 = BA.ObjectToNumber(_m.Get("ISI8"));
                        _brg.isi9 = BA.ObjectToNumber(_m.Get("ISI9"));
                        _brg.isi10 = BA.ObjectToNumber(_m.Get("ISI10"));
                        _brg.hj2 = Common.Round(BA.ObjectToNumber(_m.Get("HJ2")));
                        _brg.hj3 = Common.Round(BA.ObjectToNumber(_m.Get("HJ3")));
                        _brg.hj4 = Common.Round(BA.ObjectToNumber(_m.Get("HJ4")));
                        _brg.hj5 = Common.Round(BA.ObjectToNumber(_m.Get("HJ5")));
                        _brg.hj6 = Common.Round(BA.ObjectToNumber(_m.Get("HJ6")));
                        _brg.hj7 = Common.Round(BA.ObjectToNumber(_m.Get("HJ7")));
                        _brg.hj8 = Common.Round(BA.ObjectToNumber(_m.Get("HJ8")));
                        _brg.hj9 = Common.Round(BA.ObjectToNumber(_m.Get("HJ9")));
                        _brg.hj10 = Common.Round(BA.ObjectToNumber(_m.Get("HJ10")));
                        _brg.hbeli = Common.Round(BA.ObjectToNumber(_m.Get("HBELI")));
                        _brg.pic = BA.ObjectToString(_m.Get("PIC"));
                        _brg.tglentry = BA.ObjectToString(_m.Get("TGLENTRY"));
                        _brg.tglmodif = BA.ObjectToString(_m.Get("TGLMODIF"));
                        Common.LogImpl("362783558", _brg.tglmodif, 0);
                        Common.LogImpl("362783559", _brg.kdbrg, 0);
                        _mi = new Map();
                        // A local lookup for each row decides between insert and update.
                        _mi = order._checkbrgsqlite1(_brg.kdbrg);
                        continue;
                    case 18:
                        state = 23;
                        // When a local row exists, the insert is skipped and the flow goes
                        // straight to the price check.
                        if (_mi.IsInitialized()) {
                            state = 20;
                            continue;
                        }
                        state = 22;
                        continue;
                    case 20:
                        state = 23;
                        continue;
                    case 22:
                        state = 23;
                        // Writes the full row only when no local record exists.
                        order._savebrgsqlite(_brg.kdbrg, _brg.nmbrg, _brg.sat, _brg.sat2, _brg.sat3, _brg.isi,
                                _brg.isi2, _brg.isi3, _brg.isi4, _brg.isi5, _brg.isi6, _brg.isi7, _brg.isi8,
                                _brg.isi9, _brg.isi10, _brg.isim, _brg.isib, _brg.hjual, _brg.hj1, _brg.hj2,
                                _brg.hj3, _brg.hj4, _brg.hj5, _brg.hj6, _brg.hj7, _brg.hj8, _brg.hj9, _brg.hj10,
                                _brg.hjm, _brg.hjb, _brg.hbeli, _brg.tglentry, _brg.tglmodif);
                        // After the insert, state 23 reads the row again so that the price check
                        // compares against what is now stored.
                        continue;
                    case 23:
                        state = 24;
                        _mi = new Map();
                        // The row is read again so that a newly inserted row goes through the
                        // price check as well.
                        _mi = order._checkbrgsqlite1(_brg.kdbrg);
                        Common.LogImpl("362783573", BA.NumberToString(_brg.hjual), 0);
                        Common.LogImpl("362783574", BA.ObjectToString(_mi.Get("hjual")), 0);
                        continue;
                    case 24:
                        state = 27;
                        // Only hjual is compared, so a change in any other column alone does not
                        // rewrite the row.
                        if (!_mi.Get("hjual").equals(_brg.hjual)) {
                            state = 26;
                        }
                        continue;
                    case 26:
                        state = 27;
                        // The update writes every column from the server row.
                        order._updatebrgsqlite(_brg.kdbrg, _brg.nmbrg, _brg.sat, _brg.sat2, _brg.sat3, _brg.isi,
                                _brg.isi2, _brg.isi3, _brg.isi4, _brg.isi5, _brg.isi6, _brg.isi7, _brg.isi8,
                                _brg.isi9, _brg.isi10, _brg.isim, _brg.isib, _brg.hjual, _brg.hj1, _brg.hj2,
                                _brg.hj3, _brg.hj4, _brg.hj5, _brg.hj6, _brg.hj7, _brg.hj8, _brg.hj9, _brg.hj10,
                                _brg.hjm, _brg.hjb, _brg.hbeli, _brg.tglentry, _brg.tglmodif);
                        continue;
                    case 27:
                        // State 305 adds the step to _i and tests the loop again at 304.
                        state = 305;
                        continue;
                    case 28:
                        state = 32;
                        continue;
                    case 30:
                        state = 32;
                        continue;
                    case 31:
                        state = 32;
                        order._listbrg();
                        continue;
                    case 32:
                        state = 299;
                        continue;
                    // productview
                    case 34:
                        // productview: the rows are kept in _bl and added to the item list without
                        // touching the local table.
                        state = 35;
                        _res = starter._json2list(_jobresult);
                        Common.LogImpl("362783597", _jobresult, 0);
                        continue;
                    case 35:
                        state = 50;
                        if (_res.getSize() == 0) {
                            state = 37;
                            continue;
                        }
                        state = 39;
                        continue;
                    case 37:
                        state = 50;
                        order._listbrg();
                        continue;
                    case 39:
                        state = 40;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        continue;
                    case 40:
                        state = 49;
                        if (_m.Get("message").equals("success")) {
                            state = 42;
                            continue;
                        }
                        state = 48;
                        continue;
                    case 42:
                        state = 43;
                        order.mostCurrent._clvbrglist._clear();
                        // Resumes at 306, which continues at 43.
                        Common.Sleep(order.mostCurrent.activityBA, this, 0);
                        state = 306;
                        return;
                    case 43:
                        state = 46;
                        stepProductView = 1;
                        limitProductView = _res.getSize() - 1;
                        _i = 0;
                        state = 307;
                        continue;
                    case 45:
                        state = 308;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
                        _brg = new starter._brgdetail();
                        _brg.Initialize();
                        _brg.kdbrg = BA.ObjectToString(_m.Get("KDBRG"));
                        _brg.nmbrg = BA.ObjectToString(_m.Get("NMBRG"));
                        _brg.sat = BA.ObjectToString(_m.Get("SATUAN"));
                        _brg.sat2 = BA.ObjectToString(_m.Get("SATUAN2"));
                        _brg.sat3 = BA.ObjectToString(_m.Get("SATUAN3"));
                        _brg.hjual = Common.Round(BA.ObjectToNumber(_m.Get("HJUAL")));
                        _brg.hjm = Common.Round(BA.ObjectToNumber(_m.Get("HJUALM")));
                        _brg.hjb = Common.Round(BA.ObjectToNumber(_m.Get("HJUALB")));
                        _brg.isim = BA.ObjectToNumber(_m.Get("ISIM"));
                        _brg.isib = BA.ObjectToNumber(_m.Get("ISIB"));
                        _brg.isi = BA.ObjectToNumber(_m.Get("ISI"));
                        _brg.isi2 = BA.ObjectToNumber(_m.Get("ISI2"));
                        _brg.isi3 = BA.ObjectToNumber(_m.Get("ISI3"));
                        _brg.isi4 = BA.ObjectToNumber(_m.Get("ISI4"));
                        _brg.isi5 = BA.ObjectToNumber(_m.Get("ISI5"));
                        _brg.isi6 = BA.ObjectToNumber(_m.Get("ISI6"));
                        _brg.isi7 = BA.ObjectToNumber(_m.Get("ISI7"));
                        _brg.isi8 = BA.ObjectToNumber(_m.Get("ISI8"));
                        _brg.isi9 = BA.ObjectToNumber(_m.Get("ISI9"));
                        _brg.isi10 = BA.ObjectToNumber(_m.Get("ISI10"));
                        _brg.hj2 = Common.Round(BA.ObjectToNumber(_m.Get("HJ2")));
                        _brg.hj3 = Common.Round(BA.ObjectToNumber(_m.Get("HJ3")));
                        _brg.hj4 = Common.Round(BA.ObjectToNumber(_m.Get("HJ4")));
                        _brg.hj5 = Common.Round(BA.ObjectToNumber(_m.Get("HJ5")));
                        _brg.hj6 = Common.Round(BA.ObjectToNumber(_m.Get("HJ6")));
                        _brg.hj7 = Common.Round(BA.ObjectToNumber(_m.Get("HJ7")));
                        _brg.hj8 = Common.Round(BA.ObjectToNumber(_m.Get("HJ8")));
                        _brg.hj9 = Common.Round(BA.ObjectToNumber(_m.Get("HJ9")));
                        _brg.hj10 = Common.Round(BA.ObjectToNumber(_m.Get("HJ10")));
                        _brg.hbeli = Common.Round(BA.ObjectToNumber(_m.Get("HBELI")));
                        _brg.pic = BA.ObjectToString(_m.Get("PIC"));
                        _brg.tglentry = BA.ObjectToString(_m.Get("TGLENTRY"));
                        _brg.tglmodif = BA.ObjectToString(_m.Get("TGLMODIF"));
                        // The row's index in the reply is its slot in _bl.
                        order.mostCurrent._bl[_i] = _brg;
                        _pnl = new B4XViewWrapper();
                        // Each panel is 100 dip high and left empty; its views are loaded when it
                        // scrolls near the visible range.
                        _pnl = B4XViewWrapper.XUI.CreatePanel(order.processBA, "");
                        _pnl.SetLayoutAnimated(0, 0, 0, order.mostCurrent._clvbrglist._asview().getWidth(),
                                Common.DipToCurrent(100));
                        // The item record becomes the panel's value, which _clvbrglist_itemclick
                        // receives.
                        order.mostCurrent._clvbrglist._add(_pnl, _brg);
                        continue;
                    case 46:
                        state = 50;
                        continue;
                    case 48:
                        state = 50;
                        continue;
                    case 49:
                        state = 50;
                        order._listbrg();
                        continue;
                    case 50:
                        state = 299;
                        continue;
                    // listproductsearch
                    case 52:
                        // listproductsearch: the same caching as listproduct, for the group search
                        // reply.
                        state = 53;
                        _res = starter._json2list(_jobresult);
                        Common.LogImpl("362783687", _jobresult, 0);
                        continue;
                    case 53:
                        state = 78;
                        if (_res.getSize() == 0) {
                            state = 55;
                            continue;
                        }
                        state = 57;
                        continue;
                    case 55:
                        state = 78;
                        order._listbrg();
                        continue;
                    case 57:
                        state = 58;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        continue;
                    case 58:
                        state = 77;
                        if (_m.Get("message").equals("success")) {
                            state = 60;
                            continue;
                        }
                        state = 76;
                        continue;
                    case 60:
                        state = 61;
                        order.mostCurrent._clvbrglist._clear();
                        // Resumes at 309, which continues at 61.
                        Common.Sleep(order.mostCurrent.activityBA, this, 0);
                        state = 309;
                        return;
                    case 61:
                        state = 74;
                        stepProductSearch = 1;
                        limitProductSearch = _res.getSize() - 1;
                        _i = 0;
                        state = 310;
                        continue;
                    case 63:
                        state = 64;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
                        _brg = new starter._brgdetail();
                        _brg.Initialize();
                        _brg.kdbrg = BA.ObjectToString(_m.Get("KDBRG"));
                        _brg.nmbrg = BA.ObjectToString(_m.Get("NMBRG"));
                        _brg.sat = BA.ObjectToString(_m.Get("SATUAN"));
                        _brg.sat2 = BA.ObjectToString(_m.Get("SATUAN2"));
                        _brg.sat3 = BA.ObjectToString(_m.Get("SATUAN3"));
                        _brg.hjual = Common.Round(BA.ObjectToNumber(_m.Get("HJUAL")));
                        _brg.hjm = Common.Round(BA.ObjectToNumber(_m.Get("HJUALM")));
                        _brg.hjb = Common.Round(BA.ObjectToNumber(_m.Get("HJUALB")));
                        _brg.isim = BA.ObjectToNumber(_m.Get("ISIM"));
                        _brg.isib = BA.ObjectToNumber(_m.Get("ISIB"));
                        _brg.isi = BA.ObjectToNumber(_m.Get("ISI"));
                        _brg.isi2 = BA.ObjectToNumber(_m.Get("ISI2"));
                        _brg.isi3 = BA.ObjectToNumber(_m.Get("ISI3"));
                        _brg.isi4 = BA.ObjectToNumber(_m.Get("ISI4"));
                        _brg.isi5 = BA.ObjectToNumber(_m.Get("ISI5"));
                        _brg.isi6 = BA.ObjectToNumber(_m.Get("ISI6"));
                        _brg.isi7 = BA.ObjectToNumber(_m.Get("ISI7"));
                        _brg.isi8 = BA.ObjectToNumber(_m.Get("ISI8"));
                        _brg.isi9 = BA.ObjectToNumber(_m.Get("ISI9"));
                        _brg.isi10 = BA.ObjectToNumber(_m.Get("ISI10"));
                        _brg.hj2 = Common.Round(BA.ObjectToNumber(_m.Get("HJ2")));
                        _brg.hj3 = Common.Round(BA.ObjectToNumber(_m.Get("HJ3")));
                        _brg.hj4 = Common.Round(BA.ObjectToNumber(_m.Get("HJ4")));
                        _brg.hj5 = Common.Round(BA.ObjectToNumber(_m.Get("HJ5")));
                        _brg.hj6 = Common.Round(BA.ObjectToNumber(_m.Get("HJ6")));
                        _brg.hj7 = Common.Round(BA.ObjectToNumber(_m.Get("HJ7")));
                        _brg.hj8 = Common.Round(BA.ObjectToNumber(_m.Get("HJ8")));
                        _brg.hj9 = Common.Round(BA.ObjectToNumber(_m.Get("HJ9")));
                        _brg.hj10 = Common.Round(BA.ObjectToNumber(_m.Get("HJ10")));
                        _brg.hbeli = Common.Round(BA.ObjectToNumber(_m.Get("HBELI")));
                        _brg.pic = BA.ObjectToString(_m.Get("PIC"));
                        _brg.tglentry = BA.ObjectToString(_m.Get("TGLENTRY"));
                        _brg.tglmodif = BA.ObjectToString(_m.Get("TGLMODIF"));
                        _mi = new Map();
                        _mi = order._checkbrgsqlite1(_brg.kdbrg);
                        continue;
                    case 64:
                        state = 69;
                        if (_mi.IsInitialized()) {
                            state = 66;
                            continue;
                        }
                        state = 68;
                        continue;
                    case 66:
                        state = 69;
                        continue;
                    case 68:
                        state = 69;
                        order._savebrgsqlite(_brg.kdbrg, _brg.nmbrg, _brg.sat, _brg.sat2, _brg.sat3, _brg.isi,
                                _brg.isi2, _brg.isi3, _brg.isi4, _brg.isi5, _brg.isi6, _brg.isi7, _brg.isi8,
                                _brg.isi9, _brg.isi10, _brg.isim, _brg.isib, _brg.hjual, _brg.hj1, _brg.hj2,
                                _brg.hj3, _brg.hj4, _brg.hj5, _brg.hj6, _brg.hj7, _brg.hj8, _brg.hj9, _brg.hj10,
                                _brg.hjm, _brg.hjb, _brg.hbeli, _brg.tglentry, _brg.tglmodif);
                        continue;
                    case 69:
                        state = 70;
                        _mi = new Map();
                        _mi = order._checkbrgsqlite1(_brg.kdbrg);
                        Common.LogImpl("362783750", BA.NumberToString(_brg.hjual), 0);
                        Common.LogImpl("362783751", BA.ObjectToString(_mi.Get("hjual")), 0);
                        continue;
                    case 70:
                        state = 73;
                        // The same single-column check as in listproduct.
                        if (!_mi.Get("hjual").equals(_brg.hjual)) {
                            state = 72;
                        }
                        continue;
                    case 72:
                        state = 73;
                        order._updatebrgsqlite(_brg.kdbrg, _brg.nmbrg, _brg.sat, _brg.sat2, _brg.sat3, _brg.isi,
                                _brg.isi2, _brg.isi3, _brg.isi4, _brg.isi5, _brg.isi6, _brg.isi7, _brg.isi8,
                                _brg.isi9, _brg.isi10, _brg.isim, _brg.isib, _brg.hjual, _brg.hj1, _brg.hj2,
                                _brg.hj3, _brg.hj4, _brg.hj5, _brg.hj6, _brg.hj7, _brg.hj8, _brg.hj9, _brg.hj10,
                                _brg.hjm, _brg.hjb, _brg.hbeli, _brg.tglentry, _brg.tglmodif);
                        continue;
                    case 73:
                        state = 311;
                        continue;
                    case 74:
                        state = 78;
                        continue;
                    case 76:
                        state = 78;
                        continue;
                    case 77:
                        state = 78;
                        order._listbrg();
                        continue;
                    case 78:
                        state = 299;
                        continue;
                    // listproductcari
                    case 80:
                        // listproductcari: the same caching, for the text search reply.
                        state = 81;
                        _res = starter._json2list(_jobresult);
                        Common.LogImpl("362783773", _jobresult, 0);
                        continue;
                    case 81:
                        state = 106;
                        if (_res.getSize() == 0) {
                            state = 83;
                            continue;
                        }
                        state = 85;
                        continue;
                    case 83:
                        state = 106;
                        order._listbrg();
                        continue;
                    case 85:
                        state = 86;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        // The first row is also logged raw.
                        Common.LogImpl("362783780", BA.ObjectToString(_res.Get(0)), 0);
                        continue;
                    case 86:
                        state = 105;
                        if (_m.Get("message").equals("success")) {
                            state = 88;
                            continue;
                        }
                        state = 104;
                        continue;
                    case 88:
                        state = 89;
                        order.mostCurrent._clvbrglist._clear();
                        // Resumes at 312, which continues at 89.
                        Common.Sleep(order.mostCurrent.activityBA, this, 0);
                        state = 312;
                        return;
                    case 89:
                        state = 102;
                        stepProductCari = 1;
                        limitProductCari = _res.getSize() - 1;
                        _i = 0;
                        state = 313;
                        continue;
                    case 91:
                        state = 92;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
                        _brg = new starter._brgdetail();
                        _brg.Initialize();
                        _brg.kdbrg = BA.ObjectToString(_m.Get("KDBRG"));
                        _brg.nmbrg = BA.ObjectToString(_m.Get("NMBRG"));
                        _brg.sat = BA.ObjectToString(_m.Get("SATUAN"));
                        _brg.sat2 = BA.ObjectToString(_m.Get("SATUAN2"));
                        _brg.sat3 = BA.ObjectToString(_m.Get("SATUAN3"));
                        _brg.hjual = Common.Round(BA.ObjectToNumber(_m.Get("HJUAL")));
                        _brg.hjm = Common.Round(BA.ObjectToNumber(_m.Get("HJUALM")));
                        _brg.hjb = Common.Round(BA.ObjectToNumber(_m.Get("HJUALB")));
                        _brg.isim = BA.ObjectToNumber(_m.Get("ISIM"));
                        _brg.isib = BA.ObjectToNumber(_m.Get("ISIB"));
                        _brg.isi = BA.ObjectToNumber(_m.Get("ISI"));
                        _brg.isi2 = BA.ObjectToNumber(_m.Get("ISI2"));
                        _brg.isi3 = BA.ObjectToNumber(_m.Get("ISI3"));
                        _brg.isi4 = BA.ObjectToNumber(_m.Get("ISI4"));
                        _brg.isi5 = BA.ObjectToNumber(_m.Get("ISI5"));
                        _brg.isi6 = BA.ObjectToNumber(_m.Get("ISI6"));
                        _brg.isi7 = BA.ObjectToNumber(_m.Get("ISI7"));
                        _brg.isi8 = BA.ObjectToNumber(_m.Get("ISI8"));
                        _brg.isi9 = BA.ObjectToNumber(_m.Get("ISI9"));
                        _brg.isi10 = BA.ObjectToNumber(_m.Get("ISI10"));
                        _brg.hj2 = Common.Round(BA.ObjectToNumber(_m.Get("HJ2")));
                        _brg.hj3 = Common.Round(BA.ObjectToNumber(_m.Get("HJ3")));
                        _brg.hj4 = Common.Round(BA.ObjectToNumber(_m.Get("HJ4")));
                        _brg.hj5 = Common.Round(BA.ObjectToNumber(_m.Get("HJ5")));
                        _brg.hj6 = Common.Round(BA.ObjectToNumber(_m.Get("HJ6")));
                        _brg.hj7 = Common.Round(BA.ObjectToNumber(_m.Get("HJ7")));
                        _brg.hj8 = Common.Round(BA.ObjectToNumber(_m.Get("HJ8")));
                        _brg.hj9 = Common.Round(BA.ObjectToNumber(_m.Get("HJ9")));
                        _brg.hj10 = Common.Round(BA.ObjectToNumber(_m.Get("HJ10")));
                        _brg.hbeli = Common.Round(BA.ObjectToNumber(_m.Get("HBELI")));
                        _brg.pic = BA.ObjectToString(_m.Get("PIC"));
                        _brg.tglentry = BA.ObjectToString(_m.Get("TGLENTRY"));
                        _brg.tglmodif = BA.ObjectToString(_m.Get("TGLMODIF"));
                        _mi = new Map();
                        _mi = order._checkbrgsqlite1(_brg.kdbrg);
                        continue;
                    case 92:
                        state = 97;
                        if (_mi.IsInitialized()) {
                            state = 94;
                            continue;
                        }
                        state = 96;
                        continue;
                    case 94:
                        state = 97;
                        continue;
                    case 96:
                        state = 97;
                        order._savebrgsqlite(_brg.kdbrg, _brg.nmbrg, _brg.sat, _brg.sat2, _brg.sat3, _brg.isi,
                                _brg.isi2, _brg.isi3, _brg.isi4, _brg.isi5, _brg.isi6, _brg.isi7, _brg.isi8,
                                _brg.isi9, _brg.isi10, _brg.isim, _brg.isib, _brg.hjual, _brg.hj1, _brg.hj2,
                                _brg.hj3, _brg.hj4, _brg.hj5, _brg.hj6, _brg.hj7, _brg.hj8, _brg.hj9, _brg.hj10,
                                _brg.hjm, _brg.hjb, _brg.hbeli, _brg.tglentry, _brg.tglmodif);
                        continue;
                    case 97:
                        state = 98;
                        _mi = new Map();
                        _mi = order._checkbrgsqlite1(_brg.kdbrg);
                        Common.LogImpl("362783836", BA.NumberToString(_brg.hjual), 0);
                        Common.LogImpl("362783837", BA.ObjectToString(_mi.Get("hjual")), 0);
                        continue;
                    case 98:
                        state = 101;
                        if (!_mi.Get("hjual").equals(_brg.hjual)) {
                            state = 100;
                        }
                        continue;
                    case 100:
                        state = 101;
                        order._updatebrgsqlite(_brg.kdbrg, _brg.nmbrg, _brg.sat, _brg.sat2, _brg.sat3, _brg.isi,
                                _brg.isi2, _brg.isi3, _brg.isi4, _brg.isi5, _brg.isi6, _brg.isi7, _brg.isi8,
                                _brg.isi9, _brg.isi10, _brg.isim, _brg.isib, _brg.hjual, _brg.hj1, _brg.hj2,
                                _brg.hj3, _brg.hj4, _brg.hj5, _brg.hj6, _brg.hj7, _brg.hj8, _brg.hj9, _brg.hj10,
                                _brg.hjm, _brg.hjb, _brg.hbeli, _brg.tglentry, _brg.tglmodif);
                        continue;
                    case 101:
                        state = 314;
                        continue;
                    // Unlike the other product handlers, this loop exit carries on into the
                    // _listbrg call at 105 rather than skipping it on the way to the release.
                    case 102:
                        // After the loop, the local list is reloaded from the updated table.
                        state = 105;
                        continue;
                    case 104:
                        state = 105;
                        continue;
                    case 105:
                        state = 106;
                        order._listbrg();
                        continue;
                    case 106:
                        state = 299;
                        continue;
                    // listproductsearchkdbrg
                    case 108:
                        // listproductsearchkdbrg: the rows go into _kd only, and an empty or
                        // non-success reply does nothing.
                        state = 109;
                        _res = starter._json2list(_jobresult);
                        Common.LogImpl("362783859", _jobresult, 0);
                        continue;
                    case 109:
                        state = 124;
                        if (_res.getSize() == 0) {
                            state = 111;
                            continue;
                        }
                        state = 113;
                        continue;
                    case 111:
                        state = 124;
                        continue;
                    case 113:
                        state = 114;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        continue;
                    case 114:
                        state = 123;
                        if (_m.Get("message").equals("success")) {
                            state = 116;
                            continue;
                        }
                        state = 122;
                        continue;
                    case 116:
                        state = 117;
                        // Unlike the other product branches, this one does not clear a list before
                        // the Sleep.
                        Common.Sleep(order.mostCurrent.activityBA, this, 0);
                        state = 315;
                        return;
                    case 117:
                        state = 120;
                        stepProductByCode = 1;
                        limitProductByCode = _res.getSize() - 1;
                        _i = 0;
                        state = 316;
                        continue;
                    case 119:
                        state = 317;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
                        _brg = new starter._brgdetail();
                        _brg.Initialize();
                        _brg.kdbrg = BA.ObjectToString(_m.Get("KDBRG"));
                        _brg.nmbrg = BA.ObjectToString(_m.Get("NMBRG"));
                        _brg.sat = BA.ObjectToString(_m.Get("SATUAN"));
                        _brg.sat2 = BA.ObjectToString(_m.Get("SATUAN2"));
                        _brg.sat3 = BA.ObjectToString(_m.Get("SATUAN3"));
                        _brg.hjual = Common.Round(BA.ObjectToNumber(_m.Get("HJUAL")));
                        _brg.hjm = Common.Round(BA.ObjectToNumber(_m.Get("HJUALM")));
                        _brg.hjb = Common.Round(BA.ObjectToNumber(_m.Get("HJUALB")));
                        _brg.isim = BA.ObjectToNumber(_m.Get("ISIM"));
                        _brg.isib = BA.ObjectToNumber(_m.Get("ISIB"));
                        _brg.isi = BA.ObjectToNumber(_m.Get("ISI"));
                        _brg.isi2 = BA.ObjectToNumber(_m.Get("ISI2"));
                        _brg.isi3 = BA.ObjectToNumber(_m.Get("ISI3"));
                        _brg.isi4 = BA.ObjectToNumber(_m.Get("ISI4"));
                        _brg.isi5 = BA.ObjectToNumber(_m.Get("ISI5"));
                        _brg.isi6 = BA.ObjectToNumber(_m.Get("ISI6"));
                        _brg.isi7 = BA.ObjectToNumber(_m.Get("ISI7"));
                        _brg.isi8 = BA.ObjectToNumber(_m.Get("ISI8"));
                        _brg.isi9 = BA.ObjectToNumber(_m.Get("ISI9"));
                        _brg.isi10 = BA.ObjectToNumber(_m.Get("ISI10"));
                        _brg.hj2 = Common.Round(BA.ObjectToNumber(_m.Get("HJ2")));
                        _brg.hj3 = Common.Round(BA.ObjectToNumber(_m.Get("HJ3")));
                        _brg.hj4 = Common.Round(BA.ObjectToNumber(_m.Get("HJ4")));
                        _brg.hj5 = Common.Round(BA.ObjectToNumber(_m.Get("HJ5")));
                        _brg.hj6 = Common.Round(BA.ObjectToNumber(_m.Get("HJ6")));
                        _brg.hj7 = Common.Round(BA.ObjectToNumber(_m.Get("HJ7")));
                        _brg.hj8 = Common.Round(BA.ObjectToNumber(_m.Get("HJ8")));
                        _brg.hj9 = Common.Round(BA.ObjectToNumber(_m.Get("HJ9")));
                        _brg.hj10 = Common.Round(BA.ObjectToNumber(_m.Get("HJ10")));
                        _brg.hbeli = Common.Round(BA.ObjectToNumber(_m.Get("HBELI")));
                        _brg.pic = BA.ObjectToString(_m.Get("PIC"));
                        _brg.tglentry = BA.ObjectToString(_m.Get("TGLENTRY"));
                        _brg.tglmodif = BA.ObjectToString(_m.Get("TGLMODIF"));
                        // The row's index in the reply is its slot in _kd.
                        order.mostCurrent._kd[_i] = _brg;
                        continue;
                    case 120:
                        state = 123;
                        // _ikdbrg is reset once all rows have been stored.
                        order._ikdbrg = 0;
                        continue;
                    case 122:
                        state = 123;
                        continue;
                    case 123:
                        state = 124;
                        continue;
                    case 124:
                        state = 299;
                        continue;
                    // listcust
                    case 126:
                        // listcust: customers from the server replace the list and are kept in
                        // _cl.
                        state = 127;
                        _res = starter._json2list(_jobresult);
                        Common.LogImpl("362783919", _jobresult, 0);
                        continue;
                    case 127:
                        state = 142;
                        if (_res.getSize() == 0) {
                            state = 129;
                            continue;
                        }
                        state = 131;
                        continue;
                    case 129:
                        state = 142;
                        continue;
                    case 131:
                        state = 132;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        continue;
                    case 132:
                        state = 141;
                        if (_m.Get("message").equals("success")) {
                            state = 134;
                            continue;
                        }
                        state = 140;
                        continue;
                    case 134:
                        state = 135;
                        order.mostCurrent._clvcust._clear();
                        // Resumes at 318, which continues at 135.
                        Common.Sleep(order.mostCurrent.activityBA, this, 0);
                        state = 318;
                        return;
                    case 135:
                        state = 138;
                        stepCustList = 1;
                        limitCustList = _res.getSize() - 1;
                        _i = 0;
                        state = 319;
                        continue;
                    case 137:
                        state = 320;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
                        _cust = new starter._custinfo();
                        _cust.Initialize();
                        // The customer record takes the code, name, address, city and phone from
                        // the upper-case columns.
                        _cust.kdcust = BA.ObjectToString(_m.Get("KDCUSTOMER"));
                        _cust.nmcust = BA.ObjectToString(_m.Get("NMCUSTOMER"));
                        _cust.alamat = BA.ObjectToString(_m.Get("ALAMAT"));
                        _cust.kota = BA.ObjectToString(_m.Get("KOTA"));
                        _cust.telp = BA.ObjectToString(_m.Get("TELP"));
                        order.mostCurrent._cl[_i] = _cust;
                        _pnl = new B4XViewWrapper();
                        _pnl = B4XViewWrapper.XUI.CreatePanel(order.processBA, "");
                        // Customer panels are 50 dip high and stay empty until they scroll near
                        // the visible range.
                        _pnl.SetLayoutAnimated(0, 0, 0, order.mostCurrent._clvcust._asview().getWidth(),
                                Common.DipToCurrent(50));
                        order.mostCurrent._clvcust._add(_pnl, _cust);
                        continue;
                    case 138:
                        state = 141;
                        continue;
                    case 140:
                        state = 141;
                        continue;
                    case 141:
                        state = 142;
                        continue;
                    case 142:
                        state = 299;
                        continue;
                    // listcustsearch
                    case 144:
                        // listcustsearch: the same handling as listcust, for the filtered reply.
                        state = 145;
                        _res = starter._json2list(_jobresult);
                        Common.LogImpl("362783955", _jobresult, 0);
                        continue;
                    case 145:
                        state = 160;
                        if (_res.getSize() == 0) {
                            state = 147;
                            continue;
                        }
                        state = 149;
                        continue;
                    case 147:
                        state = 160;
                        continue;
                    case 149:
                        state = 150;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        continue;
                    case 150:
                        state = 159;
                        if (_m.Get("message").equals("success")) {
                            state = 152;
                            continue;
                        }
                        state = 158;
                        continue;
                    case 152:
                        state = 153;
                        order.mostCurrent._clvcust._clear();
                        Common.Sleep(order.mostCurrent.activityBA, this, 0);
                        state = 321;
                        return;
                    case 153:
                        state = 156;
                        stepCustSearch = 1;
                        limitCustSearch = _res.getSize() - 1;
                        _i = 0;
                        state = 322;
                        continue;
                    case 155:
                        state = 323;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
                        _cust = new starter._custinfo();
                        _cust.Initialize();
                        _cust.kdcust = BA.ObjectToString(_m.Get("KDCUSTOMER"));
                        _cust.nmcust = BA.ObjectToString(_m.Get("NMCUSTOMER"));
                        _cust.alamat = BA.ObjectToString(_m.Get("ALAMAT"));
                        _cust.kota = BA.ObjectToString(_m.Get("KOTA"));
                        _cust.telp = BA.ObjectToString(_m.Get("TELP"));
                        order.mostCurrent._cl[_i] = _cust;
                        _pnl = new B4XViewWrapper();
                        _pnl = B4XViewWrapper.XUI.CreatePanel(order.processBA, "");
                        _pnl.SetLayoutAnimated(0, 0, 0, order.mostCurrent._clvcust._asview().getWidth(),
                                Common.DipToCurrent(50));
                        order.mostCurrent._clvcust._add(_pnl, _cust);
                        continue;
                    case 156:
                        state = 159;
                        continue;
                    case 158:
                        state = 159;
                        continue;
                    case 159:
                        state = 160;
                        continue;
                    case 160:
                        state = 299;
                        continue;
                    // grouplist
                    case 162:
                        // grouplist: the spinner gets "Semua" and then one entry per row from the
                        // server.
                        state = 163;
                        _res = starter._json2list(_jobresult);
                        Common.LogImpl("362783991", _jobresult, 0);
                        continue;
                    case 163:
                        state = 178;
                        if (_res.getSize() == 0) {
                            state = 165;
                            continue;
                        }
                        state = 167;
                        continue;
                    case 165:
                        state = 178;
                        continue;
                    case 167:
                        state = 168;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        continue;
                    case 168:
                        state = 177;
                        if (_m.Get("message").equals("success")) {
                            state = 170;
                            continue;
                        }
                        state = 176;
                        continue;
                    case 170:
                        state = 171;
                        // _no numbers the spinner entries.
                        _no = 1;
                        _skd = "";
                        _snm = "";
                        // The fixed first entry keys the whole range as "(ALL)" and takes number
                        // 1. Groups follow from 2.
                        order.mostCurrent._sdgroup._add("Semua", "(ALL)", BA.NumberToString(_no), Colors.Black,
                                Colors.White, Gravity.CENTER,
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null));
                        continue;
                    case 171:
                        state = 174;
                        stepGroupList = 1;
                        limitGroupList = _res.getSize() - 1;
                        _i = 0;
                        state = 324;
                        continue;
                    case 173:
                        state = 325;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
                        // Example: the first group gets number 2 and the third gets 4.
                        _no++;
                        _skd = BA.ObjectToString(_m.Get("KDGROUP"));
                        _snm = BA.ObjectToString(_m.Get("NMGROUP"));
                        order.mostCurrent._sdgroup._add(_snm, _skd, BA.NumberToString(_no), Colors.Black,
                                Colors.White, Gravity.CENTER,
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null));
                        continue;
                    case 174:
                        state = 177;
                        continue;
                    case 176:
                        state = 177;
                        continue;
                    case 177:
                        state = 178;
                        continue;
                    case 178:
                        state = 299;
                        continue;
                    // upload
                    case 180:
                        // upload: the body's first JSON value, read as text, must equal "success".
                        state = 181;
                        _ret = "";
                        _ret = _job._getstring();
                        _parser = new JSONParser();
                        _parser.Initialize(_ret);
                        _act = BA.ObjectToString(_parser.NextValue());
                        continue;
                    case 181:
                        state = 186;
                        if (_act.equals("success")) {
                            state = 183;
                            continue;
                        }
                        state = 185;
                        continue;
                    case 183:
                        state = 186;
                        // The progress dialog is hidden on both outcomes.
                        Common.ProgressDialogHide();
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Upload Successfull!"), true);
                        continue;
                    case 185:
                        state = 186;
                        Common.ProgressDialogHide();
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Upload Failed"), true);
                        continue;
                    case 186:
                        state = 299;
                        continue;
                    // ProductListUpdate
                    case 188:
                        // ProductListUpdate: the raw body is compared with "success" without
                        // parsing, and any other body does nothing.
                        state = 189;
                        continue;
                    case 189:
                        state = 194;
                        if (_jobresult.equals("success")) {
                            state = 191;
                            continue;
                        }
                        state = 193;
                        continue;
                    case 191:
                        state = 194;
                        Common.MsgboxAsync(BA.ObjectToCharSequence("Image uploaded successfully!"),
                                BA.ObjectToCharSequence(""), order.processBA);
                        continue;
                    case 193:
                        state = 194;
                        continue;
                    case 194:
                        state = 299;
                        continue;
                    // listhistoryjual
                    case 196:
                        // listhistoryjual: the rows feed the price-history dialog.
                        state = 197;
                        _res = starter._json2list(_jobresult);
                        Common.LogImpl("362784040", "res" + BA.ObjectToString(_res), 0);
                        Common.LogImpl("362784041", "res" + BA.NumberToString(_res.getSize()), 0);
                        continue;
                    case 197:
                        state = 220;
                        if (_res.getSize() == 0) {
                            state = 199;
                            continue;
                        }
                        state = 201;
                        continue;
                    case 199:
                        state = 220;
                        // With no history the label is disabled, so the empty dialog cannot be
                        // opened.
                        order.mostCurrent._lblhistory.setEnabled(false);
                        continue;
                    case 201:
                        state = 202;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        _j = 0;
                        // The label is enabled and the template reset before the message is
                        // checked.
                        order.mostCurrent._lblhistory.setEnabled(true);
                        order.mostCurrent._searchtemplatehj._initialize(order.mostCurrent.activityBA);
                        _items = new List();
                        _items.Initialize();
                        continue;
                    case 202:
                        state = 219;
                        if (_m.Get("message").equals("success")) {
                            state = 204;
                            continue;
                        }
                        state = 218;
                        continue;
                    case 204:
                        state = 205;
                        continue;
                    case 205:
                        state = 216;
                        stepHistory = 1;
                        // Each row is tested against the unit before it becomes an entry.
                        limitHistory = _res.getSize() - 1;
                        _i = 0;
                        state = 326;
                        continue;
                    case 207:
                        state = 208;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
                        continue;
                    case 208:
                        // the price column depends on the selected unit type
                        state = 327;
                        // Both the unit in _jsat and the row's JSATUAN must match. K reads HARGA,
                        // M reads HARGA2 and B reads HARGA3. Any other row adds no entry.
                        if (order._jsat.equals("K") && _m.Get("JSATUAN").equals("K")) {
                            // Example: with _jsat "M", a row whose JSATUAN is "K" is skipped, and
                            // a row whose JSATUAN is "M" is listed with its HARGA2.
                            state = 210;
                            continue;
                        }
                        if (order._jsat.equals("M") && _m.Get("JSATUAN").equals("M")) {
                            state = 212;
                            continue;
                        }
                        if (order._jsat.equals("B") && _m.Get("JSATUAN").equals("B")) {
                            state = 214;
                        }
                        continue;
                    case 210:
                        state = 215;
                        // Entries read "index : formatted date : rounded price".
                        _name = BA.NumberToString(_i) + " : " + starter._formattanggal(BA.ObjectToString(_m.Get("TGL"))) + " : "
                                + BA.NumberToString(Common.Round(BA.ObjectToNumber(_m.Get("HARGA"))));
                        // Example: row 3 with HARGA 2500.4 reads "3 : <formatted TGL> : 2500". The
                        // index counts every reply row, so skipped rows leave gaps.
                        continue;
                    case 212:
                        state = 215;
                        _name = BA.NumberToString(_i) + " : " + starter._formattanggal(BA.ObjectToString(_m.Get("TGL"))) + " : "
                                + BA.NumberToString(Common.Round(BA.ObjectToNumber(_m.Get("HARGA2"))));
                        continue;
                    case 214:
                        state = 215;
                        _name = BA.NumberToString(_i) + " : " + starter._formattanggal(BA.ObjectToString(_m.Get("TGL"))) + " : "
                                + BA.NumberToString(Common.Round(BA.ObjectToNumber(_m.Get("HARGA3"))));
                        continue;
                    case 215:
                        state = 327;
                        // Only entries whose unit matched are added, and state 327 then advances
                        // the loop.
                        _items.Add(_name);
                        continue;
                    case 216:
                        state = 219;
                        // The items are set only on success, and with no matching unit the list is
                        // empty.
                        order.mostCurrent._searchtemplatehj._setitems(_items);
                        continue;
                    case 218:
                        state = 219;
                        // A non-success reply shows a toast and leaves the label enabled.
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Data Tidak Ada!"), true);
                        continue;
                    case 219:
                        state = 220;
                        continue;
                    case 220:
                        state = 299;
                        continue;
                    // addcust
                    case 222:
                        // addcust: the reply is parsed into rows.
                        state = 223;
                        _res = starter._json2list(_jobresult);
                        Common.LogImpl("362784077", "res : " + BA.NumberToString(_res.getSize()), 0);
                        Common.LogImpl("362784078", "ret : " + _jobresult, 0);
                        continue;
                    case 223:
                        state = 236;
                        if (_res.getSize() == 0) {
                            state = 225;
                            continue;
                        }
                        state = 227;
                        continue;
                    case 225:
                        state = 236;
                        // An empty reply means the customer was not added.
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Data Tidak bisa ditambahkan!"), true);
                        continue;
                    case 227:
                        state = 228;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        // The success toast is shown for any non-empty reply, before the message
                        // is checked.
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Sukses Ditambahkan"), true);
                        continue;
                    case 228:
                        state = 235;
                        // A non-success message skips the loop but still reaches 235, which
                        // refreshes the list.
                        if (_m.Get("message").equals("success")) {
                            state = 230;
                        }
                        continue;
                    case 230:
                        state = 231;
                        continue;
                    case 231:
                        state = 234;
                        stepAddCust = 1;
                        limitAddCust = _res.getSize() - 1;
                        _i = 0;
                        state = 328;
                        continue;
                    case 233:
                        state = 329;
                        Common.LogImpl("362784089", "KDCUSTOMER : " + BA.ObjectToString(_m.Get("KDCUSTOMER")), 0);
                        continue;
                    case 234:
                        state = 235;
                        continue;
                    case 235:
                        state = 236;
                        // The server list is searched by the new customer's name, and the form
                        // closes.
                        order.mostCurrent._textfiltercust.setText(BA.ObjectToCharSequence(order.mostCurrent._textnmc.getText()));
                        order._listcustsearch();
                        order.mostCurrent._pnlbrg.setVisible(true);
                        order.mostCurrent._pnlclvcust.setVisible(true);
                        order.mostCurrent._pnldcust.setVisible(false);
                        continue;
                    case 236:
                        state = 299;
                        continue;
                    // addcart
                    case 238:
                        // addcart: a non-empty reply opens the cart and takes the order number
                        // from the first row.
                        state = 239;
                        _res = starter._json2list(_jobresult);
                        Common.LogImpl("362784101", "res : " + BA.NumberToString(_res.getSize()), 0);
                        Common.LogImpl("362784102", "ret : " + _jobresult, 0);
                        continue;
                    case 239:
                        state = 244;
                        if (_res.getSize() == 0) {
                            state = 241;
                            continue;
                        }
                        state = 243;
                        continue;
                    case 241:
                        state = 244;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Data Tidak Ada!"), true);
                        continue;
                    case 243:
                        state = 244;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        order.mostCurrent._pnlcart.setVisible(true);
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Sukses Ditambahkan"), true);
                        Common.LogImpl("362784112", "noso : " + BA.ObjectToString(_m.Get("NOSO")), 0);
                        // The same number is stored in the starter, in _snoso and in _snotrans, so
                        // later cart requests use it.
                        starter._gusernosr = BA.ObjectToString(_m.Get("NOSO"));
                        order._snoso = BA.ObjectToString(_m.Get("NOSO"));
                        order._snotrans = BA.ObjectToString(_m.Get("NOSO"));
                        // The cart is reloaded so that the list and totals include the new line.
                        order._listcart();
                        continue;
                    case 244:
                        state = 299;
                        continue;
                    // listcart
                    case 246:
                        // listcart: the rows become the cart list, header and totals.
                        state = 247;
                        _res = starter._json2list(_jobresult);
                        Common.LogImpl("362784122", "res : " + BA.NumberToString(_res.getSize()), 0);
                        Common.LogImpl("362784123", "ret : " + _jobresult, 0);
                        continue;
                    case 247:
                        state = 262;
                        if (_res.getSize() == 0) {
                            state = 249;
                            continue;
                        }
                        state = 251;
                        continue;
                    case 249:
                        state = 262;
                        // An empty cart disables saving and clears the form.
                        order.mostCurrent._btnbayar.setEnabled(false);
                        order._clearform();
                        continue;
                    case 251:
                        state = 252;
                        // Saving is enabled for any non-empty reply, before the message is
                        // checked.
                        order.mostCurrent._btnbayar.setEnabled(true);
                        _tottrans = 0.0;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        continue;
                    case 252:
                        state = 261;
                        if (_m.Get("message").equals("success")) {
                            state = 254;
                            continue;
                        }
                        state = 260;
                        continue;
                    case 254:
                        state = 255;
                        // Resumes at 330, which fills the header from the first row before the row
                        // loop.
                        order.mostCurrent._clvdbrg._clear();
                        Common.Sleep(order.mostCurrent.activityBA, this, 0);
                        state = 330;
                        return;
                    case 255:
                        state = 258;
                        stepCart = 1;
                        // Example: 2 rows give a limit of 1, so _i runs 0 and 1.
                        limitCart = _res.getSize() - 1;
                        _i = 0;
                        state = 331;
                        continue;
                    case 257:
                        state = 332;
                        // _no counts the rows for _jrow.
                        _no++;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
                        _id = new starter._brginfo();
                        _id.Initialize();
                        // pic holds the STCEKBRG flag, which the cart row views read.
                        _id.pic = BA.ObjectToString(_m.Get("STCEKBRG"));
                        Common.LogImpl("362784168", "STCEK:" + _id.pic, 0);
                        _id.kdbrg = BA.ObjectToString(_m.Get("KDBRG"));
                        _id.nmbrg = BA.ObjectToString(_m.Get("NMBRG"));
                        Common.LogImpl("362784171", BA.ObjectToString(_m.Get("HARGA")), 0);
                        _id.jsat = BA.ObjectToString(_m.Get("JSATUAN"));
                        // The price is turned into text and parsed, so a non-numeric HARGA throws
                        // NumberFormatException.
                        _id.hjual = Double.parseDouble("" + Common.SmartStringFormatter("", _m.Get("HARGA")));
                        // Example: rows (QTY 2, HARGA 1500) and (QTY 3, HARGA 1000) add up to
                        // 6000.
                        _tottrans += BA.ObjectToNumber(_m.Get("QTY")) * BA.ObjectToNumber(_m.Get("HARGA"));
                        _id.qty = BA.ObjectToNumber(_m.Get("QTY"));
                        _id.sat = BA.ObjectToString(_m.Get("SATUAN"));
                        _id.isisat = BA.ObjectToNumber(_m.Get("ISISAT"));
                        _pnl = new B4XViewWrapper();
                        _pnl = B4XViewWrapper.XUI.CreatePanel(order.processBA, "");
                        _pnl.SetLayoutAnimated(0, 0, 0, order.mostCurrent._clvdbrg._asview().getWidth(),
                                Common.DipToCurrent(50));
                        // The row record becomes the panel's value, used by _clvdbrg_itemclick and
                        // the lazy row views.
                        order.mostCurrent._clvdbrg._add(_pnl, _id);
                        continue;
                    case 258:
                        state = 261;
                        // _no grows by one per row from the zero set at 330, so _jrow ends equal
                        // to the row count.
                        order._jrow = _no;
                        // Both totals take the cart sum, so the next _carijumlahrp adds to it.
                        order._stotal = _tottrans;
                        order._total = _tottrans;
                        // The trailing space is part of the label text.
                        order.mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(Common.NumberFormat(_tottrans, 0, 0)
                                + " "));
                        continue;
                    case 260:
                        state = 261;
                        continue;
                    case 261:
                        state = 262;
                        continue;
                    case 262:
                        state = 299;
                        continue;
                    // listcartcr
                    case 264:
                        // listcartcr: the same cart handling, for the request by order number.
                        state = 265;
                        _res = starter._json2list(_jobresult);
                        continue;
                    case 265:
                        state = 280;
                        if (_res.getSize() == 0) {
                            state = 267;
                            continue;
                        }
                        state = 269;
                        continue;
                    case 267:
                        state = 280;
                        order.mostCurrent._btnbayar.setEnabled(false);
                        // As in listcart, an empty reply disables saving and clears the form.
                        order._clearform();
                        continue;
                    case 269:
                        state = 270;
                        order.mostCurrent._btnbayar.setEnabled(true);
                        _tottrans = 0.0;
                        _m = new Map();
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(0));
                        continue;
                    case 270:
                        state = 279;
                        if (_m.Get("message").equals("success")) {
                            state = 272;
                            continue;
                        }
                        state = 278;
                        continue;
                    case 272:
                        state = 273;
                        order.mostCurrent._clvdbrg._clear();
                        // Resumes at 333, which fills the header from the first row.
                        Common.Sleep(order.mostCurrent.activityBA, this, 0);
                        state = 333;
                        return;
                    case 273:
                        state = 276;
                        stepCartCr = 1;
                        limitCartCr = _res.getSize() - 1;
                        _i = 0;
                        state = 334;
                        continue;
                    case 275:
                        state = 335;
                        _no++;
                        _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
                        _id = new starter._brginfo();
                        _id.Initialize();
                        _id.pic = BA.ObjectToString(_m.Get("STCEKBRG"));
                        Common.LogImpl("362784248", "STCEK:" + _id.pic, 0);
                        _id.kdbrg = BA.ObjectToString(_m.Get("KDBRG"));
                        _id.nmbrg = BA.ObjectToString(_m.Get("NMBRG"));
                        Common.LogImpl("362784251", BA.ObjectToString(_m.Get("HARGA")), 0);
                        _id.jsat = BA.ObjectToString(_m.Get("JSATUAN"));
                        _id.hjual = Double.parseDouble("" + Common.SmartStringFormatter("", _m.Get("HARGA")));
                        _tottrans += BA.ObjectToNumber(_m.Get("QTY")) * BA.ObjectToNumber(_m.Get("HARGA"));
                        _id.qty = BA.ObjectToNumber(_m.Get("QTY"));
                        _id.sat = BA.ObjectToString(_m.Get("SATUAN"));
                        _id.isisat = BA.ObjectToNumber(_m.Get("ISISAT"));
                        _pnl = new B4XViewWrapper();
                        _pnl = B4XViewWrapper.XUI.CreatePanel(order.processBA, "");
                        _pnl.SetLayoutAnimated(0, 0, 0, order.mostCurrent._clvdbrg._asview().getWidth(),
                                Common.DipToCurrent(50));
                        order.mostCurrent._clvdbrg._add(_pnl, _id);
                        continue;
                    case 276:
                        state = 279;
                        // The totals and the label are set as in listcart.
                        order._jrow = _no;
                        order._stotal = _tottrans;
                        order._total = _tottrans;
                        order.mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(Common.NumberFormat(_tottrans, 0, 0)
                                + " "));
                        continue;
                    case 278:
                        state = 279;
                        continue;
                    case 279:
                        state = 280;
                        continue;
                    case 280:
                        state = 299;
                        continue;
                    // deleteitemcart
                    case 282:
                        // deleteitemcart: the body is parsed as a single JSON object, not a list.
                        state = 283;
                        _json = new JSONParser();
                        _map1 = new Map();
                        _json.Initialize(_jobresult);
                        _map1 = _json.NextObject();
                        Common.LogImpl("362784288", "json result : " + BA.ObjectToString(_map1.Get("message")), 0);
                        continue;
                    case 283:
                        state = 288;
                        if (_map1.Get("message").equals("success")) {
                            state = 285;
                            continue;
                        }
                        state = 287;
                        continue;
                    case 285:
                        state = 288;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Berhasil Dihapus..."), true);
                        // A successful delete reloads the cart.
                        order._listcart();
                        continue;
                    case 287:
                        state = 288;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Data Tidak Ada!"), true);
                        continue;
                    case 288:
                        state = 299;
                        continue;
                    // checkitemcart
                    case 290:
                        // checkitemcart: the body is parsed and the cart is reloaded, whatever the
                        // message says.
                        state = 299;
                        _json = new JSONParser();
                        _map1 = new Map();
                        _json.Initialize(_jobresult);
                        _map1 = _json.NextObject();
                        order._listcart();
                        continue;
                    // prosessimpan
                    case 292:
                        // prosessimpan: the body's first JSON value, read as text, decides which
                        // toast is shown.
                        state = 293;
                        _res = starter._json2list(_jobresult);
                        _ret = "";
                        _ret = _job._getstring();
                        _parser = new JSONParser();
                        _parser.Initialize(_ret);
                        _act = BA.ObjectToString(_parser.NextValue());
                        continue;
                    case 293:
                        state = 298;
                        if (_act.equals("success")) {
                            state = 295;
                            continue;
                        }
                        state = 297;
                        continue;
                    case 295:
                        state = 298;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Transaksi Berhasil!"), true);
                        continue;
                    case 297:
                        state = 298;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Transaksi Gagal"), true);
                        continue;
                    case 298:
                        state = 299;
                        continue;
                    case 299:
                        // Every branch ends here and goes on to the release.
                        state = 302;
                        continue;
                    case 301:
                        state = 302;
                        // A failed job logs its error message and is released like the others.
                        Common.LogImpl("362784325", _job._errormessage, 0);
                        continue;
                    case 302:
                        state = -1;
                        // Every path ends at this single exit, which releases the job once,
                        // whether it succeeded or failed.
                        _job._release();
                        continue;
                    case 303:
                        state = 15;
                        continue;
                    case 304:
                        // The loop test also allows a negative step, though every loop here uses a
                        // step of 1.
                        state = 28;
                        if (stepProductList > 0 && _i <= limitProductList
                                || stepProductList < 0 && _i >= limitProductList) {
                            state = 17;
                        }
                        continue;
                    case 305:
                        state = 304;
                        _i += stepProductList;
                        continue;
                    case 306:
                        state = 43;
                        continue;
                    case 307:
                        state = 46;
                        if (stepProductView > 0 && _i <= limitProductView
                                || stepProductView < 0 && _i >= limitProductView) {
                            state = 45;
                        }
                        continue;
                    case 308:
                        state = 307;
                        _i += stepProductView;
                        continue;
                    case 309:
                        state = 61;
                        continue;
                    case 310:
                        state = 74;
                        if (stepProductSearch > 0 && _i <= limitProductSearch
                                || stepProductSearch < 0 && _i >= limitProductSearch) {
                            state = 63;
                        }
                        continue;
                    case 311:
                        state = 310;
                        _i += stepProductSearch;
                        continue;
                    case 312:
                        state = 89;
                        continue;
                    case 313:
                        state = 102;
                        if (stepProductCari > 0 && _i <= limitProductCari
                                || stepProductCari < 0 && _i >= limitProductCari) {
                            state = 91;
                        }
                        continue;
                    case 314:
                        state = 313;
                        _i += stepProductCari;
                        continue;
                    case 315:
                        state = 117;
                        continue;
                    case 316:
                        state = 120;
                        if (stepProductByCode > 0 && _i <= limitProductByCode
                                || stepProductByCode < 0 && _i >= limitProductByCode) {
                            state = 119;
                        }
                        continue;
                    case 317:
                        state = 316;
                        _i += stepProductByCode;
                        continue;
                    case 318:
                        state = 135;
                        continue;
                    case 319:
                        state = 138;
                        if (stepCustList > 0 && _i <= limitCustList || stepCustList < 0 && _i >= limitCustList) {
                            state = 137;
                        }
                        continue;
                    case 320:
                        state = 319;
                        _i += stepCustList;
                        continue;
                    case 321:
                        state = 153;
                        continue;
                    case 322:
                        state = 156;
                        if (stepCustSearch > 0 && _i <= limitCustSearch
                                || stepCustSearch < 0 && _i >= limitCustSearch) {
                            state = 155;
                        }
                        continue;
                    case 323:
                        state = 322;
                        _i += stepCustSearch;
                        continue;
                    case 324:
                        state = 174;
                        if (stepGroupList > 0 && _i <= limitGroupList || stepGroupList < 0 && _i >= limitGroupList) {
                            state = 173;
                        }
                        continue;
                    case 325:
                        state = 324;
                        _i += stepGroupList;
                        continue;
                    case 326:
                        state = 216;
                        if (stepHistory > 0 && _i <= limitHistory || stepHistory < 0 && _i >= limitHistory) {
                            state = 207;
                        }
                        continue;
                    case 327:
                        state = 326;
                        _i += stepHistory;
                        continue;
                    case 328:
                        state = 234;
                        if (stepAddCust > 0 && _i <= limitAddCust || stepAddCust < 0 && _i >= limitAddCust) {
                            state = 233;
                        }
                        continue;
                    case 329:
                        state = 328;
                        _i += stepAddCust;
                        continue;
                    case 330:
                        state = 255;
                        // The header takes the order number, the customer and today's date from
                        // the first row.
                        order.mostCurrent._lblnotrans.setText(BA.ObjectToCharSequence(_m.Get("NOSO")));
                        order._snoso = BA.ObjectToString(_m.Get("NOSO"));
                        order._snotrans = BA.ObjectToString(_m.Get("NOSO"));
                        order.mostCurrent._datetemplate._initialize(order.mostCurrent.activityBA);
                        // setDateFormat changes the date format for all later date formatting in
                        // the process, not only for this label.
                        DateTime.setDateFormat("dd-MM-yyyy");
                        order.mostCurrent._datetemplate._setdate(DateTime.getNow());
                        order.mostCurrent._lbltgl.setText(BA.ObjectToCharSequence(""
                                + Common.SmartStringFormatter("date",
                                order.mostCurrent._datetemplate._getdate())));
                        order.mostCurrent._lblnmcustomer.setText(BA.ObjectToCharSequence(_m.Get("NMCUSTOMER")));
                        // The customer from the cart replaces whatever customer was picked before.
                        order._skdcust = BA.ObjectToString(_m.Get("KDCUSTOMER"));
                        order._snmcust = BA.ObjectToString(_m.Get("NMCUSTOMER"));
                        order.mostCurrent._lblcust.setText(BA.ObjectToCharSequence(_m.Get("NMCUSTOMER")));
                        // The row counter restarts for the rows that follow.
                        _no = 0;
                        order._jrow = 0;
                        continue;
                    case 331:
                        state = 258;
                        if (stepCart > 0 && _i <= limitCart || stepCart < 0 && _i >= limitCart) {
                            state = 257;
                        }
                        continue;
                    case 332:
                        state = 331;
                        _i += stepCart;
                        continue;
                    case 333:
                        state = 273;
                        // Unlike state 330, this header step leaves _snoso and _snotrans
                        // unchanged.
                        order.mostCurrent._lblnotrans.setText(BA.ObjectToCharSequence(_m.Get("NOSO")));
                        order.mostCurrent._datetemplate._initialize(order.mostCurrent.activityBA);
                        DateTime.setDateFormat("dd-MM-yyyy");
                        order.mostCurrent._datetemplate._setdate(DateTime.getNow());
                        order.mostCurrent._lbltgl.setText(BA.ObjectToCharSequence(""
                                + Common.SmartStringFormatter("date",
                                order.mostCurrent._datetemplate._getdate())));
                        order.mostCurrent._lblnmcustomer.setText(BA.ObjectToCharSequence(_m.Get("NMCUSTOMER")));
                        order._skdcust = BA.ObjectToString(_m.Get("KDCUSTOMER"));
                        order._snmcust = BA.ObjectToString(_m.Get("NMCUSTOMER"));
                        order.mostCurrent._lblcust.setText(BA.ObjectToCharSequence(_m.Get("NMCUSTOMER")));
                        _no = 0;
                        order._jrow = 0;
                        continue;
                    case 334:
                        state = 276;
                        if (stepCartCr > 0 && _i <= limitCartCr || stepCartCr < 0 && _i >= limitCartCr) {
                            state = 275;
                        }
                        continue;
                    case 335:
                        state = 334;
                        _i += stepCartCr;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    // Asks for confirmation before adding the customer typed in _textnmc.
    public static class ResumableSub_LblRekamCust_Click extends BA.ResumableSub {
        /**
         * The dialog answer, read from the resume arguments.
         */
        int _result = 0;
        order parent;

        public ResumableSub_LblRekamCust_Click(order parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                // State 0 leaves the loop to show the dialog below. Then state 5 stores the
                // answer, state 1 tests it, state 3 sends the customer, and state 4 ends the sub.
                int state = this.state;
                if (state == -1) {
                    return;
                }
                if (state == 0) {
                    break;
                }
                if (state != 1) {
                    if (state != 3) {
                        if (state != 4) {
                            if (state != 5) {
                                continue;
                            }
                            this.state = 1;
                            _result = (Integer) os[0];
                            continue;
                        }
                        this.state = -1;
                        continue;
                    }
                    this.state = 4;
                    // The server request is sent only after a positive answer.
                    order._addcust();
                    continue;
                }
                // Any answer other than the positive one ends the sub without adding the customer.
                this.state = 4;
                if (_result == DialogResponse.POSITIVE) {
                    this.state = 3;
                }
            }
            this.state = 1;
            // The dialog has "Ya" as the positive button and "Tidak" as the negative one, and it
            // cannot be cancelled.
            Common.Msgbox2Async(BA.ObjectToCharSequence("Yakin ingin menambahkan customer "
                    + Common.SmartStringFormatter("", order.mostCurrent._textnmc.getText()) + " ?"),
                    BA.ObjectToCharSequence("customer"), "Ya", "", "Tidak",
                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                    (Bitmap) Common.Null), order.processBA, false);
            Common.WaitFor("msgbox_result", order.processBA, this, null);
            // The dialog result resumes the sub in state 5.
            this.state = 5;
        }
    }

    // Fills the group spinner with an "all" entry followed by the groups from the database.
    public static class ResumableSub_listgb extends BA.ResumableSub {
        /**
         * The query's sender object, passed to WaitFor so that only this query's completion
         * resumes the sub.
         */
        Object _senderfilter = null;
        boolean _success = false;
        SQL.ResultSetWrapper _rs = null;
        int _i = 0;
        int _no = 0;
        String _skd = "";
        String _snm = "";
        order parent;

        public ResumableSub_listgb(order parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        {
                            state = 1;
                            _senderfilter = new Object();
                            // The sender returned by ExecQueryAsync is passed to WaitFor, so only
                            // this query's completion resumes the sub.
                            _senderfilter = starter._sql.ExecQueryAsync(order.processBA, "SQL",
                                    "SELECT * FROM groupbrg ORDER BY `nmgroup` ASC LIMIT 2000;",
                                    (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null));
                            // The query result resumes this sub at state 11.
                            Common.WaitFor("sql_querycomplete", order.processBA, this, _senderfilter);
                            state = 11;
                            break;
                        }
                    case 1:
                        state = 10;
                        // A failed query logs the last exception and ends the sub.
                        if (_success) {
                            state = 3;
                            continue;
                        }
                        state = 9;
                        continue;
                    case 3:
                        {
                            state = 4;
                            _i = 0;
                            // _no numbers the spinner entries starting at 1 for "Semua", so the
                            // first group gets "2".
                            _no = 1;
                            // Example: groups A and B become entries 2 and 3, after "Semua" as
                            // entry 1.
                            _skd = "";
                            _snm = "";
                            order.mostCurrent._sdgroup._add("Semua", "(ALL)", BA.NumberToString(_no), Colors.Black,
                                    Colors.White, Gravity.CENTER,
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null));
                            continue;
                        }
                    case 4:
                        state = 7;
                        // Rows are read until NextRow returns false, and the result set is then
                        // closed at state 7.
                        if (_rs.NextRow()) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        {
                            state = 4;
                            _i++;
                            _no++;
                            // The group code becomes the entry's help text, which
                            // _sdgroup_itemclick reads back.
                            _skd = _rs.GetString("kdgroup");
                            _snm = _rs.GetString("nmgroup");
                            order.mostCurrent._sdgroup._add(_snm, _skd, BA.NumberToString(_no), Colors.Black,
                                    Colors.White, Gravity.CENTER,
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null));
                            continue;
                        }
                    case 7:
                        state = 10;
                        // The cursor is closed once all rows have been added.
                        _rs.Close();
                        continue;
                    case 9:
                        state = 10;
                        Common.LogImpl("362193686",
                                BA.ObjectToString(Common.LastException(order.mostCurrent.activityBA)), 0);
                        continue;
                    case 10:
                        state = -1;
                        continue;
                    case 11:
                        state = 1;
                        // os[0] is the query's success flag and os[1] its result set.
                        _success = (Boolean) os[0];
                        // Resumes at state 1 with both values stored.
                        _rs = (SQL.ResultSetWrapper) os[1];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    // Filters the customer list as the user types, skipping one- and two-character input.
    public static class ResumableSub_TextFilterCust_TextChanged extends BA.ResumableSub {
        /**
         * Set from the value that FilterSearch returns.
         */
        boolean _completed = false;
        order parent;
        String _old;
        String _new;

        public ResumableSub_TextFilterCust_TextChanged(order parent, String oldText, String newText) {
            this.parent = parent;
            _old = oldText;
            _new = newText;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                int state = this.state;
                if (state == -1) {
                    return;
                }
                if (state != 0) {
                    if (state != 1) {
                        if (state != 3) {
                            if (state != 6) {
                                if (state != 7) {
                                    continue;
                                }
                                this.state = -1;
                                _completed = (Boolean) os[0];
                                order.mostCurrent._clvcust._sv.setVisible(true);
                                continue;
                            }
                            this.state = -1;
                            order.mostCurrent._clvcust._sv.setVisible(false);
                            // The customer list is hidden until _filtersearchcust signals
                            // "complete".
                            Common.WaitFor("complete", order.processBA, this, order._filtersearchcust(_new));
                            // The list reappears in state 7, once the filter sub returns.
                            this.state = 7;
                            return;
                        }
                        // The sub ends here without filtering.
                        this.state = 6;
                        return;
                    }
                    // Example: typing "a" is skipped, and "ab" is skipped because the field holds
                    // two characters. "abc" filters with "%abc%", and clearing the field lists all
                    // customers.
                    this.state = 6;
                    // The filter runs unless the new text is exactly one character or the field
                    // currently holds exactly two. Empty text filters with "", and three or more
                    // characters filter with the typed text.
                    if (_new.length() != 1 && order.mostCurrent._textfiltercust.getText().length() != 2) {
                        continue;
                    }
                    this.state = 3;
                    continue;
                }
                // The first call only moves to state 1 and loops on.
                this.state = 1;
            }
        }
    }

    // Filters the item list as the user types, skipping one- and two-character input.
    public static class ResumableSub_TxtSearch_TextChanged extends BA.ResumableSub {
        boolean _completed = false;
        order parent;
        String _old;
        String _new;

        public ResumableSub_TxtSearch_TextChanged(order parent, String oldText, String newText) {
            this.parent = parent;
            _old = oldText;
            _new = newText;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                int state = this.state;
                if (state == -1) {
                    return;
                }
                if (state != 0) {
                    if (state != 1) {
                        if (state != 3) {
                            if (state != 6) {
                                if (state != 7) {
                                    continue;
                                }
                                this.state = -1;
                                _completed = (Boolean) os[0];
                                order.mostCurrent._clvbrglist._sv.setVisible(true);
                                continue;
                            }
                            this.state = -1;
                            order.mostCurrent._clvbrglist._sv.setVisible(false);
                            // The item list is hidden until _filtersearch signals "complete".
                            Common.WaitFor("complete", order.processBA, this, order._filtersearch(_new));
                            // Resumes at state 7, which shows the list again.
                            this.state = 7;
                            return;
                        }
                        this.state = 6;
                        return;
                    }
                    this.state = 6;
                    // The same test as the customer filter: "t" and "te" are skipped, "tea"
                    // filters, and an empty box lists every item.
                    if (_new.length() != 1 && order.mostCurrent._txtsearch.getText().length() != 2) {
                        continue;
                    }
                    this.state = 3;
                    continue;
                }
                this.state = 1;
            }
        }
    }
/**
 * Asks "Mau simpan Sekarang ?" and starts the save request on "Ya". State 0 shows the dialog and
 * waits, and the answer resumes the sub at state 1.
 */
public static class ResumableSub_BtnBayar_Click extends BA.ResumableSub {
public ResumableSub_BtnBayar_Click(order parent) {
this.parent = parent;
}
order parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The dialog cannot be dismissed by touching outside it.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Mau simpan Sekarang ?"),BA.ObjectToCharSequence("Simpan"),"Ya","","Tidak",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
return;
case 1:
this.state = -1;
// result[0] is the button the user pressed.
_result = (Integer) result[0];
// Only "Ya" saves: prosessimpan sends the order number and total; its reply shows the outcome.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_prosessimpan();
 };
if (true) break;

            }
        }
    }
}
/**
 * Sends checkitemcart for the item and the order number in the header, with the given flag; the
 * reply reloads the cart.
 */
public static String  _checkbelanja(String _kdbrg,String _stcek) throws Exception{
String _userid = "";
String _nota = "";
anywheresoftware.b4a.objects.collections.Map _maps = null;
_userid = (starter._guserid).trim();
_nota = (mostCurrent._lblnotrans.getText()).trim();
_kdbrg = (_kdbrg).trim();
_maps = new anywheresoftware.b4a.objects.collections.Map();
_maps.Initialize();
_maps.Put((Object)("action="),(Object)("checkitemcart"));
_maps.Put((Object)("username="),(Object)(_userid));
_maps.Put((Object)("kode_brg="),(Object)(_kdbrg));
_maps.Put((Object)("no_order="),(Object)(_nota));
// The location code is fixed at "L002", as in _hapusbelanja.
_maps.Put((Object)("kdlokasi="),(Object)("L002"));
// The flag is sent as the text "true" or "false".
_maps.Put((Object)("stcek="),(Object)(_stcek));
starter._executephp(getObject(),_maps,"checkitemcart","order.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
// The local barang row of one item code; an uninitialized Map when there is none.
public static anywheresoftware.b4a.objects.collections.Map  _checkbrgsqlite1(String _kdbrg) throws Exception{
// The item code is bound as a parameter, while the table name comes from starter._barangtable and
// is concatenated into the query.
String _qry = "";
_qry = "select * from "+starter._barangtable+" where kdbrg = ?";
return dbutils._executemap(mostCurrent.activityBA,starter._sql,_qry,new String[]{_kdbrg});
}
// Called when a cart reply is empty: clears the cart header, rows and total, and the item form.
// The quantity is left alone, because its TextChanged looks the current item up again.
public static String  _clearform() throws Exception{
// The header labels are emptied; _snotrans and the customer statics are left as they are.
mostCurrent._lblnotrans.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbltgl.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblnmcustomer.setText(BA.ObjectToCharSequence(""));
mostCurrent._clvdbrg._clear();
// With both totals at zero, the next line amount starts from zero.
_stotal = 0;
_total = 0;
// "0 " keeps the trailing space used by the cart total label.
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence("0 "));
mostCurrent._textharga.setText(BA.ObjectToCharSequence(""));
mostCurrent._textjumlahrp.setText(BA.ObjectToCharSequence(""));
mostCurrent._txtketerangan.setText(BA.ObjectToCharSequence(""));
return "";
}
// An item of the list opens the detail panel with unit K, quantity 1 and its price.
public static String  _clvbrglist_itemclick(int _index,Object _value) throws Exception{
// The clicked panel's value is the record added by the list reply or by FilterSearch.
starter._brgdetail _brg = null;
_brg = (starter._brgdetail)(_value);
_tmpkdbrg = _brg.kdbrg;
_tmpnmbrg = _brg.nmbrg;
_shpp = _brg.hbeli;
// _tmpkdbrg is set above first because checking rbk, if it was not already checked, raises
// _rbk_checkedchange, which looks the item up by that code.
mostCurrent._rbk.setChecked(anywheresoftware.b4a.keywords.Common.True);
_jsat = "K";
_sisisat = BA.NumberToString(_brg.isi);
mostCurrent._lblsatuan.setText(BA.ObjectToCharSequence(_brg.sat));
mostCurrent._textharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Round(_brg.hjual)));
// Setting the quantity raises _textqty_textchanged, which may replace the price just written with
// a tier price.
mostCurrent._textqty.setText(BA.ObjectToCharSequence("1"));
_carijumlahrp();
mostCurrent._pnlhbrg.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The history is requested for this item, this customer and unit K.
_listhistoryjual();
return "";
}
/**
 * Loads row views lazily: panels near the visible range get their layout and texts, and panels at
 * the edges of the checked range are emptied.
 */
public static String  _clvbrglist_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
starter._brgdetail _brg = null;
// rows near the visible range get their layout, the others are emptied
for (_i = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_firstindex-5)); _i <= (int) (anywheresoftware.b4a.keywords.Common.Min(_lastindex+5,mostCurrent._clvbrglist._getsize()-1)); _i++) {
// Example: with first 10, last 20 and 100 rows, the loop covers 5 to 25, fills 6 to 24 and empties
// 5 and 25.
_p = mostCurrent._clvbrglist._getpanel(_i);
if (_i>_firstindex-5 && _i<_lastindex+5) { 
// A panel that already has views is left as it is.
if (_p.getNumberOfViews()==0) { 
_brg = (starter._brgdetail)(mostCurrent._clvbrglist._getvalue(_i));
// After LoadLayout the label fields refer to the views of this row, so the texts below land on
// this row.
_p.LoadLayout("productsitemlist",mostCurrent.activityBA);
mostCurrent._lblnmbrg.setText(BA.ObjectToCharSequence(_brg.nmbrg));
mostCurrent._lblharga.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_brg.hjual,0,0)));
mostCurrent._lbldetailbrg.setText(BA.ObjectToCharSequence(_brg.kdbrg+"  Harga / "+_brg.sat));
 };
 }else if (_p.getNumberOfViews()>0) { 
_p.RemoveAllViews();
 };
 }
return "";
}
// A customer of the list becomes the order's customer.
public static String  _clvcust_itemclick(int _index,Object _value) throws Exception{
// The customer is only stored; nothing is sent to the server here.
starter._custinfo _cust = null;
_cust = (starter._custinfo)(_value);
_skdcust = _cust.kdcust;
_snmcust = _cust.nmcust;
mostCurrent._lblcust.setText(BA.ObjectToCharSequence(_cust.nmcust));
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._pnlcust.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Loads customer rows lazily in the same way, with the custitems layout.
 */
public static String  _clvcust_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
starter._custinfo _cust = null;
for (_i = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_firstindex-5)); _i <= (int) (anywheresoftware.b4a.keywords.Common.Min(_lastindex+5,mostCurrent._clvcust._getsize()-1)); _i++) {
_p = mostCurrent._clvcust._getpanel(_i);
if (_i>_firstindex-5 && _i<_lastindex+5) { 
if (_p.getNumberOfViews()==0) { 
_cust = (starter._custinfo)(mostCurrent._clvcust._getvalue(_i));
_p.LoadLayout("custitems",mostCurrent.activityBA);
mostCurrent._lblnmcust.setText(BA.ObjectToCharSequence(_cust.nmcust));
// The address and the city are joined with one space.
mostCurrent._lblcustalm.setText(BA.ObjectToCharSequence(_cust.alamat+" "+_cust.kota));
mostCurrent._lbltelp.setText(BA.ObjectToCharSequence(_cust.telp));
 };
 }else if (_p.getNumberOfViews()>0) { 
_p.RemoveAllViews();
 };
 }
return "";
}
// A cart row opens the popup menu (edit / delete / cek) for its item.
public static String  _clvdbrg_itemclick(int _index,Object _value) throws Exception{
// Remembers the row's item for the menu's edit, delete and cek actions.
anywheresoftware.b4a.objects.collections.JSONParser _jsonparse = null;
starter._brginfo _dbrg = null;
_dbrg = (starter._brginfo)(_value);
_tmpkdbrg = _dbrg.kdbrg;
_tmpnmbrg = _dbrg.nmbrg;
// "true" when the row is not checked yet ("0"), so cek toggles it
_strcek = BA.ObjectToString((_dbrg.pic.equals("0")));
_jsonparse = new anywheresoftware.b4a.objects.collections.JSONParser();
// The menu's structure is read from popupmenu.json in the assets on every click.
_jsonparse.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"popupmenu.json"));
mostCurrent._fpopupmenu._open("menu1",_jsonparse.NextObject());
return "";
}
/**
 * Loads cart rows lazily in the same way, with the sritem layout.
 */
public static String  _clvdbrg_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
starter._brginfo _dbrg = null;
for (_i = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_firstindex-5)); _i <= (int) (anywheresoftware.b4a.keywords.Common.Min(_lastindex+5,mostCurrent._clvdbrg._getsize()-1)); _i++) {
_p = mostCurrent._clvdbrg._getpanel(_i);
if (_i>_firstindex-5 && _i<_lastindex+5) { 
if (_p.getNumberOfViews()==0) { 
_dbrg = (starter._brginfo)(mostCurrent._clvdbrg._getvalue(_i));
_p.LoadLayout("sritem",mostCurrent.activityBA);
mostCurrent._lblnmbrgd.setText(BA.ObjectToCharSequence(_dbrg.nmbrg));
// The quantity and the price are shown without decimals.
mostCurrent._lblqtyd.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_dbrg.qty,0,0)+" "+_dbrg.sat));
mostCurrent._lblhargad.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_dbrg.hjual,0,0)));
// Example: a quantity of 3 at 1500 shows 4500.
mostCurrent._lbljmld.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_dbrg.qty*_dbrg.hjual,0,0)));
// pic holds STCEKBRG: "0" = not checked
mostCurrent._ivlogosd.SetBackgroundImageNew(anywheresoftware.b4a.objects.B4XViewWrapper.XUI.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_dbrg.pic.equals("0") ? "nocheck.png" : "check.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)),anywheresoftware.b4a.keywords.Common.True).getObject());
 };
 }else if (_p.getNumberOfViews()>0) { 
_p.RemoveAllViews();
 };
 }
return "";
}
/**
 * Starts FilterSearch for items. Its first step starts the query before this method returns, and
 * callers wait on the returned wrapper's "complete" event.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _filtersearch(String _new) throws Exception{
ResumableSub_FilterSearch rsub = new ResumableSub_FilterSearch(null,_new,false);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Does the same for customers, with _cust set to true.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _filtersearchcust(String _new) throws Exception{
ResumableSub_FilterSearch rsub = new ResumableSub_FilterSearch(null,_new,true);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Fills clvbrglist from local barang (or, with _cust, clvcust from local customer) with the rows
 * whose code, name or group (customer: code or name) contain the text; "" lists all. Returns true
 * through "complete" like sinkron's FilterSearch.
 */
public static class ResumableSub_FilterSearch extends BA.ResumableSub {
/**
 * _new is the search text, and _cust selects the customer table and list instead of the item ones.
 */
public ResumableSub_FilterSearch(order parent,String _new,boolean _cust) {
this.parent = parent;
this._new = _new;
this._cust = _cust;
}
order parent;
String _new;
boolean _cust;
Object _senderfilter = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
starter._brgdetail _brg = null;
starter._custinfo _ci = null;
anywheresoftware.b4a.objects.B4XViewWrapper _pnl = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (_cust) { 
// ifnull keeps a NULL column from making the whole joined text NULL, which would match nothing.
// Example: "sab" becomes "%sab%", and "" becomes "%%", which matches every row up to the limit of
// 500.
_senderfilter = starter._sql.ExecQueryAsync(processBA,"SQL","SELECT * FROM "+starter._customertable+" WHERE (ifnull(kdcustomer,'') || ' ' || ifnull(nmcustomer,'')) LIKE ? ORDER BY nmcustomer ASC LIMIT 500;",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("%"+_new+"%")}));
 }else {
_senderfilter = starter._sql.ExecQueryAsync(processBA,"SQL","SELECT * FROM "+starter._barangtable+" WHERE (ifnull(kdbrg,'') || ' ' || ifnull(nmbrg,'') || ' ' || ifnull(kdgroup,'')) LIKE ? ORDER BY nmbrg ASC LIMIT 500;",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)("%"+_new+"%")}));
 };
// The sender ties the resume to this query's completion.
anywheresoftware.b4a.keywords.Common.WaitFor("sql_querycomplete", processBA, this, _senderfilter);
return;
case 1:
this.state = -1;
// result[0] is the success flag and result[1] is the result set.
if ((Boolean) result[0]) { 
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) result[1];
// cleared only now, so of several searches typed in a row the last reply fills the list alone
if (_cust) { 
mostCurrent._clvcust._clear();
 }else {
mostCurrent._clvbrglist._clear();
 };
while (_rs.NextRow()) {
_pnl = anywheresoftware.b4a.objects.B4XViewWrapper.XUI.CreatePanel(processBA,"");
if (_cust) { 
_ci = new starter._custinfo();
_ci.Initialize();
_ci.kdcust = _rs.GetString("kdcustomer");
_ci.nmcust = _rs.GetString("nmcustomer");
_ci.alamat = _rs.GetString("alamat");
_ci.kota = _rs.GetString("kota");
_ci.telp = _rs.GetString("telp");
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._clvcust._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._clvcust._add(_pnl,(Object)(_ci));
 }else {
_brg = new starter._brgdetail();
_brg.Initialize();
_brg.kdbrg = _rs.GetString("kdbrg");
_brg.nmbrg = _rs.GetString("nmbrg");
_brg.sat = _rs.GetString("satuan");
// Only these fields are filled; _cariqty reads the tier prices from the table again. A NULL or
// non-numeric isi, hjual or hbeli makes parseDouble throw.
_brg.isi = Double.parseDouble(_rs.GetString("isi"));
_brg.hjual = anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_rs.GetString("hjual")));
_brg.hbeli = anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(_rs.GetString("hbeli")));
// Item panels are 100 dip high and customer panels 50 dip, as in the reply handler.
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._clvbrglist._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._clvbrglist._add(_pnl,(Object)(_brg));
 };
}
// The cursor is closed once every row has been added.
_rs.Close();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("362980001",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// true is returned on both branches. A failed query leaves the list as it was, because the list is
// cleared only on success.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
if (true) break;

            }
        }
    }
}
}
