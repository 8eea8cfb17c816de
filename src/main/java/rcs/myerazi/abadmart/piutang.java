/*
 * Shows receivable reports in two modes chosen by _strmode: a per-customer list, or a per-region
 * list whose rows open that region's customers. Each request builds a Map with an action, passes
 * it to starter._executephp under a job name and shows a progress dialog. ResumableSub_JobDone
 * hides the dialog, parses the JSON reply and routes it by job name into a list, a total label or
 * the HTML report built by ResumableSub_ShowReport. The report is shown in a WebView, saved as
 * HTML and can become a PDF opened through a VIEW intent. Steps share state through static fields
 * such as _skdcustomer, _swilayah, _smode and _totpiutang.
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
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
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

import com.palmosoft.palmohtmltopdf.HtmlToPdf;
import com.rootsoft.pdfwriter.PaperSize;
import com.rootsoft.pdfwriter.StandardFonts;
import com.rootsoft.pdfwriter.myPDFWriter;

import de.donmanfred.PDFDocumentWrapper;
import de.donmanfred.PageInfoWrapper;
import de.donmanfred.PageWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Android lifecycle callbacks are forwarded to processBA, either as hooks or as named events such
 * as activity_create, activity_resume and activity_pause. Those events reach the static underscore
 * methods below by name, and those methods reach the views through mostCurrent.
 */
public class piutang extends Activity implements B4AActivity{
	/**
	 * The instance currently on screen. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set, so it is null between a pause and the next resume.
	 */
	public static piutang mostCurrent;
	/**
	 * Guards WaitForLayout so the create sequence in afterFirstLayout runs once per onCreate.
	 * onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; its value is passed to
	 * _activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide runtime object, built only by the first onCreate that finds it null and reused
	 * by every later instance.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * the process as paused.
     */
    public static boolean dontPause;
    /**
     * _selectmode matches this against "Piutang" and "PiutangWilayah"; for any other value no
     * layout is loaded and no request is sent.
     */
    public static String _strmode = "";
    public static String _smode = "";
    /**
     * Page-based PDF document used by _createpdfdoc; it is re-initialized on each call there.
     */
    public static PDFDocumentWrapper _pdf;
public static String _pdfcontent = "";
public static myPDFWriter _pdfwriter1;
public static PaperSize _papersize;
public static StandardFonts _fonts;
/**
 * Folder for both the HTML report and the PDF, set to the external storage root by
 * _process_globals.
 */
public static String _filedir = "";
/**
 * Starts as "Laporan.pdf" from _process_globals. The two lblnm click handlers replace it with the
 * current time text from DateTime.Time before writing the PDF.
 */
public static String _filename = "";
/**
 * HTML file written at the end of ResumableSub_ShowReport and read back by
 * ResumableSub_CreateHtmlToPDF as the conversion source.
 */
public static String _filenamewv = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // A later instance reuses processBA; in that case the lingering paused instance, if any,
        // is finished so only one copy stays alive.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.piutang");
			processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (piutang).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android accepts requestFeature only before content is set, so this must stay ahead of
		// setContentView.
		this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The activity BA link is cleared here and only restored in afterFirstLayout once a new
        // activityBA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here only when startFromActivity returns true; with false this
        // method does not post it.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then copies the measured height and
	 * width into the layout parameters and runs afterFirstLayout once.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the create sequence in a fixed order: new activity BA, shell events, process globals,
	 * view globals, activity_create, then resume. The second mostCurrent check catches another
	 * instance becoming current while activity_create ran, and then resume is skipped.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		
        activityBA = new BA(this, layout, processBA, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.piutang");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Resets the static view id counter before any layout of this activity is loaded.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "rcs.myerazi.abadmart.piutang", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals and then _globals must run before activity_create, because
        // _activity_create uses the IME wrapper and view wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (piutang) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (piutang) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Invoked by reflection so the options menu is rebuilt after create; any exception is only
        // printed.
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
            // Each entry raises the item's lowercased event name plus "_click", with the item
            // title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar home button; it is consumed here and raised as
        // activity_actionbarhomeclick.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
    public static Class<?> getObject() {
		return piutang.class;
	}
	/**
	 * Both flags are looked up once per instance on first key event and then reused.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above Back is consumed at once and the keypress handler runs later
			// from a posted HandleKeyDelayed, whose result then decides whether to finish.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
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
		 * A null or true result from activity_keypress consumes the key. A false result on Back
		 * finishes the activity and still counts as consumed; false on any other key returns false
		 * so the system handles it.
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with key down, a handler returning null or true consumes the key.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the one getIntent returns before the hook sees it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns before any pause handling when create never reached afterFirstLayout or when
        // another instance is already current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (piutang) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (piutang) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that pauses without finishing is remembered, so a later onCreate can
        // finish it.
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
        // The resume event is not raised here but in a posted ResumeMessage, after this callback
        // returns.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance it was created for is still the current one when
     * it runs; otherwise it does nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            piutang current = mostCurrent;
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (piutang) Resume **");
		    if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // Results go to processBA first, then the hook sees the request and result codes without
        // the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission, carrying its name and
        // whether it was granted. These events are what the WaitFor calls in the resumable subs
        // resume on.
        for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
			
	}

public Common __c = null;
/**
 * Empty on purpose of this class's flow: the permission result is taken by the waiting resumable
 * subs, not here.
 */
public static void _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public IME _ime = null;
public B4XViewWrapper.XUI _xui = null;
public ButtonWrapper _btnsearch = null;
public customlistview _clvpiutang = null;
public LabelWrapper _lblnou = null;
public HtmlToPdf _phtmltopdf = null;
public StringBuilderWrapper _sb = null;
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
public product _product = null;
public rtable _rtable = null;
public sinkron _sinkron = null;
public sr _sr = null;
public starter _starter = null;
public user _user = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
public EditTextWrapper _txtsearch = null;
/**
 * Button click and Enter in the search box run the same per-customer search.
 */
public static String  _btnsearch_click() throws Exception{
_caripiutang();
return "";
}
public static String  _txtsearch_enterpressed() throws Exception{
_caripiutang();
return "";
}
/**
 * Sends the trimmed search text as wilayah with action detailpiutang; the user id is read and
 * logged only. The reply is handled in the detailpiutang branch of ResumableSub_JobDone, which
 * hides the dialog shown here.
 */
public static String  _caripiutang() throws Exception{
String _uid = "";
String _strwilayah = "";
Map _map1 = null;
_uid = mostCurrent._starter._guserid;
_strwilayah = mostCurrent._txtsearch.getText();
_uid = _uid.trim();
_strwilayah = _strwilayah.trim();
Common.LogImpl("371827466","uid : "+_uid,0);
_map1 = new Map();
_map1.Initialize();
_map1.Put((Object)("action="),(Object)("detailpiutang"));
_map1.Put((Object)("wilayah="),(Object)(_strwilayah));
mostCurrent._starter._executephp(getObject(),_map1,"detailpiutang","piutang.php","");
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Connecting to server..."));
return "";
}
/**
 * Requests the detail rows of the customer in _skdcustomer; the reply goes to the
 * detailpiutangcust branch, which builds the HTML report.
 */
public static String  _caripiutangcustomer() throws Exception{
String _strkdcustomer = "";
Map _map1 = null;
// Within this class only _process_globals clears _smode, so DetailCust stays set after the first
// customer detail. It makes _showreport add the UMUR column.
_smode = "DetailCust";
_strkdcustomer = _skdcustomer.trim();
Common.LogImpl("372089605","strTGL1 : "+_strkdcustomer,0);
_map1 = new Map();
_map1.Initialize();
_map1.Put((Object)("action="),(Object)("detailpiutangcust"));
_map1.Put((Object)("kdcustomer="),(Object)(_strkdcustomer));
mostCurrent._starter._executephp(getObject(),_map1,"detailpiutangcust","piutang.php","");
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Connecting to server..."));
return "";
}
/**
 * Requests the per-region summary for the search text; the detailpiutang and piutangwilayah
 * branches differ only in job name, action and which list they fill.
 */
public static String  _caripiutangwilayah() throws Exception{
String _uid = "";
String _strwilayah = "";
Map _map1 = null;
_uid = mostCurrent._starter._guserid;
_strwilayah = mostCurrent._txtsearch.getText();
_uid = _uid.trim();
_strwilayah = _strwilayah.trim();
Common.LogImpl("371696394","uid : "+_uid,0);
_map1 = new Map();
_map1.Initialize();
_map1.Put((Object)("action="),(Object)("piutangwilayah"));
_map1.Put((Object)("wilayah="),(Object)(_strwilayah));
mostCurrent._starter._executephp(getObject(),_map1,"piutangwilayah","piutang.php","");
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Connecting to server..."));
return "";
}
/**
 * Uses the region stored in _swilayah by _clvhpiutang_itemclick rather than the search box. The
 * piutangwilayahdetail branch fills the customer list _clvpiutang from the reply.
 */
public static String  _caripiutangwilayahd() throws Exception{
String _uid = "";
String _strwilayah = "";
Map _map1 = null;
_uid = mostCurrent._starter._guserid;
_strwilayah = _swilayah;
_uid = _uid.trim();
_strwilayah = _strwilayah.trim();
Common.LogImpl("371761930","uid : "+_uid,0);
_map1 = new Map();
_map1.Initialize();
_map1.Put((Object)("action="),(Object)("piutangwilayahdetail"));
_map1.Put((Object)("wilayah="),(Object)(_strwilayah));
mostCurrent._starter._executephp(getObject(),_map1,"piutangwilayahdetail","piutang.php","");
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Connecting to server..."));
return "";
}
public LabelWrapper _lblback = null;
public static String  _lblback_click() throws Exception{
// Hides the keyboard before finishing so it does not stay up over the next screen.
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._activity.Finish();
return "";
}
public LabelWrapper _lblno = null;
public LabelWrapper _label1 = null;
public LabelWrapper _lblcust = null;
public LabelWrapper _lbltotal = null;
public LabelWrapper _lblbayar = null;
public LabelWrapper _lblsisa = null;
public LabelWrapper _lbltotpiutang = null;
/**
 * Running sum of sisa over the rows of the last list reply, reset to zero in ResumableSub_JobDone
 * before each fill. Both lists use this one field.
 */
public static double _totpiutang;
/**
 * Region picked in the region list; its value comes from the customer field of the tapped
 * piutanginfo, which holds WILAYAH for region rows.
 */
public static String _swilayah = "";
public PanelWrapper _pnldpiutang = null;
public WebViewWrapper _wvreport = null;
public LabelWrapper _lbltopdf = null;
public LabelWrapper _lbldtotal = null;
/**
 * Customer code of the tapped row in _clvpiutang, cleared by _globals on each create.
 */
public static String _skdcustomer = "";
public LabelWrapper _lbltutup = null;
public LabelWrapper _lblnmcustomer = null;
/**
 * Both handlers name the PDF after the current time, draw it with _createpdfdoc and then open it
 * with _showpdf.
 */
public static String  _lblnmtot_click() throws Exception{
_filename = DateTime.Time(DateTime.getNow());
_createpdfdoc();
_showpdf();
return "";
}
public static String  _lblnmtotal_click() throws Exception{
_filename = DateTime.Time(DateTime.getNow());
_createpdfdoc();
_showpdf();
return "";
}
public static String  _lbltopdf_click() throws Exception{
// _showpdf runs once the conversion is done, in _createhtmltopdf.
_createhtmltopdf();
return "";
}
/**
 * The sub is built with a null parent, so its code reaches the activity only through the static
 * mostCurrent.
 */
public static void  _createhtmltopdf() throws Exception{
ResumableSub_CreateHtmlToPDF rsub = new ResumableSub_CreateHtmlToPDF(null);
rsub.resume(processBA, null);
}
/**
 * State 0 asks for storage permission and suspends. State 1 resumes on activity_permissionresult,
 * then converts and opens the PDF.
 */
public static class ResumableSub_CreateHtmlToPDF extends BA.ResumableSub {
public ResumableSub_CreateHtmlToPDF(piutang parent) {
this.parent = parent;
}
piutang parent;
RuntimePermissions _rr = null;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_rr = new RuntimePermissions();
_rr.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
// result holds the permission name and the grant flag in the order onRequestPermissionsResult
// raised them.
_permission = (String) result[0];
_result = (Boolean) result[1];
mostCurrent._phtmltopdf.Initialize(mostCurrent.activityBA,"phtmltopdf");
// Converts the HTML that _showreport wrote to _filenamewv into _filename, in the same folder.
mostCurrent._phtmltopdf.ConvertFromFile(_filedir,_filenamewv,_filedir,_filename);
_showpdf();
break;
default:
break;
            }
        }
    }
}
public LabelWrapper _lblclose = null;
public LabelWrapper _lbltitle = null;
public static String  _lbltutup_click() throws Exception{
// The detail panel is both disabled and hidden; _clvpiutang_itemclick enables and shows it again.
mostCurrent._pnldpiutang.setEnabled(false);
mostCurrent._pnldpiutang.setVisible(false);
return "";
}
public customlistview _clvhpiutang = null;
public LabelWrapper _lbltoth = null;
/**
 * The tapped value is the piutanginfo added in the piutangwilayah branch. Its customer field is
 * the region name, which becomes _swilayah, the panel title and the filter for
 * _caripiutangwilayahd.
 */
