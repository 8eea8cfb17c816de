/*
 * Places three labels in a row, each spanning a start-to-end fraction of the parent width. Narrow
 * gaps are left between the columns.
 */
package rcs.myerazi.abadmart.designerscripts;

import java.util.Map;

public class LS_itemjualwil{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LW, Map Props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception {
                anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
                views.get("lblno").vw.setLeft((int)((0.01d * width)));
                views.get("lblno").vw.setWidth((int)((0.1d * width) - ((0.01d * width))));
                views.get("lblwilayah").vw.setLeft((int)((0.12d * width)));
                views.get("lblwilayah").vw.setWidth((int)((0.75d * width) - ((0.12d * width))));
                views.get("lbltotal").vw.setLeft((int)((0.77d * width)));
                // lbltotal stops at 0.98 of the width, which leaves a right margin of about 2%. At
                // width 500 it runs from about 385 to 490.
                views.get("lbltotal").vw.setWidth((int)((0.98d * width) - ((0.77d * width))));
        }
}
