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

    /** Slides in from distance pixels to the right while fading in, over duration ms. */
    public void SlideFadeFromRight(BA ba, String eventName, int distance, long duration) {
        make(ba, eventName, distance, 0, 0f, 1f, duration);
    }

    /** Slides distance pixels to the right while fading out, over duration ms. */
    public void SlideFadeToRight(BA ba, String eventName, int distance, long duration) {
        make(ba, eventName, 0, distance, 1f, 0f, duration);
    }

    public void StartAnim(Object view) {
        final View v = (View) view;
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
