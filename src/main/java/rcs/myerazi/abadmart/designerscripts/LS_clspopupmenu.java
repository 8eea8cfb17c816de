/*
 * Sets the layout builder's scale rate to 0.3 and then resizes all views in the map through
 * scaleAll.
 */
package rcs.myerazi.abadmart.designerscripts;

import java.util.Map;

public class LS_clspopupmenu{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LW, Map Props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception {
                anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
                // This is called after the rate is set, so scaling uses 0.3.
                anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        }
}
