// Stand-in for the B4A runtime's HorizontalScrollView wrapper (only a parameter type here), written from this project's callers.
package anywheresoftware.b4a.objects;

public class HorizontalScrollViewWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
}
