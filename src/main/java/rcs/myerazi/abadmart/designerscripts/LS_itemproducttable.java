/*
 * Lays out a row as four columns: an image view followed by three labels. Each view's left edge
 * and width are set as fractions of the given width, and tops and heights stay as loaded.
 */
package rcs.myerazi.abadmart.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_itemproducttable {
    public static void LS_general(BA ba, View rootPane, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        views.get("ivlogos").vw.setLeft((int)(0.01d*width));
        views.get("ivlogos").vw.setWidth((int)(0.12d*width - (0.01d*width)));
        views.get("lblnmbrg").vw.setLeft((int)(0.15d*width));
        views.get("lblnmbrg").vw.setWidth((int)(0.70d*width - (0.15d*width)));
        views.get("lblharga").vw.setLeft((int)(0.71d*width));
        views.get("lblharga").vw.setWidth((int)(0.89d*width - (0.71d*width)));
        // The last column runs to 1.00 of the width. At width 720, lblpic gets left 648 and width
        // 72, which reaches the right edge exactly.
        views.get("lblpic").vw.setLeft((int)(0.90d*width));
        views.get("lblpic").vw.setWidth((int)(1.00d*width - (0.90d*width)));
    }
}
