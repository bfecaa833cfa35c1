// Stand-in for the B4A runtime's Typeface keyword, written from this project's callers.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

/** Wraps a Typeface; loads fonts from the assets. */
public class TypefaceWrapper extends anywheresoftware.b4a.AbsObjectWrapper<android.graphics.Typeface> {
    private static Typeface materialIcons;

    /** The icon font, asset "materialicons.ttf". */
    public static android.graphics.Typeface getMATERIALICONS() {
        if (materialIcons == null)
            materialIcons = (Typeface) LoadFromAssets("materialicons.ttf");
        return materialIcons;
    }

    public static Object LoadFromAssets(String fileName) {
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
    }
}
