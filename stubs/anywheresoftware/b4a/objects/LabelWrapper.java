// Stand-in for the B4A runtime's Label wrapper (a TextView), written from this project's callers.
package anywheresoftware.b4a.objects;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

public class LabelWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    private TextView tv() {
        return (TextView) getObject();
    }

    /**
     * Only a Click handler is set here, and only when the module has the sub; the B4A Label also
     * raises LongClick.
     */
    public void Initialize(anywheresoftware.b4a.BA ba, String eventName) {
        TextView tv = new TextView(ViewSupport.context(ba));
        setObject(tv);
        ViewSupport.listenClick(tv, ba, eventName);
    }

    public int getHeight() {
        return ViewSupport.getHeight(tv());
    }

    public int getLeft() {
        return ViewSupport.getLeft(tv());
    }

    public ViewGroup getParent() {
        return (ViewGroup) tv().getParent();
    }

    public Object getTag() {
        return tv().getTag();
    }

    public String getText() {
        return tv().getText().toString();
    }

    /** The text size in sp, as setTextSize takes it. */
    public Object getTextSize() {
        return tv().getTextSize() / tv().getResources().getDisplayMetrics().scaledDensity;
    }

    public int getTop() {
        return ViewSupport.getTop(tv());
    }

    public Object getTypeface() {
        return tv().getTypeface();
    }

    public int getWidth() {
        return ViewSupport.getWidth(tv());
    }

    public void setBackground(Object drawable) {
        ViewSupport.setBackground(tv(), drawable);
    }

    public void setColor(int color) {
        ViewSupport.setColor(tv(), color);
    }

    /** "END", "START", "MIDDLE", "MARQUEE" or "NONE". */
    public void setEllipsize(String mode) {
        tv().setEllipsize("NONE".equals(mode) ? null : TextUtils.TruncateAt.valueOf(mode));
    }

    public void setGravity(int gravity) {
        tv().setGravity(gravity);
    }

    public void setHeight(int height) {
        ViewSupport.setHeight(tv(), height);
    }

    public void setLeft(int left) {
        ViewSupport.setLeft(tv(), left);
    }

    /** Left, top, right, bottom in pixels. */
    public void setPadding(int[] padding) {
        tv().setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    public void setSingleLine(boolean singleLine) {
        tv().setSingleLine(singleLine);
    }

    public void setTag(Object tag) {
        tv().setTag(tag);
    }

    public void setText(Object text) {
        tv().setText((CharSequence) text);
    }

    public void setTextColor(int color) {
        tv().setTextColor(color);
    }

    public void SetTextColorAnimated(int duration, int color) {
        final TextView tv = tv();
        if (duration <= 0) {
            tv.setTextColor(color);
            return;
        }
        ValueAnimator a = ValueAnimator.ofObject(new ArgbEvaluator(), tv.getCurrentTextColor(), color);
        a.setDuration(duration);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                tv.setTextColor((Integer) animation.getAnimatedValue());
            }
        });
        a.start();
    }

    public void setTextSize(float textSize) {
        tv().setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void SetTextSizeAnimated(int duration, float textSize) {
        final TextView tv = tv();
        if (duration <= 0) {
            setTextSize(textSize);
            return;
        }
        ValueAnimator a = ValueAnimator.ofFloat((Float) getTextSize(), textSize);
        a.setDuration(duration);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (Float) animation.getAnimatedValue());
            }
        });
        a.start();
    }

    public void setTop(int top) {
        ViewSupport.setTop(tv(), top);
    }

    public void setTypeface(android.graphics.Typeface typeface) {
        tv().setTypeface(typeface);
    }

    public void setVisible(boolean visible) {
        ViewSupport.setVisible(tv(), visible);
    }

    public void setWidth(int width) {
        ViewSupport.setWidth(tv(), width);
    }
}
