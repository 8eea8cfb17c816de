/*
 * Sets out two groups of labels as fractions of the layout width. The first is a three-column row.
 * The second is a filter row of two label and date pairs followed by a search label. The progress
 * panel is then centered in the layout.
 */
package rcs.myerazi.abadmart.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_penjualan{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootview, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
        java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.300);
// With width 1000, lblno takes 10–100, lblwilayah 120–750 and lbltotal 770–980. The last 20 pixels
// on the right stay empty.
views.get("lblno").vw.setLeft((int)(0.01*width));
views.get("lblno").vw.setWidth((int)(0.1*width-(0.01*width)));
views.get("lblwilayah").vw.setLeft((int)(0.12*width));
views.get("lblwilayah").vw.setWidth((int)(0.75*width-(0.12*width)));
views.get("lbltotal").vw.setLeft((int)(0.77*width));
views.get("lbltotal").vw.setWidth((int)(0.98*width-(0.77*width)));
// label2 and lbltgl1, then label3 and lbltgl2, form two label and value pairs. They use the same
// fractions as the second row of the order-list layout.
views.get("label2").vw.setLeft((int)(0.01*width));
views.get("label2").vw.setWidth((int)(0.15*width-(0.01*width)));
views.get("lbltgl1").vw.setLeft((int)(0.16*width));
views.get("lbltgl1").vw.setWidth((int)(0.41*width-(0.16*width)));
views.get("label3").vw.setLeft((int)(0.42*width));
views.get("label3").vw.setWidth((int)(0.52*width-(0.42*width)));
views.get("lbltgl2").vw.setLeft((int)(0.53*width));
views.get("lbltgl2").vw.setWidth((int)(0.78*width-(0.53*width)));
// lblsearch ends at 0.98 of the width, which leaves a 2 percent right margin.
views.get("lblsearch").vw.setLeft((int)(0.8*width));
views.get("lblsearch").vw.setWidth((int)((0.98*width)-(0.8*width)));
views.get("pnlprogres").vw.setLeft((int)(((1.00*width)-views.get("pnlprogres").vw.getWidth())/2d));
views.get("pnlprogres").vw.setTop((int)(((1.00*height)-views.get("pnlprogres").vw.getHeight())/2d));
}
}
