/* Stand-in for the B4A runtime's AbsObjectWrapper: base of every wrapper (written from its callers in this app). */
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> implements ObjectWrapper<T> {
	private T object;

	public T getObject() { return object; }
	public void setObject(T o) { object = o; }
	public boolean IsInitialized() { return object != null; }

	@SuppressWarnings("unchecked")
	public static <W extends AbsObjectWrapper> W ConvertToWrapper(W w, Object o) {
		w.setObject(o);
		return w;
	}

	@Override
	public String toString() { return String.valueOf(object); }
}
