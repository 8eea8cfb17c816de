/* Stand-in for the B4A RuntimePermissions library (Android runtime permissions, safe external folder), written from its callers in this app. */
package anywheresoftware.b4a.objects;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import anywheresoftware.b4a.BA;
import java.io.File;

public class RuntimePermissions {
	/**
	 * Raises activity_permissionresult(permission, granted) on the BA. A permission not yet granted is
	 * requested from the current activity, whose onRequestPermissionsResult raises the event.
	 * WRITE_EXTERNAL_STORAGE grants nothing from Android 11 on (the app writes to its own folders), so it counts as granted there.
	 */
	public void CheckAndRequest(BA ba, String permission) {
		boolean granted = Build.VERSION.SDK_INT < 23
				|| (Build.VERSION.SDK_INT >= 30 && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission))
				|| ba.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
		Activity a = granted ? null : ba.getActivityForUI();
		if (a != null) a.requestPermissions(new String[] {permission}, 1);
		else ba.raiseEventFromUI(null, "activity_permissionresult", permission, granted);
	}
	/** The app's external files folder (plus sub folder), created; the internal files folder when there is no external storage. */
	public String GetSafeDirDefaultExternal(String subFolder) {
		Context c = BA.applicationContext;
		File d = c.getExternalFilesDir(null);
		if (d == null) d = c.getFilesDir();
		if (subFolder != null && subFolder.length() > 0) d = new File(d, subFolder);
		d.mkdirs();
		return d.getAbsolutePath();
	}
}
