/*
 * Lists transactions fetched from a server for a date range and shows their summed amount, with
 * PDF export and a tap that opens the chosen transaction in another activity. The Activity
 * lifecycle methods pass each Android callback to processBA, which raises the activity_* events;
 * once the first layout has a size, afterFirstLayout runs _globals and then _activity_create.
 * _activity_create calls _selectmode, which uses the static _strmode to load a layout, fill the
 * spinners, set both date labels to today through _tanggal and send one _viewlist* request. Each
 * reply comes back through _jobdone, whose resumable sub rebuilds _clvlistoj from the JSON rows
 * and writes the total, while _clvlistoj_visiblerangechanged fills row panels as they scroll near
 * view. State is shared through static fields and through mostCurrent, so handlers act on
 * whichever instance is current.
 */
package rcs.myerazi.abadmart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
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
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.ble.encoding;
import b4a.example.ble.esc_pos;

import de.donmanfred.PDFDocumentWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can add menu items and reach this instance; most
 * framework state is static, so it outlives any single instance of the activity.
 */
public class listjual extends Activity implements B4AActivity{
	/**
	 * The instance every static handler works on. onCreate and onResume set it, onPause clears it
	 * unless dontPause is set, and afterFirstLayout and ResumeMessage compare against it to drop
	 * work meant for a replaced instance.
	 */
	public static listjual mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a size, and reset to false in each onCreate, so the
	 * first-layout setup runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; passed to that event as
	 * FirstTime and cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and reused by later instances; every event of
	 * this activity is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. It stays null until afterFirstLayout, and onResume uses
	 * that to tell whether resume work can be posted yet.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it,
     * so an older copy does not stay alive beside the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps processBA unpaused and leaves
     * mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Cached answers of subExists, null until the first key event asks, so the lookup runs once
     * per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA and loads its subs; later
        // instances reuse it and finish an older instance that is still alive.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "rcs.myerazi.abadmart",
                    "rcs.myerazi.abadmart.listjual");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (listjual).");
                previous.finish();
            }
        }
        // Events are held as paused from here until afterFirstLayout unpauses them.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, so the title is removed before
        // the layout is set below.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // The shared activity BA is cleared until afterFirstLayout sets the one for this instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // waitForLayout is also handed to startFromActivity, and the 5 ms poll is only posted here
        // when that call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once per instance after the layout has a size: it builds the activity BA and wrapper,
     * raises globals and activity_create, then unpauses and raises activity_resume, in that order.
     */
    private void afterFirstLayout() {
        // A newer instance may have taken over while the layout wait ran; this one then does
        // nothing.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.listjual");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // View id numbering starts afresh for the views created by this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "rcs.myerazi.abadmart.listjual", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before _globals, which creates this instance's view wrappers, and
        // both run before activity_create, so _activity_create finds _ime and the other wrappers
        // ready.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (listjual) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the first create, so every later instance reports FirstTime false.
        isFirst = false;
        // activity_create may start another activity; if this instance is no longer current, the
        // resume steps are skipped.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (listjual) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection so the menu is rebuilt with any items
        // added during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu", (Class<?>[]) null).invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects menu items added by the BA code; onCreateOptionsMenu turns each one into an Android
     * menu item.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick handler exists; onOptionsItemSelected then raises that
            // event.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar", (Class<?>[]) null).invoke(this, (Object[]) null), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        // With no items collected, returning false shows no menu.
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null) {
                mi.setIcon(bmi.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each item raises its event name, lower-cased, with _click appended, through
            // B4AMenuItemsClickListener.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button id goes to the activity_actionbarhomeclick event; every other item gets
        // the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * The class object names this activity as the target in StartActivity calls and in the
     * _executephp requests below.
     */
    public static Class<?> getObject() {
        return listjual.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys go first to the onkeydown hook, then to an activity_keypress handler if one exists;
        // Android's default runs only when neither consumes the key.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On API 18 and up the back key is consumed at once and the keypress event is raised
            // later from the handler; runDirectly then finishes the activity if the handler
            // answers false.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed handleKey = new HandleKeyDelayed();
                handleKey.kc = keyCode;
                BA.handler.post(handleKey);
                return true;
            }
            // Other keys raise the event at once, and a true or null answer consumes the key.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            // A null answer counts as handled, the same as true; only an explicit false lets
            // Android handle the key.
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent rather than the one that
        // started the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Before afterFirstLayout, or for an instance already replaced, there is no BA state to
        // pause.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        // Any open message box is closed first so it does not outlive the pause.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (listjual) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (listjual) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // With dontPause, events keep flowing and mostCurrent stays set.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance paused without finishing is remembered so a new onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference leaves the next onCreate with no older instance to finish.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mostCurrent is set before the posted ResumeMessage runs, since that runnable checks it.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null; afterFirstLayout raises activity_resume in
        // that case instead.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // processBA handles the result first; the hook is given only requestCode and resultCode,
        // not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raises the globals event, which runs _globals and creates this instance's view wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission, with true only when the
        // grant result at the same index is PERMISSION_GRANTED.
        for (int i = 0; i < permissions.length; i++) {
            Object[] eventArgs = {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

    /**
     * Process globals live in the main module, found by reflection under the app's package name;
     * any failure is rethrown unchecked, which stops the startup.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main")
                    .getMethod("initializeProcessGlobals", (Class<?>[]) null).invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Chooses the list: _selectmode and _lblsearch_click handle ListPos, ListJual, ListBeli and
 * ListOrderJual, and any other value loads nothing. Being static, it keeps its value across
 * instances and is emptied only by _process_globals.
 */
public static String _strmode = "";
/**
 * Running sum of SRRP over the rows of the last successful reply, restarted from zero each time.
 */
public static double _totpenjualan = 0;
/**
 * Copies of the date labels, updated only when a date is picked in the dialog; the requests read
 * the labels themselves.
 */
public static String _tgl1 = "";
public static String _tgl2 = "";
public static String _swilayah = "";
/**
 * Filter sent as jenis: (ALL) after _globals, changed by _sds1_itemclick.
 */
public static String _sjenis = "";
/**
 * Filter sent as jjual: (ALL) after _globals, changed by _sdsjjual_itemclick.
 */
public static String _sjjenis = "";
/**
 * User filter sent only by _viewreportkasir, taken from the help text of the chosen _sdsuser item.
 */
public static String _suser = "";
/**
 * Created once per process in _process_globals and reinitialized by each export in _createpdfdoc.
 */
public static PDFDocumentWrapper _pdf = null;
/**
 * Folder the PDF is written to and opened from; _process_globals sets it to the external storage
 * root.
 */
public static String _filedir = "";
public static String _filename = "";
public anywheresoftware.b4a.objects.LabelWrapper _lblback = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wvreport = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltotal = null;
/**
 * One date picker serves both date labels, so _updatelabel1 and _updatelabel2 both read its
 * current date.
 */
public b4xdatetemplate _datetemplate = null;
public b4xdialog _dialog = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltgl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltgl2 = null;
public B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsearch = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnmtot = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltopdf = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlreport = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblno = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwilayah = null;
public b4a.example3.customlistview _clvpenjualan = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsearch = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtsearch = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldtotal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltotpenjualan = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnmwilayah = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldpenjualan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnmtotal = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblclose = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhtgl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhtgl2 = null;
/**
 * Progress overlay shown when a request is sent and hidden when its reply arrives or a report page
 * finishes loading.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlprogres = null;
public b4xgifview _progbar = null;
public sd_spinner _sds1 = null;
public sd_spinner _sdsuser = null;
public sd_spinner _sdsjjual = null;
/**
 * Labels of the listojitem row layout; after each LoadLayout they refer to the labels of the panel
 * loaded last.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbltgl = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcust = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbljml = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstatus = null;
/**
 * The list that JobDone fills, item clicks read and the PDF export walks; each item's value is a
 * starter._piutanginfo.
 */
public b4a.example3.customlistview _clvlistoj = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcusth = null;
public b4a.example.dateutils _dateutils = null;
public encoding _encoding = null;
public esc_pos _esc_pos = null;
public rcs.myerazi.abadmart.main _main = null;
public rcs.myerazi.abadmart.lokasi _lokasi = null;
public rcs.myerazi.abadmart.home _home = null;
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
public rcs.myerazi.abadmart.user _user = null;
public rcs.myerazi.abadmart.httputils2service _httputils2service = null;
public rcs.myerazi.abadmart.xuiviewsutils _xuiviewsutils = null;
/**
 * The IME is ready before _selectmode loads the layout and sends the first request.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._ime.Initialize("IME");
_selectmode();
return "";
}
/**
 * Pause and resume do no work here; the list is refreshed only on create or by the search label.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The tapped row's value is the starter._piutanginfo stored by JobDone, so its notran is the
 * transaction number handed to the next screen.
 */
public static String  _clvlistoj_itemclick(int _index,Object _value) throws Exception{
starter._piutanginfo _items = null;
_items = (starter._piutanginfo)(_value);
anywheresoftware.b4a.keywords.Common.LogImpl("34521987",anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_items.notran))+" Harga "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_items.jumlah)),0);
// ListBeli opens pembelian and ListOrderJual opens order (mode "listorderjual"). Every other mode, including ListPos
// and ListJual, opens penjualan. The target's fields are set before StartActivity, so they are in
// place when it starts.
if ((_strmode).equals("ListBeli")) { 
mostCurrent._pembelian._snotrans = _items.notran;
mostCurrent._pembelian._strmode = "ListPos";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._pembelian.getObject()));
 }else {
if ((_strmode).equals("ListOrderJual")) { 
mostCurrent._order._snotrans = _items.notran;
mostCurrent._order._strmode = "listorderjual";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._order.getObject()));
 }else {
mostCurrent._penjualan._snotrans = _items.notran;
mostCurrent._penjualan._strmode = "ListPos";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._penjualan.getObject()));
 };
 };
