// Stand-in for the B4A runtime's KeyCodes keyword, written from this project's callers.
package anywheresoftware.b4a.keywords.constants;

/** android.view.KeyEvent key codes. */
public class KeyCodes {
    public static int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
    public static int KEYCODE_HOME = android.view.KeyEvent.KEYCODE_HOME;
}
