// Stand-in for the B4A Glide transformations library, written from this project's callers.
package com.glide.transformation;

import android.graphics.Bitmap;
import java.util.function.Function;

public class Hitex_GlideTransformation {
    /** A blur for Hi_RequestBuilder.bitmapTransform: the image is shrunk by sampling, then
     *  box-blurred with the radius. Returns a Function from Bitmap to a new Bitmap. */
    public Object BlurTransformation3(int radius, int sampling) {
        Function<Bitmap, Bitmap> blur = src -> {
            int s = Math.max(1, sampling);
            Bitmap small = Bitmap.createScaledBitmap(src, Math.max(1, src.getWidth() / s), Math.max(1, src.getHeight() / s), true);
            int w = small.getWidth(), h = small.getHeight();
            int[] px = new int[w * h], tmp = new int[w * h];
            small.getPixels(px, 0, w, 0, 0, w, h);
            blurRows(px, tmp, w, h, radius);
            blurRows(tmp, px, h, w, radius);
            return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
        };
        return blur;
    }

    /** Averages each pixel with r neighbours on each side along its row (edges repeat) and writes
     *  the result transposed, so a second call blurs the columns and restores the orientation. */
    private static void blurRows(int[] in, int[] out, int w, int h, int r) {
        int n = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            long a = 0, red = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int c = in[row + Math.min(w - 1, Math.max(0, i))];
                a += c >>> 24; red += (c >> 16) & 255; g += (c >> 8) & 255; b += c & 255;
            }
            for (int x = 0; x < w; x++) {
                out[x * h + y] = (int) (a / n) << 24 | (int) (red / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
                int cOut = in[row + Math.max(0, x - r)], cIn = in[row + Math.min(w - 1, x + r + 1)];
                a += (cIn >>> 24) - (cOut >>> 24);
                red += ((cIn >> 16) & 255) - ((cOut >> 16) & 255);
                g += ((cIn >> 8) & 255) - ((cOut >> 8) & 255);
                b += (cIn & 255) - (cOut & 255);
            }
        }
    }
}
