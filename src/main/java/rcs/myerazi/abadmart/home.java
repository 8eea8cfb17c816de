/*
 * Runs the app's home screen: a side drawer list and a hexagonal menu whose entries open other
 * screens, plus image helpers and a download that saves a product picture. onCreate creates the
 * process-wide BA once, then WaitForLayout polls until the root layout has a size and calls
 * afterFirstLayout. afterFirstLayout builds the activity BA, runs the process globals and
 * _globals, then raises activity_create and activity_resume. Lifecycle and key callbacks are
 * forwarded by name through processBA to the static underscore subs, which reach the live instance
 * through mostCurrent. Most menu entries set the target class's static _strmode before starting
 * that activity.
 */
package rcs.myerazi.abadmart;

import android.app.Activity;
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
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

import b4a.example.ble.encoding;
import b4a.example.ble.esc_pos;
import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.ref.WeakReference;

public class home extends Activity implements B4AActivity{
	/**
	 * Instance the static subs act on. Set in onCreate and onResume, and cleared in onPause unless
	 * dontPause is set, so a static sub called while paused sees null.
	 */
	public static home mostCurrent;
	/**
	 * Static, so it is reset to false in every onCreate; WaitForLayout checks it to run
	 * afterFirstLayout at most once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; passed as FirstTime
	 * and then cleared, so later instances get false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is a different object, which keeps a single home instance alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    /**
     * Null until the first key event, then caches whether activity_keypress exists, so the lookup
     * runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public static B4XViewWrapper.XUI _xui;
public Common __c = null;
/**
 * View and helper fields start null and are created by _globals, which runs in afterFirstLayout
 * before activity_create.
 */
public b4xdrawer _drawer = null;
public customlistview _clvl = null;
public ImageViewWrapper _imgprofile = null;
public LabelWrapper _lblprofilename = null;
public LabelWrapper _lblmenuicon = null;
public LabelWrapper _lblmenutext = null;
public LabelWrapper _lblprofilunker = null;
public EditTextWrapper _txtsearch = null;
public ButtonWrapper _btnsearch = null;
public doubletaptoclose _dtc = null;
public LabelWrapper _lbltitle = null;
public hexmenu _hexmenu1 = null;
public GradientDrawable _gd = null;
public dateutils _dateutils = null;
public encoding _encoding = null;
public esc_pos _esc_pos = null;
public main _main = null;
public lokasi _lokasi = null;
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
public sr _sr = null;
public starter _starter = null;
public user _user = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
 
  @Override
 public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	mostCurrent = this; 
    if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.home");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (home).");
			p.finish();
		}
    }
    // Marked paused until afterFirstLayout clears it, so anything raised before the layout exists
    // is treated as raised while paused.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
	if (!includeTitle) {
        // requestFeature has to come before setContentView below; Android rejects it once content
        // is set.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    // Drops the old activity BA reference, so nothing targets a previous instance's BA until
    // afterFirstLayout stores a new one.
    processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Layout polling starts here only when startFromActivity returns true; the same
        // WaitForLayout is also handed to it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

 }
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0. On the first pass with a real
	 * size it copies that size into the layout params and calls afterFirstLayout once. It stops
	 * early if that already happened or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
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
	 * Returns at once for a stale instance. _globals must run before activity_create, because
	 * _activity_create dereferences _dtc, _drawer, _gd and _hexmenu1, which only _globals creates.
	 * ViewWrapper ids restart at 0 for each new activity BA.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.home");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "rcs.myerazi.abadmart.home", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (home) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to a pause, for example by finishing, onPause has cleared
		// mostCurrent and the resume below is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (home) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and higher the options menu is rebuilt by reflection, so items added during
        // activity_create appear. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}



