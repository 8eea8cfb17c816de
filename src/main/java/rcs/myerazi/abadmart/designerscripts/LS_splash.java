package rcs.myerazi.abadmart.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_splash {

public static void LS_general(BA ba, View rootView, LayoutValues lv, Map itemMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews,
	int deviceWidth, int deviceHeight, float deviceScale) throws Exception {
	LayoutBuilder.setScaleRate(0.3);
	// Centres the logo horizontally. getWidth() / 2 is integer division.
	designerViews.get("imglogo").vw.setLeft((int)(1.0 * deviceWidth * 50 / 100d - designerViews.get("imglogo").vw.getWidth() / 2));

}
}
