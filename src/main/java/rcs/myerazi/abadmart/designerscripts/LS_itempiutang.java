/*
 * Arranges five labels across the parent width in consecutive fractional bands. Each band starts
 * about one percent after the previous band ends.
 */
package rcs.myerazi.abadmart.designerscripts;

import java.util.Map;

public class LS_itempiutang{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LW, Map Props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception {
                anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
                views.get("lblno").vw.setLeft((int)((0.01d * width)));
                // lblno spans 0.01 to 0.08 of the width. At width 1000 that is a left edge near 10
                // and a width near 70.
                views.get("lblno").vw.setWidth((int)((0.08d * width) - ((0.01d * width))));
                views.get("lblcust").vw.setLeft((int)((0.09d * width)));
                views.get("lblcust").vw.setWidth((int)((0.39d * width) - ((0.09d * width))));
                views.get("lbltotal").vw.setLeft((int)((0.4d * width)));
                views.get("lbltotal").vw.setWidth((int)((0.59d * width) - ((0.4d * width))));
                views.get("lblbayar").vw.setLeft((int)((0.6d * width)));
                views.get("lblbayar").vw.setWidth((int)((0.79d * width) - ((0.6d * width))));
                views.get("lblsisa").vw.setLeft((int)((0.8d * width)));
                // lblsisa ends at 0.99 rather than 1.0, which leaves a small right margin. At
                // width 1000 it runs from about 800 to 990.
                views.get("lblsisa").vw.setWidth((int)((0.99d * width) - ((0.8d * width))));
        }
}
