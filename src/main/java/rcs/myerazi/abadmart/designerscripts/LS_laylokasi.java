/*
 * Centres imageview1 and btnsubmit horizontally. It then stacks label1, two spinners and the
 * button below the image, taking each top from the image's position plus the heights of the views
 * above. Later steps read tops and sizes set by earlier ones, so the statements must keep their
 * order.
 */
package rcs.myerazi.abadmart.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_laylokasi {
    public static void LS_general(BA ba, View rootPane, LayoutValues LV, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        // The button size is set before centring, which reads the new width.
        views.get("btnsubmit").vw.setWidth((int)(240d*scale));
        views.get("btnsubmit").vw.setHeight((int)(60d*scale));
        views.get("btnsubmit").vw.setLeft((int)(0.5d*width-(views.get("btnsubmit").vw.getWidth())/2));
        // Centres the image horizontally and puts its middle at 0.4 of the height. With height
        // 1000 and an image height of 200, the top becomes 300.
        views.get("imageview1").vw.setLeft((int)(0.5d*width-(views.get("imageview1").vw.getWidth())/2));
        views.get("imageview1").vw.setTop((int)(0.4d*height-(views.get("imageview1").vw.getHeight())/2));
        // The arithmetic is integer, so each half rounds down. An image top of 300 and height of
        // 200 give 600, and a 40 px label then gets top 580.
        views.get("label1").vw.setTop(((views.get("imageview1").vw.getTop()+(views.get("imageview1").vw.getHeight())/2)+views.get("imageview1").vw.getHeight()-(views.get("label1").vw.getHeight())/2));
        views.get("spinnerlokasi").vw.setTop((((views.get("imageview1").vw.getTop()+(views.get("imageview1").vw.getHeight())/2)+views.get("imageview1").vw.getHeight()+views.get("label1").vw.getHeight())-(views.get("spinnerlokasi").vw.getHeight())/2));
        views.get("spinnerserver").vw.setTop(((((views.get("imageview1").vw.getTop()+(views.get("imageview1").vw.getHeight())/2)+views.get("imageview1").vw.getHeight()+views.get("label1").vw.getHeight())+views.get("spinnerlokasi").vw.getHeight())-(views.get("spinnerserver").vw.getHeight())/2));
        // Centres the button 20 px below the sum of the label and both spinner heights added to
        // 600. This depends on the spinner heights and on the button height set at the start.
        views.get("btnsubmit").vw.setTop((int)(((views.get("imageview1").vw.getTop()+(views.get("imageview1").vw.getHeight())/2)+views.get("imageview1").vw.getHeight()+views.get("label1").vw.getHeight()+views.get("spinnerserver").vw.getHeight()+views.get("spinnerlokasi").vw.getHeight())+20d-(views.get("btnsubmit").vw.getHeight())/2));
    }
}
