/*
 * Places three labels side by side, each spanning a start-to-end fraction of the parent width.
 * Only left and width change; vertical placement is left as it is.
 */
package rcs.myerazi.abadmart.designerscripts;

import java.util.Map;

public class LS_custitems{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LW, Map Props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception {
                anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
                views.get("lblnmcust").vw.setLeft((int)((0.01d * width)));
                views.get("lblnmcust").vw.setWidth((int)((0.44d * width) - ((0.01d * width))));
                views.get("lblcustalm").vw.setLeft((int)((0.46d * width)));
                views.get("lblcustalm").vw.setWidth((int)((0.8d * width) - ((0.46d * width))));
                views.get("lbltelp").vw.setLeft((int)((0.83d * width)));
                // The last label ends exactly at the right edge. At width 1000, lbltelp starts
                // near 830 and is about 170 wide.
                views.get("lbltelp").vw.setWidth((int)((1.0d * width) - ((0.83d * width))));
        }
}
