// Stand-in for the B4A runtime's object wrapper base class, written from this project's callers.
package anywheresoftware.b4a;

/** Holds one wrapped object; wrappers add the members that act on it. */
public class AbsObjectWrapper<T> {
    private T object;

    /** Puts the object into the given wrapper and returns that wrapper. */
    @SuppressWarnings("unchecked")
    public static <T> T ConvertToWrapper(T wrapper, Object value) {
        ((AbsObjectWrapper<Object>) wrapper).setObject(value);
        return wrapper;
    }

    public T getObject() {
        if (object == null)
            throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
        return object;
    }

    public void setObject(T value) {
        object = value;
    }

    public boolean IsInitialized() {
        return object != null;
    }
}
