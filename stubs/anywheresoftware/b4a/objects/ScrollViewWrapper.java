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

    /** height is the inner panel's height in pixels. */
    public void Initialize(anywheresoftware.b4a.BA ba, int height) {
        ScrollView sv = new ScrollView(ViewSupport.context(ba));
        sv.addView(ViewSupport.newPanel(ba), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setObject(sv);
    }
}
