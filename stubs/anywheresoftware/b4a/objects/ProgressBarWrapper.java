// Stand-in for the B4A runtime's ProgressBar wrapper, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

public class ProgressBarWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    public void Initialize(anywheresoftware.b4a.BA p0, String p1) {
        ProgressBar pb = new ProgressBar(ViewSupport.context(p0));
        setObject(pb);
        ViewSupport.listenClick(pb, p0, p1);
    }

    /** The view's background color. */
    public void setColor(int p0) {
        ViewSupport.setColor((ProgressBar) getObject(), p0);
    }

    public void setIndeterminate(boolean p0) {
        ((ProgressBar) getObject()).setIndeterminate(p0);
    }

    public void SetVisibleAnimated(int p0, boolean p1) {
        ViewSupport.setVisibleAnimated((ProgressBar) getObject(), p0, p1);
    }
}
