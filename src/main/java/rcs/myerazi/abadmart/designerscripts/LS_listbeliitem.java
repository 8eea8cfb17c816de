/*
 * Places five labels of a list row as columns measured in fractions of the width. lblno and lbltgl
 * share the first column, from 0.01 to 0.28.
 */
package rcs.myerazi.abadmart.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_listbeliitem {
    public static void LS_general(BA ba, View rootPane, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        views.get("lblno").vw.setLeft((int)(0.01d*width));
        views.get("lblno").vw.setWidth((int)(0.28d*width - (0.01d*width)));
        views.get("lbltgl").vw.setLeft((int)(0.01d*width));
        views.get("lbltgl").vw.setWidth((int)(0.28d*width - (0.01d*width)));
        // At width 1000, lblcust gets left 290 and width 350. It ends 10 px before the column of
        // lbljml begins.
        views.get("lblcust").vw.setLeft((int)(0.29d*width));
        views.get("lblcust").vw.setWidth((int)(0.64d*width - (0.29d*width)));
        views.get("lbljml").vw.setLeft((int)(0.65d*width));
        views.get("lbljml").vw.setWidth((int)(0.83d*width - (0.65d*width)));
        // lblstatus runs to 1.00 of the width, which is the right edge.
        views.get("lblstatus").vw.setLeft((int)(0.84d*width));
        views.get("lblstatus").vw.setWidth((int)(1.00d*width - (0.84d*width)));
    }
}
