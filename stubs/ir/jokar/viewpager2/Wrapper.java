// Stand-in for the B4A ViewPager2 wrapper library, written from this project's callers: a pager made
// of an androidx RecyclerView with a PagerSnapHelper. Pages are B4A panels filled through the events
// <prefix>_oncreateviewholder(panel, viewType) and <prefix>_onbindviewholder(panel, position); it
// raises <prefix>_onpageselected(position) and <prefix>_click(panel, position).
package ir.jokar.viewpager2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Wrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;
    private BA ba;
    private String eventName;
    private RecyclerView rv;
    private LinearLayoutManager lm;
    private final PagerSnapHelper snap = new PagerSnapHelper();
    private boolean shown;
    private int itemCount;
    private int current;
    private int offscreenLimit;
    private long autoTurnMs;
    private Pages adapter;
    private RecyclerView.ItemDecoration dots;
    private float[] transform;

    public void Initialize(BA ba, String EventName) {
        this.ba = ba;
        this.eventName = EventName.toLowerCase(BA.cul);
        rv = new RecyclerView(ba.context);
        lm = new LinearLayoutManager(ba.context, RecyclerView.HORIZONTAL, false) {
            @Override
            protected void calculateExtraLayoutSpace(RecyclerView.State state, int[] extra) {
                int page = getOrientation() == HORIZONTAL ? getWidth() - getPaddingLeft() - getPaddingRight()
                        : getHeight() - getPaddingTop() - getPaddingBottom();
                if (offscreenLimit > 0)
                    extra[0] = extra[1] = (int) Math.min(Integer.MAX_VALUE / 4, (long) offscreenLimit * page);
                else
                    super.calculateExtraLayoutSpace(state, extra);
            }

            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
                applyTransform();
            }
        };
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView r, int state) {
                // Here the page-selected event is raised only once a swipe has come fully to rest.
                // androidx ViewPager2 reports the new page as soon as the swipe starts settling
                // toward it.
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    View v = snap.findSnapView(lm);
                    if (v != null)
                        select(lm.getPosition(v));
                }
            }

            @Override
            public void onScrolled(RecyclerView r, int dx, int dy) {
                applyTransform();
            }
        });
        rv.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                rv.removeCallbacks(autoTurn);
                if (autoTurnMs > 0)
                    rv.postDelayed(autoTurn, autoTurnMs);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                rv.removeCallbacks(autoTurn);
            }
        });
        setObject(rv);
    }

    private final Runnable autoTurn = new Runnable() {
        @Override
        public void run() {
            if (!rv.isAttachedToWindow() || autoTurnMs <= 0)
                return;
            if (itemCount > 1 && rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
                GotoPage((current + 1) % itemCount, true);
            rv.postDelayed(this, autoTurnMs);
        }
    };

    private void select(int position) {
        if (position == current)
            return;
        current = position;
        rv.invalidate();
        ba.raiseEvent(rv, eventName + "_onpageselected", position);
    }

    // Builds the pager: layout manager, page adapter and snapping.
    public void Show() {
        if (shown)
            return;
        shown = true;
        rv.setLayoutManager(lm);
        adapter = new Pages();
        rv.setAdapter(adapter);
        snap.attachToRecyclerView(rv);
        if (current > 0)
            rv.scrollToPosition(current);
    }

    public void setItemCount(int count) {
        itemCount = count;
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    // Pages laid out beyond the visible one on each side.
    public void setOffscreenPageLimit(int limit) {
        // androidx ViewPager2's setOffscreenPageLimit throws for any value below 1 other than -1.
        // Here any value is accepted, and 0 or less keeps RecyclerView's default extra layout
        // space.
        offscreenLimit = limit;
        lm.requestLayout();
    }

    public void setOrientation(int orientation) {
        lm.setOrientation(orientation);
    }

    public int getCurrentItem() {
        return current;
    }

    public void GotoPage(int position, boolean smooth) {
        if (itemCount == 0)
            return;
        position = Math.max(0, Math.min(itemCount - 1, position));
        select(position);
        if (smooth)
            rv.smoothScrollToPosition(position);
        else
            rv.scrollToPosition(position);
    }

    // Turns to the next page (wrapping to the first) every ms milliseconds; 0 stops.
    public void setAutoTurning(long ms) {
        autoTurnMs = ms;
        rv.removeCallbacks(autoTurn);
        if (ms > 0 && rv.isAttachedToWindow())
            rv.postDelayed(autoTurn, ms);
    }

    public Object getTag() {
        return rv.getTag();
    }

    public void setTag(Object tag) {
        rv.setTag(tag);
    }

    public void invalidateItemDecorations() {
        rv.invalidateItemDecorations();
    }

    public IndicatorBuilder Indicators() {
        return new IndicatorBuilder(this);
    }

    public TransformerBuilder Transformer() {
        return new TransformerBuilder(this);
    }

    // Scales each page by its distance from the centre, in pages: 1 at the centre, transform[2]
    // at one page away; transform[0] adds that many pixels between pages.
    private void applyTransform() {
        if (transform == null)
            return;
        boolean h = lm.getOrientation() == RecyclerView.HORIZONTAL;
        int page = h ? rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()
                : rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom();
        if (page <= 0)
            return;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            float offset = (h ? c.getLeft() - rv.getPaddingLeft() : c.getTop() - rv.getPaddingTop()) / (float) page;
            float scale = transform[2] + (1 - transform[2]) * (1 - Math.min(1f, Math.abs(offset)));
            c.setScaleX(scale);
            c.setScaleY(scale);
            if (h)
                c.setTranslationX(offset * transform[0]);
            else
                c.setTranslationY(offset * transform[0]);
        }
    }

    private class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final PanelWrapper p = new PanelWrapper();
            p.setObject(new BALayout(parent.getContext()));
            final View v = (View) p.getObject();
            v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final Page h = new Page(v, p);
            if (ba.subExists(eventName + "_click")) {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ba.raiseEvent(view, eventName + "_click", p, h.getBindingAdapterPosition());
                    }
                });
            }
            ba.raiseEvent(rv, eventName + "_oncreateviewholder", p, viewType);
            return h;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ba.raiseEvent(rv, eventName + "_onbindviewholder", ((Page) holder).panel, position);
        }
    }

    private static class Page extends RecyclerView.ViewHolder {
        final PanelWrapper panel;

        Page(View v, PanelWrapper panel) {
            super(v);
            this.panel = panel;
        }
    }

    public static class IndicatorBuilder {
        private final Wrapper pager;
        private int radius = 8;
        private int direction;
        private int bottomMargin;
        private int selectedColor = 0xffffffff;
        private int unselectedColor = 0x88ffffff;

        IndicatorBuilder(Wrapper pager) {
            this.pager = pager;
        }

        // The dots' look is fixed; the value is accepted for the callers' builder chain.
        public IndicatorBuilder AnimationType(int type) {
            return this;
        }

        public IndicatorBuilder BottomMargin(int px) {
            bottomMargin = px;
            return this;
        }

        // 1: the first page's dot is on the right.
        public IndicatorBuilder Direction(int direction) {
            this.direction = direction;
            return this;
        }

        public IndicatorBuilder Radius(int px) {
            radius = px;
            return this;
        }

        public IndicatorBuilder SelectedColor(int color) {
            selectedColor = color;
            return this;
        }

        public IndicatorBuilder UnSelectedColor(int color) {
            unselectedColor = color;
            return this;
        }

        // Draws a row of dots over the pages, centred at the bottom, the current page's selected.
        public IndicatorBuilder Build() {
            final int r = radius, dir = direction, bottom = bottomMargin, on = selectedColor, off = unselectedColor;
            final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (pager.dots != null)
                pager.rv.removeItemDecoration(pager.dots);
            pager.dots = new RecyclerView.ItemDecoration() {
                @Override
                public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    int n = pager.itemCount;
                    if (n < 2)
                        return;
                    float step = r * 3f;
                    float x0 = (parent.getWidth() - step * (n - 1)) / 2f;
                    float y = parent.getHeight() - bottom - r;
                    for (int i = 0; i < n; i++) {
                        paint.setColor(i == pager.current ? on : off);
                        c.drawCircle(x0 + step * (dir == 1 ? n - 1 - i : i), y, r, paint);
                    }
                }
            };
            pager.rv.addItemDecoration(pager.dots);
            return this;
        }
    }

    public static class TransformerBuilder {
        private final Wrapper pager;

        TransformerBuilder(Wrapper pager) {
            this.pager = pager;
        }

        // margin: pixels between pages; padding: pixels of the neighbouring pages left in view on
        // each side; minScale: the scale of a page one page away from the centre.
        public void MultiplePagerScaleIn(int margin, int padding, float minScale) {
            pager.transform = new float[]{margin, padding, minScale};
            if (pager.lm.getOrientation() == RecyclerView.HORIZONTAL)
                pager.rv.setPadding(padding, 0, padding, 0);
            else
                pager.rv.setPadding(0, padding, 0, padding);
            pager.rv.setClipToPadding(false);
        }
    }
}
