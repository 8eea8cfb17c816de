/*
 * Lays out a report header row as percentage slices of the parent width, sizes sdsuser from
 * lbltgl2, and centres pnlprogres in the parent.
 */
package rcs.myerazi.abadmart.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_wreport {

public static void LS_general(BA ba, View rootView, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
	int width, int height, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3);
	// Each width is the right fraction minus the left fraction, computed in doubles before
	// truncation; width 360 puts lblhtgl1 at left 3 (from 3.6) with width 50 (from 50.4).
	views.get("lblhtgl1").vw.setLeft((int)(1.0 * width * 1 / 100d));
	views.get("lblhtgl1").vw.setWidth((int)(1.0 * width * 15 / 100d - 1.0 * width * 1 / 100d));
	views.get("lbltgl1").vw.setLeft((int)(1.0 * width * 16 / 100d));
	views.get("lbltgl1").vw.setWidth((int)(1.0 * width * 41 / 100d - 1.0 * width * 16 / 100d));
	views.get("lblhtgl2").vw.setLeft((int)(1.0 * width * 42 / 100d));
	views.get("lblhtgl2").vw.setWidth((int)(1.0 * width * 52 / 100d - 1.0 * width * 42 / 100d));
	views.get("lbltgl2").vw.setLeft((int)(1.0 * width * 53 / 100d));
	views.get("lbltgl2").vw.setWidth((int)(1.0 * width * 78 / 100d - 1.0 * width * 53 / 100d));
	views.get("lblsearch").vw.setLeft((int)(1.0 * width * 80 / 100d));
	views.get("lblsearch").vw.setWidth((int)(1.0 * width * 98 / 100d - 1.0 * width * 80 / 100d));
	// Must stay after lbltgl2 is sized above. sdsuser copies its new width but keeps its own left.
	views.get("sdsuser").vw.setWidth((int)(views.get("lbltgl2").vw.getWidth()));
	// pnlprogres is centred on both axes from its own size, with (width minus panel width) / 2
	// truncated to an int.
	views.get("pnlprogres").vw.setLeft((int)((1.0 * width - views.get("pnlprogres").vw.getWidth()) / 2d));
	views.get("pnlprogres").vw.setTop((int)((1.0 * height - views.get("pnlprogres").vw.getHeight()) / 2d));

}
}
