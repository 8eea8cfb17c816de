/* Stand-in for the B4A runtime's Button (android.widget.Button), written from its callers in this app. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
	@Override protected Button createView(Context c) { return new Button(c); }
}
