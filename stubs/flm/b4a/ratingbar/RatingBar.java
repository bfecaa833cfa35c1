// Stand-in for the B4A rating bar library, written from this project's callers.
package flm.b4a.ratingbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Five stars drawn from three bitmaps (full, half, empty) in a ViewGroup. Touching the bar sets the
 * rating to the star under the finger (in halves when a half bitmap is given). The rating lives in
 * the view, so any wrapper made later with ConvertToWrapper reads it.
 */
public class RatingBar extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    private static final int STARS = 5;

    /** Creates the bar; the layout loader calls this. The bar raises no events. */
    public void Initialize(BA ba, String eventName) {
        setObject(new Stars(ba.context));
    }

    public void SetBitmaps(CanvasWrapper.BitmapWrapper fullStar, CanvasWrapper.BitmapWrapper halfStar, CanvasWrapper.BitmapWrapper emptyStar) {
        Stars s = stars();
        s.full = bitmap(fullStar);
        s.half = bitmap(halfStar);
        s.empty = bitmap(emptyStar);
        s.invalidate();
    }

    /** The rating as a Float, 0 to 5. */
    public Object getRating() {
        return stars().rating;
    }

    public void setRating(float rating) {
        Stars s = stars();
        s.rating = Math.max(0, Math.min(STARS, rating));
        s.invalidate();
    }

    private Stars stars() {
        return (Stars) getObject();
    }

    private static Bitmap bitmap(CanvasWrapper.BitmapWrapper w) {
        return w != null && w.IsInitialized() ? (Bitmap) w.getObject() : null;
    }

    private static class Stars extends FrameLayout {
        Bitmap full, half, empty;
        float rating;
        private final Rect dst = new Rect();

        Stars(Context c) {
            super(c);
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth() / STARS;
            int size = Math.min(w, getHeight());
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            for (int i = 0; i < STARS; i++) {
                Bitmap b = rating >= i + 1 ? full : rating >= i + 0.5f && half != null ? half : empty;
                if (b == null)
                    continue;
                int slot = rtl ? STARS - 1 - i : i;
                int left = slot * w + (w - size) / 2;
                int top = (getHeight() - size) / 2;
                dst.set(left, top, left + size, top + size);
                canvas.drawBitmap(b, null, dst, null);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (getWidth() == 0)
                return false;
            float x = e.getX() / getWidth() * STARS;
            if (getLayoutDirection() == LAYOUT_DIRECTION_RTL)
                x = STARS - x;
            float step = half != null ? 0.5f : 1f;
            rating = Math.max(0, Math.min(STARS, (float) Math.ceil(x / step) * step));
            invalidate();
            return true;
        }
    }
}
