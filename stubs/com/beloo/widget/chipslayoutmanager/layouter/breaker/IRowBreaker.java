// Stand-in for the chips layout manager library's row break callback, written from this project's callers.
package com.beloo.widget.chipslayoutmanager.layouter.breaker;

public interface IRowBreaker {
    // True when the row ends after the item at that position.
    boolean isItemBreakRow(int position);
}
