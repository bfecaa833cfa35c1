// Stand-in for the B4A runtime's BitmapDrawable wrapper, written from this project's callers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;

public class BitmapDrawable extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    public Object getBitmap() {
        return ((android.graphics.drawable.BitmapDrawable) getObject()).getBitmap();
    }

    public void Initialize(Object bitmap) {
        setObject(new android.graphics.drawable.BitmapDrawable(BA.applicationContext.getResources(), (Bitmap) bitmap));
    }
}
