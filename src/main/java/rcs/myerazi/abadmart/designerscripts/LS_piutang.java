/*
 * Places two groups of column labels across the layout width. The first group has three labels and
 * the second has five, with the last column reaching the right edge. The progress panel is then
 * centered in the layout.
 */
package rcs.myerazi.abadmart.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_piutang{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootview, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
        java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.300);
// These three labels use the same slots as the first row of the penjualan layout: 0.01–0.1,
// 0.12–0.75 and 0.77–0.98 of the width.
views.get("lblnou").vw.setLeft((int)(0.01*width));
views.get("lblnou").vw.setWidth((int)(0.1*width-(0.01*width)));
views.get("lblwilayah").vw.setLeft((int)(0.12*width));
views.get("lblwilayah").vw.setWidth((int)(0.75*width-(0.12*width)));
views.get("lbljml").vw.setLeft((int)(0.77*width));
views.get("lbljml").vw.setWidth((int)(0.98*width-(0.77*width)));
// lbltotal, lblbayar and lblsisa meet exactly at 0.6 and 0.8 with no gap between them. With width
// 1000, each is 200 wide.
views.get("lblno").vw.setLeft((int)(0.01*width));
views.get("lblno").vw.setWidth((int)(0.08*width-(0.01*width)));
views.get("lblcust").vw.setLeft((int)(0.09*width));
views.get("lblcust").vw.setWidth((int)(0.39*width-(0.09*width)));
views.get("lbltotal").vw.setLeft((int)(0.4*width));
views.get("lbltotal").vw.setWidth((int)(0.6*width-(0.4*width)));
views.get("lblbayar").vw.setLeft((int)(0.6*width));
views.get("lblbayar").vw.setWidth((int)(0.8*width-(0.6*width)));
views.get("lblsisa").vw.setLeft((int)(0.8*width));
// Written as width minus 0.8 × width, so the last column reaches the right edge apart from int
// truncation.
views.get("lblsisa").vw.setWidth((int)((1.00*width)-(0.8*width)));
views.get("pnlprogres").vw.setLeft((int)(((1.00*width)-views.get("pnlprogres").vw.getWidth())/2d));
views.get("pnlprogres").vw.setTop((int)(((1.00*height)-views.get("pnlprogres").vw.getHeight())/2d));
}
}