public static String  _clvhpiutang_itemclick(int _index,Object _value) throws Exception{
starter._piutanginfo _id = null;
_id = (starter._piutanginfo)(_value);
Common.LogImpl("372810498",Common.SmartStringFormatter("",_id.customer)+" Harga "+Common.SmartStringFormatter("",(Object)(_id.jumlah)),0);
_swilayah = _id.customer;
mostCurrent._pnlpiutang.setVisible(true);
mostCurrent._pnlpiutang.BringToFront();
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN PIUTANG WILAYAH "+_swilayah));
_caripiutangwilayahd();
return "";
}
/**
 * Loads item layouts only near the visible rows and empties panels further away. Example: first
 * 10, last 15, size 100 gives i from 5 to 20; 6 to 19 pass the inner test and get a layout, while
 * 5 and 20 have their views removed.
 */
public static String  _clvhpiutang_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
int _i = 0;
B4XViewWrapper _p = null;
starter._piutanginfo _id = null;
{
final int step4 = 1;
final int limit4 = (int) (Common.Min((_lastindex+5),mostCurrent._clvhpiutang._getsize()-1));
_i = (int) (Common.Max(0,_firstindex-5)) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_p = new B4XViewWrapper();
_p = mostCurrent._clvhpiutang._getpanel(_i);
if (_i>_firstindex-5 && _i<_lastindex+5) { 
if (_p.getNumberOfViews()==0) { 
_id = (starter._piutanginfo)(mostCurrent._clvhpiutang._getvalue(_i));
_p.LoadLayout("itempiutangwil",mostCurrent.activityBA);
// NumberFormat with 0 fraction digits shows the amounts as whole numbers.
mostCurrent._lblnou.setText(BA.ObjectToCharSequence(Common.NumberFormat(_id.no,(int) (0),(int) (0))));
mostCurrent._lblwilayah.setText(BA.ObjectToCharSequence(_id.customer));
mostCurrent._lbljmlrp.setText(BA.ObjectToCharSequence(Common.NumberFormat(_id.sisa,(int) (0),(int) (0))));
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
 * The tapped value is a piutanginfo from either customer-list branch. Its name goes to the detail
 * panel title, which ResumableSub_ShowReport and _createpdfdoc later read back.
 */
public static String  _clvpiutang_itemclick(int _index,Object _value) throws Exception{
starter._piutanginfo _id = null;
_id = (starter._piutanginfo)(_value);
Common.LogImpl("372286211",Common.SmartStringFormatter("",_id.customer)+" Harga "+Common.SmartStringFormatter("",(Object)(_id.jumlah)),0);
// _skdcustomer must be set before _caripiutangcustomer, which sends it as kdcustomer.
_skdcustomer = _id.kdcustomer;
mostCurrent._pnldpiutang.setEnabled(true);
mostCurrent._pnldpiutang.setVisible(true);
mostCurrent._pnldpiutang.BringToFront();
mostCurrent._lblnmcustomer.setText(BA.ObjectToCharSequence(_id.customer));
_caripiutangcustomer();
return "";
}
public static String  _clvpiutang_visiblerangechanged(int _firstindex,int _lastindex) throws Exception{
int _i = 0;
B4XViewWrapper _p = null;
starter._piutanginfo _id = null;
{
final int step4 = 1;
final int limit4 = (int) (Common.Min((_lastindex+5),mostCurrent._clvpiutang._getsize()-1));
// Items within 5 positions of the visible range keep their layout. An empty list gives a limit of
// -1 and no pass.
_i = (int) (Common.Max(0,_firstindex-5)) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_p = new B4XViewWrapper();
_p = mostCurrent._clvpiutang._getpanel(_i);
// The labels are set through the activity fields right after the item layout is loaded into this
// panel.
if (_i>_firstindex-5 && _i<_lastindex+5) { 
if (_p.getNumberOfViews()==0) { 
_id = (starter._piutanginfo)(mostCurrent._clvpiutang._getvalue(_i));
_p.LoadLayout("itempiutang",mostCurrent.activityBA);
mostCurrent._lblno.setText(BA.ObjectToCharSequence(Common.NumberFormat(_id.no,(int) (0),(int) (0))));
mostCurrent._lblcust.setText(BA.ObjectToCharSequence(_id.customer));
mostCurrent._lbltotal.setText(BA.ObjectToCharSequence(Common.NumberFormat(_id.jumlah,(int) (0),(int) (0))));
mostCurrent._lblbayar.setText(BA.ObjectToCharSequence(Common.NumberFormat(_id.bayar,(int) (0),(int) (0))));
mostCurrent._lblsisa.setText(BA.ObjectToCharSequence(Common.NumberFormat(_id.sisa,(int) (0),(int) (0))));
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
public PanelWrapper _pnlpiutang = null;
public PanelWrapper _pnlheader = null;
public PanelWrapper _pnlprogres = null;
public b4xgifview _progbar = null;
/**
 * Both modes load the same Piutang layout and progress GIF; they differ in title, panel visibility
 * and which request is sent.
 */
public static String  _selectmode() throws Exception{
switch (BA.switchObjectToInt(_strmode,"Piutang","PiutangWilayah")) {
case 0: {
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("Piutang",mostCurrent.activityBA);
mostCurrent._progbar._setgif(File.getDirAssets(),"rcs.gif");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN PIUTANG"));
// Customer mode sends its search at once with the empty search text of the fresh layout.
_caripiutang();
 break;}
case 1: {
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("Piutang",mostCurrent.activityBA);
mostCurrent._progbar._setgif(File.getDirAssets(),"rcs.gif");
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("LAPORAN PIUTANG PER WILAYAH"));
// Region mode starts with the customer panel hidden. It is shown when a region is picked.
mostCurrent._pnlpiutang.setVisible(false);
mostCurrent._pnlheader.setVisible(true);
_caripiutangwilayah();
 break;}
}
;
return "";
}
public LabelWrapper _lbljmlrp = null;
/**
 * Creates fresh wrappers for this activity instance and resets _totpiutang, _swilayah and
 * _skdcustomer; _smode and _strmode are left as they are.
 */
public static String  _globals() throws Exception{
mostCurrent._ime = new IME();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._txtsearch = new EditTextWrapper();
mostCurrent._btnsearch = new ButtonWrapper();
mostCurrent._lblno = new LabelWrapper();
mostCurrent._lblback = new LabelWrapper();
mostCurrent._clvpiutang = new customlistview();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._lblcust = new LabelWrapper();
mostCurrent._lbltotal = new LabelWrapper();
mostCurrent._lblbayar = new LabelWrapper();
mostCurrent._lblsisa = new LabelWrapper();
mostCurrent._lbltotpiutang = new LabelWrapper();
_totpiutang = 0;
_swilayah = "";
mostCurrent._pnldpiutang = new PanelWrapper();
mostCurrent._wvreport = new WebViewWrapper();
mostCurrent._lbltopdf = new LabelWrapper();
mostCurrent._lbldtotal = new LabelWrapper();
_skdcustomer = "";
mostCurrent._lbltutup = new LabelWrapper();
mostCurrent._lblnmcustomer = new LabelWrapper();
mostCurrent._lblclose = new LabelWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._clvhpiutang = new customlistview();
mostCurrent._lbltoth = new LabelWrapper();
mostCurrent._lblnou = new LabelWrapper();
mostCurrent._lblwilayah = new LabelWrapper();
mostCurrent._lbljmlrp = new LabelWrapper();
mostCurrent._pnlpiutang = new PanelWrapper();
mostCurrent._pnlheader = new PanelWrapper();
mostCurrent._pnlprogres = new PanelWrapper();
mostCurrent._progbar = new b4xgifview();
mostCurrent._phtmltopdf = new HtmlToPdf();
mostCurrent._sb = new StringBuilderWrapper();
return "";
}
public static void  _showreport(List _res) throws Exception{
// Runs with a null parent, like the other resumable subs here; the list passed in is the parsed
// detailpiutangcust reply.
ResumableSub_ShowReport rsub = new ResumableSub_ShowReport(null,_res);
rsub.resume(processBA, null);
}
/**
 * Builds one HTML table from a list of record maps: a title row, a header from the first record's
 * keys, one row per record with date-based colouring, and a footer total. The HTML is loaded into
 * the WebView, then after the permission result it is written to _filenamewv.
 */
public static class ResumableSub_ShowReport extends BA.ResumableSub {
public ResumableSub_ShowReport(piutang parent,List _res) {
this.parent = parent;
this._res = _res;
}
piutang parent;
List _res;
String _htmlcss = "";
String _rec1 = "";
Map _recm = null;
List _cols = null;
String _strkey = "";
int _i = 0;
double _totalrp = 0;
double _totalbayar = 0;
double _totalsisa = 0;
int _sh = 0;
int _sm = 0;
int _st = 0;
int _sht = 0;
int _smt = 0;
int _stt = 0;
boolean _stjt = false;
int _row = 0;
String _colname = "";
String _colvalue = "";
RuntimePermissions _rr = null;
String _permission = "";
boolean _result = false;
int step35;
int limit35;
int step49;
int limit49;
BA.IterableList group4;
int index4;
int groupLen4;
BA.IterableList group12;
int index12;
int groupLen12;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Progress panel is raised here and hidden again by _wvreport_pagefinished once the WebView
// finishes the page.
mostCurrent._pnlprogres.setVisible(true);
mostCurrent._pnlprogres.BringToFront();
// The .odd class gives the shaded rows and the footer row their background.
_htmlcss = "table {width: 100%;border: 1px solid #cef;text-align: left; } th { font-weight: bold;\tbackground-co"+"lor: #acf;\tborder-bottom: 1px solid #cef; }td,th {\tpadding: 4px 5px; }.od"+"d {background-color: #def; } .odd td {border-bottom: 1px solid #cef; }a { "+"text-decoration:none; color: #000;}";
mostCurrent._sb.Initialize();
mostCurrent._sb.Append("<html><body>").Append(Common.CRLF);
mostCurrent._sb.Append("<style type='text/css'>").Append(_htmlcss).Append("</style>").Append(Common.CRLF);
mostCurrent._sb.Append("<table><tr>").Append(Common.CRLF);
mostCurrent._sb.Append("<td colspan='6' align='CENTER'> RINCIAN PIUTANG ").Append(mostCurrent._lblnmcustomer.getText().trim()).Append("</td>");
mostCurrent._sb.Append("</tr></table>").Append(Common.CRLF);
mostCurrent._sb.Append("<table><thead><tr>").Append(Common.CRLF);
// Columns come only from the keys of the first record, in that map's key order. _res must not be
// empty, which the caller checks first.
_rec1 = BA.ObjectToString(_res.Get((int) (0)));
_recm = new Map();
_recm = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get((int) (0)));
_cols = new List();
_cols.Initialize();
break;

case 1:
//for
this.state = 4;
// States 104, 3 and 105 walk the first record's keys and copy each into _cols.
group4 = _recm.Keys();
index4 = 0;
groupLen4 = group4.getSize();
this.state = 104;
break;

case 3:
this.state = 105;
_cols.Add((Object)(_strkey));
break;

case 4:
this.state = 23;
step35 = 1;
// States 106, 6 to 22 and 107 write one header cell per kept column; an empty _cols gives a limit
// of -1 and no header cells.
limit35 = (int) (_cols.getSize()-1);
_i = 0 ;
this.state = 106;
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 22;
// Columns named message and KDCUSTOMER get no header cell. The same filter in the row loop keeps
// them out of every row, so header and body stay aligned.
if (!_cols.Get(_i).equals((Object)("message")) && !_cols.Get(_i).equals((Object)("KDCUSTOMER"))) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 21;
// Only TANGGAL can get two header cells; every other kept column gets one.
if ((_cols.Get(_i).equals((Object)("TANGGAL")))) { 
this.state = 12;
}else {
this.state = 20;
}
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 18;
// In DetailCust mode TANGGAL gets an extra UMUR header. Each row matches it with the day-count
// cell written after its date.
if ((_smode.equals("DetailCust"))) { 
this.state = 15;
}else {
this.state = 17;
}
break;

case 15:
this.state = 18;
mostCurrent._sb.Append("<th>").Append(BA.ObjectToString(_cols.Get(_i))).Append("</th>");
mostCurrent._sb.Append("<th>").Append("UMUR").Append("</th>");
break;

case 17:
this.state = 18;
mostCurrent._sb.Append("<th>").Append(BA.ObjectToString(_cols.Get(_i))).Append("</th>");
break;

case 18:
this.state = 21;
break;

case 20:
this.state = 21;
mostCurrent._sb.Append("<th>").Append(BA.ObjectToString(_cols.Get(_i))).Append("</th>");
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 107;
break;

case 23:
this.state = 24;
mostCurrent._sb.Append("</thead>");
mostCurrent._sb.Append("</tr>").Append(Common.CRLF);
_totalrp = 0;
_totalbayar = 0;
_totalsisa = 0;
_sh = 0;
_sm = 0;
_st = 0;
_sht = 0;
_smt = 0;
_stt = 0;
Common.LogImpl("372155197",BA.NumberToString(DateTime.GetDayOfMonth(DateTime.getNow())),0);
Common.LogImpl("372155198",BA.NumberToString(DateTime.GetMonth(DateTime.getNow())),0);
Common.LogImpl("372155199",BA.NumberToString(DateTime.GetYear(DateTime.getNow())),0);
// Today's day, month and year are read once and used for every row's age, so the age does not
// shift during a build.
_sh = DateTime.GetDayOfMonth(DateTime.getNow());
_sm = DateTime.GetMonth(DateTime.getNow());
_st = DateTime.GetYear(DateTime.getNow());
// The red flag and row counter start clean for each report.
_stjt = false;
_row = 0;
break;

case 24:
//for
this.state = 103;
// States 108, 26 to 102 and 109 loop over the records, each converted to a Map wrapper in state
// 108.
_recm = new Map();
group12 = _res;
index12 = 0;
groupLen12 = group12.getSize();
this.state = 108;
break;

case 26:
this.state = 27;
break;

case 27:
this.state = 32;
// Shading alternates starting with a plain row.
if (_row%2==0) { 
this.state = 29;
}else {
this.state = 31;
}
break;

case 29:
this.state = 32;
mostCurrent._sb.Append("<tr>");
break;

case 31:
this.state = 32;
mostCurrent._sb.Append("<tr class='odd'>");
break;

case 32:
//for
this.state = 102;
// Columns are visited in the same _cols order as the header, so each cell falls under its header.
step49 = 1;
limit49 = (int) (_cols.getSize()-1);
_i = 0 ;
this.state = 110;
break;

case 34:
this.state = 35;
break;

case 35:
this.state = 44;
// The row's date is parsed here, before any cell of the TANGGAL column is written, because the red
// flag set from it decides the colour of the date cells and of the amount cells that follow.
if ((_cols.Get(_i).equals((Object)("TANGGAL")))) { 
this.state = 37;
}
break;

case 37:
this.state = 38;
_colname = BA.ObjectToString(_cols.Get(_i));
// The raw date is split by the three starter helpers into day, month and year strings, each parsed
// as a double and cast to int, so "05" becomes 5.
_colvalue = starter._formattanggal(BA.ObjectToString(_recm.GetDefault(_colname,((Object)("")))));
_sht = (int)(Double.parseDouble(starter._crtgl(BA.ObjectToString(_recm.GetDefault(_colname,((Object)("")))))));
_smt = (int)(Double.parseDouble(starter._crbln(BA.ObjectToString(_recm.GetDefault(_colname,((Object)("")))))));
_stt = (int)(Double.parseDouble(starter._crthn(BA.ObjectToString(_recm.GetDefault(_colname,((Object)("")))))));
Common.LogImpl("372155223",BA.NumberToString(starter._daysout(BA.NumberToString(_st),BA.NumberToString(_sm),BA.NumberToString(_sh),BA.NumberToString(_stt),BA.NumberToString(_smt),_sht,false)),0);
break;

case 38:
this.state = 43;
// more than 30 days old: highlight the row
if (starter._daysout(BA.NumberToString(_st),BA.NumberToString(_sm),BA.NumberToString(_sh),BA.NumberToString(_stt),BA.NumberToString(_smt),_sht,false)>30) { 
this.state = 40;
}else {
this.state = 42;
}
break;

case 40:
this.state = 43;
_stjt = true;
break;

case 42:
this.state = 43;
_stjt = false;
break;

case 43:
this.state = 44;
break;

case 44:
this.state = 101;
if (!_cols.Get(_i).equals((Object)("message")) && !_cols.Get(_i).equals((Object)("KDCUSTOMER"))) { 
this.state = 46;
}
break;

case 46:
this.state = 47;
break;

case 47:
this.state = 100;
// TANGGAL, BAYARRP, SISARP and JUMLAHRP get their own cell formats; any other kept column is
// written left-aligned as plain text.
if (_cols.Get(_i).equals((Object)("TANGGAL"))) { 
this.state = 49;
}else if(_cols.Get(_i).equals((Object)("BAYARRP"))) { 
this.state = 75;
}else if(_cols.Get(_i).equals((Object)("SISARP"))) { 
this.state = 83;
}else if(_cols.Get(_i).equals((Object)("JUMLAHRP"))) { 
this.state = 91;
}else {
this.state = 99;
}
break;

case 49:
this.state = 50;
break;

case 50:
this.state = 73;
// DetailCust writes the formatted date cell and then an age cell, both red when the flag is set;
// other modes write only the date cell.
if ((_smode.equals("DetailCust"))) { 
this.state = 52;
}else {
this.state = 66;
}
break;

case 52:
this.state = 53;
break;

case 53:
this.state = 58;
if (_stjt) { 
this.state = 55;
}else {
this.state = 57;
}
break;

case 55:
this.state = 58;
mostCurrent._sb.Append("<td align='LEFT' bgcolor='#FF0000'>");
break;

case 57:
this.state = 58;
mostCurrent._sb.Append("<td align='LEFT'>");
break;

case 58:
this.state = 59;
_colname = BA.ObjectToString(_cols.Get(_i));
_colvalue = starter._formattanggal(BA.ObjectToString(_recm.GetDefault(_colname,((Object)("")))));
mostCurrent._sb.Append(_colvalue);
mostCurrent._sb.Append("</td>");
break;

case 59:
this.state = 64;
if (_stjt) { 
this.state = 61;
}else {
this.state = 63;
}
break;

case 61:
this.state = 64;
mostCurrent._sb.Append("<td align='LEFT' bgcolor='#FF0000'>");
break;

case 63:
this.state = 64;
mostCurrent._sb.Append("<td align='LEFT'>");
break;

case 64:
this.state = 73;
_colname = BA.ObjectToString(_cols.Get(_i));
Common.LogImpl("372155251","Today is: "+DateTime.Date(DateTime.getNow()),0);
Common.LogImpl("372155252","Selisih : "+BA.NumberToString(starter._daysout(BA.NumberToString(_st),BA.NumberToString(_sm),BA.NumberToString(_sh),BA.NumberToString(_stt),BA.NumberToString(_smt),_sht,false)),0);
// The age cell is the day count followed by " Hr", so 45 days shows as "45 Hr".
_colvalue = BA.NumberToString(starter._daysout(BA.NumberToString(_st),BA.NumberToString(_sm),BA.NumberToString(_sh),BA.NumberToString(_stt),BA.NumberToString(_smt),_sht,false));
mostCurrent._sb.Append(_colvalue);
mostCurrent._sb.Append(" Hr</td>");
break;

case 66:
this.state = 67;
break;

case 67:
this.state = 72;
if (_stjt) { 
this.state = 69;
}else {
this.state = 71;
}
break;

case 69:
this.state = 72;
mostCurrent._sb.Append("<td align='LEFT' bgcolor='#FF0000'>");
break;

case 71:
this.state = 72;
mostCurrent._sb.Append("<td align='LEFT'>");
break;

case 72:
this.state = 73;
_colname = BA.ObjectToString(_cols.Get(_i));
_colvalue = starter._formattanggal(BA.ObjectToString(_recm.GetDefault(_colname,((Object)("")))));
mostCurrent._sb.Append(_colvalue);
mostCurrent._sb.Append("</td>");
break;

case 73:
this.state = 100;
break;

case 75:
this.state = 76;
break;

case 76:
this.state = 81;
if (_stjt) { 
this.state = 78;
}else {
this.state = 80;
}
break;

case 78:
this.state = 81;
mostCurrent._sb.Append("<td align='RIGHT' bgcolor='#FF0000'>");
break;

case 80:
this.state = 81;
mostCurrent._sb.Append("<td align='RIGHT'>");
break;

case 81:
this.state = 100;
_colname = BA.ObjectToString(_cols.Get(_i));
// Amount cells are right-aligned and shown with no decimals, e.g. 1500000 with grouping from
// NumberFormat.
_colvalue = Common.NumberFormat(BA.ObjectToNumber(_recm.GetDefault(_colname,((Object)("")))),(int) (0),(int) (0));
mostCurrent._sb.Append(_colvalue);
mostCurrent._sb.Append("</td>");
// BAYARRP amounts add up in _totalbayar, SISARP in _totalsisa and JUMLAHRP in _totalrp. Only
// _totalsisa is printed in the footer.
_totalbayar = _totalbayar+BA.ObjectToNumber(_recm.GetDefault(_colname,((Object)(""))));
break;

case 83:
this.state = 84;
break;

case 84:
this.state = 89;
if (_stjt) { 
this.state = 86;
}else {
this.state = 88;
}
break;

case 86:
this.state = 89;
mostCurrent._sb.Append("<td align='RIGHT' bgcolor='#FF0000'>");
break;

case 88:
this.state = 89;
mostCurrent._sb.Append("<td align='RIGHT'>");
break;

case 89:
this.state = 100;
_colname = BA.ObjectToString(_cols.Get(_i));
_colvalue = Common.NumberFormat(BA.ObjectToNumber(_recm.GetDefault(_colname,((Object)("")))),(int) (0),(int) (0));
mostCurrent._sb.Append(_colvalue);
mostCurrent._sb.Append("</td>");
_totalsisa = _totalsisa+BA.ObjectToNumber(_recm.GetDefault(_colname,((Object)(""))));
break;

case 91:
this.state = 92;
break;

case 92:
this.state = 97;
if (_stjt) { 
this.state = 94;
}else {
this.state = 96;
}
break;

case 94:
this.state = 97;
mostCurrent._sb.Append("<td align='RIGHT' bgcolor='#FF0000'>");
break;

case 96:
this.state = 97;
mostCurrent._sb.Append("<td align='RIGHT'>");
break;

case 97:
this.state = 100;
_colname = BA.ObjectToString(_cols.Get(_i));
_colvalue = Common.NumberFormat(BA.ObjectToNumber(_recm.GetDefault(_colname,((Object)("")))),(int) (0),(int) (0));
mostCurrent._sb.Append(_colvalue);
mostCurrent._sb.Append("</td>");
_totalrp = _totalrp+BA.ObjectToNumber(_recm.GetDefault(_colname,((Object)(""))));
break;

case 99:
this.state = 100;
// Plain columns are never coloured, whatever the flag.
mostCurrent._sb.Append("<td align='LEFT'>");
_colname = BA.ObjectToString(_cols.Get(_i));
_colvalue = BA.ObjectToString(_recm.GetDefault(_colname,((Object)(""))));
mostCurrent._sb.Append(_colvalue);
mostCurrent._sb.Append("</td>");
break;

case 100:
this.state = 101;
break;

case 101:
this.state = 111;
break;

case 102:
this.state = 109;
mostCurrent._sb.Append("</tr>").Append(Common.CRLF);
// The counter drives the alternating shading; row 0 is plain, row 1 odd, row 2 plain.
_row = (int) (_row+1);
break;

case 103:
this.state = -1;
mostCurrent._sb.Append("<tr class='odd'>");
// colspan 5 plus one amount cell makes the footer six columns wide, the same width as the title
// row.
mostCurrent._sb.Append("<td colspan='5' align='CENTER'>TOTAL");
mostCurrent._sb.Append("</td>");
mostCurrent._sb.Append("<td align='RIGHT'>");
// The footer amount is the sum of the SISARP column.
_colvalue = Common.NumberFormat(_totalsisa,(int) (0),(int) (0));
mostCurrent._sb.Append(_colvalue);
mostCurrent._sb.Append("</td>");
mostCurrent._sb.Append("</tr>").Append(Common.CRLF);
mostCurrent._sb.Append("</table></body></html>");
// The HTML is shown right away. The same text is written to _filenamewv only when the permission
// result arrives.
mostCurrent._wvreport.LoadHtml(mostCurrent._sb.ToString());
_rr = new RuntimePermissions();
// The build suspends here until activity_permissionresult arrives; state 112 then writes the file.
_rr.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 112;
return;

case 104:
this.state = 4;
// The key loop ends when index4 reaches the key count, moving on to the header loop in state 4.
if (index4 < groupLen4) {
this.state = 3;
_strkey = BA.ObjectToString(group4.Get(index4));
}
break;

case 105:
this.state = 104;
index4++;
break;

case 106:
this.state = 23;
if ((step35 > 0 && _i <= limit35) || (step35 < 0 && _i >= limit35)) this.state = 6;
break;

case 107:
this.state = 106;
_i = _i + step35;
break;

case 108:
this.state = 103;
if (index12 < groupLen12) {
this.state = 26;
_recm = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(group12.Get(index12)));}
break;

case 109:
this.state = 108;
index12++;
break;

case 110:
this.state = 102;
// When _i passes the last column index, state 102 closes the row.
if ((step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49)) this.state = 34;
break;

case 111:
this.state = 110;
_i = _i + step49;
break;

case 112:
this.state = -1;
_permission = (String) result[0];
_result = (Boolean) result[1];
// The saved HTML is the full text of the StringBuilder, the same as was loaded into the WebView.
File.WriteString(_filedir,_filenamewv,mostCurrent._sb.ToString());
break;

default:
break;
        }
    }
}
}
/**
 * Copies the PDF under the same name into the provider's shared folder, then starts a VIEW intent
 * typed application/pdf. _setfileuriasintentdata is given the intent and that name before the type
 * is set.
 */
public static String  _showpdf() throws Exception{
IntentWrapper _intent = null;
File.Copy(_filedir,_filename,starter._provider._sharedfolder,_filename);
_intent = new IntentWrapper();
_intent.Initialize("android.intent.action.VIEW","");
starter._provider._setfileuriasintentdata(_intent,_filename);
_intent.SetType("application/pdf");
Common.StartActivity(processBA,(Object)(_intent.getObject()));
return "";
}
public LabelWrapper _lblwilayah = null;
/**
 * Starts ResumableSub_JobDone for a finished httpjob; the job name decides how the reply is used.
 */
public static void  _jobdone(httpjob _job) throws Exception{
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
/**
 * Hides the progress dialog, then on success reads and parses the reply and dispatches on job
 * name; on failure it logs the error. Both paths that reach state 133 release the job.
 */
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(piutang parent,httpjob _job) {
this.parent = parent;
this._job = _job;
}
piutang parent;
httpjob _job;
String _jobresult = "";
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
int step15;
int limit15;
int step62;
int limit62;
int step84;
int limit84;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.ProgressDialogHide();
break;

case 1:
this.state = 133;
if (_job._success) { 
this.state = 3;
}else {
this.state = 132;
}
break;

case 3:
this.state = 4;
// The body is read before the job is released, and _json2list turns it into the list of record
// maps used below.
_jobresult = _job._getstring();
_job._release();
_res = new List();
_res = starter._json2list(_jobresult);
Common.LogImpl("371893001","resultjob : "+_jobresult,0);
Common.LogImpl("371893002","job name : "+_job._jobname,0);
Common.LogImpl("371893003",BA.ObjectToString(_res),0);
break;

case 4:
//select
this.state = 130;
// The job name passed to _executephp picks the branch. An unknown name matches no case and the job
// is only released.
switch (BA.switchObjectToInt(_job._jobname,"detailpiutang","detailpiutangcust","piutangwilayah","piutangwilayahdetail")) {
case 0: {
this.state = 6;
break;
}
case 1: {
this.state = 45;
break;
}
case 2: {
this.state = 53;
break;
}
case 3: {
this.state = 92;
break;
}
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 43;
// An empty reply shows a message box and changes no list.
if (_res.getSize()==0) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 43;
Common.Msgbox(BA.ObjectToCharSequence("Data Tidak Ada!"),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
break;

case 11:
this.state = 12;
_storder = 0;
_stsr = 0;
_tottrans = 0;
_m = new Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get((int) (0)));
break;

case 12:
this.state = 42;
// The first record carries the status, and it is also the first data row, since the fill loop
// below starts at index 0.
if ((_m.Get((Object)("message"))).equals((Object)("success"))) { 
this.state = 14;
}else {
this.state = 41;
}
break;

case 14:
this.state = 15;
mostCurrent._clvpiutang._clear();
// Sleep(0) yields once after the list is cleared. The counters and the running total are reset
// after it, so each response starts from zero.
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 134;
return;

case 15:
//for
this.state = 39;
step15 = 1;
limit15 = (int) (_res.getSize()-1);
_i = 0 ;
this.state = 135;
break;

case 17:
this.state = 18;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get(_i)));
// Row numbers count from 1 because _no is reset to 0 after the Sleep.
_no = (int) (_no+1);
_id = new starter._piutanginfo();
_id.Initialize();
_id.no = _no;
_id.kdcustomer = BA.ObjectToString(_m.Get((Object)("KDCUSTOMER")));
_id.customer = BA.ObjectToString(_m.Get((Object)("NMCUSTOMER")));
break;

case 18:
this.state = 23;
// Each amount field counts as 0 when missing. Example: TOTAL 500000, TOTALRA 100000, BAYAR 200000
// and no BAYARRA give jumlah 600000, bayar 200000 and sisa 400000.
if (_m.Get((Object)("TOTAL"))== null) { 
this.state = 20;
}else {
this.state = 22;
}
break;

case 20:
this.state = 23;
_id.jumlah = 0;
_stot = 0;
break;

case 22:
this.state = 23;
_id.jumlah = BA.ObjectToNumber(_m.Get((Object)("TOTAL")));
_stot = BA.ObjectToNumber(_m.Get((Object)("TOTAL")));
break;

case 23:
this.state = 28;
if (_m.Get((Object)("TOTALRA"))== null) { 
this.state = 25;
}else {
this.state = 27;
}
break;

case 25:
this.state = 28;
_id.jumlah = _id.jumlah+0;
_stot = _stot+0;
break;

case 27:
this.state = 28;
_id.jumlah = _id.jumlah+BA.ObjectToNumber(_m.Get((Object)("TOTALRA")));
_stot = _stot+BA.ObjectToNumber(_m.Get((Object)("TOTALRA")));
break;

case 28:
this.state = 33;
if (_m.Get((Object)("BAYAR"))== null) { 
this.state = 30;
}else {
this.state = 32;
}
break;

case 30:
this.state = 33;
_id.bayar = 0;
_sbayar = 0;
break;

case 32:
this.state = 33;
_id.bayar = BA.ObjectToNumber(_m.Get((Object)("BAYAR")));
_sbayar = BA.ObjectToNumber(_m.Get((Object)("BAYAR")));
break;

case 33:
this.state = 38;
if (_m.Get((Object)("BAYARRA"))== null) { 
this.state = 35;
}else {
this.state = 37;
}
break;

case 35:
this.state = 38;
_id.bayar = _id.bayar+0;
_sbayar = _sbayar+0;
break;

case 37:
this.state = 38;
_id.bayar = _id.bayar+BA.ObjectToNumber(_m.Get((Object)("BAYARRA")));
_sbayar = _sbayar+BA.ObjectToNumber(_m.Get((Object)("BAYARRA")));
break;

case 38:
this.state = 136;
// sisa is (TOTAL + TOTALRA) - (BAYAR + BAYARRA), with any missing field counted as 0.
_id.sisa = _stot-_sbayar;
_totpiutang = _totpiutang+(_stot-_sbayar);
_pnl = new B4XViewWrapper();
_pnl = mostCurrent._xui.CreatePanel(processBA,"");
// Each row is an empty panel as wide as the list and 50 dip high; _clvpiutang_visiblerangechanged
// loads its layout later.
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._clvpiutang._asview().getWidth(),Common.DipToCurrent((int) (50)));
// The piutanginfo stored as the item value is what the item click and visible-range handlers read
// back.
mostCurrent._clvpiutang._add(_pnl,(Object)(_id));
break;

