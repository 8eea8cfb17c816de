/* Stand-in for the B4A runtime's JSONParser: parses with org.json (android-all); objects and arrays become
   java.util.Map (LinkedHashMap) / java.util.List, JSON null becomes null. Written from its callers in this app. */
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JSONParser {
    private JSONTokener tokener;

    public void Initialize(String text) { tokener = new JSONTokener(text); }
    public Map NextObject() throws JSONException {
        Object v = tokener.nextValue();
        if (!(v instanceof JSONObject)) throw new JSONException("JSON object expected, got: " + v);
        Map m = new Map(); m.setObject((java.util.Map) convert(v)); return m;
    }
    public List NextArray() throws JSONException {
        Object v = tokener.nextValue();
        if (!(v instanceof JSONArray)) throw new JSONException("JSON array expected, got: " + v);
        List l = new List(); l.setObject((java.util.List) convert(v)); return l;
    }
    public Object NextValue() throws JSONException { return convert(tokener.nextValue()); }

    static Object convert(Object v) throws JSONException {
        if (v == JSONObject.NULL) return null;
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v; LinkedHashMap<String, Object> m = new LinkedHashMap<>();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) { String k = it.next(); m.put(k, convert(o.get(k))); }
            return m;
        }
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v; ArrayList<Object> l = new ArrayList<>(a.length());
            for (int i = 0; i < a.length(); i++) l.add(convert(a.get(i)));
            return l;
        }
        return v;
    }
}
