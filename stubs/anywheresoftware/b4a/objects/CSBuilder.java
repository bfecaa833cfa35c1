// Stand-in for the B4A runtime's CSBuilder (rich text over SpannableStringBuilder), written from this
// project's callers.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import java.util.ArrayList;

/**
 * Each style call opens a span at the current end of the text; Pop closes the last open one over
 * the text appended since, PopAll closes them all. getObject is the CharSequence.
 */
public class CSBuilder extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    private final ArrayList<Object[]> open = new ArrayList<Object[]>();

    private SpannableStringBuilder sb() {
        return (SpannableStringBuilder) getObject();
    }

    private CSBuilder push(Object span) {
        open.add(new Object[] {span, sb().length()});
        return this;
    }

    public CSBuilder Alignment(Layout.Alignment alignment) {
        return push(new AlignmentSpan.Standard(alignment));
    }

    public CSBuilder Append(Object text) {
        sb().append((CharSequence) text);
        return this;
    }

    public CSBuilder Bold() {
        return push(new StyleSpan(Typeface.BOLD));
    }

    public CSBuilder Color(int color) {
        return push(new ForegroundColorSpan(color));
    }

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        open.clear();
        return this;
    }

    public CSBuilder Pop() {
        Object[] o = open.remove(open.size() - 1);
        int start = (Integer) o[1];
        if (sb().length() > start)
            sb().setSpan(o[0], start, sb().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CSBuilder PopAll() {
        while (!open.isEmpty())
            Pop();
        return this;
    }

    /** Text size in dip. */
    public CSBuilder Size(int textSize) {
        return push(new AbsoluteSizeSpan(textSize, true));
    }

    public CSBuilder Strikethrough() {
        return push(new StrikethroughSpan());
    }

    public CSBuilder Typeface(Typeface typeface) {
        return push(new TypefaceSpan(typeface));
    }

    /** Moves the text's baseline down by offset pixels (up when negative). */
    public CSBuilder VerticalAlign(final int offset) {
        return push(new MetricAffectingSpan() {
            public void updateMeasureState(TextPaint tp) {
                tp.baselineShift += offset;
            }

            public void updateDrawState(TextPaint tp) {
                tp.baselineShift += offset;
            }
        });
    }
}
