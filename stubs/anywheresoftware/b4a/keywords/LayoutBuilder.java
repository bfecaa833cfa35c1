// Stand-in for the B4A runtime's designer-script helper (LayoutBuilder), written from this project's callers.
package anywheresoftware.b4a.keywords;

import android.view.View;

import anywheresoftware.b4a.BALayout;

public class LayoutBuilder {
    private static double scaleRate = 0.3;
    private static double ratioX = 1, ratioY = 1;

    /**
     * Set by PanelWrapper.LoadLayout before the designer script runs: the panel's size divided by
     * the size the layout was designed for, horizontally and vertically.
     */
    public static void setLayoutRatios(double x, double y) {
        ratioX = x;
        ratioY = y;
    }

    /** Scales each view's left/width by 1 + rate * (ratioX - 1) and top/height by 1 + rate * (ratioY - 1). */
    public static void scaleAll(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views) {
        double fx = 1 + scaleRate * (ratioX - 1), fy = 1 + scaleRate * (ratioY - 1);
        for (ViewWrapperAndAnchor vwa : views.values()) {
            View v = (View) vwa.vw.getObject();
            if (!(v.getLayoutParams() instanceof BALayout.LayoutParams))
                continue;
            BALayout.LayoutParams lp = (BALayout.LayoutParams) v.getLayoutParams();
            lp.left = (int) Math.round(lp.left * fx);
            lp.top = (int) Math.round(lp.top * fy);
            if (lp.width > 0)
                lp.width = (int) Math.round(lp.width * fx);
            if (lp.height > 0)
                lp.height = (int) Math.round(lp.height * fy);
            v.setLayoutParams(lp);
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    public static class ViewWrapperAndAnchor {
        public anywheresoftware.b4a.objects.ViewWrapper vw;
    }
}
