package rcs.myerazi.abadmart.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_sr {

public static void LS_general(BA ba, View rootView, LayoutValues lv, Map itemMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews,
	int deviceWidth, int deviceHeight, float deviceScale) throws Exception {
	LayoutBuilder.setScaleRate(0.3);
	// Uses the same grid as lblimgr and lblnmbrg in LS_productv2: image 1-12%, name 15-59%, qty
	// 60-71%, price 72-82%, jml 83-100%.
	designerViews.get("lblimg").vw.setLeft((int)(1.0 * deviceWidth * 1 / 100d));
	designerViews.get("lblimg").vw.setWidth((int)(1.0 * deviceWidth * 12 / 100d - 1.0 * deviceWidth * 1 / 100d));
	designerViews.get("lblnmbrg").vw.setLeft((int)(1.0 * deviceWidth * 15 / 100d));
	designerViews.get("lblnmbrg").vw.setWidth((int)(1.0 * deviceWidth * 59 / 100d - 1.0 * deviceWidth * 15 / 100d));
	designerViews.get("lblqty").vw.setLeft((int)(1.0 * deviceWidth * 60 / 100d));
	designerViews.get("lblqty").vw.setWidth((int)(1.0 * deviceWidth * 71 / 100d - 1.0 * deviceWidth * 60 / 100d));
	designerViews.get("lblharga").vw.setLeft((int)(1.0 * deviceWidth * 72 / 100d));
	designerViews.get("lblharga").vw.setWidth((int)(1.0 * deviceWidth * 82 / 100d - 1.0 * deviceWidth * 72 / 100d));
	designerViews.get("lbljml").vw.setLeft((int)(1.0 * deviceWidth * 83 / 100d));
	designerViews.get("lbljml").vw.setWidth((int)(1.0 * deviceWidth - 1.0 * deviceWidth * 83 / 100d));
	// Panels are centred on both axes using their own current size, which this script leaves
	// unchanged.
	designerViews.get("pnlprogres").vw.setLeft((int)((1.0 * deviceWidth - designerViews.get("pnlprogres").vw.getWidth()) / 2d));
	designerViews.get("pnlprogres").vw.setTop((int)((1.0 * deviceHeight - designerViews.get("pnlprogres").vw.getHeight()) / 2d));
	designerViews.get("pnledit").vw.setLeft((int)((1.0 * deviceWidth - designerViews.get("pnledit").vw.getWidth()) / 2d));
	designerViews.get("pnledit").vw.setTop((int)((1.0 * deviceHeight - designerViews.get("pnledit").vw.getHeight()) / 2d));

}
}
