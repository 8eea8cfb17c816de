/* Stand-in for the B4A runtime's BALayout: the absolute-positioned root of activities and panels. */
package anywheresoftware.b4a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsoluteLayout;

@SuppressWarnings("deprecation")
public class BALayout extends AbsoluteLayout {
	public static float deviceScale = 1f;

	public BALayout(Context context) { super(context); }
	public BALayout(Context context, AttributeSet attrs) { super(context, attrs); }

	public static void setDeviceScale(float scale) {
		deviceScale = scale;
		anywheresoftware.b4a.keywords.Common.Density = scale;
	}
}
