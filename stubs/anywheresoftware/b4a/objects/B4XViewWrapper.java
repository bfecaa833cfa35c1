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
    public void SetBitmap(Object bitmap) {
        ImageViewWrapper.showBitmap((View) getObject(), (Bitmap) bitmap);
    }

    public static class B4XBitmapWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
        private Bitmap bmp() {
            return (Bitmap) getObject();
        }

        /** The region left, top, width, height as a new bitmap. */
        public B4XViewWrapper.B4XBitmapWrapper Crop(int left, int top, int width, int height) {
            return wrap(Bitmap.createBitmap(bmp(), left, top, width, height));
        }

        public double getHeight() {
            return bmp().getHeight();
        }

        public int getWidth() {
            return bmp().getWidth();
        }

        /** Scales to width x height; with keepRatio it fits inside that box keeping the ratio. */
        public B4XViewWrapper.B4XBitmapWrapper Resize(int width, int height, boolean keepRatio) {
            Bitmap b = bmp();
            if (keepRatio) {
                float s = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
                width = Math.max(1, Math.round(b.getWidth() * s));
                height = Math.max(1, Math.round(b.getHeight() * s));
            }
            return wrap(Bitmap.createScaledBitmap(b, width, height, true));
        }

        private static B4XBitmapWrapper wrap(Bitmap b) {
            B4XBitmapWrapper w = new B4XBitmapWrapper();
            w.setObject(b);
            return w;
        }
    }
}
