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

    public void Initialize(anywheresoftware.b4a.BA p0, String p1) {
        ImageView iv = new ImageView(ViewSupport.context(p0));
        setObject(iv);
        ViewSupport.listenClick(iv, p0, p1);
    }

    public void Invalidate() {
        iv().invalidate();
    }

    public void setBitmap(Object p0) {
        showBitmap(iv(), (Bitmap) p0);
    }

    public void setGravity(int p0) {
        ViewSupport.bitmapGravity.put(iv(), p0);
        Drawable d = iv().getBackground();
        if (d instanceof BitmapDrawable)
            ((BitmapDrawable) d).setGravity(p0);
    }

    public void setHeight(int p0) {
        ViewSupport.setHeight(iv(), p0);
    }

    public void SetLayoutAnimated(int p0, int p1, int p2, int p3, int p4) {
        ViewSupport.setLayoutAnimated(iv(), p0, p1, p2, p3, p4);
    }

    public void setLeft(int p0) {
        ViewSupport.setLeft(iv(), p0);
    }

    public void setTop(int p0) {
        ViewSupport.setTop(iv(), p0);
    }

    public void SetVisibleAnimated(int p0, boolean p1) {
        ViewSupport.setVisibleAnimated(iv(), p0, p1);
    }

    public void setWidth(int p0) {
        ViewSupport.setWidth(iv(), p0);
    }
}
