package rcs.myerazi.abadmart;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	private static HashMap<String, Method> htSubs;
	public String _sharedfolder = "";

	public String _initialize(anywheresoftware.b4a.BA ba) throws Exception {
		innerInitialize(ba);
		java.io.File _dir = sharedDir(BA.applicationContext);
		// mkdirs returns false when the directory already exists; the result is ignored, so
		// repeated calls do no harm.
		_dir.mkdirs();
		_sharedfolder = _dir.getAbsolutePath();
		return "";
	}
	// The file must be in _sharedfolder; the receiver may read it through Provider.
	public String _setfileuriasintentdata(anywheresoftware.b4a.objects.IntentWrapper _intent,String _filename) throws Exception {
		android.content.Intent _i = (android.content.Intent) _intent.getObject();
		// Uri.encode escapes the name so it stays a single path segment; "a b.pdf" becomes
		// a%20b.pdf, which getLastPathSegment decodes again.
		_i.setData(android.net.Uri.parse("content://" + BA.applicationContext.getPackageName() + ".provider/" + android.net.Uri.encode(_filename)));
		_i.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
		return "";
	}
	static java.io.File sharedDir(android.content.Context c) {
		return new java.io.File(c.getFilesDir(), "shared");
	}
	// Serves the files of the shared folder read-only as content://<package>.provider/<file name>.
	public static class Provider extends android.content.ContentProvider {
		java.io.File file(android.net.Uri uri) {
			// Only the final name of the segment is used, so a segment such as "../x" resolves to
			// "x" inside the shared directory.
			return new java.io.File(sharedDir(getContext()), new java.io.File(uri.getLastPathSegment()).getName());
		}
		@Override
		public boolean onCreate() {
			// Nothing is prepared up front; each call resolves its own file from the URI.
			return true;
		}
		@Override
		public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
			// The requested mode is not used; the file is always opened read-only, and a missing
			// file raises FileNotFoundException.
			return android.os.ParcelFileDescriptor.open(file(uri), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
		}
		@Override
		public String getType(android.net.Uri uri) {
			String _t = java.net.URLConnection.guessContentTypeFromName(file(uri).getName());
			// The type is guessed from the extension, e.g. "photo.png" gives image/png; names with
			// no known extension fall back to application/octet-stream.
			return _t == null ? "application/octet-stream" : _t;
		}
		@Override
		public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			java.io.File _f = file(uri);
			// Answers with exactly one row, the display name and size, whatever projection or
			// selection is passed; a missing file reports length 0.
			android.database.MatrixCursor _c = new android.database.MatrixCursor(new String[] {android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE});
			_c.addRow(new Object[] {_f.getName(), _f.length()});
			return _c;
		}
		@Override
		public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
			throw new UnsupportedOperationException("read-only");
		}
		@Override
		public int delete(android.net.Uri uri, String selection, String[] selectionArgs) {
			throw new UnsupportedOperationException("read-only");
		}
		@Override
		public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] selectionArgs) {
			throw new UnsupportedOperationException("read-only");
		}
	}
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "rcs.myerazi.abadmart.fileprovider");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		// class_globals runs on every initialize and resets _sharedfolder, which _initialize then
		// sets again.
		ba.raiseEvent2(null, true, "class_globals", false);
	}
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Records the sender for the framework, then reports that this class handles no subs by
		// delegation.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
	public String _class_globals() throws Exception {
		_sharedfolder = "";
		return "";
	}
}
