/*
 * Lays out one row of four labels horizontally by fractions of the parent width, and then centers
 * a progress panel within the parent. Each label's left edge is a start fraction. Its width is the
 * end fraction minus the start fraction, which leaves small gaps between the columns.
 */
package rcs.myerazi.abadmart.designerscripts;

import java.util.Map;

public class LS_barang{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LW, Map Props, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception {
                anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
                views.get("lblimg").vw.setLeft((int)((0.01d * width)));
                // At width 1000, lblimg runs from about 10 to 120, so its width is about 110. The
                // cast to int truncates toward zero.
                views.get("lblimg").vw.setWidth((int)((0.12d * width) - ((0.01d * width))));
                views.get("lblcustomer").vw.setLeft((int)((0.15d * width)));
                views.get("lblcustomer").vw.setWidth((int)((0.73d * width) - ((0.15d * width))));
                views.get("lblinvtotal").vw.setLeft((int)((0.75d * width)));
                views.get("lblinvtotal").vw.setWidth((int)((0.88d * width) - ((0.75d * width))));
                views.get("lblinvdate").vw.setLeft((int)((0.9d * width)));
                views.get("lblinvdate").vw.setWidth((int)((1.0d * width) - ((0.9d * width))));
                // Centering reads the panel's current size, so the panel keeps that size. With a
                // parent width of 1000 and a panel width of 200, the left edge is (1000 - 200) / 2
                // = 400.
                views.get("pnlprogres").vw.setLeft((int)(((((1.0d * width)) - views.get("pnlprogres").vw.getWidth()) / 2d)));
                views.get("pnlprogres").vw.setTop((int)(((((1.0d * height)) - views.get("pnlprogres").vw.getHeight()) / 2d)));
        }
}