return "";
}
/**
 * Loads row layouts for items near the visible range and empties rows further out.
 */
public static String  _clvlistoj_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
int _i = 0;
B4XViewWrapper _pnl = null;
starter._piutanginfo _items = null;
{
final int step1 = 1;
// Example: rows 10 to 20 visible in a list of 100 gives i from 5 to 25; only 6 to 24 pass the
// strict test below, so the edge rows 5 and 25 are emptied. Near the end the limit is clamped to
// size-1.
final int limit1 = (int) (anywheresoftware.b4a.keywords.Common.Min(_lastindex+5,mostCurrent._clvlistoj._getsize()-1));
_i = (int) (anywheresoftware.b4a.keywords.Common.Max(0,_firstindex-5)) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_pnl = new B4XViewWrapper();
_pnl = mostCurrent._clvlistoj._getpanel(_i);
if (_i>_firstindex-5 && _i<_lastindex+5) { 
// A panel that already holds views is left alone, so each row's layout loads once until it is
// emptied again.
if (_pnl.getNumberOfViews()==0) { 
_items = (starter._piutanginfo)(mostCurrent._clvlistoj._getvalue(_i));
// The label fields are written right after LoadLayout, so each set of values lands on the panel
// just loaded.
_pnl.LoadLayout("listojitem",mostCurrent.activityBA);
mostCurrent._lblno.setText(BA.ObjectToCharSequence(_items.notran));
mostCurrent._lbltgl.setText(BA.ObjectToCharSequence(_items.tgl));
mostCurrent._lblcust.setText(BA.ObjectToCharSequence(_items.customer));
// The amount is shown with no decimal places.
mostCurrent._lbljml.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_items.jumlah,(int) (0),(int) (0))));
// Held rows show TAHAN; for other rows the status label is left as the layout loaded it.
if (_items.stfaktur==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lblstatus.setText(BA.ObjectToCharSequence("TAHAN"));
 };
 };
 }else {
if (_pnl.getNumberOfViews()>0) { 
 // panels far outside the visible range are emptied to save memory
_pnl.RemoveAllViews();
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
// X of each of the five columns in page points; the amount column, index 3, is drawn right-aligned
// at 460, so its figures end there.
float[] _xs = new float[]{30f,110f,170f,460f,475f};
float _y = 0f;
// The page count follows from _n: 85 rows give pages starting at 0, 40 and 80, three in all, with
// the total on the third since 80+40 >= 85.
int _n = mostCurrent._clvlistoj._getsize();
_font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD);
_pdf.Initialize(processBA,"");
// An empty list still gives one page with the title, the dates and the total.
for (int _first = 0; _first == 0 || _first < _n; _first = _first + 40) {
_pageinfo = new de.donmanfred.PageInfoWrapper();
// Pages are 595 by 842 points and numbered from 1, so _first 80 becomes page 3.
_pageinfo.Initialize(processBA,(int) (595),(int) (842),(int) (_first/40+1),null);
_pg = (de.donmanfred.PageWrapper) AbsObjectWrapper.ConvertToWrapper(new de.donmanfred.PageWrapper(), _pdf.startPage(_pageinfo.getObject()));
_cs = _pg.getCanvas();
// The title and the date range are centered at x 297, half the page width, as two lines.
_drawmultilinetext(_cs,mostCurrent._lbltitle.getText()+anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._lbltgl1.getText()+" s/d "+mostCurrent._lbltgl2.getText(),297.0f,40.0f,_font,14.0f,anywheresoftware.b4a.keywords.Common.Colors.Blue,"CENTER",6.0f);
// Heads sit at y 100 and each row adds 16, so a full page ends its 40 rows at 740 and would draw
// the total at 764.
_y = 100.0f;
// Row _first-1 is the column heads; the amount column is right-aligned at its x.
for (int _i = _first-1; _i < anywheresoftware.b4a.keywords.Common.Min(_first+40,_n); _i++) {
if (_i < _first) {
_cols = new String[]{"No","Tanggal",mostCurrent._lblcusth.getText(),"Jumlah","Status"};
 }else {
_items = (starter._piutanginfo)(mostCurrent._clvlistoj._getvalue(_i));
_cols = new String[]{_items.notran,_items.tgl,_items.customer,anywheresoftware.b4a.keywords.Common.NumberFormat(_items.jumlah,(int) (0),(int) (0)),_items.stfaktur ? "TAHAN" : ""};
 };
for (int _c = 0; _c < 5; _c++) {
// Heads use the bold face and rows the default face, all at size 10.
_cs.DrawText(mostCurrent.activityBA,_cols[_c],_xs[_c],_y,_i < _first ? _font.getObject() : android.graphics.Typeface.DEFAULT,10.0f,anywheresoftware.b4a.keywords.Common.Colors.Black,_c == 3 ? Paint.Align.RIGHT : Paint.Align.LEFT);
 }
_y = _y + 16;
 }
// Only the last page gets the total. It is copied from _lbltotal, so it matches the screen rather
// than a sum of the drawn rows.
if (_first+40 >= _n) {
_cs.DrawText(mostCurrent.activityBA,"Total",_xs[2],_y+8,_font.getObject(),10.0f,anywheresoftware.b4a.keywords.Common.Colors.Black,Paint.Align.LEFT);
_cs.DrawText(mostCurrent.activityBA,mostCurrent._lbltotal.getText(),_xs[3],_y+8,_font.getObject(),10.0f,anywheresoftware.b4a.keywords.Common.Colors.Black,Paint.Align.RIGHT);
 };
_pdf.finishPage(_pg.getObject());
 }
// The file is written only after every page is finished; _showpdf then opens the same folder and
// name.
_pdf.writeTo(_filedir,_filename);
return "";
}
/**
 * Draws text one line at a time, split on \n. The step is measured once from the whole text, so
 * every line advances by the same amount. _alignment must be a Paint.Align name such as LEFT,
 * CENTER or RIGHT.
 */
public static String  _drawmultilinetext(CanvasWrapper _cv,String _t,float _left,float _top,TypefaceWrapper _f,float _fontsize,int _color,String _alignment,float _linespacing) throws Exception{
float _lineheight = 0f;
String[] _lines = null;
String _line = null;
// Each _top is a baseline, as with Canvas.DrawText; in the PDF the title sits at 40 and the date
// line one step lower.
_lineheight = (float) (_cv.MeasureStringHeight(_t,_f.getObject(),_fontsize));
// A text with no line break gives a single line, drawn once at _top.
_lines = Regex.Split("\n",_t);
{
final String[] group3 = _lines;
final int groupLen3 = group3.length
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_line = group3[index3];
_cv.DrawText(mostCurrent.activityBA,_line,_left,_top,_f.getObject(),_fontsize,_color,BA.getEnumFromString(Paint.Align.class,_alignment));
_top = (float) (_top+_lineheight+_linespacing);
 }
};
return "";
}
/**
 * Creates a fresh wrapper for every view field of the current instance and resets the filters to
 * (ALL), so each new instance starts with unfiltered requests; it runs before _activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._lblback = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wvreport = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._lbltotal = new anywheresoftware.b4a.objects.LabelWrapper();
_totpenjualan = 0;
mostCurrent._datetemplate = new b4xdatetemplate();
mostCurrent._dialog = new b4xdialog();
mostCurrent._lbltgl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltgl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._lblsearch = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
_tgl1 = "";
_tgl2 = "";
_swilayah = "";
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
mostCurrent._progbar = new b4xgifview();
mostCurrent._sds1 = new sd_spinner();
mostCurrent._sdsuser = new sd_spinner();
mostCurrent._sdsjjual = new sd_spinner();
mostCurrent._lbltgl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcust = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbljml = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblstatus = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clvlistoj = new b4a.example3.customlistview();
mostCurrent._lblcusth = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Called with each finished request. The resumable sub gets a null parent and works through
 * mostCurrent, so the reply lands on whichever instance is current.
 */
