// Stand-in for the chips layout manager library's spacing decoration, written from this project's callers.
package com.beloo.widget.chipslayoutmanager;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int rowSpacing;

    // spacing: pixels between items in a row; rowSpacing: pixels between rows.
    public SpacingItemDecoration(int spacing, int rowSpacing) {
        this.spacing = spacing;
        this.rowSpacing = rowSpacing;
    }

    @Override
    public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
        out.set(spacing / 2, rowSpacing / 2, spacing - spacing / 2, rowSpacing - rowSpacing / 2);
    }
}