@Override
 public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new java.util.ArrayList<B4AMenuItem>();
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
	for (final B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                // Items flagged addToBar are shown in the action bar when there is room; the
                // reflective call is limited to API 11+.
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
	
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
       // The event is raised only when a sub handles it, which avoids a by-name dispatch on every
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Raises eventName + "_click" with the item title as sender; for example, an eventName of "save"
 * gives "save_click".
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
 * Class token passed to StartActivity and used as the event target when the drawer and HTTP jobs
 * are initialized.
 */
public static Class<?> getObject() {
	return home.class;
}
@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null result, meaning no value came back, counts as handled; only an explicit false
			// passes the key up to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
	private class HandleKeyDelayed implements Runnable {
		/**
		 * Key code for the posted run; runDirectly gets it as an argument instead.
		 */
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
			
		}
		/**
		 * Returns whether the key was consumed; the result only matters on the synchronous path.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				// On the posted Back path the system was already told the key was handled, so a
				// false from the sub closes the activity here.
				finish();
			    return true;
            }
            return false;
            
		}
	}
@Override
	public void onPause() {
        super.onPause();
        if (_activity == null)
			return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (home) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (home) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept only when the activity is not finishing, so the next onCreate can finish this
        // leftover instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the leftover reference so onCreate has no finished instance to act on.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During the first creation activityBA is still null, and afterFirstLayout raises
        // activity_resume itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. run skips the event when another instance became current or this
     * one paused before the message ran.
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
            BA.LogInfo("** Activity (home) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Result data goes to processBA; the hook receives only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" sub, _globals, which creates this instance's view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
	// One activity_permissionresult event is raised per permission with a granted flag; for
	// example, two permissions with the second denied raise (p0, true) and then (p1, false).
	// grantResults is indexed in step with permissions.
	for (int i = 0;i < permissions.length;i++) {
		Object[] o;
		if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
			o = new Object[] {permissions[i], true};
		else
			o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
			
	}
	
}
public static void initializeProcessGlobals() {
    try {
    	// The package name plus ".main" is looked up by reflection; any failure is rethrown
    	// unchecked and aborts afterFirstLayout.
    	Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
    } catch (Exception e) {
		throw new RuntimeException(e);
	}
    
}
public static String _activity_create(boolean _firsttime) throws Exception{
// The double-tap helper and the drawer are set up first. The drawer covers the activity with a 300
// dip left panel that receives "LeftMenu", while its centre panel receives "Home". _loadslidemenu
// runs after both loads because it reads the sizes of _clvl and _imgprofile.
mostCurrent._dtc._initialize(processBA,"Tap again to exit");
mostCurrent._drawer._initialize(mostCurrent.activityBA,home.getObject(),"Drawer",(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._activity.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
mostCurrent._drawer._getleftpanel().LoadLayout("LeftMenu",mostCurrent.activityBA);
mostCurrent._drawer._getcenterpanel().LoadLayout("Home",mostCurrent.activityBA);
_loadslidemenu();
// Vertical gradient from the first colour at the top to the second at the bottom, used as the
// activity background.
mostCurrent._gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{(int) (0xffff7de1),(int) (0xffffed8c)});
mostCurrent._activity.setBackground((android.graphics.drawable.Drawable)(mostCurrent._gd.getObject()));
// Font Awesome icons for the hex menu; only the first seven are paired with a caption
Object[] _icons = new Object[]{Common.Chr(0xf15c),Common.Chr(0xf15c),Common.Chr(0xf0f6),Common.Chr(0xf0c0),Common.Chr(0xf07a),Common.Chr(0xf15a),Common.Chr(0xf0d6),Common.Chr(0xf080)};
String[] _captions = {"List Barang Masuk","Barang Masuk","Barang","List Order Jual","Sinkron","Penjualan","Order Jual"};
BA.IterableList _labels = mostCurrent._hexmenu1._labels;
final int _size = _labels.getSize();
// Every hex label gets an 18-point FontAwesome font so the icon characters draw as glyphs.
for (int _i = 0; _i < _size; _i++) {
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _labels.Get(_i))).setFont(B4XViewWrapper.XUI.CreateFontAwesome(18.0F));
}
// The bound 6 is the last index of _captions; a higher one throws. The eighth icon is never used.
for (int _i = 0; _i <= 6; _i++) {
// Each item is icon, newline, caption; index 4, for example, shows its icon above "Sinkron". The
// order must match the indexes in _hexmenu1_click.
mostCurrent._hexmenu1._items.Add(Common.SmartStringFormatter("",_icons[_i])+Common.SmartStringFormatter("","\n")+Common.SmartStringFormatter("",_captions[_i]));
}
// The hex menu is rebuilt once after all items are added.
mostCurrent._hexmenu1._update();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back with the drawer open closes the drawer; with it closed, a second Back within 2 s leaves. Both
// consume the key.
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._drawer._getleftopen()) { 
mostCurrent._drawer._setleftopen(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._dtc._taptoclose();
 };
return true;
 };
// For any other key a false result makes runDirectly return false, so onKeyDown passes it to the
// default handling.
return false;
}
/**
 * Empty, but still raised by onPause and onResume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Draws the icon stretched into a 64 dip square. When count is above 0 it adds a red 16 dip radius
 * badge centred 16 dip from the top and right edges; the number is capped at 100, so 250 shows
 * "100". A count of 0 or less returns the plain icon.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _addbadgetoicon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon,int _count) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)));
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),(int) (_bmp.getWidth()),(int) (_bmp.getHeight()));
_cvs.DrawBitmap((android.graphics.Bitmap)(_icon.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
if (_count>0) { 
_cvs.DrawCircle((float) (_bmp.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.True,(float) (0));
// The number is centred at width minus 17 dip with its baseline 23 dip from the top, bold, at size
// 20.
_cvs.DrawText(mostCurrent.activityBA,BA.NumberToString(anywheresoftware.b4a.keywords.Common.Min(_count,(int) (100))),(float) (_bmp.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (17))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (23))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (20),anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 };
return _bmp;
}
public static String  _btnmenu_click() throws Exception{
// Toggles the drawer, so the same button opens and closes it.
mostCurrent._drawer._setleftopen(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._drawer._getleftopen()));
return "";
}
public static String  _btnsearch_click() throws Exception{
return "";
}
public static anywheresoftware.b4a.objects.collections.Map  _checkimagesqlite(String _kdbrg,String _imgfilename) throws Exception{
String _sqlgetbrg = "";
anywheresoftware.b4a.objects.collections.Map _brginfo = null;
// Both the product code and the file name must match. They are bound as parameters, while the
// table name comes from starter._barangtable.
_sqlgetbrg = "select * from "+starter._barangtable+" where kdbrg = ? and imgfilename = ?";
_brginfo = dbutils._executemap(mostCurrent.activityBA,starter._sql,_sqlgetbrg,new String[]{_kdbrg,_imgfilename});
return _brginfo;
}
public static String  _clvl_itemclick(int _index,Object _value) throws Exception{
// The drawer is closed before the target opens, so it is closed when the user comes back.
mostCurrent._drawer._setleftopen(anywheresoftware.b4a.keywords.Common.False);
// switchObjectToInt gives the position of _value in this list counting from 0, so "Product" is 1
// and "Keluar" is 27; "Stock" is 18 and opens report in mode "Stock". A value not in the list
// matches no case.
switch (BA.switchObjectToInt(_value,"Barcode","Product","beli","ListBeli","Pos","ListPos","Pos1","Order","ListOrder","Order1","Barang","Customer","Penjualan","PenjualanWilayah","Pembelian","Laba","Produksi","Pemakaian","Stock","Piutang","PiutangWilayah","OmsetH","OmsetB","Kasir","KasHarian","sinkron","Log out","Keluar")) {
case 1: {
// The mode is a static field, set before StartActivity so it is in place when the target activity
// runs.
user._strmode = "Product";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,product.getObject());
 break; }
case 2: {
pembelian._strmode = "Pos";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,pembelian.getObject());
 break; }
case 3: {
listjual._strmode = "ListBeli";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,listjual.getObject());
 break; }
case 4: {
penjualan._strmode = "Pos";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,penjualan.getObject());
 break; }
case 5: {
listjual._strmode = "ListPos";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,listjual.getObject());
 break; }
case 6: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,sr.getObject());
 break; }
case 7: {
order._strmode = "orderjual";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,order.getObject());
 break; }
case 8: {
listorder._strmode = "ListOrder";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,listorder.getObject());
 break; }
case 9: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,order.getObject());
 break; }
case 10: {
rtable._strmode = "Barang";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,rtable.getObject());
 break; }
case 11: {
rtable._strmode = "Customer";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,rtable.getObject());
 break; }
case 12: {
listjual._strmode = "ListJual";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,listjual.getObject());
 break; }
case 13: {
report._strmode = "PenjualanWilayah";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,report.getObject());
 break; }
case 14: {
report._strmode = "Pembelian";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,report.getObject());
 break; }
case 15: {
report._strmode = "Laba";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,report.getObject());
 break; }
case 16: {
report._strmode = "Produksi";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,report.getObject());
 break; }
case 17: {
report._strmode = "Pemakaian";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,report.getObject());
 break; }
case 18: {
report._strmode = "Stock";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,report.getObject());
 break; }
case 19: {
piutang._strmode = "Piutang";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,piutang.getObject());
 break; }
case 20: {
piutang._strmode = "PiutangWilayah";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,piutang.getObject());
 break; }
case 21: {
report._strmode = "OmsetH";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,report.getObject());
 break; }
case 22: {
report._strmode = "OmsetB";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,report.getObject());
 break; }
case 23: {
report._strmode = "Kasir";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,lapharian.getObject());
 break; }
case 24: {
kasharian._strmode = "KasHarian";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,kasharian.getObject());
 break; }
case 25: {
sinkron._strmode = "sinkron";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,sinkron.getObject());
 break; }
case 26: {
// Log out clears the login flag to 0, opens main and finishes home.
starter._glogin = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,main.getObject());
mostCurrent._activity.Finish();
 break; }
case 27: {
// Home is finished first, then ExitApplication ends the process.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 break; }
}
;
return "";
}
/**
 * Builds a 60 dip tall row of the given width from the "MenuItem" layout. Its text goes through
 * _lblmenuicon and _lblmenutext right after LoadLayout, so each call points those fields at the
 * newest row.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _createmenu(String _icon,String _text,long _width) throws Exception{
int _height = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _item = null;
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
_item = _xui.CreatePanel(processBA,"");
_item.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width),_height);
_item.LoadLayout("MenuItem",mostCurrent.activityBA);
mostCurrent._lblmenuicon.setText(BA.ObjectToCharSequence(_icon));
mostCurrent._lblmenutext.setText(BA.ObjectToCharSequence(_text));
return (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_item.getObject()));
}
public static anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _createroundbitmap(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _b,int _size) throws Exception{
anywheresoftware.b4a.objects.B4XCanvas _c = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XPath _path = null;
// crop a non-square bitmap to its centred square
if (_b.getWidth()!=_b.getHeight()) { 
int _min = (int) (anywheresoftware.b4a.keywords.Common.Min(_b.getWidth(),_b.getHeight()));
// A 200x100 bitmap, for example, gives min 100 and a crop from x 50, y 0, of 100x100.
_b = _b.Crop((int) ((_b.getWidth()-_min)/(double)2),(int) ((_b.getHeight()-_min)/(double)2),_min,_min);
 };
_c = new anywheresoftware.b4a.objects.B4XCanvas();
_p = _xui.CreatePanel(processBA,"");
// The canvas draws on a size by size panel, so the result is size pixels square.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_size,_size);
_c.Initialize(_p);
_path = new anywheresoftware.b4a.objects.B4XCanvas.B4XPath();
_path.InitializeOval(_c.getTargetRect());
// Clipping to the oval before drawing gives the circular picture; the clip is removed before the
// border so the full ring is drawn.
_c.ClipPath(_path);
_c.DrawBitmap((android.graphics.Bitmap)(_b.Resize(_size,_size,anywheresoftware.b4a.keywords.Common.False).getObject()),_c.getTargetRect());
_c.RemoveClip();
// Light grey ring with a 2 dip stroke and radius size/2 minus 1 dip, so the stroke stays inside
// the bitmap; with size 100 and 1 dip = 2 px the radius is 48.
_c.DrawCircle((float) (_c.getTargetRect().getCenterX()),(float) (_c.getTargetRect().getCenterY()),(float) (_c.getTargetRect().getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_c.Invalidate();
// The bitmap is taken after Invalidate so it holds everything drawn, and the canvas is released
// afterwards.
_b = _c.CreateBitmap();
_c.Release();
return _b;
}
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _downloadandsave(String _url,String _dir,String _filename,int _index,String _skdbrg) throws Exception{
// Starts the state machine at once and returns a wrapper; callers wait on it to get the job's
// success flag.
ResumableSub_DownloadAndSave rsub = new ResumableSub_DownloadAndSave(null,_url,_dir,_filename,_index,_skdbrg);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * A successful job walks states 0, 15, 1, 3, 4, 6, 7, 10, 13, 14; a failed one goes from 1
 * straight to 14. An exception in state 6 jumps to handler state 12.
 */
public static class ResumableSub_DownloadAndSave extends BA.ResumableSub {
public ResumableSub_DownloadAndSave(rcs.myerazi.abadmart.home parent,String _url,String _dir,String _filename,int _index,String _skdbrg) {
this.parent = parent;
this._url = _url;
this._dir = _dir;
this._filename = _filename;
this._index = _index;
this._skdbrg = _skdbrg;
}
rcs.myerazi.abadmart.home parent;
String _url;
String _dir;
String _filename;
int _index;
String _skdbrg;
rcs.myerazi.abadmart.httpjob _job = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;

// Downloads the file, stores it and updates the product image record; resumes after JobDone
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // A failed download writes nothing and returns false.
    while (true) {
        try {
        switch (state) {
            case -1:
// State -1 is only reached when resume runs after the sub has finished.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_job = new rcs.myerazi.abadmart.httpjob();
_job._initialize(processBA,"",home.getObject());
_job._download(_url);
// WaitFor ties this sub to _job's jobdone; state 15 is set before returning, so the next resume
// continues there with the job in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _job);
this.state = 15;
return;
case 15:
this.state = 1;
_job = (rcs.myerazi.abadmart.httpjob) result[0];
break;

case 1:
this.state = 14;
if (_job._success) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Append is false, so an existing file of the same name is overwritten.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_dir,_filename,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
break;

case 4:
this.state = 13;
// saveblob and the record update run only after the output stream above is closed, so they see the
// whole file.
this.catchState = 12;
this.state = 6;
break;

case 6:
this.state = 7;
this.catchState = 12;
starter._saveblob(_dir,_filename);
// The record is updated with starter._imgstr as read after saveblob has run.
_updateimagesqlite(_skdbrg,_filename,starter._imgstr);
break;

case 7:
this.state = 10;
if (!starter._stblob) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 13;
break;

case 12:
this.state = 13;
// A database failure is only logged. The sub still returns _job._success, which is true here, so
// callers cannot tell that the record was not updated.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("31835034",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(home.mostCurrent.activityBA)),0);
break;

case 13:
this.state = 14;
this.catchState = 0;
break;

case 14:
this.state = -1;
// The job is released on both the success and failure paths before the flag is returned.
_job._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_job._success);
return;

default:
break;
            }
        } catch (Exception e) {
            // catchState 0 means no handler is active, so the exception propagates; otherwise it
            // jumps to the handler state and is stored for LastException.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Creates fresh wrappers for the current instance; the layout loads in _activity_create and
 * _createmenu work on these.
 */
public static String  _globals() throws Exception{
mostCurrent._drawer = new b4xdrawer();
mostCurrent._clvl = new b4a.example3.customlistview();
mostCurrent._imgprofile = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblprofilename = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmenuicon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmenutext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblprofilunker = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnsearch = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dtc = new doubletaptoclose();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._hexmenu1 = new hexmenu();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
return "";
}
public static String  _hexmenu1_click(int _index,String _itemtext) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("31245185",BA.NumberToString(_index),0);
anywheresoftware.b4a.keywords.Common.LogImpl("31245186",_itemtext,0);
// Indexes follow the item order built in _activity_create, so 0 is "List Barang Masuk" and 6 is
// "Order Jual"; any other index does nothing.
if (_index==0) { 
listjual._strmode = "ListBeli";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,listjual.getObject());
 }else if(_index==1) { 
pembelian._strmode = "Pos";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,pembelian.getObject());
 }else if(_index==2) { 
rtable._strmode = "Barang";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,rtable.getObject());
 }else if(_index==3) { 
listjual._strmode = "ListOrderJual";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,listjual.getObject());
 }else if(_index==4) { 
sinkron._strmode = "sinkron";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,sinkron.getObject());
 }else if(_index==5) { 
listjual._strmode = "ListJual";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,listjual.getObject());
 }else if(_index==6) { 
order._strmode = "orderjual";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,order.getObject());
 };