public static void  _jobdone(httpjob _job) throws Exception{
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
/**
 * Handles every HTTP reply for this activity. The four list job names share one flow: parse the
 * JSON, check the first row's message, refill the list and show the summed amount. Every reply,
 * failed, empty, listed or with a job name that has no case here, ends by releasing the job.
 */
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(rcs.myerazi.abadmart.listjual parent,httpjob _job) {
this.parent = parent;
this._job = _job;
}
rcs.myerazi.abadmart.listjual parent;
httpjob _job;
String _jobresult = "";
String _jobtag = "";
List _res = null;
double _tottrans = 0;
int _storder = 0;
int _stsr = 0;
Map _m = null;
int _no = 0;
/**
 * Amount of the current row, added to _totpenjualan at the end of that row.
 */
double _stot = 0;
double _sbayar = 0;
int _i = 0;
starter._piutanginfo _id = null;
B4XViewWrapper _pnl = null;
/**
 * Step and last index of the row loop, shared by all four list branches.
 */
int step32;
int limit32;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each call runs states until the sub returns: at state -1 when done, or after Sleep(0), where
    // the next call resumes at the state saved just before.
    while (true) {
        switch (state) {
            case -1:
return;

// State 0 hides the progress overlay for every reply, failed or not.
case 0:
this.state = 1;
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

// Failed jobs go to 125, which logs the error and falls through to 126, where the job is released.
case 1:
this.state = 126;
if (_job._success) { 
this.state = 3;
}else {
this.state = 125;
}
if (true) break;

case 3:
this.state = 4;
_jobresult = _job._getstring();
_jobtag = BA.ObjectToString(_job._tag);
_res = new List();
anywheresoftware.b4a.keywords.Common.LogImpl("33670027","job re : "+_jobresult,0);
anywheresoftware.b4a.keywords.Common.LogImpl("33670028","jobname : "+_job._jobname,0);
if (true) break;

case 4:
this.state = 123;
// A job name with no case here is only released. The names sent by _listuserkasir,
// _viewreportjualwilayah and _viewreportkasir are not in this list.
switch (BA.switchObjectToInt(_job._jobname,"listorder","listjual","listbeli","listorderjual")) {
case 0: {
this.state = 6;
if (true) break;
}
case 1: {
this.state = 35;
if (true) break;
}
case 2: {
this.state = 64;
if (true) break;
}
case 3: {
this.state = 94;
if (true) break;
}
}
;
if (true) break;

// listorder branch, states 6 to 33. listjual (35 to 62), listbeli (64 to 92) and listorderjual (94
// to 122) repeat the same steps.
case 6:
this.state = 7;
// _json2list turns the reply into a list of maps, one per row.
_res = mostCurrent._starter._json2list(_jobresult);
anywheresoftware.b4a.keywords.Common.LogImpl("33670033",_jobresult,0);
if (true) break;

case 7:
this.state = 33;
// An empty list shows a message box and leaves the current rows and total as they were.
if (_res.getSize()==0) { 
this.state = 9;
}else {
this.state = 11;
}
if (true) break;

case 9:
this.state = 33;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Data Tidak Ada!"),BA.ObjectToCharSequence("Report"),mostCurrent.activityBA);
if (true) break;

case 11:
this.state = 12;
_storder = (int) (0);
_stsr = (int) (0);
_tottrans = 0;
_m = new Map();
// Row 0 is both a data row, read again by the loop, and the carrier of the message key checked
// next.
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get((int) (0)));
if (true) break;

case 12:
this.state = 32;
// Any message other than success leaves the list unchanged.
if ((_m.Get((Object)("message"))).equals((Object)("success"))) { 
this.state = 14;
}else {
this.state = 31;
}
if (true) break;

case 14:
this.state = 15;
mostCurrent._clvlistoj._clear();
// The list is cleared and Sleep(0) lets the UI take one pass before rows are added.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
// Resumes at 127 after Sleep(0); the counters are reset only then.
this.state = 127;
return;
case 127:
this.state = 15;
;
_stot = 0;
_sbayar = 0;
_no = (int) (0);
// _totpenjualan restarts at zero so the total covers only this reply.
_totpenjualan = 0;
if (true) break;

case 15:
this.state = 29;
this.step32 = 1;
// Rows run from 0 to size-1 through state 128, states 17 to 28 and state 129, which adds the step.
this.limit32 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 128;
if (true) break;

case 128:
this.state = 29;
// With the positive step the test is _i <= limit32; once it fails, state 29 writes the total.
if ((step32 > 0 && _i <= limit32) || (step32 < 0 && _i >= limit32)) this.state = 17;
if (true) break;

case 129:
this.state = 128;
_i = ((int)(0 + _i + step32)) ;
if (true) break;

case 17:
this.state = 18;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
// _no numbers the rows from 1 in reply order.
_no = (int) (_no+1);
_id = new starter._piutanginfo();
_id.Initialize();
_id.no = _no;
_id.notran = BA.ObjectToString(_m.Get((Object)("NOSR")));
// TGL is reformatted by starter._formattanggal before it is stored for display.
_id.tgl = mostCurrent._starter._formattanggal(BA.ObjectToString(_m.Get((Object)("TGL"))));
_id.customer = BA.ObjectToString(_m.Get((Object)("NMCUSTOMER")));
if (true) break;

case 18:
this.state = 23;
// A null SRRP counts as 0 for both the row and the sum.
if (_m.Get((Object)("SRRP"))== null) { 
this.state = 20;
}else {
this.state = 22;
}
if (true) break;

case 20:
this.state = 23;
_id.jumlah = 0;
_stot = 0;
 if (true) break;

case 22:
this.state = 23;
_id.jumlah = BA.ObjectToNumber(_m.Get((Object)("SRRP")));
_stot = BA.ObjectToNumber(_m.Get((Object)("SRRP")));
 if (true) break;

case 23:
this.state = 28;
// STHOLD must be the string 1 to mark the row held; any other value clears the flag.
if ((_m.Get((Object)("STHOLD"))).equals((Object)("1"))) { 
this.state = 25;
}else {
this.state = 27;
}
if (true) break;

case 25:
this.state = 28;
_id.stfaktur = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 27:
this.state = 28;
_id.stfaktur = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 28:
this.state = 129;
// Example: SRRP 1500, null and 2500 give row amounts 1500, 0 and 2500, so _totpenjualan ends at
// 4000.
_totpenjualan = _totpenjualan+_stot;
_pnl = new B4XViewWrapper();
// Each row gets an empty panel 50 dip high and as wide as the list; its layout is loaded later by
// _clvlistoj_visiblerangechanged.
_pnl = mostCurrent._xui.CreatePanel(processBA,"");
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._clvlistoj._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// The piutanginfo is stored as the item value and read back by item clicks, lazy loading and the
// PDF export.
mostCurrent._clvlistoj._add(_pnl,(Object)(_id));
 if (true) break;

case 29:
this.state = 32;
// The total is written once, after the last row, with no decimal places.
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_totpenjualan,(int) (0),(int) (0))));
 if (true) break;

case 31:
this.state = 32;
 if (true) break;

case 32:
this.state = 33;
;
 if (true) break;

case 33:
this.state = 123;
;
 if (true) break;

// listjual branch; same steps as listorder, resuming at state 130 after its Sleep(0).
case 35:
this.state = 36;
_res = mostCurrent._starter._json2list(_jobresult);
anywheresoftware.b4a.keywords.Common.LogImpl("33670101",_jobresult,0);
if (true) break;

