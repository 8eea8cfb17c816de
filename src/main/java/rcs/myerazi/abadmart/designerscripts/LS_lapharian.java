/*
 * Places five labels in a row as fractional columns, gives sdsuser the width of one of those
 * columns, and centres pnlprogres on the screen. Some steps read widths that earlier steps set, so
 * the order of the statements must stay as it is.
 */
package rcs.myerazi.abadmart.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_lapharian {
    public static void LS_general(BA ba, View rootPane, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        views.get("lblhtgl1").vw.setLeft((int)(0.01d*width));
        views.get("lblhtgl1").vw.setWidth((int)(0.15d*width - (0.01d*width)));
        views.get("lbltgl1").vw.setLeft((int)(0.16d*width));
        views.get("lbltgl1").vw.setWidth((int)(0.41d*width - (0.16d*width)));
        views.get("lblhtgl2").vw.setLeft((int)(0.42d*width));
        views.get("lblhtgl2").vw.setWidth((int)(0.52d*width - (0.42d*width)));
        views.get("lbltgl2").vw.setLeft((int)(0.53d*width));
        views.get("lbltgl2").vw.setWidth((int)(0.78d*width - (0.53d*width)));
        views.get("lblsearch").vw.setLeft((int)(0.80d*width));
        views.get("lblsearch").vw.setWidth((int)(0.98d*width - (0.80d*width)));
        // This must run after lbltgl2's width is set, because sdsuser copies the new value. At
        // width 1000 that value is 250, which is 780 minus 530.
        views.get("sdsuser").vw.setWidth((views.get("lbltgl2").vw.getWidth()));
        // Centres the panel using its own current size, and the cast drops any half pixel. Width
        // 1000 and a panel width of 200 give left 400.
        views.get("pnlprogres").vw.setLeft((int)(((1.0d*width)-(views.get("pnlprogres").vw.getWidth()))/2));
        views.get("pnlprogres").vw.setTop((int)(((1.0d*height)-(views.get("pnlprogres").vw.getHeight()))/2));
    }
}
