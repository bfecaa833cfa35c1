// Stand-in for the B4A runtime's exception wrapper (only a parameter type here), written from this project's callers.
package anywheresoftware.b4a.objects;

public class B4AException {
}
