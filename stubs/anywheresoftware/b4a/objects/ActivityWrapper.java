// Stand-in for the B4A runtime's Activity wrapper (the activity's root BALayout), written from this project's callers.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Wraps the activity's root ViewGroup and forwards its calls to ViewSupport helpers; Finish ends
 * the activity only when a BA with an activity was given.
 */
public class ActivityWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    private BA ba;

    public ActivityWrapper() { }

    /** Wraps the root layout (ba.vg) of the activity that ba belongs to. */
    public ActivityWrapper(BA activityBA, String eventName) {
        ba = activityBA;
        setObject(activityBA.vg);
    }

    private ViewGroup vg() {
        return (ViewGroup) getObject();
    }

    public void AddView(Object view, int left, int top, int width, int height) {
        ViewSupport.addView(vg(), (View) view, left, top, width, height);
    }

    public void Finish() {
        if (ba != null && ba.activity != null)
            ba.activity.finish();
    }

    public int getHeight() {
        return ViewSupport.getHeight(vg());
    }

    public ConcreteViewWrapper GetView(int index) {
        return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), vg().getChildAt(index));
    }

    public void reinitializeForShell(BA activityBA, String eventName) {
    }

    public void setBackground(Object drawable) {
        ViewSupport.setBackground(vg(), drawable);
    }

    public void setColor(int color) {
        ViewSupport.setColor(vg(), color);
    }

    public void setHeight(int height) {
        ViewSupport.setHeight(vg(), height);
    }

    public void setTop(int top) {
        ViewSupport.setTop(vg(), top);
    }
}
