// Stand-in for the B4A Glide wrapper's request, written from this project's callers: loads the image
// (OkHttp, a file or an asset) on a background thread, transforms it and hands it to the main thread.
package com.hitex_glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;
import anywheresoftware.b4a.BA;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Hi_RequestBuilder {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final ExecutorService POOL = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "glide");
        t.setDaemon(true);
        return t;
    });
    private static final LruCache<String, Bitmap> CACHE = new LruCache<>(40);
    // The latest request for each view, so that a recycled view shows only its last image.
    private static final WeakHashMap<ImageView, Hi_RequestBuilder> TARGETS = new WeakHashMap<>();
    private final String dir, name;
    private ImageView.ScaleType scale;
    private boolean circle, skipMemoryCache;
    private Bitmap placeholder;
    private final ArrayList<Function<Bitmap, Bitmap>> transforms = new ArrayList<>();

    Hi_RequestBuilder(String dir, String name) {
        this.dir = dir;
        this.name = name;
    }

    public Hi_RequestBuilder CenterCrop() { scale = ImageView.ScaleType.CENTER_CROP; return this; }

    public Hi_RequestBuilder FitCenter() { scale = ImageView.ScaleType.FIT_CENTER; return this; }

    public Hi_RequestBuilder CircleCrop() { circle = true; return this; }

    public Hi_RequestBuilder Placeholder(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bitmap) {
        placeholder = (Bitmap) bitmap.getObject();
        return this;
    }

    // The stand-in keeps no disk cache, so every strategy acts as "NONE".
    public Hi_RequestBuilder DiskCacheStrategy(String strategy) { return this; }

    public Hi_RequestBuilder SkipMemoryCache(boolean skip) { skipMemoryCache = skip; return this; }

    /** A transformation from Hitex_GlideTransformation, applied after the crop. */
    @SuppressWarnings("unchecked")
    public Hi_RequestBuilder bitmapTransform(Object transformation) {
        transforms.add((Function<Bitmap, Bitmap>) transformation);
        return this;
    }

    /** Shows the placeholder now and the loaded image when it is ready; a failed load keeps the placeholder. */
    public void Into(anywheresoftware.b4a.objects.ImageViewWrapper imageView) {
        ImageView view = (ImageView) imageView.getObject();
        TARGETS.put(view, this);
        view.setImageBitmap(placeholder); // no placeholder clears the view's earlier image
        POOL.execute(() -> {
            Bitmap b = result();
            if (b != null) BA.handler.post(() -> {
                if (TARGETS.get(view) != this) return;
                TARGETS.remove(view);
                if (scale != null) view.setScaleType(scale);
                view.setImageBitmap(b);
            });
        });
    }

    /** Raises eventName_onresourceready(model, android BitmapDrawable) when the image is ready. */
    public void Into2(BA ba, String eventName, Object model) {
        String ev = eventName.toLowerCase(BA.cul) + "_onresourceready";
        POOL.execute(() -> {
            Bitmap b = result();
            if (b != null) ba.raiseEventFromDifferentThread(this, null, 0, ev, false,
                    new Object[]{model, new BitmapDrawable(BA.applicationContext.getResources(), b)});
        });
    }

    /** Loads, decodes and transforms the image; null (logged) when that fails. */
    private Bitmap result() {
        String key = dir == null ? name : dir + "/" + name;
        try {
            Bitmap b = skipMemoryCache ? null : CACHE.get(key);
            if (b == null) {
                b = decode();
                if (b == null) throw new IOException("not an image");
                if (!skipMemoryCache) CACHE.put(key, b);
            }
            if (circle) b = circle(b);
            for (Function<Bitmap, Bitmap> f : transforms) b = f.apply(b);
            return b;
        } catch (Exception e) {
            Log.i("B4A", "Glide: " + key + ": " + e);
            return null;
        }
    }

    private Bitmap decode() throws IOException {
        if (dir == null && (name.startsWith("http://") || name.startsWith("https://"))) {
            try (Response r = HTTP.newCall(new Request.Builder().url(name).build()).execute()) {
                if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                return BitmapFactory.decodeStream(r.body().byteStream());
            }
        }
        try (InputStream in = "AssetsDir".equals(dir) ? BA.applicationContext.getAssets().open(name)
                : new FileInputStream(dir == null ? new java.io.File(name) : new java.io.File(dir, name))) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** The centred square of the image, cut to a circle. */
    private static Bitmap circle(Bitmap src) {
        int d = Math.min(src.getWidth(), src.getHeight());
        Bitmap out = Bitmap.createBitmap(d, d, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(out);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        c.drawCircle(d / 2f, d / 2f, d / 2f, p);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        c.drawBitmap(src, (d - src.getWidth()) / 2f, (d - src.getHeight()) / 2f, p);
        return out;
    }
}
