// Stand-in for a B4A property animation library, written from this project's callers.
package com.nineoldandroids_b4a.animation;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

import anywheresoftware.b4a.BA;

/** Animates one float property of a view (e.g. "alpha", "scaleX", "translationY"). */
public class ObjectAnimator {
    android.animation.ObjectAnimator animator;

    /** No project module handles an animator event, so the event name (eventName) is not used. */
    public void InitializeFloat(BA ba, Object target, String propertyName, float startValue, float endValue, String eventName) {
        animator = android.animation.ObjectAnimator.ofFloat(target, propertyName, startValue, endValue);
    }

    public static Object INTERPOLATOR_LINEAR() {
        return new LinearInterpolator();
    }

    /** Milliseconds. */
    public void setDuration(int duration) {
        animator.setDuration(duration);
    }

    public void setInterpolator(Object interpolator) {
        animator.setInterpolator((TimeInterpolator) interpolator);
    }
}
