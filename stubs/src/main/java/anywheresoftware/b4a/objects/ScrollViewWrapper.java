/* Stand-in for the B4A runtime's ScrollView (android.widget.ScrollView holding one inner panel), written from its callers in this app. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	@Override protected ScrollView createView(Context c) { return new ScrollView(c); }
	/** Creates the ScrollView with an inner panel of the given height. */
	public void Initialize(BA ba, int innerHeight) {
		Initialize(ba, "");
		getObject().addView(new BALayout(getObject().getContext()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
	}
	public PanelWrapper getPanel() { return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject().getChildAt(0)); }
	public int getScrollPosition() { return getObject().getScrollY(); }
}
