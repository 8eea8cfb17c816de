/* Stand-in for the B4A runtime's StringBuilder object over java.lang.StringBuilder. */
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class StringBuilderWrapper extends AbsObjectWrapper<StringBuilder> {
	public void Initialize() { setObject(new StringBuilder()); }
	public StringBuilderWrapper Append(Object o) {
		getObject().append(o instanceof CharSequence ? (CharSequence) o : BA.ObjectToString(o));
		return this;
	}
	public String ToString() { return getObject().toString(); }
}
