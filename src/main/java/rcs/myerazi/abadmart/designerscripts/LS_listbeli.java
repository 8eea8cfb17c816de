/*
 * Lays out five labels as fractional columns and four more labels as a second set of columns. It
 * then matches sdsuser to one column's width and centres pnlprogres on the screen. Widths are read
 * after they are set, so the order matters.
 */
package rcs.myerazi.abadmart.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_listbeli {
    public static void LS_general(BA ba, View rootPane, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        // lblno and lbltgl get the same span, from 0.01 to 0.25 of the width. At width 800 both
        // get left 8 and width 192, so only their tops can separate them.
        views.get("lblno").vw.setLeft((int)(0.01d*width));
        views.get("lblno").vw.setWidth((int)(0.25d*width - (0.01d*width)));
        views.get("lbltgl").vw.setLeft((int)(0.01d*width));
        views.get("lbltgl").vw.setWidth((int)(0.25d*width - (0.01d*width)));
        views.get("lblcust").vw.setLeft((int)(0.26d*width));
        views.get("lblcust").vw.setWidth((int)(0.64d*width - (0.26d*width)));
        views.get("lbljml").vw.setLeft((int)(0.65d*width));
        views.get("lbljml").vw.setWidth((int)(0.83d*width - (0.65d*width)));
        views.get("lblstatus").vw.setLeft((int)(0.84d*width));
        views.get("lblstatus").vw.setWidth((int)(1.00d*width - (0.84d*width)));
        // The second set starts again at 0.01 and overlaps the first set horizontally. Tops are
        // not set here.
        views.get("lblhtgl1").vw.setLeft((int)(0.01d*width));
        views.get("lblhtgl1").vw.setWidth((int)(0.15d*width - (0.01d*width)));
        views.get("lbltgl1").vw.setLeft((int)(0.16d*width));
        views.get("lbltgl1").vw.setWidth((int)(0.41d*width - (0.16d*width)));
        views.get("lblhtgl2").vw.setLeft((int)(0.42d*width));
        views.get("lblhtgl2").vw.setWidth((int)(0.52d*width - (0.42d*width)));
        views.get("lbltgl2").vw.setLeft((int)(0.53d*width));
        views.get("lbltgl2").vw.setWidth((int)(0.78d*width - (0.53d*width)));
        // This must follow the width assignment for lbltgl2 so that sdsuser gets the new value.
        views.get("sdsuser").vw.setWidth((views.get("lbltgl2").vw.getWidth()));
        views.get("pnlprogres").vw.setLeft((int)(((1.0d*width)-(views.get("pnlprogres").vw.getWidth()))/2));
        views.get("pnlprogres").vw.setTop((int)(((1.0d*height)-(views.get("pnlprogres").vw.getHeight()))/2));
    }
}
