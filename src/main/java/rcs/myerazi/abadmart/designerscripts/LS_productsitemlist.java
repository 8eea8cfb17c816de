package rcs.myerazi.abadmart.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Row grid: image 1-28%, name 28-73%, price 75-88%, pic 90-100%. A key missing from designerViews
 * throws NullPointerException.
 */
public class LS_productsitemlist {

public static void LS_general(BA ba, View rootView, LayoutValues lv, Map itemMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews,
	int deviceWidth, int deviceHeight, float deviceScale) throws Exception {
	LayoutBuilder.setScaleRate(0.3);
	designerViews.get("ivlogos").vw.setLeft((int)(1.0 * deviceWidth * 1 / 100d));
	designerViews.get("ivlogos").vw.setWidth((int)(1.0 * deviceWidth * 28 / 100d - 1.0 * deviceWidth * 1 / 100d));
	designerViews.get("lblnmbrg").vw.setLeft((int)(1.0 * deviceWidth * 28 / 100d));
	designerViews.get("lblnmbrg").vw.setWidth((int)(1.0 * deviceWidth * 73 / 100d - 1.0 * deviceWidth * 28 / 100d));
	designerViews.get("lblharga").vw.setLeft((int)(1.0 * deviceWidth * 75 / 100d));
	designerViews.get("lblharga").vw.setWidth((int)(1.0 * deviceWidth * 88 / 100d - 1.0 * deviceWidth * 75 / 100d));
	// The last column takes the remainder.
	designerViews.get("lblpic").vw.setLeft((int)(1.0 * deviceWidth * 90 / 100d));
	designerViews.get("lblpic").vw.setWidth((int)(1.0 * deviceWidth - 1.0 * deviceWidth * 90 / 100d));
	// The detail label spans 28% to the full width, under the name, price and pic columns.
	designerViews.get("lbldetailbrg").vw.setLeft((int)(1.0 * deviceWidth * 28 / 100d));
	designerViews.get("lbldetailbrg").vw.setWidth((int)(1.0 * deviceWidth - 1.0 * deviceWidth * 28 / 100d));

}
}
