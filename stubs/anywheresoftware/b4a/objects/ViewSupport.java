// Helper shared by the view wrapper stand-ins (placement, sizes, animations, click events),
// written from this project's callers.
package anywheresoftware.b4a.objects;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;
import java.util.WeakHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

final class ViewSupport {
    /** Gravity of the bitmap shown by an ImageView (ImageViewWrapper.setGravity). */
    static final Map<View, Integer> bitmapGravity = new WeakHashMap<View, Integer>();
    /** The running SetLayoutAnimated animation of each view. */
    private static final Map<View, ValueAnimator> layoutAnimations = new WeakHashMap<View, ValueAnimator>();

    private ViewSupport() { }

    static View view(AbsObjectWrapper<?> w) {
        return (View) w.getObject();
    }

    static Context context(BA ba) {
        return ba.activity != null ? ba.activity : ba.context;
    }

    static BALayout newPanel(BA ba) {
        return new BALayout(context(ba));
    }

    /** Raises eventName_click with the view as sender, when the module has that sub. */
    static void listenClick(final View v, final BA ba, String eventName) {
        if (eventName == null || eventName.length() == 0)
            return;
        final String event = eventName.toLowerCase(BA.cul) + "_click";
        if (!ba.subExists(event))
            return;
        v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ba.raiseEvent(view, event);
            }
        });
    }

    static void addView(ViewGroup parent, View child, int left, int top, int width, int height) {
        parent.addView(child, params(parent, left, top, width, height));
    }

    private static ViewGroup.LayoutParams params(ViewGroup parent, int left, int top, int width, int height) {
        if (parent instanceof BALayout)
            return new BALayout.LayoutParams(left, top, width, height);
        ViewGroup.MarginLayoutParams lp;
        if (parent instanceof FrameLayout)
            lp = new FrameLayout.LayoutParams(width, height, android.view.Gravity.TOP | android.view.Gravity.LEFT);
        else
            lp = new ViewGroup.MarginLayoutParams(width, height);
        lp.leftMargin = left;
        lp.topMargin = top;
        return lp;
    }

    static int getLeft(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof BALayout.LayoutParams)
            return ((BALayout.LayoutParams) lp).left;
        if (lp instanceof ViewGroup.MarginLayoutParams)
            return ((ViewGroup.MarginLayoutParams) lp).leftMargin;
        return v.getLeft();
    }

    static int getTop(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof BALayout.LayoutParams)
            return ((BALayout.LayoutParams) lp).top;
        if (lp instanceof ViewGroup.MarginLayoutParams)
            return ((ViewGroup.MarginLayoutParams) lp).topMargin;
        return v.getTop();
    }

    static int getWidth(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp != null && lp.width >= 0)
            return lp.width;
        if (v.getWidth() > 0 || lp == null)
            return v.getWidth();
        if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT && v.getParent() instanceof View)
            return getWidth((View) v.getParent()) - getLeft(v);
        return v.getWidth();
    }

    static int getHeight(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp != null && lp.height >= 0)
            return lp.height;
        if (v.getHeight() > 0 || lp == null)
            return v.getHeight();
        if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT && v.getParent() instanceof View)
            return getHeight((View) v.getParent()) - getTop(v);
        return v.getHeight();
    }

    /** Moves and sizes the view within its parent; a view without a parent keeps the values for later. */
    static void setLayout(View v, int left, int top, int width, int height) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            lp = new BALayout.LayoutParams(left, top, width, height);
        } else if (lp instanceof BALayout.LayoutParams) {
            ((BALayout.LayoutParams) lp).left = left;
            ((BALayout.LayoutParams) lp).top = top;
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).leftMargin = left;
            ((ViewGroup.MarginLayoutParams) lp).topMargin = top;
        }
        lp.width = width;
        lp.height = height;
        v.setLayoutParams(lp);
    }

    static void setLeft(View v, int left) {
        endLayoutAnimation(v);
        setLayout(v, left, getTop(v), rawWidth(v), rawHeight(v));
    }

    static void setTop(View v, int top) {
        endLayoutAnimation(v);
        setLayout(v, getLeft(v), top, rawWidth(v), rawHeight(v));
    }

    static void setWidth(View v, int width) {
        endLayoutAnimation(v);
        setLayout(v, getLeft(v), getTop(v), width, rawHeight(v));
    }

    static void setHeight(View v, int height) {
        endLayoutAnimation(v);
        setLayout(v, getLeft(v), getTop(v), rawWidth(v), height);
    }

    private static int rawWidth(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        return lp != null ? lp.width : v.getWidth();
    }

    private static int rawHeight(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        return lp != null ? lp.height : v.getHeight();
    }

    /** Jumps a running layout animation to its end, so that a later setter wins over it. */
    private static void endLayoutAnimation(View v) {
        ValueAnimator a = layoutAnimations.remove(v);
        if (a != null)
            a.end();
    }

    static void setLayoutAnimated(final View v, int duration, final int left, final int top, final int width,
            final int height) {
        endLayoutAnimation(v);
        if (duration <= 0) {
            setLayout(v, left, top, width, height);
            return;
        }
        final int l0 = getLeft(v), t0 = getTop(v), w0 = getWidth(v), h0 = getHeight(v);
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(duration);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (Float) animation.getAnimatedValue();
                setLayout(v, Math.round(l0 + (left - l0) * f), Math.round(t0 + (top - t0) * f),
                        Math.round(w0 + (width - w0) * f), Math.round(h0 + (height - h0) * f));
            }
        });
        a.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                if (layoutAnimations.get(v) == animation)
                    layoutAnimations.remove(v);
            }
        });
        layoutAnimations.put(v, a);
        a.start();
    }

    static void setVisible(View v, boolean visible) {
        v.animate().cancel();
        v.setAlpha(1f);
        v.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    static boolean getVisible(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    /** Fades the view in or out; it ends fully visible or gone. */
    static void setVisibleAnimated(final View v, int duration, boolean visible) {
        v.animate().cancel();
        if (duration <= 0) {
            setVisible(v, visible);
            return;
        }
        if (visible) {
            if (v.getVisibility() != View.VISIBLE) {
                v.setAlpha(0f);
                v.setVisibility(View.VISIBLE);
            }
            v.animate().alpha(1f).setDuration(duration).start();
        } else {
            if (v.getVisibility() != View.VISIBLE)
                return;
            v.animate().alpha(0f).setDuration(duration).withEndAction(new Runnable() {
                public void run() {
                    v.setVisibility(View.GONE);
                    v.setAlpha(1f);
                }
            }).start();
        }
    }

    static void setColor(View v, int color) {
        v.setBackground(new android.graphics.drawable.ColorDrawable(color));
    }

    static void setBackground(View v, Object drawable) {
        v.setBackground((Drawable) drawable);
    }
}
