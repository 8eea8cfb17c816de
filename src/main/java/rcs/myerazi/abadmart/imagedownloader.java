/*
 * A service module that loads images into ImageViews without downloading a URL twice. The process
 * globals _cache (URL to bitmap) and _tasks (URL to waiting views) live for the whole process.
 * _download sets a cached bitmap, adds the view to a running job's list, or starts an httpjob
 * named by its URL with this class as target. _jobdone, raised when that job finishes, takes the
 * waiting views out of _tasks, then decodes, caches and shows the bitmap.
 */
package rcs.myerazi.abadmart;

import android.graphics.Bitmap;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.HashMap;

public class imagedownloader extends android.app.Service{
    static imagedownloader mostCurrent;
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
    public static Class<?> getObject() {
		return imagedownloader.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // On the first creation in the process, processBA is built and the process globals of all
        // modules are run through main by reflection, so _cache and _tasks exist even if this
        // service starts before main.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "rcs.myerazi.abadmart", "rcs.myerazi.abadmart.imagedownloader");
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[0]).invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (imagedownloader) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
    }
    @Override
    public int onStartCommand(android.content.Intent intent, int flags, int startId) {
        BA.LogInfo("** Service (imagedownloader) Start **");
        processBA.raiseEvent(null, "service_start");
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // The service is not restarted by the system after being killed.
        return android.app.Service.START_NOT_STICKY;
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (imagedownloader) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
    }
    @Override
    public android.os.IBinder onBind(android.content.Intent p1) {
        return null;
    }
/**
 * Static maps shared by all callers; they are only created by _process_globals.
 */
public static HashMap<String, Bitmap> _cache;
public static HashMap<String, ArrayList<ImageView>> _tasks;
public static String _process_globals() throws Exception{
_cache = new HashMap<String, Bitmap>();
_tasks = new HashMap<String, ArrayList<ImageView>>();
return "";
}
// Keys are ImageViews, values their image URLs. Each URL is downloaded once: views asking for a URL
// already on its way wait for that job, and later requests take the bitmap from the cache.
public static String _download(anywheresoftware.b4a.objects.collections.Map _imageviewstourls) throws Exception{
BA.IterableList _keys = _imageviewstourls.Keys();
for (int _i = 0; _i < _keys.getSize(); _i++) {
ImageView _iv = (ImageView) _keys.Get(_i);
String _link = BA.ObjectToString(_imageviewstourls.Get(_iv));
if (_cache.containsKey(_link)) {
_iv.setImageBitmap(_cache.get(_link));
} else if (_tasks.containsKey(_link)) {
_tasks.get(_link).add(_iv);
} else {
ArrayList<ImageView> _views = new ArrayList<ImageView>();
_views.add(_iv);
_tasks.put(_link, _views);
httpjob _j = new httpjob();
// The job name is the URL, which _jobdone uses as the key into _tasks and _cache. The target is
// this class, so jobdone reaches _jobdone here.
_j._initialize(processBA,_link,imagedownloader.getObject());
_j._download(_link);
}
}
return "";
}
public static String _jobdone(httpjob _job) throws Exception{
// Removed before the success check, so after a failure the URL is no longer pending and a later
// _download starts a new job.
ArrayList<ImageView> _views = _tasks.remove(_job._jobname);
if (_job._success) {
Bitmap _bmp = android.graphics.BitmapFactory.decodeStream((java.io.InputStream) _job._getinputstream().getObject());
_cache.put(_job._jobname, _bmp);
for (ImageView _iv : _views) _iv.setImageBitmap(_bmp);
} else {
// On failure the waiting views keep whatever image they had; only a log line is written.
anywheresoftware.b4a.keywords.Common.LogImpl("imagedownloader", "Error downloading " + _job._jobname + ": " + _job._errormessage, 0);
}
// The bytes are dropped once decoded; the bitmap lives on in _cache.
_job._release();
return "";
}
}
