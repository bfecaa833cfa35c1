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

    public void Initialize(anywheresoftware.b4a.BA p0, String p1) {
        TextView tv = new TextView(ViewSupport.context(p0));
        setObject(tv);
        ViewSupport.listenClick(tv, p0, p1);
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

    public void setBackground(Object p0) {
        ViewSupport.setBackground(tv(), p0);
    }

    public void setColor(int p0) {
        ViewSupport.setColor(tv(), p0);
    }

    /** "END", "START", "MIDDLE", "MARQUEE" or "NONE". */
    public void setEllipsize(String p0) {
        tv().setEllipsize("NONE".equals(p0) ? null : TextUtils.TruncateAt.valueOf(p0));
    }

    public void setGravity(int p0) {
        tv().setGravity(p0);
    }

    public void setHeight(int p0) {
        ViewSupport.setHeight(tv(), p0);
    }

    public void setLeft(int p0) {
        ViewSupport.setLeft(tv(), p0);
    }

    /** Left, top, right, bottom in pixels. */
    public void setPadding(int[] p0) {
        tv().setPadding(p0[0], p0[1], p0[2], p0[3]);
    }

    public void setSingleLine(boolean p0) {
        tv().setSingleLine(p0);
    }

    public void setTag(Object p0) {
        tv().setTag(p0);
    }

    public void setText(Object p0) {
        tv().setText((CharSequence) p0);
    }

    public void setTextColor(int p0) {
        tv().setTextColor(p0);
    }

    public void SetTextColorAnimated(int p0, int p1) {
        final TextView tv = tv();
        if (p0 <= 0) {
            tv.setTextColor(p1);
            return;
        }
        ValueAnimator a = ValueAnimator.ofObject(new ArgbEvaluator(), tv.getCurrentTextColor(), p1);
        a.setDuration(p0);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                tv.setTextColor((Integer) animation.getAnimatedValue());
            }
        });
        a.start();
    }

    public void setTextSize(float p0) {
        tv().setTextSize(TypedValue.COMPLEX_UNIT_SP, p0);
    }

    public void SetTextSizeAnimated(int p0, float p1) {
        final TextView tv = tv();
        if (p0 <= 0) {
            setTextSize(p1);
            return;
        }
        ValueAnimator a = ValueAnimator.ofFloat((Float) getTextSize(), p1);
        a.setDuration(p0);
        a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (Float) animation.getAnimatedValue());
            }
        });
        a.start();
    }

    public void setTop(int p0) {
        ViewSupport.setTop(tv(), p0);
    }

    public void setTypeface(android.graphics.Typeface p0) {
        tv().setTypeface(p0);
    }

    public void setVisible(boolean p0) {
        ViewSupport.setVisible(tv(), p0);
    }

    public void setWidth(int p0) {
        ViewSupport.setWidth(tv(), p0);
    }
}