case 39:
this.state = 42;
// The total label is set only after every row has been added, from the sum built in the loop.
mostCurrent._lbltotpiutang.setText(BA.ObjectToCharSequence(Common.NumberFormat(_totpiutang,(int) (0),(int) (0))));
return;

case 41:
this.state = 42;
return;

case 42:
this.state = 43;
break;

case 43:
this.state = 130;
break;

case 45:
this.state = 46;
break;

case 46:
this.state = 51;
// _showreport reads the first record's keys, so it is called only for a non-empty reply.
if (_res.getSize()>0) { 
this.state = 48;
}else {
this.state = 50;
}
break;

case 48:
this.state = 51;
_showreport(_res);
break;

case 50:
this.state = 51;
Common.Msgbox(BA.ObjectToCharSequence("Not Found!"),BA.ObjectToCharSequence("Report"),mostCurrent.activityBA);
break;

case 51:
this.state = 130;
break;

case 53:
this.state = 54;
break;

case 54:
this.state = 90;
if (_res.getSize()==0) { 
this.state = 56;
}else {
this.state = 58;
}
break;

case 56:
this.state = 90;
Common.Msgbox(BA.ObjectToCharSequence("Data Tidak Ada!"),BA.ObjectToCharSequence("Report"),mostCurrent.activityBA);
break;

