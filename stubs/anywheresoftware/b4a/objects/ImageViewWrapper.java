// Stand-in for the B4A runtime's ImageView wrapper, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;

/**
 * The bitmap is shown as the view's background (a BitmapDrawable with the view's gravity, FILL by
 * default), so that a Canvas made on the view draws into what the view shows.
 */
public class ImageViewWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    private ImageView iv() {
        return (ImageView) getObject();
    }

    /** The shown bitmap: the background's, else the image drawable's; null when there is none. */
    public Object getBitmap() {
        return bitmapOf(iv());
    }

    static Bitmap bitmapOf(android.view.View v) {
        if (v.getBackground() instanceof BitmapDrawable)
            return ((BitmapDrawable) v.getBackground()).getBitmap();
        if (v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable)
            return ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
        return null;
    }

    /** Shows the bitmap as the view's background with the view's bitmap gravity. */
    static void showBitmap(android.view.View v, Bitmap bmp) {
        if (bmp == null) {
            v.setBackground(null);
            return;
        }
        BitmapDrawable d = new BitmapDrawable(v.getResources(), bmp);
        Integer g = ViewSupport.bitmapGravity.get(v);
        d.setGravity(g == null ? Gravity.FILL : g);
        v.setBackground(d);
    }

    public int getHeight() {
        return ViewSupport.getHeight(iv());
    }

    public int getLeft() {
        return ViewSupport.getLeft(iv());
    }

    public int getTop() {
        return ViewSupport.getTop(iv());
    }

    public int getWidth() {
        return ViewSupport.getWidth(iv());
    }

    public void Initialize(anywheresoftware.b4a.BA ba, String eventName) {
        ImageView iv = new ImageView(ViewSupport.context(ba));
        setObject(iv);
        ViewSupport.listenClick(iv, ba, eventName);
    }

    public void Invalidate() {
        iv().invalidate();
    }

    public void setBitmap(Object bitmap) {
        showBitmap(iv(), (Bitmap) bitmap);
    }

    public void setGravity(int gravity) {
        ViewSupport.bitmapGravity.put(iv(), gravity);
        Drawable d = iv().getBackground();
        if (d instanceof BitmapDrawable)
            ((BitmapDrawable) d).setGravity(gravity);
    }

    public void setHeight(int height) {
        ViewSupport.setHeight(iv(), height);
    }

    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        ViewSupport.setLayoutAnimated(iv(), duration, left, top, width, height);
    }

    public void setLeft(int left) {
        ViewSupport.setLeft(iv(), left);
    }

    public void setTop(int top) {
        ViewSupport.setTop(iv(), top);
    }

    public void SetVisibleAnimated(int duration, boolean visible) {
        ViewSupport.setVisibleAnimated(iv(), duration, visible);
    }

    public void setWidth(int width) {
        ViewSupport.setWidth(iv(), width);
    }
}
