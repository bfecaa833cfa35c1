// Stand-in for the B4A RecyclerView library's view wrapper, written from this project's callers.
// It hands the work on to androidx RecyclerView and raises <prefix>_onscrolled(dx, dy) and
// <prefix>_onscrollstatechanged(newState).
package com.sylavio.rv;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import anywheresoftware.b4a.BA;

public class Amir_RecyclerView extends anywheresoftware.b4a.AbsObjectWrapper<RecyclerView> {
    private RecyclerView created;
    private BA ba;
    private String eventName;

    // Makes the list (once per wrapper; a second call keeps the same view) and returns the builder
    // that picks its layout manager.
    public RVInitializer Initializer(BA ba, String EventName) {
        this.ba = ba;
        this.eventName = EventName.toLowerCase(BA.cul);
        if (created == null) {
            created = new RecyclerView(ba.context);
            created.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    Amir_RecyclerView.this.ba.raiseEvent(rv, eventName + "_onscrolled", dx, dy);
                }

                @Override
                public void onScrollStateChanged(RecyclerView rv, int newState) {
                    Amir_RecyclerView.this.ba.raiseEvent(rv, eventName + "_onscrollstatechanged", newState);
                }
            });
            setObject(created);
        }
        return new RVInitializer(created);
    }

    // Scroll offset in pixels along the way the list scrolls. The callers pass both true and false
    // for vertical lists alike, so the flag does not pick the axis; a list scrolls one way only.
    public long ComputeScrollOffset(boolean flag) {
        RecyclerView rv = getObject();
        return rv.computeVerticalScrollOffset() + rv.computeHorizontalScrollOffset();
    }

    public ViewHolderData FindViewHolderForAdapterPosition(int position) {
        ViewHolderData d = new ViewHolderData();
        d.holder = getObject().findViewHolderForAdapterPosition(position);
        return d;
    }

    // Wraps whatever adapter the list has.
    public Amir_RVAdapter getAdapter2() {
        Amir_RVAdapter a = new Amir_RVAdapter();
        a.setObject(getObject().getAdapter());
        return a;
    }

    public ViewGroup getParent() {
        return (ViewGroup) getObject().getParent();
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    // first: the first (true) or the last (false) visible item; completely: only fully visible ones.
    public int GetVisibleItemPosition(boolean first, boolean completely) {
        RecyclerView.LayoutManager lm = getObject().getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager l = (LinearLayoutManager) lm;
            return first ? (completely ? l.findFirstCompletelyVisibleItemPosition() : l.findFirstVisibleItemPosition())
                    : (completely ? l.findLastCompletelyVisibleItemPosition() : l.findLastVisibleItemPosition());
        }
        if (lm instanceof ChipsLayoutManager) {
            ChipsLayoutManager c = (ChipsLayoutManager) lm;
            return first ? (completely ? c.findFirstCompletelyVisibleItemPosition() : c.findFirstVisibleItemPosition())
                    : (completely ? c.findLastCompletelyVisibleItemPosition() : c.findLastVisibleItemPosition());
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager s = (StaggeredGridLayoutManager) lm;
            int[] p = first ? (completely ? s.findFirstCompletelyVisibleItemPositions(null) : s.findFirstVisibleItemPositions(null))
                    : (completely ? s.findLastCompletelyVisibleItemPositions(null) : s.findLastVisibleItemPositions(null));
            int r = RecyclerView.NO_POSITION;
            for (int i : p)
                if (i != RecyclerView.NO_POSITION && (r == RecyclerView.NO_POSITION || (first ? i < r : i > r)))
                    r = i;
            return r;
        }
        return RecyclerView.NO_POSITION;
    }

    public void LinearSnapHelper() {
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(getObject());
    }

    public void ScrollToPosition(int position) {
        int p = clamp(position);
        if (p >= 0)
            getObject().scrollToPosition(p);
    }

    // speed: milliseconds per inch scrolled (smaller is faster).
    public void SmoothScrollToPosition3(BA ba, int position, final float speed) {
        RecyclerView rv = getObject();
        int p = clamp(position);
        if (p < 0 || rv.getLayoutManager() == null)
            return;
        if (!(rv.getLayoutManager() instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            rv.smoothScrollToPosition(p);
            return;
        }
        LinearSmoothScroller s = new LinearSmoothScroller(rv.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics dm) {
                return speed / dm.densityDpi;
            }
        };
        s.setTargetPosition(p);
        rv.getLayoutManager().startSmoothScroll(s);
    }

    private int clamp(int position) {
        RecyclerView.Adapter a = getObject().getAdapter();
        int n = a == null ? 0 : a.getItemCount();
        return n == 0 ? -1 : Math.max(0, Math.min(n - 1, position));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        getObject().setAdapter(adapter);
    }

    public void setLayoutDirection(int direction) {
        getObject().setLayoutDirection(direction);
    }

    public void setPadding(int[] padding) {
        getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    public static class RVInitializer {
        private final RecyclerView rv;

        RVInitializer(RecyclerView rv) {
            this.rv = rv;
        }

        public void Custom(ChipsLayoutManager layoutManager) {
            rv.setLayoutManager(layoutManager);
        }

        public GridLayoutBuilder GridView(int spanCount) {
            return new GridLayoutBuilder(rv, spanCount);
        }

        public LinerLayoutBuilder ListView() {
            return new LinerLayoutBuilder(rv);
        }
    }

    public static class LinerLayoutBuilder {
        private final RecyclerView rv;
        private int orientation = RecyclerView.VERTICAL;
        private boolean rtl;

        LinerLayoutBuilder(RecyclerView rv) {
            this.rv = rv;
        }

        public LinerLayoutBuilder Horizontal() {
            orientation = RecyclerView.HORIZONTAL;
            return this;
        }

        public LinerLayoutBuilder ForceRTL(boolean rtl) {
            this.rtl = rtl;
            return this;
        }

        public void Build() {
            final boolean r = rtl;
            rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), orientation, false) {
                @Override
                protected boolean isLayoutRTL() {
                    return r || super.isLayoutRTL();
                }
            });
            if (r)
                rv.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    public static class GridLayoutBuilder {
        private final RecyclerView rv;
        private final int spanCount;
        private boolean rtl;

        GridLayoutBuilder(RecyclerView rv, int spanCount) {
            this.rv = rv;
            this.spanCount = spanCount;
        }

        public GridLayoutBuilder ForceRTL(boolean rtl) {
            this.rtl = rtl;
            return this;
        }

        public void Build() {
            final boolean r = rtl;
            rv.setLayoutManager(new GridLayoutManager(rv.getContext(), spanCount) {
                @Override
                protected boolean isLayoutRTL() {
                    return r || super.isLayoutRTL();
                }
            });
            if (r)
                rv.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }
}
