// Stand-in for a B4A drawer library's sliding drawable, written from this project's callers.
package com.sylavio.drawer;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * Draws another drawable moved sideways by offset x offsetBy x its width (to the left; to the
 * right in a right-to-left layout), as a drawer's toggle icon slides while the drawer opens.
 */
public class SlideDrawable extends DrawableWrapper {
    private float offset, offsetBy;

    public SlideDrawable(Drawable drawable) {
        super(drawable);
    }

    /** 0 (closed) to 1 (open). */
    public float getOffset() {
        return offset;
    }

    public void setOffset(float slideOffset) {
        offset = slideOffset;
        invalidateSelf();
    }

    /** The share of the width moved when the offset is 1. */
    public void setOffsetBy(float widthFraction) {
        offsetBy = widthFraction;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        float dx = offset * offsetBy * getBounds().width();
        canvas.save();
        canvas.translate(getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL ? dx : -dx, 0);
        super.draw(canvas);
        canvas.restore();
    }
}
