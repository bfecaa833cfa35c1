// Stand-in for the B4A AppCompat library's helper object, written from this project's callers.
package de.amberhome.objects.appcompat;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
    /** Status bar height in pixels, from the system dimension; 0 when the system has none. */
    public int GetStatusBarHeight(BA ba) {
        return systemDimension(ba, "status_bar_height");
    }

    public int GetNavigationBarHeight(BA ba) {
        return systemDimension(ba, "navigation_bar_height");
    }

    /** Gives the view a ripple background; a borderless ripple may spread past the view's bounds. */
    public void SetClickEffect(BA ba, Object view, boolean borderless) {
        Drawable mask = borderless ? null : new ColorDrawable(Color.WHITE);
        ((View) view).setBackground(new RippleDrawable(ColorStateList.valueOf(0x33000000), null, mask));
    }

    public void SetDrawableTint(Object drawable, int color) {
        ((Drawable) drawable).setTint(color);
    }

    private static int systemDimension(BA ba, String name) {
        Resources r = ba.context.getResources();
        int id = r.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : r.getDimensionPixelSize(id);
    }
}