case 36:
this.state = 62;
if (_res.getSize()==0) { 
this.state = 38;
}else {
this.state = 40;
}
if (true) break;

case 38:
this.state = 62;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Data Tidak Ada!"),BA.ObjectToCharSequence("Report"),mostCurrent.activityBA);
if (true) break;

case 40:
this.state = 41;
_storder = (int) (0);
_stsr = (int) (0);
_tottrans = 0;
_m = new Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get((int) (0)));
if (true) break;

case 41:
this.state = 61;
if ((_m.Get((Object)("message"))).equals((Object)("success"))) { 
this.state = 43;
}else {
this.state = 60;
}
if (true) break;

case 43:
this.state = 44;
mostCurrent._clvlistoj._clear();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 130;
return;
case 130:
this.state = 44;
;
_stot = 0;
_sbayar = 0;
_no = (int) (0);
_totpenjualan = 0;
if (true) break;

case 44:
this.state = 58;
this.step32 = 1;
this.limit32 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 131;
if (true) break;

case 131:
this.state = 58;
if ((step32 > 0 && _i <= limit32) || (step32 < 0 && _i >= limit32)) this.state = 46;
if (true) break;

case 132:
this.state = 131;
_i = ((int)(0 + _i + step32)) ;
if (true) break;

case 46:
this.state = 47;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
_no = (int) (_no+1);
_id = new starter._piutanginfo();
_id.Initialize();
_id.no = _no;
_id.notran = BA.ObjectToString(_m.Get((Object)("NOSR")));
_id.tgl = mostCurrent._starter._formattanggal(BA.ObjectToString(_m.Get((Object)("TGL"))));
_id.customer = BA.ObjectToString(_m.Get((Object)("NMCUSTOMER")));
if (true) break;

case 47:
this.state = 52;
if (_m.Get((Object)("SRRP"))== null) { 
this.state = 49;
}else {
this.state = 51;
}
if (true) break;

case 49:
this.state = 52;
_id.jumlah = 0;
_stot = 0;
 if (true) break;

case 51:
this.state = 52;
_id.jumlah = BA.ObjectToNumber(_m.Get((Object)("SRRP")));
_stot = BA.ObjectToNumber(_m.Get((Object)("SRRP")));
 if (true) break;

case 52:
this.state = 57;
if ((_m.Get((Object)("STHOLD"))).equals((Object)("1"))) { 
this.state = 54;
}else {
this.state = 56;
}
if (true) break;

case 54:
this.state = 57;
_id.stfaktur = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 56:
this.state = 57;
_id.stfaktur = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 57:
this.state = 132;
_totpenjualan = _totpenjualan+_stot;
_pnl = new B4XViewWrapper();
_pnl = mostCurrent._xui.CreatePanel(processBA,"");
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._clvlistoj._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._clvlistoj._add(_pnl,(Object)(_id));
 if (true) break;

case 58:
this.state = 61;
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_totpenjualan,(int) (0),(int) (0))));
 if (true) break;

case 60:
this.state = 61;
 if (true) break;

case 61:
this.state = 62;
;
 if (true) break;

case 62:
this.state = 123;
;
 if (true) break;

// listbeli branch; same steps, resuming at state 133, with state 81 also logging each row's NOSR.
case 64:
this.state = 65;
_res = mostCurrent._starter._json2list(_jobresult);
anywheresoftware.b4a.keywords.Common.LogImpl("33670169",_jobresult,0);
if (true) break;

case 65:
this.state = 92;
if (_res.getSize()==0) { 
this.state = 67;
}else {
this.state = 69;
}
if (true) break;

case 67:
this.state = 92;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Data Tidak Ada!"),BA.ObjectToCharSequence("Report"),mostCurrent.activityBA);
if (true) break;

case 69:
this.state = 70;
_storder = (int) (0);
_stsr = (int) (0);
_tottrans = 0;
_m = new Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get((int) (0)));
if (true) break;

case 70:
this.state = 91;
if ((_m.Get((Object)("message"))).equals((Object)("success"))) { 
this.state = 72;
}else {
this.state = 90;
}
if (true) break;

case 72:
this.state = 73;
mostCurrent._clvlistoj._clear();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 133;
return;
case 133:
this.state = 73;
;
_stot = 0;
_sbayar = 0;
_no = (int) (0);
_totpenjualan = 0;
if (true) break;

case 73:
this.state = 88;
this.step32 = 1;
this.limit32 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 134;
if (true) break;

case 134:
this.state = 88;
if ((step32 > 0 && _i <= limit32) || (step32 < 0 && _i >= limit32)) this.state = 75;
if (true) break;

case 135:
this.state = 134;
_i = ((int)(0 + _i + step32)) ;
if (true) break;

case 75:
this.state = 76;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
_no = (int) (_no+1);
_id = new starter._piutanginfo();
_id.Initialize();
_id.no = _no;
_id.notran = BA.ObjectToString(_m.Get((Object)("NOSR")));
_id.tgl = mostCurrent._starter._formattanggal(BA.ObjectToString(_m.Get((Object)("TGL"))));
_id.customer = BA.ObjectToString(_m.Get((Object)("NMCUSTOMER")));
if (true) break;

case 76:
this.state = 81;
if (_m.Get((Object)("SRRP"))== null) { 
this.state = 78;
}else {
this.state = 80;
}
if (true) break;

case 78:
this.state = 81;
_id.jumlah = 0;
_stot = 0;
 if (true) break;

case 80:
this.state = 81;
_id.jumlah = BA.ObjectToNumber(_m.Get((Object)("SRRP")));
_stot = BA.ObjectToNumber(_m.Get((Object)("SRRP")));
 if (true) break;

case 81:
this.state = 82;
anywheresoftware.b4a.keywords.Common.LogImpl("33670209","No : "+BA.ObjectToString(_m.Get((Object)("NOSR"))),0);
if (true) break;

case 82:
this.state = 87;
if ((_m.Get((Object)("STHOLD"))).equals((Object)("1"))) { 
this.state = 84;
}else {
this.state = 86;
}
if (true) break;

case 84:
this.state = 87;
_id.stfaktur = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 86:
this.state = 87;
_id.stfaktur = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 87:
this.state = 135;
_totpenjualan = _totpenjualan+_stot;
_pnl = new B4XViewWrapper();
_pnl = mostCurrent._xui.CreatePanel(processBA,"");
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._clvlistoj._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._clvlistoj._add(_pnl,(Object)(_id));
 if (true) break;

case 88:
this.state = 91;
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_totpenjualan,(int) (0),(int) (0))));
 if (true) break;

case 90:
this.state = 91;
 if (true) break;

case 91:
this.state = 92;
;
 if (true) break;

case 92:
this.state = 123;
;
 if (true) break;

// listorderjual branch; same steps as listbeli, resuming at state 136.
case 94:
this.state = 95;
_res = mostCurrent._starter._json2list(_jobresult);
anywheresoftware.b4a.keywords.Common.LogImpl("33670238",_jobresult,0);
if (true) break;

case 95:
this.state = 122;
if (_res.getSize()==0) { 
this.state = 97;
}else {
this.state = 99;
}
if (true) break;

case 97:
this.state = 122;
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Data Tidak Ada!"),BA.ObjectToCharSequence("Report"),mostCurrent.activityBA);
if (true) break;

case 99:
this.state = 100;
_storder = (int) (0);
_stsr = (int) (0);
_tottrans = 0;
_m = new Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get((int) (0)));
if (true) break;

case 100:
this.state = 121;
if ((_m.Get((Object)("message"))).equals((Object)("success"))) { 
this.state = 102;
}else {
this.state = 120;
}
if (true) break;

case 102:
this.state = 103;
mostCurrent._clvlistoj._clear();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 136;
return;
case 136:
this.state = 103;
;
_stot = 0;
_sbayar = 0;
_no = (int) (0);
_totpenjualan = 0;
if (true) break;

case 103:
this.state = 118;
this.step32 = 1;
this.limit32 = (int) (_res.getSize()-1);
_i = (int) (0) ;
this.state = 137;
if (true) break;

case 137:
this.state = 118;
if ((step32 > 0 && _i <= limit32) || (step32 < 0 && _i >= limit32)) this.state = 105;
if (true) break;

case 138:
this.state = 137;
_i = ((int)(0 + _i + step32)) ;
if (true) break;

