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
    public void DrawBitmap(Object p0, Object p1, Object p2) {
        canvas.drawBitmap((Bitmap) p0, (Rect) p1, (Rect) p2, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
    }

    public void DrawRect(Object p0, int p1, boolean p2, int p3) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(p1);
        p.setStyle(p2 ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(p3);
        canvas.drawRect((Rect) p0, p);
    }

    public void DrawText(BA p0, String p1, float p2, float p3, Typeface p4, int p5, int p6, Paint.Align p7) {
        Paint p = textPaint(p4, p5);
        p.setColor(p6);
        p.setTextAlign(p7);
        canvas.drawText(p1, p2, p3, p);
    }

    /**
     * Draws on a new bitmap the size of the view, which starts with the view's current background
     * and becomes its background.
     */
    public void Initialize(Object p0) {
        View v = (View) p0;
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
    public void Initialize2(Object p0) {
        canvas = new Canvas((Bitmap) p0);
    }

    public int MeasureStringHeight(String p0, Typeface p1, int p2) {
        Rect r = new Rect();
        textPaint(p1, p2).getTextBounds(p0, 0, p0.length(), r);
        return r.height();
    }

    public float MeasureStringWidth(String p0, Object p1, Object p2) {
        return textPaint(p1, p2).measureText(p0);
    }

    public static class BitmapWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
        public int getHeight() {
            return ((Bitmap) getObject()).getHeight();
        }

        public double getWidth() {
            return ((Bitmap) getObject()).getWidth();
        }

        public void InitializeMutable(int p0, float p1) {
            setObject(Bitmap.createBitmap(p0, (int) p1, Bitmap.Config.ARGB_8888));
        }

        public void WriteToStream(java.io.OutputStream p0, int p1, Bitmap.CompressFormat p2) {
            ((Bitmap) getObject()).compress(p2, p1, p0);
        }
    }

    public static class RectWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
        /** Left, top, right, bottom. */
        public void Initialize(int p0, int p1, double p2, int p3) {
            setObject(new Rect(p0, p1, (int) p2, p3));
        }
    }
}
