/* Stand-in for the B4A runtime's LayoutBuilder: the designer-script helpers (setScaleRate, scaleAll). */
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.util.Map;

@SuppressWarnings("deprecation")
public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;
		public ViewWrapperAndAnchor(ViewWrapper<?> vw) { this.vw = vw; }
	}

	public static void setScaleRate(double rate) { scaleRate = rate; }

	/** Scales position, size and text size of every view by 1 + rate * ((w + h in dip) / (320 + 480) - 1). */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double f = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / (320.0 + 480.0) - 1);
		for (ViewWrapperAndAnchor a : views.values()) {
			View v = a.vw.getObject();
			ViewGroup.LayoutParams lp = v.getLayoutParams();
			if (lp instanceof AbsoluteLayout.LayoutParams) {
				AbsoluteLayout.LayoutParams al = (AbsoluteLayout.LayoutParams) lp;
				al.x = (int) (al.x * f);
				al.y = (int) (al.y * f);
			}
			if (lp != null) {
				if (lp.width >= 0) lp.width = (int) (lp.width * f);
				if (lp.height >= 0) lp.height = (int) (lp.height * f);
				v.setLayoutParams(lp);
			}
			if (v instanceof TextView) {
				TextView t = (TextView) v;
				t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * f));
			}
		}
	}
}