case 105:
this.state = 106;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
_no = (int) (_no+1);
_id = new starter._piutanginfo();
_id.Initialize();
_id.no = _no;
_id.notran = BA.ObjectToString(_m.Get((Object)("NOSR")));
_id.tgl = mostCurrent._starter._formattanggal(BA.ObjectToString(_m.Get((Object)("TGL"))));
_id.customer = BA.ObjectToString(_m.Get((Object)("NMCUSTOMER")));
if (true) break;

case 106:
this.state = 111;
if (_m.Get((Object)("SRRP"))== null) { 
this.state = 108;
}else {
this.state = 110;
}
if (true) break;

case 108:
this.state = 111;
_id.jumlah = 0;
_stot = 0;
 if (true) break;

case 110:
this.state = 111;
_id.jumlah = BA.ObjectToNumber(_m.Get((Object)("SRRP")));
_stot = BA.ObjectToNumber(_m.Get((Object)("SRRP")));
 if (true) break;

case 111:
this.state = 112;
anywheresoftware.b4a.keywords.Common.LogImpl("33670278","No : "+BA.ObjectToString(_m.Get((Object)("NOSR"))),0);
if (true) break;

case 112:
this.state = 117;
if ((_m.Get((Object)("STHOLD"))).equals((Object)("1"))) { 
this.state = 114;
}else {
this.state = 116;
}
if (true) break;

case 114:
this.state = 117;
_id.stfaktur = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 116:
this.state = 117;
_id.stfaktur = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 117:
this.state = 138;
_totpenjualan = _totpenjualan+_stot;
_pnl = new B4XViewWrapper();
_pnl = mostCurrent._xui.CreatePanel(processBA,"");
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._clvlistoj._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._clvlistoj._add(_pnl,(Object)(_id));
 if (true) break;

case 118:
this.state = 121;
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_totpenjualan,(int) (0),(int) (0))));
 if (true) break;

case 120:
this.state = 121;
 if (true) break;

case 121:
this.state = 122;
;
 if (true) break;

case 122:
this.state = 123;
;
 if (true) break;

// All four list branches and any job name with no case meet here before the release.
case 123:
this.state = 126;
;
 if (true) break;

case 125:
this.state = 126;
// Only the error message is logged; the list keeps its rows and the total its value.
anywheresoftware.b4a.keywords.Common.LogImpl("33670307",_job._errormessage,0);
 if (true) break;

case 126:
this.state = -1;
;
// Every path reaches this state, so each job is released.
_job._release();
if (true) break;

default:
if (false) break;
}
}
}
}

/**
 * Hides the keyboard before leaving, then opens home and finishes this activity, so this screen is
 * not left behind it.
 */
public static String  _lblback_click() throws Exception{
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Disables and hides the detail panel and hides the close label too.
 */
public static String  _lblclose_click() throws Exception{
mostCurrent._pnldpenjualan.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnldpenjualan.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblclose.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Re-sends the request for the current mode with the dates and filters now set, without reloading
 * the layout; a mode outside the four does nothing.
 */
public static String  _lblsearch_click() throws Exception{
switch (BA.switchObjectToInt(_strmode,"ListPos","ListJual","ListBeli","ListOrderJual")) {
case 0: {
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("DAFTAR PENJUALAN"));
_viewlistorder();
 break; }
case 1: {
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN PENJUALAN"));
_viewlistjual();
 break; }
case 2: {
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN BARANG MASUK"));
_viewlistbeli();
 break; }
case 3: {
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("DAFTAR ORDER PENJUALAN"));
_viewlistorderjual();
 break; }
}
;
return "";
}
/**
 * Starts a resumable sub so the click can wait for the date dialog to close.
 */
public static void  _lbltgl1_click() throws Exception{
ResumableSub_LblTGL1_Click rsub = new ResumableSub_LblTGL1_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LblTGL1_Click extends BA.ResumableSub {
public ResumableSub_LblTGL1_Click(rcs.myerazi.abadmart.listjual parent) {
this.parent = parent;
}
rcs.myerazi.abadmart.listjual parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// The date format is set before the dialog so the label written on POSITIVE reads day, month and
// four-digit year.
DateTime.setDateFormat("dd-MM-yyyy");
// Waits for the dialog's complete event; the result code arrives in result[0] when the sub resumes
// at state 1.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(mostCurrent._datetemplate,"","","CANCEL"));
this.state = 1;
return;

case 1:
this.state = -1;
// Only a picked date (POSITIVE) refreshes the label; cancel keeps it and _tgl1 as they were.
_result = (Integer) result[0];
if (_result==Common.DialogResponse.POSITIVE) { 
_updatelabel1();
_tgl1 = mostCurrent._lbltgl1.getText();
}
 if (true) break;

    }
}
}
}
/**
 * Same flow as _lbltgl1_click, for the second date label.
 */
public static void  _lbltgl2_click() throws Exception{
ResumableSub_LblTGL2_Click rsub = new ResumableSub_LblTGL2_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_LblTGL2_Click extends BA.ResumableSub {
public ResumableSub_LblTGL2_Click(rcs.myerazi.abadmart.listjual parent) {
this.parent = parent;
}
rcs.myerazi.abadmart.listjual parent;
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
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(mostCurrent._datetemplate,"","","CANCEL"));
this.state = 1;
return;

case 1:
this.state = -1;
_result = (Integer) result[0];
// As for the first date, only a picked date refreshes the second label.
if (_result==Common.DialogResponse.POSITIVE) { 
_updatelabel2();
_tgl2 = mostCurrent._lbltgl2.getText();
}
 if (true) break;

    }
}
}
}
/**
 * Replaces the default Laporan.pdf with the current time as formatted by DateTime.Time, then
 * builds the whole PDF before _showpdf opens it.
 */
public static String  _lbltopdf_click() throws Exception{
_filename = DateTime.Time(DateTime.getNow());
_createpdfdoc();
_showpdf();
return "";
}
/**
 * Hides the detail panel like _lblclose_click but leaves the close label as it is.
 */
