/*
 * Places the views of a product row horizontally, giving each one a left edge and a width as
 * percentages of the parent width; vertical positions are not touched here.
 */
package rcs.myerazi.abadmart.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_productitems {

public static void LS_general(BA ba, View rootView, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
	int width, int height, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3);
	views.get("lbldetailbrg").vw.setLeft((int)(1.0 * width * 28 / 100d));
	views.get("lbldetailbrg").vw.setWidth((int)(1.0 * width * 75 / 100d - 1.0 * width * 28 / 100d));
	views.get("lblsatuanm").vw.setLeft((int)(1.0 * width * 28 / 100d));
	views.get("lblsatuanm").vw.setWidth((int)(1.0 * width * 75 / 100d - 1.0 * width * 28 / 100d));
	views.get("lblstock").vw.setLeft((int)(1.0 * width * 28 / 100d));
	views.get("lblstock").vw.setWidth((int)(1.0 * width - 1.0 * width * 28 / 100d));
	views.get("ivlogos").vw.setLeft((int)(1.0 * width * 1 / 100d));
	views.get("ivlogos").vw.setWidth((int)(1.0 * width * 28 / 100d - 1.0 * width * 1 / 100d));
	views.get("lblnmbrg").vw.setLeft((int)(1.0 * width * 28 / 100d));
	views.get("lblnmbrg").vw.setWidth((int)(1.0 * width - 1.0 * width * 28 / 100d));
	// lblharga and lblhargam start at 75%, exactly where lbldetailbrg and lblsatuanm end, so those
	// columns meet without overlap.
	views.get("lblharga").vw.setLeft((int)(1.0 * width * 75 / 100d));
	views.get("lblharga").vw.setWidth((int)(1.0 * width - 1.0 * width * 75 / 100d));
	views.get("lblhargam").vw.setLeft((int)(1.0 * width * 75 / 100d));
	views.get("lblhargam").vw.setWidth((int)(1.0 * width - 1.0 * width * 75 / 100d));

}
}
