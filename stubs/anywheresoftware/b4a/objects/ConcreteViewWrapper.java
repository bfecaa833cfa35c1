// Stand-in for the B4A runtime's general View wrapper (ConcreteViewWrapper), written from this project's callers.
package anywheresoftware.b4a.objects;

import android.view.View;

/**
 * Forwards each call to ViewSupport for the wrapped View; SetLayoutAnimated turns left (any
 * Number) and height into ints, truncating any fraction.
 */
public class ConcreteViewWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    public void BringToFront() {
        ViewSupport.view(this).bringToFront();
    }

    public float getHeight() {
        return ViewSupport.getHeight(ViewSupport.view(this));
    }

    public Object getLeft() {
        return ViewSupport.getLeft(ViewSupport.view(this));
    }

    public View getObjectOrNull() {
        return IsInitialized() ? ViewSupport.view(this) : null;
    }

    public int getTop() {
        return ViewSupport.getTop(ViewSupport.view(this));
    }

    public int getWidth() {
        return ViewSupport.getWidth(ViewSupport.view(this));
    }

    public void setBackground(Object drawable) {
        ViewSupport.setBackground(ViewSupport.view(this), drawable);
    }

    public void setEnabled(boolean enabled) {
        ViewSupport.view(this).setEnabled(enabled);
    }

    public void SetLayoutAnimated(int duration, Object left, int top, int width, float height) {
        ViewSupport.setLayoutAnimated(ViewSupport.view(this), duration, ((Number) left).intValue(), top, width, (int) height);
    }

    public void setTop(int top) {
        ViewSupport.setTop(ViewSupport.view(this), top);
    }

    public void setVisible(boolean visible) {
        ViewSupport.setVisible(ViewSupport.view(this), visible);
    }

    public void SetVisibleAnimated(int duration, boolean visible) {
        ViewSupport.setVisibleAnimated(ViewSupport.view(this), duration, visible);
    }
}
