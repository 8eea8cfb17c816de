/* Stand-in for the B4A runtime's Map collection: a wrapper over LinkedHashMap (insertion order kept), written from its callers in this app. */
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Wraps a LinkedHashMap, so keys keep insertion order; GetKeyAt and GetValueAt check the index
 * against the size, then walk a fresh iterator that many steps.
 */
public class Map extends AbsObjectWrapper<java.util.Map> {
    public void Initialize() { setObject(new LinkedHashMap<Object, Object>()); }
    @SuppressWarnings("unchecked") public void Put(Object key, Object value) { getObject().put(key, value); }
    public Object Get(Object key) { return getObject().get(key); }
    public Object GetDefault(Object key, Object def) { java.util.Map m = getObject(); return m.containsKey(key) ? m.get(key) : def; }
    public boolean ContainsKey(Object key) { return getObject().containsKey(key); }
    public int getSize() { return getObject().size(); }
    public List Keys() { return wrap(getObject().keySet()); }
    public Object GetKeyAt(int index) { return nth(getObject().keySet().iterator(), index); }
    public Object GetValueAt(int index) { return nth(getObject().values().iterator(), index); }

    @SuppressWarnings("unchecked")
    private static List wrap(java.util.Collection c) { List l = new List(); l.setObject(new ArrayList<Object>(c)); return l; }
    private Object nth(Iterator<?> it, int index) {
        if (index < 0 || index >= getSize()) throw new IndexOutOfBoundsException("index " + index + ", size " + getSize());
        for (int i = 0; i < index; i++) it.next();
        return it.next();
    }
}
