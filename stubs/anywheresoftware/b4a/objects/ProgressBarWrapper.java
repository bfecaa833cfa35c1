// Stand-in for the B4A runtime's ProgressBar wrapper, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

public class ProgressBarWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    public void Initialize(anywheresoftware.b4a.BA ba, String eventName) {
        ProgressBar pb = new ProgressBar(ViewSupport.context(ba));
        setObject(pb);
        ViewSupport.listenClick(pb, ba, eventName);
    }

    /** The view's background color. */
    public void setColor(int color) {
        ViewSupport.setColor((ProgressBar) getObject(), color);
    }

    public void setIndeterminate(boolean indeterminate) {
        ((ProgressBar) getObject()).setIndeterminate(indeterminate);
    }

    public void SetVisibleAnimated(int duration, boolean visible) {
        ViewSupport.setVisibleAnimated((ProgressBar) getObject(), duration, visible);
    }
}
