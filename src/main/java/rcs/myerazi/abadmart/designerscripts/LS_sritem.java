/*
 * Splits an item row into five columns by percentage of the parent width, with a much narrower
 * image column than LS_sr: 1–5%, 6–57%, 58–69%, 70–83% and 84–100%.
 */
package rcs.myerazi.abadmart.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_sritem {

public static void LS_general(BA ba, View rootView, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
	int width, int height, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3);
	views.get("ivlogosd").vw.setLeft((int)(1.0 * width * 1 / 100d));
	views.get("ivlogosd").vw.setWidth((int)(1.0 * width * 5 / 100d - 1.0 * width * 1 / 100d));
	views.get("lblnmbrgd").vw.setLeft((int)(1.0 * width * 6 / 100d));
	views.get("lblnmbrgd").vw.setWidth((int)(1.0 * width * 57 / 100d - 1.0 * width * 6 / 100d));
	views.get("lblqtyd").vw.setLeft((int)(1.0 * width * 58 / 100d));
	views.get("lblqtyd").vw.setWidth((int)(1.0 * width * 69 / 100d - 1.0 * width * 58 / 100d));
	views.get("lblhargad").vw.setLeft((int)(1.0 * width * 70 / 100d));
	views.get("lblhargad").vw.setWidth((int)(1.0 * width * 83 / 100d - 1.0 * width * 70 / 100d));
	views.get("lbljmld").vw.setLeft((int)(1.0 * width * 84 / 100d));
	// The last column runs to the full width, so its width is width minus its 84% left edge; with
	// width 500 that gives left 420 and width 80.
	views.get("lbljmld").vw.setWidth((int)(1.0 * width - 1.0 * width * 84 / 100d));

}
}
