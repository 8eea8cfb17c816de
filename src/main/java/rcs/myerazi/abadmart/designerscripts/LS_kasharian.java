/*
 * Sets the scale rate to 0.3 and then scales every view in the map without placing any view by
 * hand. The rate is set first so that scaleAll applies 0.3 rather than an earlier rate.
 */
package rcs.myerazi.abadmart.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_kasharian {
    public static void LS_general(BA ba, View rootPane, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
    }
}
