/*
 * Only uniform scaling happens: after the rate is fixed at 0.3, scaleAll resizes all views in the
 * map together.
 */
package rcs.myerazi.abadmart.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_sinkron {

public static void LS_general(BA ba, View rootView, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
	int width, int height, float scale) throws Exception {
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);
}
}
