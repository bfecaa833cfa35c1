// Stand-in for the B4A runtime's absolute layout (activity root and panels), written from this project's callers.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Places each child at its LayoutParams left/top with its width/height (-1 fills, -2 wraps). */
public class BALayout extends android.view.ViewGroup {
    private static float deviceScale = 1f;

    public BALayout(Context context) {
        super(context);
    }

    public static void setDeviceScale(float scale) {
        deviceScale = scale;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int extentW = 0, extentH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
            extentW = Math.max(extentW, lp.left + Math.max(lp.width, 0));
            extentH = Math.max(extentH, lp.top + Math.max(lp.height, 0));
        }
        ViewGroup.LayoutParams own = getLayoutParams();
        int w = resolveSize(own != null && own.width >= 0 ? own.width : extentW, widthSpec);
        int h = resolveSize(own != null && own.height >= 0 ? own.height : extentH, heightSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE)
                continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.measure(childSpec(lp.width, w - lp.left), childSpec(lp.height, h - lp.top));
        }
        setMeasuredDimension(w, h);
    }

    private static int childSpec(int size, int room) {
        if (size >= 0)
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        if (size == ViewGroup.LayoutParams.MATCH_PARENT)
            return MeasureSpec.makeMeasureSpec(Math.max(room, 0), MeasureSpec.EXACTLY);
        return MeasureSpec.makeMeasureSpec(Math.max(room, 0), MeasureSpec.AT_MOST);
    }

    @Override
    protected void onLayout(boolean c, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE)
                continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.layout(lp.left, lp.top, lp.left + child.getMeasuredWidth(), lp.top + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(0, 0, p.width, p.height);
    }

    /** Absolute place of a child: left/top in pixels, width/height in pixels or MATCH_PARENT/WRAP_CONTENT. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left;
        public int top;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }
    }
}
