package rcs.myerazi.abadmart.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Filter bar row with two caption/value pairs (1-15%, 16-41%, 42-52%, 53-78%) and a search label
 * at 80-98%, leaving 2% free on the right.
 */
public class LS_wreport {

public static void LS_general(BA ba, View rootView, LayoutValues lv, Map itemMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews,
	int deviceWidth, int deviceHeight, float deviceScale) throws Exception {
	LayoutBuilder.setScaleRate(0.3);
	designerViews.get("lblhtgl1").vw.setLeft((int)(1.0 * deviceWidth * 1 / 100d));
	designerViews.get("lblhtgl1").vw.setWidth((int)(1.0 * deviceWidth * 15 / 100d - 1.0 * deviceWidth * 1 / 100d));
	designerViews.get("lbltgl1").vw.setLeft((int)(1.0 * deviceWidth * 16 / 100d));
	designerViews.get("lbltgl1").vw.setWidth((int)(1.0 * deviceWidth * 41 / 100d - 1.0 * deviceWidth * 16 / 100d));
	designerViews.get("lblhtgl2").vw.setLeft((int)(1.0 * deviceWidth * 42 / 100d));
	designerViews.get("lblhtgl2").vw.setWidth((int)(1.0 * deviceWidth * 52 / 100d - 1.0 * deviceWidth * 42 / 100d));
	designerViews.get("lbltgl2").vw.setLeft((int)(1.0 * deviceWidth * 53 / 100d));
	designerViews.get("lbltgl2").vw.setWidth((int)(1.0 * deviceWidth * 78 / 100d - 1.0 * deviceWidth * 53 / 100d));
	designerViews.get("lblsearch").vw.setLeft((int)(1.0 * deviceWidth * 80 / 100d));
	designerViews.get("lblsearch").vw.setWidth((int)(1.0 * deviceWidth * 98 / 100d - 1.0 * deviceWidth * 80 / 100d));
	// Must stay after lbltgl2 is sized above. sdsuser copies its new width but keeps its own left.
	designerViews.get("sdsuser").vw.setWidth((int)(designerViews.get("lbltgl2").vw.getWidth()));
	// The progress panel is centred on both axes from its own size, which this script leaves
	// unchanged.
	designerViews.get("pnlprogres").vw.setLeft((int)((1.0 * deviceWidth - designerViews.get("pnlprogres").vw.getWidth()) / 2d));
	designerViews.get("pnlprogres").vw.setTop((int)((1.0 * deviceHeight - designerViews.get("pnlprogres").vw.getHeight()) / 2d));

}
}
