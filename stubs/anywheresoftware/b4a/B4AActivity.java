// Stand-in for the B4A runtime's activity interface, written from this project's callers.
package anywheresoftware.b4a;

/** Implemented by the generated activities, which collect menu items this way. */
public interface B4AActivity {
    public void addMenuItem(B4AMenuItem item);
}