public static String  _lbltutup_click() throws Exception{
mostCurrent._pnldpenjualan.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnldpenjualan.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Asks jual.php for the user list under job name userlist and shows the progress overlay until the
 * reply arrives.
 */
public static String  _listuserkasir() throws Exception{
Map _m = null;
_m = new Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("userlist"));
mostCurrent._starter._executephp(getObject(),_m,"userlist","jual.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Runs once per process: the PDF wrapper, the output folder and the default file name outlive each
 * instance.
 */
public static String  _process_globals() throws Exception{
_strmode = "";
_pdf = new PDFDocumentWrapper();
_filedir = "";
_filedir = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal();
_filename = "Laporan.pdf";
return "";
}
/**
 * Maps the chosen item text to the filter value sent as jenis. Text matching none of the three
 * leaves _sjenis unchanged.
 */
public static String  _sds1_itemclick(int _position,String _text) throws Exception{
if ((mostCurrent._sds1._getitem(_position)).equals("Semua")) { 
_sjenis = "(ALL)";
anywheresoftware.b4a.keywords.Common.LogImpl("34259845",_sjenis,0);
 }else if(mostCurrent._sds1._getitem(_position).equals("Kios")) { 
_sjenis = "KIOS";
anywheresoftware.b4a.keywords.Common.LogImpl("34259848",_sjenis,0);
 }else if(mostCurrent._sds1._getitem(_position).equals("Eceran")) { 
_sjenis = "ECERAN";
anywheresoftware.b4a.keywords.Common.LogImpl("34259851",_sjenis,0);
 };
return "";
}
/**
 * Unlike _sds1, the value keeps the item's own case.
 */
public static String  _sdsjjual_itemclick(int _position,String _text) throws Exception{
if ((mostCurrent._sdsjjual._getitem(_position)).equals("Semua")) { 
_sjjenis = "(ALL)";
anywheresoftware.b4a.keywords.Common.LogImpl("34390917",_sjjenis,0);
 }else if(mostCurrent._sdsjjual._getitem(_position).equals("Toko")) { 
_sjjenis = "Toko";
anywheresoftware.b4a.keywords.Common.LogImpl("34390920",_sjjenis,0);
 }else if(mostCurrent._sdsjjual._getitem(_position).equals("Kampas")) { 
_sjjenis = "Kampas";
anywheresoftware.b4a.keywords.Common.LogImpl("34390923",_sjjenis,0);
 };
return "";
}
/**
 * The help text of the item, not its visible label, becomes the user filter.
 */
public static String  _sdsuser_itemclick(int _position,String _text) throws Exception{
_suser = mostCurrent._sdsuser._gethelptext(_position);
return "";
}
/**
 * Each mode clears the activity, loads a layout, sets the title and the party column head, fills
 * both spinners, resets the dates through _tanggal and sends its request; a mode outside the four
 * leaves the screen empty.
 */
public static String  _selectmode() throws Exception{
switch (BA.switchObjectToInt(_strmode,"ListPos","ListJual","ListBeli","ListOrderJual")) {
case 0: {
mostCurrent._activity.RemoveAllViews();
// ListPos loads listorderjual, while the other three modes load ListOrderJual.
mostCurrent._activity.LoadLayout("listorderjual",mostCurrent.activityBA);
mostCurrent._progbar._setgif(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rcs.gif");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("DAFTAR PENJUALAN"));
mostCurrent._txtsearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblcusth.setText(BA.ObjectToCharSequence("Customer"));
// Spinner items carry their position as text and no bitmap; _sds1_itemclick maps the chosen text
// back to a filter value.
mostCurrent._sds1._add("Semua","",BA.NumberToString(1),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._sds1._add("Kios","",BA.NumberToString(2),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._sds1._add("Eceran","",BA.NumberToString(3),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._sdsjjual._add("Semua","",BA.NumberToString(1),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._sdsjjual._add("Toko","",BA.NumberToString(2),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._sdsjjual._add("Kampas","",BA.NumberToString(3),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
// _tanggal must run before the request, which reads the date labels it fills.
_tanggal();
_viewlistorder();
 break; }
case 1: {
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("ListOrderJual",mostCurrent.activityBA);
mostCurrent._progbar._setgif(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rcs.gif");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN PENJUALAN"));
mostCurrent._txtsearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblcusth.setText(BA.ObjectToCharSequence("Customer"));
mostCurrent._sds1._add("Semua","",BA.NumberToString(1),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._sds1._add("Kios","",BA.NumberToString(2),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._sds1._add("Eceran","",BA.NumberToString(3),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._sdsjjual._add("Semua","",BA.NumberToString(1),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._sdsjjual._add("Toko","",BA.NumberToString(2),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._sdsjjual._add("Kampas","",BA.NumberToString(3),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
_tanggal();
_viewlistjual();
 break; }
case 2: {
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("ListOrderJual",mostCurrent.activityBA);
mostCurrent._progbar._setgif(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rcs.gif");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN BARANG MASUK"));
mostCurrent._txtsearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Goods received shows Supplier as the head of the party column; the other modes show Customer.
mostCurrent._lblcusth.setText(BA.ObjectToCharSequence("Supplier"));
mostCurrent._sds1._add("Semua","",BA.NumberToString(1),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._sds1._add("Kios","",BA.NumberToString(2),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._sds1._add("Eceran","",BA.NumberToString(3),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._sdsjjual._add("Semua","",BA.NumberToString(1),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._sdsjjual._add("Toko","",BA.NumberToString(2),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._sdsjjual._add("Kampas","",BA.NumberToString(3),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
_tanggal();
_viewlistbeli();
 break; }
case 3: {
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("ListOrderJual",mostCurrent.activityBA);
mostCurrent._progbar._setgif(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rcs.gif");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("DAFTAR ORDER PENJUALAN"));
mostCurrent._txtsearch.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblcusth.setText(BA.ObjectToCharSequence("Customer"));
mostCurrent._sds1._add("Semua","",BA.NumberToString(1),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._sds1._add("Kios","",BA.NumberToString(2),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._sds1._add("Eceran","",BA.NumberToString(3),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._sdsjjual._add("Semua","",BA.NumberToString(1),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._sdsjjual._add("Toko","",BA.NumberToString(2),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._sdsjjual._add("Kampas","",BA.NumberToString(3),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
_tanggal();
_viewlistorderjual();
 break; }
}
;
return "";
}
/**
 * Styles the date dialog and template; it needs both initialized, so _tanggal calls it last.
 */
public static String  _setlighttheme() throws Exception{
mostCurrent._dialog._titlebarcolor = 0xffff7505;
mostCurrent._dialog._titlebarheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80));
mostCurrent._dialog._backgroundcolor = mostCurrent._xui.Color_White;
mostCurrent._dialog._buttonscolor = mostCurrent._xui.Color_White;
// The button text takes the title bar color set just above.
mostCurrent._dialog._buttonstextcolor = mostCurrent._dialog._titlebarcolor;
mostCurrent._dialog._bordercolor = mostCurrent._xui.Color_Transparent;
mostCurrent._datetemplate._daysinweekcolor = mostCurrent._xui.Color_Black;
mostCurrent._datetemplate._selectedcolor = 0xff39d7ce;
mostCurrent._datetemplate._highlightedcolor = 0xff00ceff;
mostCurrent._datetemplate._daysinmonthcolor = 0xff5b5b5b;
mostCurrent._datetemplate._lblmonth.setTextColor(0xff5b5b5b);
mostCurrent._datetemplate._lblyear.setTextColor(0xff5b5b5b);
// This later value replaces the selected color assigned a few lines earlier.
mostCurrent._datetemplate._selectedcolor = 0xffffa761;
{
// The four month and year arrow buttons get a transparent background.
final Object[] group4 = new Object[]{(Object)(mostCurrent._datetemplate._btnmonthleft.getObject()),(Object)(mostCurrent._datetemplate._btnmonthright.getObject()),(Object)(mostCurrent._datetemplate._btnyearleft.getObject()),(Object)(mostCurrent._datetemplate._btnyearright.getObject())};
final int groupLen4 = group4.length
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
B4XViewWrapper _v = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), group4[index4]);
_v.setColor(mostCurrent._xui.Color_Transparent);
 }
};
return "";
}
/**
 * Opens the exported file with a VIEW intent on a file URI of _filedir and _filename, typed
 * application/pdf and aimed at the system resolver component.
 */
public static String  _showpdf() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.VIEW","file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_filedir,_filename));
_intent.SetComponent("android/com.android.internal.app.ResolverActivity");
_intent.SetType("application/pdf");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.getObject()));
return "";
}
/**
 * Builds an HTML table from a list of row maps, loads it into _wvreport and sets the total label
 * for _strmode. The first row's keys become the columns, so _res must hold at least one row, and
 * each row is read by those keys with empty text for a missing one.
 */
public static String  _showreport(List _res) throws Exception{
StringBuilderWrapper _html = null;
List _headers = null;
Map _m = null;
BA.IterableList group19;
int index19;
int groupLen19;
Map _data = null;
int _odd = 0;
int _i = 0;
String _strtemp = "";
int _ni = 0;
double _tlaba = 0;
double _total = 0;
// The overlay is hidden by _wvreport_pagefinished once the page has loaded.
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
_html = new StringBuilderWrapper();
_html.Initialize();
_html.Append("<html><body>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
_html.Append("<style type='text/css'>").Append("table {width: 100%;border: 1px solid #cef;text-align: left; } th { font-weight: bold;\tbackground-color: #acf;\tborder-bottom: 1px solid #cef; }td,th {\tpadding: 4px 5px; }.odd {background-color: #def; } .odd td {border-bottom: 1px solid #cef; }a { text-decoration:none; color: #000;}").Append("</style>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
_html.Append("<table><thead><tr>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
_headers = new List();
 // column headers are taken from the keys of the first row
_m = new Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get((int) (0)));
_headers.Initialize();
group19 = _m.Keys();
index19 = 0;
groupLen19 = group19.getSize();
for (; index19 < groupLen19;index19++){
_headers.Add((Object)(BA.ObjectToString(group19.Get(index19))));
 }
;
{
final int step26 = 1;
final int limit26 = (int) (_headers.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit26 ;_i = _i + step26 ) {
_html.Append("<th>").Append(BA.ObjectToString(_headers.Get(_i))).Append("</th>");
 }
};
_html.Append("</thead>");
_html.Append("</tr>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
_odd = (int) (0);
_tlaba = 0;
_total = 0;
{
final int step38 = 1;
final int limit38 = (int) (_res.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit38 ;_i = _i + step38 ) {
_data = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get(_i));
// Rows alternate: index 0, 2 and 4 are plain, and 1, 3 and 5 get the odd class.
if (_odd%2==0) { 
_html.Append("<tr>");}
else {
_html.Append("<tr class='odd'>");};
{
final int step42 = 1;
final int limit42 = (int) (_headers.getSize()-1);
_ni = (int) (0) ;
for (;_ni <= limit42 ;_ni = _ni + step42 ) {
// Known columns are formatted: TANGGAL as a date, amounts with no decimals, BANYAK and PERSENTASE
// with up to two; any other column is written as plain text.
if ((_headers.Get(_ni)).equals((Object)("TANGGAL"))) { 
_html.Append("<td align='LEFT'>").Append(mostCurrent._starter._formattanggal(BA.ObjectToString(_data.GetDefault((Object)(BA.ObjectToString(_headers.Get(_ni))),(Object)("")))));
_html.Append("</td>");
 }else if((_headers.Get(_ni)).equals((Object)("JUMLAHRP"))) { 
_html.Append("<td align='right'>").Append(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_data.GetDefault((Object)(BA.ObjectToString(_headers.Get(_ni))),(Object)(""))),(int) (0),(int) (0)));
_html.Append("</td>");
// JUMLAHRP, STOCK, PENJUALAN and PERSENTASE all add to the same _total.
_total = _total+BA.ObjectToNumber(_data.GetDefault((Object)(BA.ObjectToString(_headers.Get(_ni))),(Object)("")));
 }else if((_headers.Get(_ni)).equals((Object)("MODAL"))) { 
_html.Append("<td align='right'>").Append(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_data.GetDefault((Object)(BA.ObjectToString(_headers.Get(_ni))),(Object)(""))),(int) (0),(int) (0)));
_html.Append("</td>");
 }else if((_headers.Get(_ni)).equals((Object)("LABA"))) { 
_html.Append("<td align='right'>").Append(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_data.GetDefault((Object)(BA.ObjectToString(_headers.Get(_ni))),(Object)(""))),(int) (0),(int) (0)));
_html.Append("</td>");
// Only LABA feeds _tlaba: a row with LABA 200 and JUMLAHRP 1000 adds 200 to _tlaba and 1000 to
// _total.
_tlaba = _tlaba+BA.ObjectToNumber(_data.GetDefault((Object)(BA.ObjectToString(_headers.Get(_ni))),(Object)("")));
 }else if((_headers.Get(_ni)).equals((Object)("BANYAK"))) { 
_html.Append("<td align='right'>").Append(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_data.GetDefault((Object)(BA.ObjectToString(_headers.Get(_ni))),(Object)(""))),(int) (0),(int) (2)));
_html.Append("</td>");
 }else if((_headers.Get(_ni)).equals((Object)("STOCK"))) { 
_html.Append("<td align='right'>").Append(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_data.GetDefault((Object)(BA.ObjectToString(_headers.Get(_ni))),(Object)(""))),(int) (0),(int) (0)));
_html.Append("</td>");
_total = _total+BA.ObjectToNumber(_data.GetDefault((Object)(BA.ObjectToString(_headers.Get(_ni))),(Object)("")));
 }else if((_headers.Get(_ni)).equals((Object)("PENJUALAN"))) { 
_html.Append("<td align='right'>").Append(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_data.GetDefault((Object)(BA.ObjectToString(_headers.Get(_ni))),(Object)(""))),(int) (0),(int) (0)));
_html.Append("</td>");
_total = _total+BA.ObjectToNumber(_data.GetDefault((Object)(BA.ObjectToString(_headers.Get(_ni))),(Object)("")));
 }else if((_headers.Get(_ni)).equals((Object)("MODAL"))) { 
_html.Append("<td align='right'>").Append(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_data.GetDefault((Object)(BA.ObjectToString(_headers.Get(_ni))),(Object)(""))),(int) (0),(int) (0)));
_html.Append("</td>");
_total = _total+BA.ObjectToNumber(_data.GetDefault((Object)(BA.ObjectToString(_headers.Get(_ni))),(Object)("")));
 }else if((_headers.Get(_ni)).equals((Object)("PERSENTASE"))) { 
_html.Append("<td align='right'>").Append(anywheresoftware.b4a.keywords.Common.NumberFormat(BA.ObjectToNumber(_data.GetDefault((Object)(BA.ObjectToString(_headers.Get(_ni))),(Object)(""))),(int) (0),(int) (2))).Append(" % </td>");
_total = _total+BA.ObjectToNumber(_data.GetDefault((Object)(BA.ObjectToString(_headers.Get(_ni))),(Object)("")));
 }else {
_html.Append("<td>");
_html.Append(BA.ObjectToString(_data.GetDefault((Object)(BA.ObjectToString(_headers.Get(_ni))),(Object)(""))));
_html.Append("</td>");
 };
 }
};
_html.Append("</tr>").Append(anywheresoftware.b4a.keywords.Common.CRLF);
_odd = (int) (_odd+1);
 }
};
_html.Append("</table>");
_html.Append("</body></html>");
_strtemp = "";
_strtemp = _html.ToString();
// Laba and OmsetH show _tlaba; Produksi and any other mode show _total; PenjualanWilayah writes to
// the _lblnmtotal and _lbldtotal pair instead.
if ((_strmode).equals("Laba")) { 
mostCurrent._lblnmtot.setText(BA.ObjectToCharSequence("Total Laba"));
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_tlaba,(int) (0),(int) (0))));
 }else if((_strmode).equals("OmsetH")) { 
mostCurrent._lblnmtot.setText(BA.ObjectToCharSequence("Total Keuntungan"));
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat((_tlaba),(int) (0),(int) (0))));
 }else if((_strmode).equals("Produksi")) { 
mostCurrent._lblnmtot.setText(BA.ObjectToCharSequence("Total Produksi "));
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_total,(int) (0),(int) (0))));
 }else if((_strmode).equals("PenjualanWilayah")) { 
mostCurrent._lblnmtotal.setText(BA.ObjectToCharSequence("Total Penjualan "));
mostCurrent._lbldtotal.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_total,(int) (0),(int) (0))));
 }else {
mostCurrent._lblnmtot.setText(BA.ObjectToCharSequence("Total Transaksi"));
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_total,(int) (0),(int) (0))));
 };
