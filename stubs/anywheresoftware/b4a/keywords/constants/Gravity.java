// Stand-in for the B4A runtime's Gravity keyword, written from this project's callers.
package anywheresoftware.b4a.keywords.constants;

/** android.view.Gravity values. */
public class Gravity {
    public static int BOTTOM = android.view.Gravity.BOTTOM;
    public static int CENTER = android.view.Gravity.CENTER;
    public static int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
    public static int FILL = android.view.Gravity.FILL;
    public static int LEFT = android.view.Gravity.LEFT;
    public static int RIGHT = android.view.Gravity.RIGHT;
    public static int TOP = android.view.Gravity.TOP;
}