case 58:
this.state = 59;
_storder = 0;
_stsr = 0;
_tottrans = 0;
_m = new Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get((int) (0)));
break;

case 59:
this.state = 89;
if ((_m.Get((Object)("message"))).equals((Object)("success"))) { 
this.state = 61;
}else {
this.state = 88;
}
break;

case 61:
this.state = 62;
// The region list is cleared and refilled the same way as the customer list, with the same reset
// after Sleep(0).
mostCurrent._clvhpiutang._clear();
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 137;
return;

case 62:
//for
this.state = 86;
step62 = 1;
limit62 = (int) (_res.getSize()-1);
_i = 0 ;
this.state = 138;
break;

case 64:
this.state = 65;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get(_i)));
_no = (int) (_no+1);
_id = new starter._piutanginfo();
_id.Initialize();
_id.no = _no;
// Region rows put WILAYAH in the customer field and leave kdcustomer unset; the region tap uses
// only customer.
_id.customer = BA.ObjectToString(_m.Get((Object)("WILAYAH")));
break;

case 65:
this.state = 70;
if (_m.Get((Object)("TOTAL"))== null) { 
this.state = 67;
}else {
this.state = 69;
}
break;

case 67:
this.state = 70;
_id.jumlah = 0;
_stot = 0;
break;