mostCurrent._wvreport.LoadHtml(_strtemp);
return "";
}
/**
 * Prepares the date template and dialog and sets both date labels to today; the template is
 * initialized before setdate, and the dialog before _setlighttheme styles it.
 */
public static String  _tanggal() throws Exception{
mostCurrent._datetemplate._initialize(mostCurrent.activityBA);
DateTime.setDateFormat("dd-MM-yyyy");
mostCurrent._datetemplate._setdate(DateTime.getNow());
_updatelabel1();
_updatelabel2();
mostCurrent._dialog._initialize(mostCurrent.activityBA,(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject())));
mostCurrent._dialog._title = (Object)(new CSBuilder().Initialize().Size((int) (24)).Append(BA.ObjectToCharSequence("Select Date")).PopAll().getObject());
_setlighttheme();
return "";
}
/**
 * Writes the template's current date in the active date format; _updatelabel2 does the same for
 * the second label, so after _tanggal both show today.
 */
public static String  _updatelabel1() throws Exception{
mostCurrent._lbltgl1.setText(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("date",(Object)(mostCurrent._datetemplate._getdate()))+""));
return "";
}
public static String  _updatelabel2() throws Exception{
mostCurrent._lbltgl2.setText(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("date",(Object)(mostCurrent._datetemplate._getdate()))+""));
return "";
}
/**
 * Sends the dates, both filters and the user ids from starter to cartbm.php as job listbeli, and
 * shows the overlay until _jobdone hides it.
 */
