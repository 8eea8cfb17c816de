/* Stand-in for the B4A runtime's B4AClass: base of the app's class modules (clspopupmenu, sd_spinner, ...). */
package anywheresoftware.b4a;

public class B4AClass {
	public abstract static class ImplB4AClass {
		public BA ba;
		public BA getBA() { return ba; }
		public boolean IsInitialized() { return ba != null; }
	}
}