case 69:
this.state = 70;
_id.jumlah = BA.ObjectToNumber(_m.Get((Object)("TOTAL")));
_stot = BA.ObjectToNumber(_m.Get((Object)("TOTAL")));
break;

case 70:
this.state = 75;
if (_m.Get((Object)("TOTALRA"))== null) { 
this.state = 72;
}else {
this.state = 74;
}
break;

case 72:
this.state = 75;
_id.jumlah = _id.jumlah+0;
_stot = _stot+0;
break;

case 74:
this.state = 75;
_id.jumlah = _id.jumlah+BA.ObjectToNumber(_m.Get((Object)("TOTALRA")));
_stot = _stot+BA.ObjectToNumber(_m.Get((Object)("TOTALRA")));
break;

case 75:
this.state = 80;
if (_m.Get((Object)("BAYAR"))== null) { 
this.state = 77;
}else {
this.state = 79;
}
break;

case 77:
this.state = 80;
_id.bayar = 0;
_sbayar = 0;
break;

case 79:
this.state = 80;
_id.bayar = BA.ObjectToNumber(_m.Get((Object)("BAYAR")));
_sbayar = BA.ObjectToNumber(_m.Get((Object)("BAYAR")));
break;

case 80:
this.state = 85;
if (_m.Get((Object)("BAYARRA"))== null) { 
this.state = 82;
}else {
this.state = 84;
}
break;

