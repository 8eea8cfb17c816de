/*
 * Arranges three labels side by side as columns across the row. Each label's left edge and width
 * come from fractions of the given width, and its top and height are not changed.
 */
package rcs.myerazi.abadmart.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_itempiutangwil {
    public static void LS_general(BA ba, View rootPane, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        // Width 1000 gives lblnou left 10 and width 90, so it ends at 100. Each column ends 0.02
        // of the width before the next one starts, which leaves 20 px gaps at that width.
        views.get("lblnou").vw.setLeft((int)(0.01d*width));
        views.get("lblnou").vw.setWidth((int)(0.10d*width - (0.01d*width)));
        views.get("lblwilayah").vw.setLeft((int)(0.12d*width));
        views.get("lblwilayah").vw.setWidth((int)(0.75d*width - (0.12d*width)));
        views.get("lbljmlrp").vw.setLeft((int)(0.77d*width));
        views.get("lbljmlrp").vw.setWidth((int)(0.98d*width - (0.77d*width)));
    }
}
