/* Stand-in for the B4A runtime's Label (android.widget.TextView), written from its callers in this app. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
	@Override protected TextView createView(Context c) { return new TextView(c); }
}