case 82:
this.state = 85;
_id.bayar = _id.bayar+0;
_sbayar = _sbayar+0;
break;

case 84:
this.state = 85;
_id.bayar = _id.bayar+BA.ObjectToNumber(_m.Get((Object)("BAYARRA")));
_sbayar = _sbayar+BA.ObjectToNumber(_m.Get((Object)("BAYARRA")));
break;

case 85:
this.state = 139;
_id.sisa = _stot-_sbayar;
_totpiutang = _totpiutang+(_stot-_sbayar);
_pnl = new B4XViewWrapper();
_pnl = mostCurrent._xui.CreatePanel(processBA,"");
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._clvhpiutang._asview().getWidth(),Common.DipToCurrent((int) (50)));
mostCurrent._clvhpiutang._add(_pnl,(Object)(_id));
break;

case 86:
this.state = 89;
// The region total goes to _lbltoth, a different label from the customer-list total.
mostCurrent._lbltoth.setText(BA.ObjectToCharSequence(Common.NumberFormat(_totpiutang,(int) (0),(int) (0))));
return;

case 88:
this.state = 89;
return;

case 89:
this.state = 90;
break;

case 90:
this.state = 130;
break;

case 92:
this.state = 93;
break;

case 93:
this.state = 129;
if (_res.getSize()==0) { 
this.state = 95;
}else {
this.state = 97;
}
break;

