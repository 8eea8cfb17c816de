/* Stand-in for the B4A runtime's Panel (an absolute-positioned BALayout), written from its callers in this app. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	@Override protected ViewGroup createView(Context c) { return new BALayout(c); }
	public void AddView(View v, int left, int top, int width, int height) { getObject().addView(v, new AbsoluteLayout.LayoutParams(width, height, left, top)); }
	public void RemoveAllViews() { getObject().removeAllViews(); }
}
