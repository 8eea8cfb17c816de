/* Stand-in for the B4A runtime's Intent wrapper (android.content.Intent), written from its callers in this app. */
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final String ACTION_VIEW = Intent.ACTION_VIEW;

	/** An empty uri leaves the intent without data. */
	public void Initialize(String action, String uri) {
		Intent i = new Intent(action);
		if (uri != null && uri.length() > 0) i.setData(Uri.parse(uri));
		setObject(i);
	}
	/** "package/class" as in ComponentName.flattenToString. */
	public void SetComponent(String component) { getObject().setComponent(ComponentName.unflattenFromString(component)); }
	/** Keeps the data that Initialize set (Intent.setType alone would clear it). */
	public void SetType(String type) { getObject().setDataAndType(getObject().getData(), type); }
}