case 95:
this.state = 129;
Common.Msgbox(BA.ObjectToCharSequence("Data Tidak Ada!"),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
break;

case 97:
this.state = 98;
_storder = 0;
_stsr = 0;
_tottrans = 0;
_m = new Map();
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _res.Get((int) (0)));
break;

case 98:
this.state = 128;
if ((_m.Get((Object)("message"))).equals((Object)("success"))) { 
this.state = 100;
}else {
this.state = 127;
}
break;

case 100:
this.state = 101;
// Region detail fills the customer list, so a tap there opens the customer detail through
// _clvpiutang_itemclick.
mostCurrent._clvpiutang._clear();
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 140;
return;

case 101:
//for
this.state = 125;
step84 = 1;
limit84 = (int) (_res.getSize()-1);
_i = 0 ;
this.state = 141;
break;

case 103:
this.state = 104;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_res.Get(_i)));
_no = (int) (_no+1);
_id = new starter._piutanginfo();
_id.Initialize();
_id.no = _no;
_id.kdcustomer = BA.ObjectToString(_m.Get((Object)("KDCUSTOMER")));
_id.customer = BA.ObjectToString(_m.Get((Object)("NMCUSTOMER")));
break;

case 104:
this.state = 109;
if (_m.Get((Object)("TOTAL"))== null) { 
this.state = 106;
}else {
this.state = 108;
}
break;

case 106:
this.state = 109;
_id.jumlah = 0;
_stot = 0;
break;

case 108:
this.state = 109;
_id.jumlah = BA.ObjectToNumber(_m.Get((Object)("TOTAL")));
_stot = BA.ObjectToNumber(_m.Get((Object)("TOTAL")));
break;

case 109:
this.state = 114;
if (_m.Get((Object)("TOTALRA"))== null) { 
this.state = 111;
}else {
this.state = 113;
}
break;

case 111:
this.state = 114;
_id.jumlah = _id.jumlah+0;
_stot = _stot+0;
break;

case 113:
this.state = 114;
_id.jumlah = _id.jumlah+BA.ObjectToNumber(_m.Get((Object)("TOTALRA")));
_stot = _stot+BA.ObjectToNumber(_m.Get((Object)("TOTALRA")));
break;

case 114:
this.state = 119;
if (_m.Get((Object)("BAYAR"))== null) { 
this.state = 116;
}else {
this.state = 118;
}
break;

