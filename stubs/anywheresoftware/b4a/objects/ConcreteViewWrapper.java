// Stand-in for the B4A runtime's general View wrapper (ConcreteViewWrapper), written from this project's callers.
package anywheresoftware.b4a.objects;

import android.view.View;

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

    public void setBackground(Object p0) {
        ViewSupport.setBackground(ViewSupport.view(this), p0);
    }

    public void setEnabled(boolean p0) {
        ViewSupport.view(this).setEnabled(p0);
    }

    public void SetLayoutAnimated(int p0, Object p1, int p2, int p3, float p4) {
        ViewSupport.setLayoutAnimated(ViewSupport.view(this), p0, ((Number) p1).intValue(), p2, p3, (int) p4);
    }

    public void setTop(int p0) {
        ViewSupport.setTop(ViewSupport.view(this), p0);
    }

    public void setVisible(boolean p0) {
        ViewSupport.setVisible(ViewSupport.view(this), p0);
    }

    public void SetVisibleAnimated(int p0, boolean p1) {
        ViewSupport.setVisibleAnimated(ViewSupport.view(this), p0, p1);
    }
}
