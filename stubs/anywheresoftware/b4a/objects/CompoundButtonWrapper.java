// Stand-in for the B4A runtime's compound button wrappers (CheckBox, only a parameter type here), written from this project's callers.
package anywheresoftware.b4a.objects;

public class CompoundButtonWrapper {
    public static class CheckBoxWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    }
}
