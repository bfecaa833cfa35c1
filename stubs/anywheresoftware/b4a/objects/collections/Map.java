// Stand-in for the B4A runtime's Map wrapper, written from this project's callers.
package anywheresoftware.b4a.objects.collections;

import java.util.Iterator;

/** Wraps a java.util.Map (a MyMap, keeping insertion order, after Initialize). */
public class Map extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    @SuppressWarnings("unchecked")
    private java.util.Map<Object, Object> map() {
        return (java.util.Map<Object, Object>) getObject();
    }

    public void Clear() {
        map().clear();
    }

    public boolean ContainsKey(Object key) {
        return map().containsKey(key);
    }

    public Object Get(Object key) {
        return map().get(key);
    }

    public Object GetKeyAt(int index) {
        return entryAt(index).getKey();
    }

    public int getSize() {
        return map().size();
    }

    public Object GetValueAt(int index) {
        return entryAt(index).getValue();
    }

    private java.util.Map.Entry<Object, Object> entryAt(int index) {
        Iterator<java.util.Map.Entry<Object, Object>> it = map().entrySet().iterator();
        for (int i = 0; i < index; i++)
            it.next();
        return it.next();
    }

    public void Initialize() {
        setObject(new MyMap());
    }

    /** The keys in insertion order. */
    public List Keys() {
        List l = new List();
        l.Initialize();
        for (Object k : map().keySet())
            l.Add(k);
        return l;
    }

    public void Put(Object key, Object value) {
        map().put(key, value);
    }

    public void Remove(Object key) {
        map().remove(key);
    }

    /** The map type the wrapper holds: a LinkedHashMap (insertion order). */
    public static class MyMap extends java.util.LinkedHashMap<Object, Object> {
    }
}
