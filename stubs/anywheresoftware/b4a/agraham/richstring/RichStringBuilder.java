// Stand-in for the rich string library's RichString (a SpannableStringBuilder), written from this
// project's callers.
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class RichStringBuilder {
    public static class RichString extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
        /** Colors the characters from p1 (inclusive) to p2 (exclusive). */
        public RichStringBuilder.RichString Color(int p0, int p1, int p2) {
            ((SpannableStringBuilder) getObject()).setSpan(new ForegroundColorSpan(p0), p1, p2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public void Initialize(Object p0) {
            setObject(new SpannableStringBuilder((CharSequence) p0));
        }
    }
}
