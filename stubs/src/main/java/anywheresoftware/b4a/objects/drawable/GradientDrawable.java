/* Stand-in for the B4A runtime's GradientDrawable (android.graphics.drawable.GradientDrawable), written from its callers in this app. */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.AbsObjectWrapper;

public class GradientDrawable extends AbsObjectWrapper<Drawable> {
	/** orientation: a GradientDrawable.Orientation or its name, e.g. "TOP_BOTTOM". */
	public void Initialize(Object orientation, int[] colors) {
		setObject(new android.graphics.drawable.GradientDrawable(orientation instanceof android.graphics.drawable.GradientDrawable.Orientation
				? (android.graphics.drawable.GradientDrawable.Orientation) orientation
				: android.graphics.drawable.GradientDrawable.Orientation.valueOf(String.valueOf(orientation)), colors));
	}
}
