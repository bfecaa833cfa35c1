// Stand-in for the B4A runtime's JSON parser and generator, written from this project's callers (over org.json).
package anywheresoftware.b4a.objects.collections;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Parses JSON text into Map.MyMap / ArrayList trees; JSON null becomes null. */
public class JSONParser {
    private String text;

    public void Initialize(String jsonText) {
        text = jsonText;
    }

    public List NextArray() {
        try {
            List l = new List();
            l.setObject(toList(new JSONArray(text)));
            return l;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public Map NextObject() {
        try {
            Map m = new Map();
            m.setObject(toMap(new JSONObject(text)));
            return m;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    private static Map.MyMap toMap(JSONObject o) throws JSONException {
        Map.MyMap m = new Map.MyMap();
        Iterator<String> keys = o.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            m.put(k, convert(o.get(k)));
        }
        return m;
    }

    private static java.util.ArrayList<Object> toList(JSONArray a) throws JSONException {
        java.util.ArrayList<Object> l = new java.util.ArrayList<Object>();
        for (int i = 0; i < a.length(); i++)
            l.add(convert(a.get(i)));
        return l;
    }

    private static Object convert(Object v) throws JSONException {
        if (v instanceof JSONObject)
            return toMap((JSONObject) v);
        if (v instanceof JSONArray)
            return toList((JSONArray) v);
        if (v == JSONObject.NULL)
            return null;
        return v;
    }

    /** Writes a Map (nested maps and lists included) as JSON text. */
    public static class JSONGenerator {
        private JSONObject json;

        public void Initialize(Map map) {
            json = (JSONObject) toJson(map.getObject());
        }

        public String ToString() {
            return json.toString();
        }

        private static Object toJson(Object v) {
            try {
                if (v instanceof java.util.Map) {
                    JSONObject o = new JSONObject();
                    for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) v).entrySet())
                        o.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                    return o;
                }
                if (v instanceof java.util.List) {
                    JSONArray a = new JSONArray();
                    for (Object x : (java.util.List<?>) v)
                        a.put(toJson(x));
                    return a;
                }
                if (v instanceof anywheresoftware.b4a.AbsObjectWrapper)
                    return toJson(((anywheresoftware.b4a.AbsObjectWrapper<?>) v).getObject());
                return v == null ? JSONObject.NULL : v;
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
