/* Stand-in for the B4A runtime's ConcreteViewWrapper: a wrapper of any View (designer scripts, sd_spinner). */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
	@Override
	protected View createView(Context context) { return new View(context); }

	public Object getParent() { return getObject().getParent(); }
}
