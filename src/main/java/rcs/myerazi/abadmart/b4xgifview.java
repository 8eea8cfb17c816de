/*
 * Shows a GIF file as a still image for a progress indicator. _designercreateview adds a fitted
 * ImageView that fills the base view, and _setgif loads the file into it. The designer step must
 * therefore come first, or there is no image to set.
 */
package rcs.myerazi.abadmart;

import android.view.ViewGroup;
import android.widget.ImageView;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import java.lang.reflect.Method;
import java.util.HashMap;

/** B4XGifView used as a progress image: shows the GIF's first frame in an ImageView filling the base. */
public class b4xgifview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
private ImageView image;

private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "rcs.myerazi.abadmart.b4xgifview");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}
/**
 * The callback and event name are not kept, and nothing here raises events.
 */
public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
innerInitialize(_ba);
return "";
}
public String _designercreateview(B4XViewWrapper _base, anywheresoftware.b4a.objects.LabelWrapper _lbl, anywheresoftware.b4a.objects.collections.Map _props) throws Exception {
ViewGroup base = (ViewGroup) _base.getObject();
image = new ImageView(base.getContext());
image.setScaleType(ImageView.ScaleType.FIT_CENTER);
base.addView(image, new ViewGroup.LayoutParams(-1, -1));
return "";
}
public String _setgif(Object _dir, String _filename) throws Exception {
// The folder argument is turned into a string before the bitmap is loaded.
image.setImageBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(String.valueOf(_dir), _filename).getObject());
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
return BA.SubDelegator.SubNotFound;
}
}
