/*
 * Sets the columns of an item row as percentage slices of the parent width and centres pnlprogres
 * and pnledit on both axes from their own current sizes.
 */
package rcs.myerazi.abadmart.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_sr {

public static void LS_general(BA ba, View rootView, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
	int width, int height, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3);
	// Adjacent columns leave small gaps, for example lblimg ends at 12% and lblnmbrg starts at
	// 15%; with width 1000, lblimg spans 10 to 120.
	views.get("lblimg").vw.setLeft((int)(1.0 * width * 1 / 100d));
	views.get("lblimg").vw.setWidth((int)(1.0 * width * 12 / 100d - 1.0 * width * 1 / 100d));
	views.get("lblnmbrg").vw.setLeft((int)(1.0 * width * 15 / 100d));
	views.get("lblnmbrg").vw.setWidth((int)(1.0 * width * 59 / 100d - 1.0 * width * 15 / 100d));
	views.get("lblqty").vw.setLeft((int)(1.0 * width * 60 / 100d));
	views.get("lblqty").vw.setWidth((int)(1.0 * width * 71 / 100d - 1.0 * width * 60 / 100d));
	views.get("lblharga").vw.setLeft((int)(1.0 * width * 72 / 100d));
	views.get("lblharga").vw.setWidth((int)(1.0 * width * 82 / 100d - 1.0 * width * 72 / 100d));
	views.get("lbljml").vw.setLeft((int)(1.0 * width * 83 / 100d));
	views.get("lbljml").vw.setWidth((int)(1.0 * width - 1.0 * width * 83 / 100d));
	// Centring uses each panel's own width and height, which this script does not change; with
	// height 1280 and a panel 300 tall the top is 490.
	views.get("pnlprogres").vw.setLeft((int)((1.0 * width - views.get("pnlprogres").vw.getWidth()) / 2d));
	views.get("pnlprogres").vw.setTop((int)((1.0 * height - views.get("pnlprogres").vw.getHeight()) / 2d));
	views.get("pnledit").vw.setLeft((int)((1.0 * width - views.get("pnledit").vw.getWidth()) / 2d));
	views.get("pnledit").vw.setTop((int)((1.0 * height - views.get("pnledit").vw.getHeight()) / 2d));

}
}
