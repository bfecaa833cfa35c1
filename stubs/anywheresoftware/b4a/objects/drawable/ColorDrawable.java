// Stand-in for the B4A runtime's ColorDrawable wrapper (a solid, optionally rounded and bordered
// android GradientDrawable), written from this project's callers.
package anywheresoftware.b4a.objects.drawable;

public class ColorDrawable extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    /** Color and corner radius in pixels. */
    public void Initialize(int color, int cornerRadius) {
        android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(cornerRadius);
        setObject(d);
    }

    /** Color, corner radius, border width and border color (pixels). */
    public void Initialize2(int color, int cornerRadius, int borderWidth, int borderColor) {
        Initialize(color, cornerRadius);
        ((android.graphics.drawable.GradientDrawable) getObject()).setStroke(borderWidth, borderColor);
    }
}
