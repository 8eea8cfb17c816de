/* Stand-in for the B4A runtime's TextView base of Label, EditText and Button, written from their callers in this app. */
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;
import anywheresoftware.b4a.ObjectWrapper;

public abstract class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public String getText() { return getObject().getText().toString(); }
	public void setText(Object text) { getObject().setText(text instanceof CharSequence ? (CharSequence) text : String.valueOf(text)); }
	public void setTextColor(int color) { getObject().setTextColor(color); }
	/** Size in sp, like TextView.setTextSize. */
	public void setTextSize(float size) { getObject().setTextSize(size); }
	public void setGravity(int gravity) { getObject().setGravity(gravity); }
	/** Accepts a Typeface or a wrapper of one (TypefaceWrapper). */
	public void setTypeface(Object tf) { getObject().setTypeface((Typeface) (tf instanceof ObjectWrapper ? ((ObjectWrapper<?>) tf).getObject() : tf)); }
}
