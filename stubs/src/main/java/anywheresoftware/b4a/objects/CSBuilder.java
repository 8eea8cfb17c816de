/* Stand-in for the B4A runtime's CSBuilder (rich text over SpannableStringBuilder), written from its callers in this app. */
package anywheresoftware.b4a.objects;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.ArrayDeque;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
	private final ArrayDeque<Object[]> open = new ArrayDeque<>(); // {span, start}

	public CSBuilder Initialize() { setObject(new SpannableStringBuilder()); open.clear(); return this; }
	/** Opens a text size span (dip) that lasts until it is popped. */
	public CSBuilder Size(int size) { open.push(new Object[] {new AbsoluteSizeSpan(size, true), getObject().length()}); return this; }
	public CSBuilder Append(Object text) { getObject().append(text instanceof CharSequence ? (CharSequence) text : String.valueOf(text)); return this; }
	public CSBuilder PopAll() {
		while (!open.isEmpty()) { Object[] o = open.pop(); getObject().setSpan(o[0], (Integer) o[1], getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); }
		return this;
	}
}
