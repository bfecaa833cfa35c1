// Stand-in for the B4A runtime's Canvas wrapper with its Bitmap and Rect wrappers, written from this
// project's callers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

/** Draws on a mutable bitmap. Text sizes are like a label's (scaled by the display density). */
public class CanvasWrapper {
    /** Read by name through reflection by the project (GetField("canvas")). */
    private Canvas canvas;

    private static float density() {
        return BA.applicationContext.getResources().getDisplayMetrics().density;
    }

    private static Paint textPaint(Object typeface, Object size) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface((Typeface) typeface);
        p.setTextSize(((Number) size).floatValue() * density());
        return p;
    }

    /** dest Rect; src Rect or null for the whole bitmap. */
    public void DrawBitmap(Object bitmap, Object sourceRect, Object destinationRect) {
        canvas.drawBitmap((Bitmap) bitmap, (Rect) sourceRect, (Rect) destinationRect, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
    }

    public void DrawRect(Object rect, int color, boolean filled, int strokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        canvas.drawRect((Rect) rect, p);
    }

    public void DrawText(BA ba, String text, float x, float y, Typeface typeface, int textSize, int color, Paint.Align alignment) {
        Paint p = textPaint(typeface, textSize);
        p.setColor(color);
        p.setTextAlign(alignment);
        canvas.drawText(text, x, y, p);
    }

    /**
     * Draws on a new bitmap the size of the view, which starts with the view's current background
     * and becomes its background.
     */
    public void Initialize(Object view) {
        View v = (View) view;
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int w = v.getWidth() > 0 || lp == null ? v.getWidth() : lp.width;
        int h = v.getHeight() > 0 || lp == null ? v.getHeight() : lp.height;
        Bitmap bmp = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bmp);
        if (v.getBackground() != null) {
            v.getBackground().setBounds(0, 0, bmp.getWidth(), bmp.getHeight());
            v.getBackground().draw(canvas);
        }
        android.graphics.drawable.BitmapDrawable d = new android.graphics.drawable.BitmapDrawable(v.getResources(), bmp);
        d.setGravity(Gravity.FILL);
        v.setBackground(d);
    }

    /** Draws on the given mutable bitmap. */
    public void Initialize2(Object bitmap) {
        canvas = new Canvas((Bitmap) bitmap);
    }

    public int MeasureStringHeight(String text, Typeface typeface, int textSize) {
        Rect r = new Rect();
        textPaint(typeface, textSize).getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    public float MeasureStringWidth(String text, Object typeface, Object textSize) {
        return textPaint(typeface, textSize).measureText(text);
    }

    public static class BitmapWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
        public int getHeight() {
            return ((Bitmap) getObject()).getHeight();
        }

        public double getWidth() {
            return ((Bitmap) getObject()).getWidth();
        }

        public void InitializeMutable(int width, float height) {
            setObject(Bitmap.createBitmap(width, (int) height, Bitmap.Config.ARGB_8888));
        }

        public void WriteToStream(java.io.OutputStream output, int quality, Bitmap.CompressFormat format) {
            ((Bitmap) getObject()).compress(format, quality, output);
        }
    }

    public static class RectWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
        /** Left, top, right, bottom. */
        public void Initialize(int left, int top, double right, int bottom) {
            setObject(new Rect(left, top, (int) right, bottom));
        }
    }
}