return "";
}
public static String  _jobdone(rcs.myerazi.abadmart.httpjob _job) throws Exception{
String _str = "";
// The progress dialog is hidden first. On success the body text goes to starter._json2list; on
// failure the error message is logged.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
_str = _job._getstring();
_job._release();
starter._json2list(_str);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("32031637",_job._errormessage,0);
 };
_job._release();
return "";
}
public static String  _loadslidemenu() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _profileimage = null;
// The list is cleared first, so repeated calls do not duplicate rows. Each row carries the value
// _clvl_itemclick switches on; "Pos / Kasir" carries "Pos" and opens penjualan in mode "Pos".
mostCurrent._clvl._clear();
// The profile name shows the user id held in starter._guserid.
mostCurrent._lblprofilename.setText(BA.ObjectToCharSequence(starter._guserid));
mostCurrent._clvl._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _createmenu(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0f6))),"Sinkron",mostCurrent._clvl._asview().getWidth()).getObject())),"sinkron");
mostCurrent._clvl._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _createmenu(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0f6))),"Barang",mostCurrent._clvl._asview().getWidth()).getObject())),"Barang");
mostCurrent._clvl._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _createmenu(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0f6))),"Barang Masuk",mostCurrent._clvl._asview().getWidth()).getObject())),"beli");
mostCurrent._clvl._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _createmenu(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0f6))),"Daftar Pembelian",mostCurrent._clvl._asview().getWidth()).getObject())),"ListBeli");
mostCurrent._clvl._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _createmenu(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0f6))),"Pos / Kasir",mostCurrent._clvl._asview().getWidth()).getObject())),"Pos");
mostCurrent._clvl._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _createmenu(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0f6))),"Daftar Penjualan",mostCurrent._clvl._asview().getWidth()).getObject())),"ListPos");
mostCurrent._clvl._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _createmenu(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0f6))),"Daftar Order Penjualan",mostCurrent._clvl._asview().getWidth()).getObject())),"ListOrder");
mostCurrent._clvl._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _createmenu(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0f6))),"Laporan Penjualan",mostCurrent._clvl._asview().getWidth()).getObject())),"Penjualan");
mostCurrent._clvl._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _createmenu(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0f6))),"Laporan Stock",mostCurrent._clvl._asview().getWidth()).getObject())),"Stock");
mostCurrent._clvl._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _createmenu(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0f6))),"Laporan Kasir",mostCurrent._clvl._asview().getWidth()).getObject())),"Kasir");
// Eleven rows are added, each as wide as the list view. This last one uses a different icon
// character from the others.
mostCurrent._clvl._add((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _createmenu(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf011))),"Keluar",mostCurrent._clvl._asview().getWidth()).getObject())),"Keluar");
// Animation duration 0 makes list changes appear without animation.
mostCurrent._clvl._animationduration = (int) (0);
_profileimage = (anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._imgprofile.getObject()));
// default.png from the assets is loaded at the image view's size, then cropped round at the view's
// width.
_profileimage.SetBitmap((android.graphics.Bitmap)(_createroundbitmap(_xui.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"default.png",mostCurrent._imgprofile.getWidth(),mostCurrent._imgprofile.getHeight(),anywheresoftware.b4a.keywords.Common.False),_profileimage.getWidth()).getObject()));
return "";
}
public static String  _noscroll_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// Only the XUI helper is a process global here.
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Inserts one row with code, name and file name into the product table, passed to dbutils as a
 * list of one map.
 */
