// Stand-in for the B4A runtime's ColorDrawable wrapper (a solid, optionally rounded and bordered
// android GradientDrawable), written from this project's callers.
package anywheresoftware.b4a.objects.drawable;

public class ColorDrawable extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    /** Color and corner radius in pixels. */
    public void Initialize(int p0, int p1) {
        android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
        d.setColor(p0);
        d.setCornerRadius(p1);
        setObject(d);
    }

    /** Color, corner radius, border width and border color (pixels). */
    public void Initialize2(int p0, int p1, int p2, int p3) {
        Initialize(p0, p1);
        ((android.graphics.drawable.GradientDrawable) getObject()).setStroke(p2, p3);
    }
}
