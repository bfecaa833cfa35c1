// Stand-in for the B4A runtime's GradientDrawable wrapper, written from this project's callers.
package anywheresoftware.b4a.objects.drawable;

public class GradientDrawable extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    public void Initialize(android.graphics.drawable.GradientDrawable.Orientation orientation, int[] colors) {
        setObject(new android.graphics.drawable.GradientDrawable(orientation, colors));
    }

    /** Corner radius in pixels. */
    public void setCornerRadius(int cornerRadius) {
        ((android.graphics.drawable.GradientDrawable) getObject()).setCornerRadius(cornerRadius);
    }
}
