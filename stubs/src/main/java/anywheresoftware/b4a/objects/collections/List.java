/* Stand-in for the B4A runtime's List collection: a wrapper over java.util.ArrayList, written from its callers in this app. */
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class List extends AbsObjectWrapper<java.util.List> implements BA.IterableList {
    public void Initialize() { setObject(new ArrayList<Object>()); }
    @SuppressWarnings("unchecked") public void Add(Object item) { getObject().add(item); }
    public Object Get(int index) { return getObject().get(index); }
    public void RemoveAt(int index) { getObject().remove(index); }
    public void Clear() { getObject().clear(); }
    public int getSize() { return getObject().size(); }
}