public static String  _viewlistbeli() throws Exception{
String _strtgl1 = "";
String _strtgl2 = "";
String _strjenis = "";
String _strjjual = "";
String _skd = "";
String _snama = "";
Map _m = null;
_strtgl1 = mostCurrent._lbltgl1.getText();
_strtgl2 = mostCurrent._lbltgl2.getText();
_strjenis = _sjenis;
_strjjual = _sjjenis;
_skd = mostCurrent._starter._guseridsales;
_snama = mostCurrent._starter._guserid;
// Dates, jjual and ids are trimmed; _strjenis is sent as it is.
_strtgl1 = _strtgl1.trim();
_strtgl2 = _strtgl2.trim();
_strjjual = _strjjual.trim();
_skd = _skd.trim();
_snama = _snama.trim();
anywheresoftware.b4a.keywords.Common.LogImpl("33145742","strTGL1 : "+_strtgl1,0);
anywheresoftware.b4a.keywords.Common.LogImpl("33145743","strTGL1 : "+_strtgl2,0);
_m = new Map();
_m.Initialize();
// Keys carry a trailing = as written here, and the job name passed to _executephp is the one
// _jobdone switches on.
_m.Put((Object)("action="),(Object)("listbeli"));
_m.Put((Object)("tgl1="),(Object)(_strtgl1));
_m.Put((Object)("tgl2="),(Object)(_strtgl2));
_m.Put((Object)("jenis="),(Object)(_strjenis));
_m.Put((Object)("jjual="),(Object)(_strjjual));
_m.Put((Object)("username="),(Object)(_snama));
_m.Put((Object)("kdsales="),(Object)(_skd));
mostCurrent._starter._executephp(getObject(),_m,"listbeli","cartbm.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Same request as _viewlistbeli, sent to cart.php as job listjual.
 */
public static String  _viewlistjual() throws Exception{
String _strtgl1 = "";
String _strtgl2 = "";
String _strjenis = "";
String _strjjual = "";
String _skd = "";
String _snama = "";
Map _m = null;
_strtgl1 = mostCurrent._lbltgl1.getText();
_strtgl2 = mostCurrent._lbltgl2.getText();
_strjenis = _sjenis;
_strjjual = _sjjenis;
_skd = mostCurrent._starter._guseridsales;
_snama = mostCurrent._starter._guserid;
_strtgl1 = _strtgl1.trim();
_strtgl2 = _strtgl2.trim();
_strjjual = _strjjual.trim();
_skd = _skd.trim();
_snama = _snama.trim();
anywheresoftware.b4a.keywords.Common.LogImpl("33080206","strTGL1 : "+_strtgl1,0);
anywheresoftware.b4a.keywords.Common.LogImpl("33080207","strTGL1 : "+_strtgl2,0);
_m = new Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("listjual"));
_m.Put((Object)("tgl1="),(Object)(_strtgl1));
_m.Put((Object)("tgl2="),(Object)(_strtgl2));
_m.Put((Object)("jenis="),(Object)(_strjenis));
_m.Put((Object)("jjual="),(Object)(_strjjual));
_m.Put((Object)("username="),(Object)(_snama));
_m.Put((Object)("kdsales="),(Object)(_skd));
mostCurrent._starter._executephp(getObject(),_m,"listjual","cart.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Same request sent to cart.php as job listorder; the ListPos mode uses it.
 */
public static String  _viewlistorder() throws Exception{
String _strtgl1 = "";
String _strtgl2 = "";
String _strjenis = "";
String _strjjual = "";
String _skd = "";
String _snama = "";
Map _m = null;
_strtgl1 = mostCurrent._lbltgl1.getText();
_strtgl2 = mostCurrent._lbltgl2.getText();
_strjenis = _sjenis;
_strjjual = _sjjenis;
_skd = mostCurrent._starter._guseridsales;
_snama = mostCurrent._starter._guserid;
_strtgl1 = _strtgl1.trim();
_strtgl2 = _strtgl2.trim();
_strjjual = _strjjual.trim();
_skd = _skd.trim();
_snama = _snama.trim();
anywheresoftware.b4a.keywords.Common.LogImpl("33276814","strTGL1 : "+_strtgl1,0);
anywheresoftware.b4a.keywords.Common.LogImpl("33276815","strTGL1 : "+_strtgl2,0);
_m = new Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("listorder"));
_m.Put((Object)("tgl1="),(Object)(_strtgl1));
_m.Put((Object)("tgl2="),(Object)(_strtgl2));
_m.Put((Object)("jenis="),(Object)(_strjenis));
_m.Put((Object)("jjual="),(Object)(_strjjual));
_m.Put((Object)("username="),(Object)(_snama));
_m.Put((Object)("kdsales="),(Object)(_skd));
mostCurrent._starter._executephp(getObject(),_m,"listorder","cart.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Same request sent to cartoj.php as job listorderjual.
 */
public static String  _viewlistorderjual() throws Exception{
String _strtgl1 = "";
String _strtgl2 = "";
String _strjenis = "";
String _strjjual = "";
String _skd = "";
String _snama = "";
Map _m = null;
_strtgl1 = mostCurrent._lbltgl1.getText();
_strtgl2 = mostCurrent._lbltgl2.getText();
_strjenis = _sjenis;
_strjjual = _sjjenis;
_skd = mostCurrent._starter._guseridsales;
_snama = mostCurrent._starter._guserid;
_strtgl1 = _strtgl1.trim();
_strtgl2 = _strtgl2.trim();
_strjjual = _strjjual.trim();
_skd = _skd.trim();
_snama = _snama.trim();
anywheresoftware.b4a.keywords.Common.LogImpl("33211278","strTGL1 : "+_strtgl1,0);
anywheresoftware.b4a.keywords.Common.LogImpl("33211279","strTGL1 : "+_strtgl2,0);
_m = new Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("listorderjual"));
_m.Put((Object)("tgl1="),(Object)(_strtgl1));
_m.Put((Object)("tgl2="),(Object)(_strtgl2));
_m.Put((Object)("jenis="),(Object)(_strjenis));
_m.Put((Object)("jjual="),(Object)(_strjjual));
_m.Put((Object)("username="),(Object)(_snama));
_m.Put((Object)("kdsales="),(Object)(_skd));
mostCurrent._starter._executephp(getObject(),_m,"listorderjual","cartoj.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Sends only the two trimmed dates to jual.php as job jualwilayah.
 */
public static String  _viewreportjualwilayah() throws Exception{
String _strtgl1 = "";
String _strtgl2 = "";
Map _m = null;
_strtgl1 = mostCurrent._lbltgl1.getText();
_strtgl2 = mostCurrent._lbltgl2.getText();
_strtgl1 = _strtgl1.trim();
_strtgl2 = _strtgl2.trim();
anywheresoftware.b4a.keywords.Common.LogImpl("33342343","strTGL1 : "+_strtgl1,0);
anywheresoftware.b4a.keywords.Common.LogImpl("33342344","strTGL1 : "+_strtgl2,0);
_m = new Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("jualwilayah"));
_m.Put((Object)("tgl1="),(Object)(_strtgl1));
_m.Put((Object)("tgl2="),(Object)(_strtgl2));
mostCurrent._starter._executephp(getObject(),_m,"jualwilayah","jual.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Sends the dates, jenis and the trimmed user filter to jual.php as job lapkasir.
 */
public static String  _viewreportkasir() throws Exception{
String _strtgl1 = "";
String _strtgl2 = "";
String _strjenis = "";
String _strsuser = "";
Map _m = null;
_strtgl1 = mostCurrent._lbltgl1.getText();
_strtgl2 = mostCurrent._lbltgl2.getText();
_strjenis = _sjenis;
_strsuser = _suser;
_strtgl1 = _strtgl1.trim();
_strtgl2 = _strtgl2.trim();
_strsuser = _strsuser.trim();
anywheresoftware.b4a.keywords.Common.LogImpl("33473418","strTGL1 : "+_strtgl1,0);
anywheresoftware.b4a.keywords.Common.LogImpl("33473419","strTGL1 : "+_strtgl2,0);
_m = new Map();
_m.Initialize();
_m.Put((Object)("action="),(Object)("lapkasir"));
_m.Put((Object)("tgl1="),(Object)(_strtgl1));
_m.Put((Object)("tgl2="),(Object)(_strtgl2));
_m.Put((Object)("jenis="),(Object)(_strjenis));
_m.Put((Object)("user="),(Object)(_strsuser));
mostCurrent._starter._executephp(getObject(),_m,"lapkasir","jual.php","");
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Hides the overlay once the report page in _wvreport has loaded.
 */
public static String  _wvreport_pagefinished(String _url) throws Exception{
mostCurrent._pnlprogres.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static void  _complete(int _result) throws Exception{
}

    /**
     * Polls every 5 ms until the layout has a width, then writes its measured size into the layout
     * params and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops when setup already ran or no instance is current.
            if (afterFirstLayout || mostCurrent == null) {
                return;
            }
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Raises the item's event with the item title as sender and always reports the click
            // as handled.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Raises activity_keypress for one key, either directly from onKeyDown or posted to the
     * handler for the back key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
            // Only the back key has the fallback of finishing; other unhandled keys go back to
            // Android's default.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Raises activity_resume after onResume, but only if the instance it was made for is still
     * mostCurrent when it runs; the weak reference lets a destroyed instance be collected
     * meanwhile.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            listjual current = mostCurrent;
            if (current == null || current != activity.get()) {
                return;
            }
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (listjual) Resume **");
            // Checked again before raising the event, so a change of instance in between skips it.
            if (current != mostCurrent) {
                return;
            }
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }
}
