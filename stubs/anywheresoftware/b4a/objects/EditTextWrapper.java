// Stand-in for the B4A runtime's EditText wrapper (only a parameter type here), written from this project's callers.
package anywheresoftware.b4a.objects;

public class EditTextWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
}
