package rcs.myerazi.abadmart.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_sritem {

public static void LS_general(BA ba, View rootView, LayoutValues lv, Map itemMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews,
	int deviceWidth, int deviceHeight, float deviceScale) throws Exception {
	LayoutBuilder.setScaleRate(0.3);
	// A tighter grid than LS_sr: icon 1-5%, name 6-57%, qty 58-69%, price 70-83%, jml 84-100%,
	// with 1% gaps between columns.
	designerViews.get("ivlogosd").vw.setLeft((int)(1.0 * deviceWidth * 1 / 100d));
	designerViews.get("ivlogosd").vw.setWidth((int)(1.0 * deviceWidth * 5 / 100d - 1.0 * deviceWidth * 1 / 100d));
	designerViews.get("lblnmbrgd").vw.setLeft((int)(1.0 * deviceWidth * 6 / 100d));
	designerViews.get("lblnmbrgd").vw.setWidth((int)(1.0 * deviceWidth * 57 / 100d - 1.0 * deviceWidth * 6 / 100d));
	designerViews.get("lblqtyd").vw.setLeft((int)(1.0 * deviceWidth * 58 / 100d));
	designerViews.get("lblqtyd").vw.setWidth((int)(1.0 * deviceWidth * 69 / 100d - 1.0 * deviceWidth * 58 / 100d));
	designerViews.get("lblhargad").vw.setLeft((int)(1.0 * deviceWidth * 70 / 100d));
	designerViews.get("lblhargad").vw.setWidth((int)(1.0 * deviceWidth * 83 / 100d - 1.0 * deviceWidth * 70 / 100d));
	// The last column fills to the right edge.
	designerViews.get("lbljmld").vw.setLeft((int)(1.0 * deviceWidth * 84 / 100d));
	designerViews.get("lbljmld").vw.setWidth((int)(1.0 * deviceWidth - 1.0 * deviceWidth * 84 / 100d));

}
}
