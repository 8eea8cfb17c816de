/*
 * Centres pnlprogres within the given width and height using the panel's current size. No other
 * view is moved.
 */
package rcs.myerazi.abadmart.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_laytable {
    public static void LS_general(BA ba, View rootPane, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        // The division happens in double, and the cast then drops any half pixel. Width 1080 and a
        // panel width of 300 give left 390.
        views.get("pnlprogres").vw.setLeft((int)(((1.0d*width)-(views.get("pnlprogres").vw.getWidth()))/2));
        views.get("pnlprogres").vw.setTop((int)(((1.0d*height)-(views.get("pnlprogres").vw.getHeight()))/2));
    }
}
