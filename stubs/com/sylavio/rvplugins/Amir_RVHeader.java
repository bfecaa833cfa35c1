// Stand-in for the B4A RecyclerView header/footer plugin, written from this project's callers: an
// adapter that shows header views, then the items of another adapter, then footer views.
package com.sylavio.rvplugins;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class Amir_RVHeader extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    private static final int HEADER = Integer.MIN_VALUE / 2;
    private static final int FOOTER = HEADER + 100000;

    public void Initialize(RecyclerView.Adapter adapter) {
        setObject(new Impl(adapter));
    }

    public void AddHeader(View view) {
        impl().headers.add(view);
        impl().notifyDataSetChanged();
    }

    public void AddFooter(View view) {
        impl().footers.add(view);
        impl().notifyDataSetChanged();
    }

    // Size in pixels of every header row.
    public void SetAllHeadersSize(int width, int height) {
        impl().headerSize = new int[]{width, height};
        impl().notifyDataSetChanged();
    }

    public void SetAllFootersSize(int width, int height) {
        impl().footerSize = new int[]{width, height};
        impl().notifyDataSetChanged();
    }

    // A staggered grid of spanCount columns in the list's present orientation (the callers' third
    // argument is not a dependable orientation: one passes a pixel size); headers and footers span
    // the whole row.
    public StaggeredGridBuilder SetStaggeredGridLayout(RecyclerView rv, int spanCount, int orientation) {
        return new StaggeredGridBuilder(rv, spanCount);
    }

    private Impl impl() {
        return (Impl) getObject();
    }

    public static class StaggeredGridBuilder {
        private final RecyclerView rv;
        private final int spanCount;

        StaggeredGridBuilder(RecyclerView rv, int spanCount) {
            this.rv = rv;
            this.spanCount = spanCount;
        }

        public void Build() {
            RecyclerView.LayoutManager old = rv.getLayoutManager();
            int o = old instanceof LinearLayoutManager ? ((LinearLayoutManager) old).getOrientation() : RecyclerView.VERTICAL;
            rv.setLayoutManager(new StaggeredGridLayoutManager(spanCount, o));
        }
    }

    private static class Impl extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final RecyclerView.Adapter inner;
        final List<View> headers = new ArrayList<>();
        final List<View> footers = new ArrayList<>();
        int[] headerSize = {ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT};
        int[] footerSize = {ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT};

        Impl(RecyclerView.Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + headers.size(), count);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + headers.size(), count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + headers.size(), count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return headers.size() + inner.getItemCount() + footers.size();
        }

        @Override
        public int getItemViewType(int position) {
            int n = inner.getItemCount();
            if (position < headers.size())
                return HEADER + position;
            if (position >= headers.size() + n)
                return FOOTER + position - headers.size() - n;
            return inner.getItemViewType(position - headers.size());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType >= HEADER && viewType < FOOTER + 100000)
                return new RecyclerView.ViewHolder(new FrameLayout(parent.getContext())) {
                };
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int type = holder.getItemViewType();
            if (type >= HEADER && type < FOOTER + 100000) {
                boolean header = type < FOOTER;
                View v = header ? headers.get(type - HEADER) : footers.get(type - FOOTER);
                int[] size = header ? headerSize : footerSize;
                FrameLayout box = (FrameLayout) holder.itemView;
                if (v.getParent() != box) {
                    if (v.getParent() != null)
                        ((ViewGroup) v.getParent()).removeView(v);
                    box.removeAllViews();
                    box.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                StaggeredGridLayoutManager.LayoutParams lp = new StaggeredGridLayoutManager.LayoutParams(size[0], size[1]);
                lp.setFullSpan(true);
                box.setLayoutParams(lp);
                return;
            }
            inner.onBindViewHolder(holder, position - headers.size());
        }
    }
}
