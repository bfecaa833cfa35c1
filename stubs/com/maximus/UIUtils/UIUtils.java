// Stand-in for the B4A UI utilities library's blur, written from this project's callers.
package com.maximus.UIUtils;

import android.graphics.Bitmap;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import com.glide.transformation.Hitex_GlideTransformation;
import java.util.function.Function;

public class UIUtils {
    /** Blurs a copy of the bitmap on a new thread, then raises eventName_end(BitmapWrapper) on the main thread. */
    @SuppressWarnings("unchecked")
    public void blurOnThread(BA ba, Object bitmap, int radius, String eventName) {
        Function<Bitmap, Bitmap> blur = (Function<Bitmap, Bitmap>) new Hitex_GlideTransformation().BlurTransformation3(radius, 1);
        String ev = eventName.toLowerCase(BA.cul) + "_end";
        Thread t = new Thread(() -> {
            Bitmap out = blur.apply((Bitmap) bitmap);
            ba.raiseEventFromDifferentThread(this, null, 0, ev, false,
                    new Object[]{AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), out)});
        });
        t.setDaemon(true);
        t.start();
    }
}
