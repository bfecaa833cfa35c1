// Stand-in for a B4A property animation library, written from this project's callers.
package com.nineoldandroids_b4a.animation;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

import anywheresoftware.b4a.BA;

/** Animates one float property of a view (e.g. "alpha", "scaleX", "translationY"). */
public class ObjectAnimator {
    android.animation.ObjectAnimator animator;

    /** No project module handles an animator event, so the event name p5 is not used. */
    public void InitializeFloat(BA p0, Object p1, String p2, float p3, float p4, String p5) {
        animator = android.animation.ObjectAnimator.ofFloat(p1, p2, p3, p4);
    }

    public static Object INTERPOLATOR_LINEAR() {
        return new LinearInterpolator();
    }

    /** Milliseconds. */
    public void setDuration(int p0) {
        animator.setDuration(p0);
    }

    public void setInterpolator(Object p0) {
        animator.setInterpolator((TimeInterpolator) p0);
    }
}
