// Stand-in for a B4A property animation library's animator set, written from this project's callers.
package com.nineoldandroids_b4a.animation;

/** Runs animators together: Play(a).with(b), then Start. */
public class AnimatorSet {
    private final android.animation.AnimatorSet set = new android.animation.AnimatorSet();

    public AnimatorSet.Builder Play(ObjectAnimator animator) {
        return new Builder(set.play(animator.animator));
    }

    public void Start() {
        set.start();
    }

    public static class Builder {
        private final android.animation.AnimatorSet.Builder builder;

        Builder(android.animation.AnimatorSet.Builder b) {
            builder = b;
        }

        public void with(ObjectAnimator animator) {
            builder.with(animator.animator);
        }
    }
}
