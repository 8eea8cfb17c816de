/*
 * Places five column labels side by side as fractions of the layout width. It then centers both
 * the progress panel and the edit panel in the layout, using each panel's current size. No scaling
 * is applied, so the panels keep the sizes they already have.
 */
package rcs.myerazi.abadmart.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_order{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootview, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
        java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.300);
// With width 1000, the slots are 10–120, 150–590, 600–710, 720–820 and 830–1000. The gaps between
// columns are 10 to 30 pixels.
views.get("lblimg").vw.setLeft((int)(0.01*width));
views.get("lblimg").vw.setWidth((int)(0.12*width-(0.01*width)));
views.get("lblnmbrg").vw.setLeft((int)(0.15*width));
views.get("lblnmbrg").vw.setWidth((int)(0.59*width-(0.15*width)));
views.get("lblqty").vw.setLeft((int)(0.6*width));
views.get("lblqty").vw.setWidth((int)(0.71*width-(0.6*width)));
views.get("lblharga").vw.setLeft((int)(0.72*width));
views.get("lblharga").vw.setWidth((int)(0.82*width-(0.72*width)));
views.get("lbljml").vw.setLeft((int)(0.83*width));
views.get("lbljml").vw.setWidth((int)((1.00*width)-(0.83*width)));
views.get("pnlprogres").vw.setLeft((int)(((1.00*width)-views.get("pnlprogres").vw.getWidth())/2d));
views.get("pnlprogres").vw.setTop((int)(((1.00*height)-views.get("pnlprogres").vw.getHeight())/2d));
// With height 800 and a panel 200 tall, top = (800 - 200) / 2 = 300. A panel larger than the
// layout gets a negative offset.
views.get("pnledit").vw.setLeft((int)(((1.00*width)-views.get("pnledit").vw.getWidth())/2d));
views.get("pnledit").vw.setTop((int)(((1.00*height)-views.get("pnledit").vw.getHeight())/2d));
}
}
