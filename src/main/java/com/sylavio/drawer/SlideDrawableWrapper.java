/*
 * Wraps a Drawable in a SlideDrawable and forwards offset calls to it; Initialize must run before
 * the other methods.
 */
package com.sylavio.drawer;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.Hide
public class SlideDrawableWrapper extends AbsObjectWrapper<SlideDrawable> {

    public void Initialize(Drawable drawable)
    {
        SlideDrawable sl = new SlideDrawable(drawable);
        // Starts offsetBy at 1/3 (about 0.333); setOffsetBy can change it later.
        sl.setOffsetBy(1f/3f);

        setObject(sl);
    }
    public void setOffsetBy(float offsetBy){
        getObject().setOffsetBy(offsetBy);
    }

    public void setOffset(float offset){
        getObject().setOffset(offset);
    }

    public float getOffset(){
        return getObject().getOffset();
    }
}
