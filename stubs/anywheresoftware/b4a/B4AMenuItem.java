// Stand-in for the B4A runtime's menu item record, written from this project's callers.
package anywheresoftware.b4a;

/** A menu item the activity adds to its options menu; a click raises eventName + "_click". */
public class B4AMenuItem {
    public boolean addToBar;
    public android.graphics.drawable.Drawable drawable;
    public String eventName;
    public CharSequence title;
}
