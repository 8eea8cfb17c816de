/* Stand-in for the B4A runtime's ObjectWrapper interface (written from its callers in this app). */
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
	T getObject();
}
