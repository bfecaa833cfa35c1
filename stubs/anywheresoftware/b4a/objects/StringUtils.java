// Stand-in for the B4A runtime's StringUtils, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** Height in pixels of the text laid out in the label's width with its paint. */
    public float MeasureMultilineTextHeight(Object label, Object content) {
        TextView tv = (TextView) label;
        CharSequence text = (CharSequence) content;
        int width = Math.max(1, ViewSupport.getWidth(tv) - tv.getPaddingLeft() - tv.getPaddingRight());
        return StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), width).build().getHeight();
    }
}
