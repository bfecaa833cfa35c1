// Stand-in for the B4A runtime's Activity wrapper (the activity's root BALayout), written from this project's callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ActivityWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    private BA ba;

    public ActivityWrapper() { }

    /** Wraps the root layout (ba.vg) of the activity that ba belongs to. */
    public ActivityWrapper(BA p0, String p1) {
        ba = p0;
        setObject(p0.vg);
    }

    private ViewGroup vg() {
        return (ViewGroup) getObject();
    }

    public void AddView(Object p0, int p1, int p2, int p3, int p4) {
        ViewSupport.addView(vg(), (View) p0, p1, p2, p3, p4);
    }

    public void Finish() {
        if (ba != null && ba.activity != null)
            ba.activity.finish();
    }

    public int getHeight() {
        return ViewSupport.getHeight(vg());
    }

    public ConcreteViewWrapper GetView(int p0) {
        return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), vg().getChildAt(p0));
    }

    public void reinitializeForShell(BA p0, String p1) {
    }

    public void setBackground(Object p0) {
        ViewSupport.setBackground(vg(), p0);
    }

    public void setColor(int p0) {
        ViewSupport.setColor(vg(), p0);
    }

    public void setHeight(int p0) {
        ViewSupport.setHeight(vg(), p0);
    }

    public void setTop(int p0) {
        ViewSupport.setTop(vg(), p0);
    }
}
