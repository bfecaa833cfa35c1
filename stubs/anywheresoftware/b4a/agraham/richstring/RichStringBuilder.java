// Stand-in for the rich string library's RichString (a SpannableStringBuilder), written from this
// project's callers.
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class RichStringBuilder {
    public static class RichString extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
        /** Colors the characters from start (inclusive) to end (exclusive). */
        public RichStringBuilder.RichString Color(int color, int start, int end) {
            ((SpannableStringBuilder) getObject()).setSpan(new ForegroundColorSpan(color), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public void Initialize(Object text) {
            setObject(new SpannableStringBuilder((CharSequence) text));
        }
    }
}
