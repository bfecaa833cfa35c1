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
    public void AddHeightChangedEvent(final BA ba) {
        if (ba.activity != null)
            ba.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View content = ba.vg.getParent() instanceof View ? (View) ba.vg.getParent() : ba.vg;
        final String event = eventName + "_heightchanged";
        content.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                int h = b - t, old = ob - ot;
                if (old > 0 && h != old)
                    ba.raiseEvent(null, event, h, old);
            }
        });
    }

    public void HideKeyboard(BA ba) {
        Activity a = ba.activity;
        if (a == null)
            return;
        View focus = a.getCurrentFocus();
        View v = focus != null ? focus : a.getWindow().getDecorView();
        imm().hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void Initialize(String eventPrefix) {
        eventName = eventPrefix.toLowerCase(BA.cul);
    }

    /** Focuses the view (an EditText) and shows the keyboard for it. */
    public void ShowKeyboard(Object view) {
        View v = (View) view;
        v.requestFocus();
        imm().showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }
}
