/*
 * Scales every view of the login screen and then recenters some of them. Two icons and a label are
 * centered vertically on their panels, and the progress panel is centered in the layout.
 */
package rcs.myerazi.abadmart.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_login{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootview, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
        java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.300);
// Scaling runs before the centering steps, so the heights read below are already scaled.
LayoutBuilder.scaleAll(views);
// Centers the icon vertically within the panel's height.
views.get("user_img").vw.setTop((int)((views.get("user_panel").vw.getHeight()/2d)-(views.get("user_img").vw.getHeight()/2d)));
views.get("pass_img").vw.setTop((int)((views.get("pass_panel").vw.getHeight()/2d)-(views.get("pass_img").vw.getHeight()/2d)));
// The label is centered using user_panel's height, not pass_panel's.
views.get("check_label").vw.setTop((int)((views.get("user_panel").vw.getHeight()/2d)-(views.get("check_label").vw.getHeight()/2d)));
// With width 800 and a panel 200 wide, left = 300.
views.get("pnlprogres").vw.setLeft((int)(((1.00*width)-views.get("pnlprogres").vw.getWidth())/2d));
views.get("pnlprogres").vw.setTop((int)(((1.00*height)-views.get("pnlprogres").vw.getHeight())/2d));
}
}
