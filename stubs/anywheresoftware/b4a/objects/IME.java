// Stand-in for the B4A runtime's IME (soft keyboard) object, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
    private String eventName;

    private static InputMethodManager imm() {
        return (InputMethodManager) BA.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Raises eventName_heightchanged(newHeight, oldHeight) when the activity's content area changes
     * height (the keyboard opening or closing); the window is set to resize for the keyboard.
     */
    public void AddHeightChangedEvent(final BA p0) {
        if (p0.activity != null)
            p0.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View content = p0.vg.getParent() instanceof View ? (View) p0.vg.getParent() : p0.vg;
        final String event = eventName + "_heightchanged";
        content.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                int h = b - t, old = ob - ot;
                if (old > 0 && h != old)
                    p0.raiseEvent(null, event, h, old);
            }
        });
    }

    public void HideKeyboard(BA p0) {
        Activity a = p0.activity;
        if (a == null)
            return;
        View focus = a.getCurrentFocus();
        View v = focus != null ? focus : a.getWindow().getDecorView();
        imm().hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void Initialize(String p0) {
        eventName = p0.toLowerCase(BA.cul);
    }

    /** Focuses the view (an EditText) and shows the keyboard for it. */
    public void ShowKeyboard(Object p0) {
        View v = (View) p0;
        v.requestFocus();
        imm().showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }
}
