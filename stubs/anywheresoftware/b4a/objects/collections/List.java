// Stand-in for the B4A runtime's List wrapper, written from this project's callers.
package anywheresoftware.b4a.objects.collections;

/** Wraps a java.util.List (an ArrayList after Initialize). */
public class List extends anywheresoftware.b4a.AbsObjectWrapper<Object> implements anywheresoftware.b4a.BA.IterableList {
    @SuppressWarnings("unchecked")
    private java.util.List<Object> list() {
        return (java.util.List<Object>) getObject();
    }

    public void Add(Object item) {
        list().add(item);
    }

    public void AddAll(List items) {
        list().addAll(items.list());
    }

    public void Clear() {
        list().clear();
    }

    public Object Get(int index) {
        return list().get(index);
    }

    public int getSize() {
        return list().size();
    }

    public int IndexOf(Object item) {
        return list().indexOf(item);
    }

    public void Initialize() {
        setObject(new java.util.ArrayList<Object>());
    }

    public void InsertAt(int index, Object item) {
        list().add(index, item);
    }

    public void RemoveAt(int index) {
        list().remove(index);
    }
}
