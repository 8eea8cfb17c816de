package rcs.myerazi.abadmart.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Lays out one product row as percentages of deviceWidth. Every key read here must exist in
 * designerViews, or get(...).vw throws NullPointerException.
 */
public class LS_productitems {

public static void LS_general(BA ba, View rootView, LayoutValues lv, Map itemMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews,
	int deviceWidth, int deviceHeight, float deviceScale) throws Exception {
	LayoutBuilder.setScaleRate(0.3);
	// The text column spans 28% to 75%.
	designerViews.get("lbldetailbrg").vw.setLeft((int)(1.0 * deviceWidth * 28 / 100d));
	designerViews.get("lbldetailbrg").vw.setWidth((int)(1.0 * deviceWidth * 75 / 100d - 1.0 * deviceWidth * 28 / 100d));
	designerViews.get("lblsatuanm").vw.setLeft((int)(1.0 * deviceWidth * 28 / 100d));
	designerViews.get("lblsatuanm").vw.setWidth((int)(1.0 * deviceWidth * 75 / 100d - 1.0 * deviceWidth * 28 / 100d));
	designerViews.get("lblstock").vw.setLeft((int)(1.0 * deviceWidth * 28 / 100d));
	// The stock and name labels run from 28% to the full width, across the 75% price column.
	designerViews.get("lblstock").vw.setWidth((int)(1.0 * deviceWidth - 1.0 * deviceWidth * 28 / 100d));
	designerViews.get("ivlogos").vw.setLeft((int)(1.0 * deviceWidth * 1 / 100d));
	designerViews.get("ivlogos").vw.setWidth((int)(1.0 * deviceWidth * 28 / 100d - 1.0 * deviceWidth * 1 / 100d));
	designerViews.get("lblnmbrg").vw.setLeft((int)(1.0 * deviceWidth * 28 / 100d));
	designerViews.get("lblnmbrg").vw.setWidth((int)(1.0 * deviceWidth - 1.0 * deviceWidth * 28 / 100d));
	designerViews.get("lblharga").vw.setLeft((int)(1.0 * deviceWidth * 75 / 100d));
	designerViews.get("lblharga").vw.setWidth((int)(1.0 * deviceWidth - 1.0 * deviceWidth * 75 / 100d));
	designerViews.get("lblhargam").vw.setLeft((int)(1.0 * deviceWidth * 75 / 100d));
	designerViews.get("lblhargam").vw.setWidth((int)(1.0 * deviceWidth - 1.0 * deviceWidth * 75 / 100d));

}
}
