// Stand-in for the B4A runtime's ScrollView wrapper (a vertical ScrollView holding one panel),
// written from this project's callers.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ScrollViewWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    /** The inner panel that holds the scrolled views; its Height is the scroll height. */
    public PanelWrapper getPanel() {
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), ((ScrollView) getObject()).getChildAt(0));
    }

    /** p1 is the inner panel's height in pixels. */
    public void Initialize(anywheresoftware.b4a.BA p0, int p1) {
        ScrollView sv = new ScrollView(ViewSupport.context(p0));
        sv.addView(ViewSupport.newPanel(p0), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, p1));
        setObject(sv);
    }
}
