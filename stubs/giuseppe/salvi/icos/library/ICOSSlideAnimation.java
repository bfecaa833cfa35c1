// Stand-in for a B4A slide animation library, written from this project's callers.
package giuseppe.salvi.icos.library;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;

/**
 * Slide-and-fade view animations. The view keeps the end state. Event: animationend() on the
 * given prefix when the animation has run.
 */
public class ICOSSlideAnimation {
    private Animation anim;
    private BA ba;
    private String eventName;

    /** Slides in from p2 pixels to the right while fading in, over p3 ms. */
    public void SlideFadeFromRight(BA p0, String p1, int p2, long p3) {
        make(p0, p1, p2, 0, 0f, 1f, p3);
    }

    /** Slides p2 pixels to the right while fading out, over p3 ms. */
    public void SlideFadeToRight(BA p0, String p1, int p2, long p3) {
        make(p0, p1, 0, p2, 1f, 0f, p3);
    }

    public void StartAnim(Object p0) {
        final View v = (View) p0;
        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation a) {
            }

            public void onAnimationRepeat(Animation a) {
            }

            public void onAnimationEnd(Animation a) {
                if (eventName.length() > 0)
                    ba.raiseEvent(v, eventName + "_animationend");
            }
        });
        v.startAnimation(anim);
    }

    private void make(BA ba, String eventName, int fromX, int toX, float fromAlpha, float toAlpha, long duration) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(fromX, toX, 0, 0));
        set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        set.setDuration(duration);
        set.setFillAfter(true);
        anim = set;
    }
}
