// Stand-in for the B4A runtime's List wrapper, written from this project's callers.
package anywheresoftware.b4a.objects.collections;

/** Wraps a java.util.List (an ArrayList after Initialize). */
public class List extends anywheresoftware.b4a.AbsObjectWrapper<Object> implements anywheresoftware.b4a.BA.IterableList {
    @SuppressWarnings("unchecked")
    private java.util.List<Object> list() {
        return (java.util.List<Object>) getObject();
    }

    public void Add(Object p0) {
        list().add(p0);
    }

    public void AddAll(List p0) {
        list().addAll(p0.list());
    }

    public void Clear() {
        list().clear();
    }

    public Object Get(int p0) {
        return list().get(p0);
    }

    public int getSize() {
        return list().size();
    }

    public int IndexOf(Object p0) {
        return list().indexOf(p0);
    }

    public void Initialize() {
        setObject(new java.util.ArrayList<Object>());
    }

    public void InsertAt(int p0, Object p1) {
        list().add(p0, p1);
    }

    public void RemoveAt(int p0) {
        list().remove(p0);
    }
}
