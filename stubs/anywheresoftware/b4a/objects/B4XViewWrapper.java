// Stand-in for the B4A runtime's cross-platform view wrapper (B4XView) and its bitmap wrapper,
// written from this project's callers.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.View;

public class B4XViewWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    public double getHeight() {
        return ViewSupport.getHeight((View) getObject());
    }

    public float getWidth() {
        return ViewSupport.getWidth((View) getObject());
    }

    /** Shows the bitmap the way ImageViewWrapper.setBitmap does (as the view's background). */
    public void SetBitmap(Object p0) {
        ImageViewWrapper.showBitmap((View) getObject(), (Bitmap) p0);
    }

    public static class B4XBitmapWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
        private Bitmap bmp() {
            return (Bitmap) getObject();
        }

        /** The region left, top, width, height as a new bitmap. */
        public B4XViewWrapper.B4XBitmapWrapper Crop(int p0, int p1, int p2, int p3) {
            return wrap(Bitmap.createBitmap(bmp(), p0, p1, p2, p3));
        }

        public double getHeight() {
            return bmp().getHeight();
        }

        public int getWidth() {
            return bmp().getWidth();
        }

        /** Scales to width x height; with keepRatio it fits inside that box keeping the ratio. */
        public B4XViewWrapper.B4XBitmapWrapper Resize(int p0, int p1, boolean p2) {
            Bitmap b = bmp();
            if (p2) {
                float s = Math.min((float) p0 / b.getWidth(), (float) p1 / b.getHeight());
                p0 = Math.max(1, Math.round(b.getWidth() * s));
                p1 = Math.max(1, Math.round(b.getHeight() * s));
            }
            return wrap(Bitmap.createScaledBitmap(b, p0, p1, true));
        }

        private static B4XBitmapWrapper wrap(Bitmap b) {
            B4XBitmapWrapper w = new B4XBitmapWrapper();
            w.setObject(b);
            return w;
        }
    }
}
