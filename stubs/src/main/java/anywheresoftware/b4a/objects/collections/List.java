/* Stand-in for the B4A runtime's List collection: a wrapper over java.util.ArrayList, written from its callers in this app. */
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class List extends AbsObjectWrapper<java.util.List> implements BA.IterableList {
    public void Initialize() { setObject(new ArrayList<Object>()); }
    /** Wraps the items of another list (same backing list, as B4A does). */
    public void Initialize2(List other) { setObject(other.getObject()); }
    @SuppressWarnings("unchecked") public void Add(Object item) { getObject().add(item); }
    @SuppressWarnings("unchecked") public void AddAll(List other) { getObject().addAll(other.getObject()); }
    public Object Get(int index) { return getObject().get(index); }
    @SuppressWarnings("unchecked") public void Set(int index, Object item) { getObject().set(index, item); }
    public void RemoveAt(int index) { getObject().remove(index); }
    public void Clear() { getObject().clear(); }
    public int getSize() { return getObject().size(); }
}
