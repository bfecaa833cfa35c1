// Stand-in for the chips layout manager library, written from this project's callers: a flow layout
// that puts the items in rows, left to right (right to left when the list is RTL), starts a new row
// when the width is used up, maxViewsInRow is reached or the row breaker says so, and scrolls
// vertically. All items stay attached (the lists are short); scrolling offsets them.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.beloo.widget.chipslayoutmanager.layouter.breaker.IRowBreaker;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    public boolean SupportsPredictiveItemAnimations;
    // Duration in ms of smoothScrollToPosition.
    public int smoothScrollTime = 250;
    private int maxViewsInRow;
    private int rowStrategy = 1;
    private boolean strategyWithLastRow = true;
    private boolean scrollingEnabled = true;
    private boolean smoothScrollbar = true;
    private int gravity = Gravity.CENTER;
    private IChildGravityResolver gravityResolver;
    private IRowBreaker rowBreaker;
    private int scroll;
    private int contentHeight;
    private Rect[] frames = new Rect[0];

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new StrategyBuilder();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return SupportsPredictiveItemAnimations;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int n = state.getItemCount();
        View[] views = new View[n];
        int[] w = new int[n];
        int[] h = new int[n];
        frames = new Rect[n];
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int y = getPaddingTop();
        int start = 0;
        int used = 0;
        for (int i = 0; i < n; i++) {
            View v = recycler.getViewForPosition(i);
            addView(v);
            measureChildWithMargins(v, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
            views[i] = v;
            w[i] = getDecoratedMeasuredWidth(v) + lp.leftMargin + lp.rightMargin;
            h[i] = getDecoratedMeasuredHeight(v) + lp.topMargin + lp.bottomMargin;
            if (i > start && (used + w[i] > width || (maxViewsInRow > 0 && i - start >= maxViewsInRow)
                    || (rowBreaker != null && rowBreaker.isItemBreakRow(i - 1)))) {
                y = placeRow(start, i, w, h, y, width - used, false);
                start = i;
                used = 0;
            }
            used += w[i];
        }
        if (n > 0)
            y = placeRow(start, n, w, h, y, width - used, true);
        contentHeight = y + getPaddingBottom();
        scroll = Math.max(0, Math.min(scroll, maxScroll()));
        for (int i = 0; i < n; i++) {
            Rect f = frames[i];
            layoutDecoratedWithMargins(views[i], f.left, f.top - scroll, f.right, f.bottom - scroll);
        }
    }

    // Sets the frames of items from..to-1 in one row starting at top; returns the next row's top.
    private int placeRow(int from, int to, int[] w, int[] h, int top, int extra, boolean last) {
        int rowH = 0;
        for (int i = from; i < to; i++)
            rowH = Math.max(rowH, h[i]);
        extra = Math.max(0, extra);
        int x = 0;
        int gap = 0;
        if (!last || strategyWithLastRow) {
            // Strategy 2 here only spreads the free space between the items, as 4 does, whereas
            // the library stretches the items to fill the row; 5 here packs the row in the middle,
            // as 6 does, whereas the library also leaves equal space between the items.
            if (rowStrategy == 5 || rowStrategy == 6)
                x = extra / 2;
            else if ((rowStrategy == 2 || rowStrategy == 4) && to - from > 1)
                gap = extra / (to - from - 1);
        }
        boolean rtl = isLayoutRTL();
        for (int i = from; i < to; i++) {
            int g = (gravityResolver != null ? gravityResolver.getItemGravity(i) : gravity) & Gravity.VERTICAL_GRAVITY_MASK;
            int t = g == Gravity.TOP ? top : g == Gravity.BOTTOM ? top + rowH - h[i] : top + (rowH - h[i]) / 2;
            int l = rtl ? getWidth() - getPaddingRight() - x - w[i] : getPaddingLeft() + x;
            frames[i] = new Rect(l, t, l + w[i], t + h[i]);
            x += w[i] + gap;
        }
        return top + rowH;
    }

    private int maxScroll() {
        return Math.max(0, contentHeight - getHeight());
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int d = Math.max(-scroll, Math.min(dy, maxScroll() - scroll));
        scroll += d;
        offsetChildrenVertical(-d);
        return d;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= 0 && position < frames.length) {
            scroll = frames[position].top - getPaddingTop();
            requestLayout();
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView rv, RecyclerView.State state, int position) {
        if (position >= 0 && position < frames.length) {
            int target = Math.max(0, Math.min(frames[position].top - getPaddingTop(), maxScroll()));
            rv.smoothScrollBy(0, target - scroll, null, smoothScrollTime);
        }
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scroll;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return Math.max(contentHeight, getHeight());
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return find(true, true);
    }

    public int findFirstVisibleItemPosition() {
        return find(true, false);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return find(false, true);
    }

    public int findLastVisibleItemPosition() {
        return find(false, false);
    }

    private int find(boolean first, boolean completely) {
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        int r = RecyclerView.NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int t = getDecoratedTop(c);
            int b = getDecoratedBottom(c);
            boolean ok = completely ? t >= top && b <= bottom : b > top && t < bottom;
            int p = getPosition(c);
            if (ok && (r == RecyclerView.NO_POSITION || (first ? p < r : p > r)))
                r = p;
        }
        return r;
    }

    public int getMaxViewsInRow() {
        return maxViewsInRow;
    }

    public void setMaxViewsInRow(int maxViewsInRow) {
        this.maxViewsInRow = maxViewsInRow;
        requestLayout();
    }

    public int getRowStrategyType() {
        return rowStrategy;
    }

    public boolean isLayoutRTL() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public boolean isScrollingEnabledContract() {
        return scrollingEnabled;
    }

    public void setScrollingEnabledContract(boolean enabled) {
        scrollingEnabled = enabled;
    }

    public boolean isSmoothScrollbarEnabled() {
        return smoothScrollbar;
    }

    public void setSmoothScrollbarEnabled(boolean enabled) {
        smoothScrollbar = enabled;
    }

    public boolean isStrategyAppliedWithLastRow() {
        return strategyWithLastRow;
    }

    /**
     * The library's builder setters return the builder so that calls chain, but each setter here
     * returns nothing. setOrientation also drops its value, so the library's vertical mode, which
     * fills columns and scrolls sideways, has no counterpart here.
     */
    public static class Builder {
        // Default child gravity (a Gravity value).
        public int gravity = Gravity.CENTER;
        private IChildGravityResolver gravityResolver;
        private IRowBreaker rowBreaker;
        private int maxViewsInRow;
        private int rowStrategy = 1;
        private boolean scrolling = true;
        boolean withLastRow = true;

        public ChipsLayoutManager build() {
            ChipsLayoutManager m = new ChipsLayoutManager();
            m.gravity = gravity;
            m.gravityResolver = gravityResolver;
            m.rowBreaker = rowBreaker;
            m.maxViewsInRow = maxViewsInRow;
            m.rowStrategy = rowStrategy;
            m.scrollingEnabled = scrolling;
            m.strategyWithLastRow = withLastRow;
            return m;
        }

        public void setChildGravity(int gravity) {
            this.gravity = gravity;
        }

        public void setGravityResolver(IChildGravityResolver resolver) {
            gravityResolver = resolver;
        }

        public void setMaxViewsInRow(int maxViewsInRow) {
            this.maxViewsInRow = maxViewsInRow;
        }

        // Items always flow in rows; the value is accepted for the callers' builder chain.
        public void setOrientation(int orientation) {
        }

        public void setRowBreaker(IRowBreaker breaker) {
            rowBreaker = breaker;
        }

        // 1 default (from the start edge), 2 and 4 spread the free space between items, 5 and 6 centre.
        public void setRowStrategy(int strategy) {
            rowStrategy = strategy;
        }

        public void setScrollingEnabled(boolean enabled) {
            scrolling = enabled;
        }
    }

    public static class StrategyBuilder extends Builder {
        // Whether the row strategy also applies to the last row.
        public void withLastRow(boolean withLastRow) {
            this.withLastRow = withLastRow;
        }
    }
}
