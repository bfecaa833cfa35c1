// Stand-in for a B4X pixel buffer class library, written from this project's callers.
package b4a.example;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/** An ARGB pixel buffer of _mwidth x _mheight that reads from and makes bitmaps. */
public class bitmapcreator {
    public int _mheight;
    public int _mwidth;
    private int[] pixels;

    public void _initialize(BA ba, int width, int height) {
        _mwidth = width;
        _mheight = height;
        pixels = new int[width * height];
    }

    /** Copies the bitmap's top-left _mwidth x _mheight pixels (as far as the bitmap reaches). */
    public void _copypixelsfrombitmap(B4XViewWrapper.B4XBitmapWrapper bitmap) {
        Bitmap b = (Bitmap) bitmap.getObject();
        int w = Math.min(_mwidth, b.getWidth()), h = Math.min(_mheight, b.getHeight());
        b.getPixels(pixels, 0, _mwidth, 0, 0, w, h);
    }

    public boolean _istransparent(int x, int y) {
        return pixels[y * _mwidth + x] >>> 24 == 0;
    }

    public void _setcolor(int x, int y, int color) {
        pixels[y * _mwidth + x] = color;
    }

    /** A new bitmap with the buffer's pixels. */
    public B4XViewWrapper.B4XBitmapWrapper _getbitmap() {
        Bitmap b = Bitmap.createBitmap(pixels, _mwidth, _mheight, Bitmap.Config.ARGB_8888);
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), b);
    }
}
