// Stand-in for the B4A runtime's class-module interface, written from this project's callers.
package anywheresoftware.b4a;

/** An instance of a class module; its BA raises the instance's subs. */
public interface B4AClass {
    public BA getBA();

    public static abstract class ImplB4AClass implements B4AClass {
        public BA ba;

        public BA getBA() {
            return ba;
        }
    }
}