case 116:
this.state = 119;
_id.bayar = 0;
_sbayar = 0;
break;

case 118:
this.state = 119;
_id.bayar = BA.ObjectToNumber(_m.Get((Object)("BAYAR")));
_sbayar = BA.ObjectToNumber(_m.Get((Object)("BAYAR")));
break;

case 119:
this.state = 124;
if (_m.Get((Object)("BAYARRA"))== null) { 
this.state = 121;
}else {
this.state = 123;
}
break;

case 121:
this.state = 124;
_id.bayar = _id.bayar+0;
_sbayar = _sbayar+0;
break;

case 123:
this.state = 124;
_id.bayar = _id.bayar+BA.ObjectToNumber(_m.Get((Object)("BAYARRA")));
_sbayar = _sbayar+BA.ObjectToNumber(_m.Get((Object)("BAYARRA")));
break;

case 124:
this.state = 142;
_id.sisa = _stot-_sbayar;
_totpiutang = _totpiutang+(_stot-_sbayar);
_pnl = new B4XViewWrapper();
_pnl = mostCurrent._xui.CreatePanel(processBA,"");
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),mostCurrent._clvpiutang._asview().getWidth(),Common.DipToCurrent((int) (50)));
mostCurrent._clvpiutang._add(_pnl,(Object)(_id));
break;

case 125:
this.state = 128;
mostCurrent._lbltotpiutang.setText(BA.ObjectToCharSequence(Common.NumberFormat(_totpiutang,(int) (0),(int) (0))));
return;

case 127:
this.state = 128;
return;

case 128:
this.state = 129;
break;

case 129:
this.state = 130;
break;

case 130:
this.state = 133;
break;

case 132:
this.state = 133;
// On failure only the error message is logged and no message box is shown.
Common.LogImpl("371893254",_job._errormessage,0);
break;

case 133:
this.state = -1;
_job._release();
break;

case 134:
this.state = 15;
_stot = 0;
_sbayar = 0;
_no = 0;
_totpiutang = 0;
break;

case 135:
this.state = 39;
if ((step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15)) this.state = 17;
break;

case 136:
this.state = 135;
_i = _i + step15;
break;

case 137:
// Resumes here after the Sleep(0) of the region branch and resets the same counters as state 134.
this.state = 62;
_stot = 0;
_sbayar = 0;
_no = 0;
_totpiutang = 0;
break;

case 138:
this.state = 86;
if ((step62 > 0 && _i <= limit62) || (step62 < 0 && _i >= limit62)) this.state = 64;
break;

case 139:
this.state = 138;
_i = _i + step62;
break;

case 140:
this.state = 101;
_stot = 0;
_sbayar = 0;
_no = 0;
_totpiutang = 0;
break;

case 141:
this.state = 125;
if ((step84 > 0 && _i <= limit84) || (step84 < 0 && _i >= limit84)) this.state = 103;
break;

case 142:
this.state = 141;
_i = _i + step84;
break;

default:
break;
        }
    }
}
}
/**
 * The IME is initialized with the event prefix IME before _selectmode loads the layout and sends
 * the first request.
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
public static String  _wvreport_pagefinished(String _url) throws Exception{
// Hides the progress panel raised by _showreport once the WebView has rendered the report.
mostCurrent._pnlprogres.setVisible(false);
return "";
}
/**
 * Runs main's process globals through reflection; any failure is rethrown as a RuntimeException
 * and stops the create sequence.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Defaults for the process: empty modes, fresh PDF helper objects, files in the external storage
 * root.
 */
public static String  _process_globals() throws Exception{
_strmode = "";
_smode = "";
_pdf = new PDFDocumentWrapper();
_pdfcontent = "";
_pdfwriter1 = new myPDFWriter();
_papersize = new PaperSize();
_fonts = new StandardFonts();
_filedir = "";
_filedir = File.getDirRootExternal();
_filename = "Laporan.pdf";
_filenamewv = "Laporan.html";
return "";
}
/**
 * Builds a single-page PDF: the customer name in bold blue at the top, then a snapshot of the
 * report WebView drawn onto the same page. Only one page is started and finished, so only what
 * fits on it is written.
 */
public static String  _createpdfdoc() throws Exception{
PageInfoWrapper _pageinfo = null;
CanvasWrapper.RectWrapper _rect = null;
PageWrapper _pg = null;
CanvasWrapper _cs = null;
String _txt = "";
TypefaceWrapper _font = null;
B4XViewWrapper _pc = null;
B4XViewWrapper.B4XBitmapWrapper _b = null;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Generating Document."));
_pdf.Initialize(processBA,"");
_pageinfo = new PageInfoWrapper();
_rect = new CanvasWrapper.RectWrapper();
_rect.Initialize((int) (0),(int) (0),(int) (595),(int) (842));
// The page is 597 by 842 with a 595 by 842 content rectangle.
_pageinfo.Initialize(processBA,(int) (597),(int) (842),1,_rect.getObject());
_pg = (PageWrapper) AbsObjectWrapper.ConvertToWrapper(new PageWrapper(), _pdf.startPage(_pageinfo.getObject()));
_cs = _pg.getCanvas();
// The leading CRLF makes the first split line empty, so the name is drawn one line height below y
// 20.
_txt = Common.CRLF + mostCurrent._lblnmcustomer.getText().trim();
_font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD);
// With CENTER alignment the text is centred on x 275 of the page.
_drawmultilinetext(_cs,_txt,275.0f,20.0f,_font,12.0f,Colors.Blue,"CENTER",Common.DipToCurrent((int) (0)));
_rect = new CanvasWrapper.RectWrapper();
// The rectangle is set to the full screen size in pixels; the snapshot below is drawn with the
// screen percentages passed straight to DrawBitmap.
_rect.Initialize((int) (0),(int) (0),Common.PerXToCurrent(100.0f,mostCurrent.activityBA),Common.PerYToCurrent(100.0f,mostCurrent.activityBA));
_pc = new B4XViewWrapper();
_pc = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(mostCurrent._wvreport.getObject()));
_b = new B4XViewWrapper.B4XBitmapWrapper();
// The snapshot captures the WebView as it is on screen, so the report must already be rendered.
_b = _pc.Snapshot();
_pg.DrawBitmap(mostCurrent.activityBA,_b.getObject(),0,(int) (-125),Common.PerXToCurrent(100.0f,mostCurrent.activityBA),Common.PerYToCurrent(100.0f,mostCurrent.activityBA),(int) (0),(int) (0),(int) (595),(int) (842));
_pdf.finishPage(_pg.getObject());
// The page is written to _filedir under _filename, the name that _showpdf copies next.
_pdf.writeTo(_filedir,_filename);
Common.ProgressDialogHide();
Common.ToastMessageShow(BA.ObjectToCharSequence("Conversion has been done."),false);
return "";
}
/**
 * Draws the text line by line from y, moving down by the measured height plus _space after each
 * line; with _space 0 two lines sit one height apart. _align must name a Paint.Align constant such
 * as LEFT, CENTER or RIGHT.
 */
public static String  _drawmultilinetext(CanvasWrapper _cs,String _txt,float _x,float _y,TypefaceWrapper _font,float _size,int _color,String _align,float _space) throws Exception{
float _line_height = 0f;
_line_height = _cs.MeasureStringHeight(_txt,_font.getObject(),_size);
// Line height is measured once for the whole text. Splitting keeps leading empty strings and drops
// trailing ones.
for (String _currentline : Regex.Split("\n",_txt)) {
_cs.DrawText(mostCurrent.activityBA,_currentline,_x,_y,_font.getObject(),_size,_color,BA.getEnumFromString(Paint.Align.class,_align));
_y = _y + _line_height + _space;
}
return "";
}
}
