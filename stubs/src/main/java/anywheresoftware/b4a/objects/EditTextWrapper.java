/* Stand-in for the B4A runtime's EditText (android.widget.EditText), written from its callers in this app. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override protected EditText createView(Context c) { return new EditText(c); }
}
