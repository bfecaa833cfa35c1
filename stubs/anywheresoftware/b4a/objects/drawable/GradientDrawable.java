// Stand-in for the B4A runtime's GradientDrawable wrapper, written from this project's callers.
package anywheresoftware.b4a.objects.drawable;

public class GradientDrawable extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    public void Initialize(android.graphics.drawable.GradientDrawable.Orientation p0, int[] p1) {
        setObject(new android.graphics.drawable.GradientDrawable(p0, p1));
    }

    /** Corner radius in pixels. */
    public void setCornerRadius(int p0) {
        ((android.graphics.drawable.GradientDrawable) getObject()).setCornerRadius(p0);
    }
}
