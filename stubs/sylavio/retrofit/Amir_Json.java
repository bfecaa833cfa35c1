// Stand-in for the B4A Retrofit wrapper's JSON object view, written from this project's callers.
package sylavio.retrofit;

import anywheresoftware.b4a.objects.collections.Map;

public class Amir_Json {
    private java.util.Map<?, ?> json;

    /** Takes one JSON object as a java.util.Map (from Amir_Gson.FromJson or JSONParser). */
    public void Initialize(Object object) { json = (java.util.Map<?, ?>) object; }

    public Object Get(String key) { return json.get(key); }

    public Map GetMap() {
        Map m = new Map();
        m.Initialize();
        for (java.util.Map.Entry<?, ?> e : json.entrySet()) m.Put(e.getKey(), e.getValue());
        return m;
    }
}
