/*
 * Runs one HTTP GET and reports the result back to a module. _initialize stores a name and a
 * target; _download or _download2 queue the request on a shared OkHttpClient. complete moves the
 * outcome to the main thread, stores _success, _errormessage and _bytes, and raises jobdone on the
 * target. The target can then read the bytes through _getstring, _getinputstream or
 * _getbitmapresize until _release clears them.
 */
package rcs.myerazi.abadmart;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	private static HashMap<String, Method> htSubs;
	/**
	 * One client for all jobs, so connections and threads are reused across downloads.
	 */
	private static final okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
	public String _jobname = "";
	public boolean _success = false;
	public String _errormessage = "";
	public Object _target = null;
	public String _tag = "";
	public byte[] _bytes = null;

	public String _initialize(anywheresoftware.b4a.BA ba,String _name,Object _target) throws Exception {
		innerInitialize(ba);
		_jobname = _name;
		this._target = _target;
		return "";
	}
	public String _download(String _link) throws Exception {
		okhttp3.HttpUrl _url = okhttp3.HttpUrl.parse(_link);
		// An unparsable link does not throw; it is reported through the same asynchronous path
		// with success false, so the target still receives jobdone.
		if (_url == null)
			complete(false, "Invalid URL: " + _link, new byte[0]);
		else
			send(new okhttp3.Request.Builder().url(_url).build());
		return "";
	}
	// Parameters are name/value pairs: {"n1", "v1", "n2", "v2"} gives ?n1=v1&n2=v2 (URL-encoded).
	public String _download2(String _link,String[] _parameters) throws Exception {
		StringBuilder _sb = new StringBuilder(_link);
		// Stops at length-1, so an odd final name without a value is dropped: {"a","1","b"} gives
		// ?a=1. URLEncoder turns spaces into '+'.
		for (int _i = 0; _i < _parameters.length - 1; _i += 2) {
			_sb.append(_i == 0 ? "?" : "&").append(java.net.URLEncoder.encode(_parameters[_i], "UTF-8"))
				.append("=").append(java.net.URLEncoder.encode(_parameters[_i + 1], "UTF-8"));
		}
		return _download(_sb.toString());
	}
	// The request runs on OkHttp's threads; the result is handed to the main thread, where JobDone
	// is raised on the target module with this job as sender and argument.
	private void send(okhttp3.Request _req) {
		client.newCall(_req).enqueue(new okhttp3.Callback() {
			@Override
			public void onFailure(okhttp3.Call call, java.io.IOException e) {
				// getMessage can be null; String.valueOf turns that into the text "null".
				complete(false, String.valueOf(e.getMessage()), new byte[0]);
			}
			@Override
			public void onResponse(okhttp3.Call call, okhttp3.Response res) {
				// try-with-resources closes the response on every path, including a failed body
				// read.
				try (res) {
					byte[] _b = res.body().bytes();
					// Built for every response but used only when the status is not 2xx; a 404
					// whose body is "missing" gives "HTTP 404 Not Found: missing". The body bytes
					// are kept either way.
					String _err = "HTTP " + res.code() + " " + res.message() + (_b.length > 0 ? ": " + new String(_b, java.nio.charset.StandardCharsets.UTF_8) : "");
					complete(res.isSuccessful(), res.isSuccessful() ? "" : _err, _b);
				} catch (java.io.IOException e) {
					complete(false, String.valueOf(e.getMessage()), new byte[0]);
				}
			}
		});
	}
	private void complete(final boolean _ok,final String _error,final byte[] _b) {
		// The fields are written and the event is raised on the main thread, never on OkHttp's
		// callback threads.
		BA.handler.post(new Runnable() {
			public void run() {
				_success = _ok;
				_errormessage = _error;
				_bytes = _b;
				// The target may be a module class, as imagedownloader passes; when it resolves to
				// nothing, the fields are still set but no event is raised.
				BA _t = BA.resolveTarget(_target);
				if (_t != null)
					_t.raiseEvent2(httpjob.this, false, "jobdone", true, httpjob.this);
			}
		});
	}
	public String _getstring() throws Exception {
		// The readers below need the bytes of a finished job and must be called before _release,
		// which sets them to null.
		return new String(_bytes, java.nio.charset.StandardCharsets.UTF_8);
	}
	public anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _getinputstream() throws Exception {
		anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
		_in.InitializeFromBytesArray(_bytes, 0, _bytes.length);
		return _in;
	}
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _getbitmapresize(int _width,int _height,boolean _keepaspectratio) throws Exception {
		anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), android.graphics.BitmapFactory.decodeByteArray(_bytes, 0, _bytes.length));
		return anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _bmp.Resize(_width, _height, _keepaspectratio).getObject());
	}
	public String _release() throws Exception {
		_bytes = null;
		return "";
	}
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "rcs.myerazi.abadmart.httpjob");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		// class_globals runs on every initialize, so a reused job starts with cleared fields;
		// _initialize then sets the name and target after it.
		ba.raiseEvent2(null, true, "class_globals", false);
	}
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
	public String _class_globals() throws Exception {
		_jobname = "";
		_success = false;
		_errormessage = "";
		// A placeholder that _initialize replaces right after innerInitialize returns.
		_target = new Object();
		_tag = "";
		return "";
	}
}
