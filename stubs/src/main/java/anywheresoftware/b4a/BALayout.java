/* Stand-in for the B4A runtime's BALayout: the absolute-positioned root of activities and panels. */
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.AbsoluteLayout;

@SuppressWarnings("deprecation")
public class BALayout extends AbsoluteLayout {
	public BALayout(Context context) { super(context); }

	public static void setDeviceScale(float scale) { anywheresoftware.b4a.keywords.Common.Density = scale; }
}