public static String  _saveimagesqlite(String _kdbrg,String _nmbrg,String _imgfilename) throws Exception{
anywheresoftware.b4a.objects.collections.List _imagerecords = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
_imagerecords = new anywheresoftware.b4a.objects.collections.List();
_imagerecords.Initialize();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put("kdbrg",_kdbrg);
_m.Put("nmbrg",_nmbrg);
_m.Put("imgfilename",_imgfilename);
_imagerecords.Add(_m.getObject());
dbutils._insertmaps(mostCurrent.activityBA,starter._sql,starter._barangtable,_imagerecords);
return "";
}
public static anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _texttobitmap(String _txt,float _fontsize) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mpanel = null;
anywheresoftware.b4a.objects.B4XCanvas _c = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _fnt = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _rt = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _b = null;
// A new XUI helper is assigned to the shared static field on every call.
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_mpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_xui.CreatePanel(processBA,"").getObject()));
// A 32 dip square panel sets the bitmap size.
_mpanel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_c = new anywheresoftware.b4a.objects.B4XCanvas();
_c.Initialize((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _mpanel.getObject())));
_fnt = _xui.CreateFontAwesome(_fontsize);
_rt = _c.MeasureText(_txt,_fnt);
// vertically centre the text on its measured bounds
_c.DrawText(processBA,_txt,_c.getTargetRect().getCenterX(),(int) (_c.getTargetRect().getCenterY()-_rt.getHeight()/(double)2-_rt.getTop()),_fnt,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_b = _c.CreateBitmap();
_c.Release();
return _b;
}
public static String  _txtsearch_enterpressed() throws Exception{
return "";
}
/**
 * Sets code, file name and image on every row whose kdbrg equals _kdbrg; the where map holds only
 * that column.
 */
public static String  _updateimagesqlite(String _kdbrg,String _imgfilename,String _image) throws Exception{
anywheresoftware.b4a.objects.collections.List _imagerecords = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _w = null;
_imagerecords = new anywheresoftware.b4a.objects.collections.List();
_imagerecords.Initialize();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put("kdbrg",_kdbrg);
_m.Put("imgfilename",_imgfilename);
_m.Put("image",_image);
_imagerecords.Add(_m.getObject());
_w = new anywheresoftware.b4a.objects.collections.Map();
_w.Initialize();
_w.Put("kdbrg",_kdbrg);
dbutils._updaterecord2(mostCurrent.activityBA,starter._sql,starter._barangtable,_m,_w);
return "";
}
}
