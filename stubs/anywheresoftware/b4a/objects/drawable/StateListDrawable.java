// Stand-in for the B4A runtime's StateListDrawable wrapper, written from this project's callers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

/** States are matched in the order they were added; the first match wins. */
public class StateListDrawable extends anywheresoftware.b4a.AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {
    public void AddCatchAllState(Object drawable) {
        getObject().addState(new int[0], (Drawable) drawable);
    }

    /** state is a state attribute such as android.R.attr.state_checked, negative for "not". */
    public void AddState(int state, Object drawable) {
        getObject().addState(new int[] {state}, (Drawable) drawable);
    }

    public void Initialize() {
        setObject(new android.graphics.drawable.StateListDrawable());
    }
}
