/*
 * Lays out one screen for the current layout size. It places two rows of labels, each label's left
 * edge and width taken as fractions of the layout width, then centers the progress panel in the
 * layout. Each view is looked up by name in the views map, so a missing name throws a
 * NullPointerException.
 */
package rcs.myerazi.abadmart.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_listorderjual{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootview, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
        java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.300);
// Left edge and width are each truncated to int separately. With width 1000, lblno starts at 10
// and is 340 wide, so it ends at 350, and lblcusth starts at 360.
views.get("lblno").vw.setLeft((int)(0.01*width));
views.get("lblno").vw.setWidth((int)(0.35*width-(0.01*width)));
views.get("lbltgl").vw.setLeft((int)(0.01*width));
views.get("lbltgl").vw.setWidth((int)(0.35*width-(0.01*width)));
views.get("lblcusth").vw.setLeft((int)(0.36*width));
views.get("lblcusth").vw.setWidth((int)(0.64*width-(0.36*width)));
views.get("lbljml").vw.setLeft((int)(0.65*width));
views.get("lbljml").vw.setWidth((int)(0.89*width-(0.65*width)));
views.get("lblstatus").vw.setLeft((int)(0.9*width));
views.get("lblstatus").vw.setWidth((int)((1.00*width)-(0.9*width)));
views.get("lblstatus").vw.setLeft((int)(0.84*width));
views.get("lblstatus").vw.setWidth((int)((1.00*width)-(0.84*width)));
// This second row has four label slots that end at 0.78 of the width. The right part of the row is
// left for other views.
views.get("lblhtgl1").vw.setLeft((int)(0.01*width));
views.get("lblhtgl1").vw.setWidth((int)(0.15*width-(0.01*width)));
views.get("lbltgl1").vw.setLeft((int)(0.16*width));
views.get("lbltgl1").vw.setWidth((int)(0.41*width-(0.16*width)));
views.get("lblhtgl2").vw.setLeft((int)(0.42*width));
views.get("lblhtgl2").vw.setWidth((int)(0.52*width-(0.42*width)));
views.get("lbltgl2").vw.setLeft((int)(0.53*width));
views.get("lbltgl2").vw.setWidth((int)(0.78*width-(0.53*width)));
// This has to run after lbltgl2's width is set. Otherwise sdsuser would copy the width from before
// the resize.
views.get("sdsuser").vw.setWidth((int)(views.get("lbltgl2").vw.getWidth()));
// Centers the panel using its current size. With width 1000 and a panel 300 wide, left = (1000 -
// 300) / 2 = 350. The top is worked out the same way from the height.
views.get("pnlprogres").vw.setLeft((int)(((1.00*width)-views.get("pnlprogres").vw.getWidth())/2d));
views.get("pnlprogres").vw.setTop((int)(((1.00*height)-views.get("pnlprogres").vw.getHeight())/2d));
}
}
