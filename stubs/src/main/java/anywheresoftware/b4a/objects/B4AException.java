/* Stand-in for the B4A runtime's Exception object (LastException, Application_Error's argument). */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Throwable> {
	public String getMessage() { return getObject().getMessage(); }
}
