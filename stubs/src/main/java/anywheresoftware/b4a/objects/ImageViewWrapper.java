/* Stand-in for the B4A runtime's ImageView (android.widget.ImageView), written from its callers in this app. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override protected ImageView createView(Context c) { return new ImageView(c); }
	public void setBitmap(Bitmap b) { getObject().setImageBitmap(b); }
	public Bitmap getBitmap() { Drawable d = getObject().getDrawable(); return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null; }
	/** FILL stretches the bitmap over the view; other gravities centre it. */
	public void setGravity(int gravity) { getObject().setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_INSIDE); }
}
