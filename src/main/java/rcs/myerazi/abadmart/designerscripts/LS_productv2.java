package rcs.myerazi.abadmart.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Positions two column sets that share the 1% and 15% starts, and centres panels on the screen.
 */
public class LS_productv2 {

public static void LS_general(BA ba, View rootView, LayoutValues lv, Map itemMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews,
	int deviceWidth, int deviceHeight, float deviceScale) throws Exception {
	LayoutBuilder.setScaleRate(0.3);
	designerViews.get("lblimg").vw.setLeft((int)(1.0 * deviceWidth * 1 / 100d));
	designerViews.get("lblimg").vw.setWidth((int)(1.0 * deviceWidth * 12 / 100d - 1.0 * deviceWidth * 1 / 100d));
	designerViews.get("lblnama").vw.setLeft((int)(1.0 * deviceWidth * 15 / 100d));
	designerViews.get("lblnama").vw.setWidth((int)(1.0 * deviceWidth * 73 / 100d - 1.0 * deviceWidth * 15 / 100d));
	designerViews.get("lblinvtotal").vw.setLeft((int)(1.0 * deviceWidth * 75 / 100d));
	designerViews.get("lblinvtotal").vw.setWidth((int)(1.0 * deviceWidth * 88 / 100d - 1.0 * deviceWidth * 75 / 100d));
	designerViews.get("lblinvdate").vw.setLeft((int)(1.0 * deviceWidth * 90 / 100d));
	designerViews.get("lblinvdate").vw.setWidth((int)(1.0 * deviceWidth - 1.0 * deviceWidth * 90 / 100d));
	// Centring reads the panel's current width, which this script never changes.
	designerViews.get("pnldbrg").vw.setLeft((int)((1.0 * deviceWidth - designerViews.get("pnldbrg").vw.getWidth()) / 2d));
	designerViews.get("pnlprogres").vw.setLeft((int)((1.0 * deviceWidth - designerViews.get("pnlprogres").vw.getWidth()) / 2d));
	// Vertical centring uses deviceHeight the same way. A panel taller than the screen gets a
	// negative top.
	designerViews.get("pnlprogres").vw.setTop((int)((1.0 * deviceHeight - designerViews.get("pnlprogres").vw.getHeight()) / 2d));
	designerViews.get("lblimgr").vw.setLeft((int)(1.0 * deviceWidth * 1 / 100d));
	designerViews.get("lblimgr").vw.setWidth((int)(1.0 * deviceWidth * 12 / 100d - 1.0 * deviceWidth * 1 / 100d));
	// lblnmbrg shares the 15% left edge with lblnama but stops at 59%, leaving room for the qty,
	// price and jml columns.
	designerViews.get("lblnmbrg").vw.setLeft((int)(1.0 * deviceWidth * 15 / 100d));
	designerViews.get("lblnmbrg").vw.setWidth((int)(1.0 * deviceWidth * 59 / 100d - 1.0 * deviceWidth * 15 / 100d));
	designerViews.get("lblqty").vw.setLeft((int)(1.0 * deviceWidth * 60 / 100d));
	designerViews.get("lblqty").vw.setWidth((int)(1.0 * deviceWidth * 71 / 100d - 1.0 * deviceWidth * 60 / 100d));
	designerViews.get("lblharga").vw.setLeft((int)(1.0 * deviceWidth * 72 / 100d));
	designerViews.get("lblharga").vw.setWidth((int)(1.0 * deviceWidth * 82 / 100d - 1.0 * deviceWidth * 72 / 100d));
	designerViews.get("lbljml").vw.setLeft((int)(1.0 * deviceWidth * 83 / 100d));
	designerViews.get("lbljml").vw.setWidth((int)(1.0 * deviceWidth - 1.0 * deviceWidth * 83 / 100d));

}
}
