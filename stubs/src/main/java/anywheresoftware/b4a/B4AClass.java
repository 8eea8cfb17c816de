/* Stand-in for the B4A runtime's B4AClass: base of the app's class modules (clspopupmenu, sd_spinner, ...). */
package anywheresoftware.b4a;

public class B4AClass {
	public abstract static class ImplB4AClass {
		public BA ba;
	}
}
