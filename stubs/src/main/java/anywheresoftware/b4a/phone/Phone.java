/* Stand-in for the B4A Phone library; only its ContentChooser (Android's ACTION_GET_CONTENT chooser) is used, written from its callers in this app. */
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import anywheresoftware.b4a.BA;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class Phone {
	public static class ContentChooser {
		private String eventName;

		public void Initialize(String eventName) { this.eventName = eventName.toLowerCase(BA.cul); }
		public boolean IsInitialized() { return eventName != null; }
		/**
		 * Starts the chooser; raises <event>_result(success, dir, filename) on the BA, where dir/filename name a
		 * real file: the picked file itself for a file:// Uri, else a copy of the content in the cache folder.
		 */
		public void Show(BA ba, String mimeType, String title) {
			Intent i = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE);
			ba.startActivityForResult((resultCode, data) -> {
				Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
				File f = null;
				if (uri != null && "file".equals(uri.getScheme())) f = new File(uri.getPath());
				else if (uri != null) {
					String seg = uri.getLastPathSegment();
					f = new File(ba.context.getCacheDir(), "chooser_" + (seg == null ? "content" : seg.replaceAll("[^\\w.-]", "_")));
					try (InputStream in = ba.context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(f)) {
						in.transferTo(out);
					} catch (Exception e) {
						android.util.Log.w("B4A", "ContentChooser", e);
						f = null;
					}
				}
				ba.raiseEvent(null, eventName + "_result", f != null, f == null ? "" : f.getParent(), f == null ? "" : f.getName());
			}, Intent.createChooser(i, title));
		}
	}
}
