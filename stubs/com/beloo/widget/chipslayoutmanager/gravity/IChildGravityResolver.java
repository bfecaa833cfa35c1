// Stand-in for the chips layout manager library's per-item gravity callback, written from this project's callers.
package com.beloo.widget.chipslayoutmanager.gravity;

public interface IChildGravityResolver {
    // The Gravity of the item at that position within its row.
    int getItemGravity(int position);
}
