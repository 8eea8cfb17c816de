/* Stand-in for the B4A runtime's Activity object: the activity's root BALayout as B4A code sees it. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper() {
	}

	public ActivityWrapper(BA ba, String name) { reinitializeForShell(ba, name); }

	public void reinitializeForShell(BA ba, String name) {
		setObject(ba.vg);
		innerInitialize(ba, name, true);
	}

	@Override
	protected BALayout createView(Context context) { return new BALayout(context); }

	public void LoadLayout(String layout, BA ba) { loadLayout(getObject(), layout, ba); }
	public void RemoveAllViews() { getObject().removeAllViews(); }
	public void Finish() { ba.activity.finish(); }
	public void setTitle(Object title) { ba.activity.setTitle(BA.ObjectToCharSequence(title)); }
}
