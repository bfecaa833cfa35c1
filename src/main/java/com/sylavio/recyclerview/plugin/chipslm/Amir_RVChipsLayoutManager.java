/*
 * Exposes a ChipsLayoutManager to the BA host. Initializer returns an RVBuilder, which collects
 * settings on a ChipsLayoutManager.Builder and, on Build, stores the built manager in this
 * wrapper. InitFromRecyclerView instead adopts the manager a RecyclerView already has. The
 * remaining members read or write that stored manager, so one of those two paths has to run before
 * them. The optional gravity and row-break callbacks raise events named from the builder's prefix,
 * with this wrapper as sender, each time the library asks about a position.
 */
package com.sylavio.recyclerview.plugin.chipslm;

import androidx.annotation.IntRange;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.beloo.widget.chipslayoutmanager.layouter.breaker.IRowBreaker;

@BA.Version(1.0f)
@BA.Author("PluginDeveloper")
@BA.ShortName("Amir_RVChipsLayoutManager")
public class Amir_RVChipsLayoutManager
        extends AbsObjectWrapper<ChipsLayoutManager> {

    public String getAbout() {
        return "PluginDeveloper";
    }

    /**
     * The returned builder is not applied yet, and this wrapper stays unchanged until the
     * builder's Build is called.
     */
    public RVBuilder Initializer(BA ba, String eventPrefix) {
        return new RVBuilder(ba, eventPrefix.toLowerCase(BA.cul), this);
    }

    public void setScrollingEnabledContract(boolean state) {
        getObject().setScrollingEnabledContract(state);
    }

    public boolean getScrollingEnabledContract() {
        return getObject().isScrollingEnabledContract();
    }

    public void setMaxViewsInRow(@IntRange(from = 1) int maxViewsInRow) {
        getObject().setMaxViewsInRow(maxViewsInRow);
    }

    public int getMaxViewsInRow() {
        return getObject().getMaxViewsInRow();
    }

    public int getRowStrategyType() {
        return getObject().getRowStrategyType();
    }

    public boolean getIsStrategyAppliedWithLastRow() {
        return getObject().isStrategyAppliedWithLastRow();
    }

    public boolean getSupportsPredictiveItemAnimations() {
        return getObject().SupportsPredictiveItemAnimations;
    }

    public void setSupportsPredictiveItemAnimations(boolean b) {
        getObject().SupportsPredictiveItemAnimations = b;
    }

    /**
     * Picks one of four library queries. First chooses the start or the end of the visible range,
     * and Completely limits it to fully shown items; for example, First=false with Completely=true
     * calls findLastCompletelyVisibleItemPosition.
     */
    public int GetVisibleItemPosition(boolean First, boolean Completely) {
        return (First ? (Completely ? getObject().findFirstCompletelyVisibleItemPosition()
                : getObject().findFirstVisibleItemPosition())
                : (Completely ? getObject().findLastCompletelyVisibleItemPosition()
                : getObject().findLastVisibleItemPosition()));
    }

    public boolean getIsLayoutRTL() {
        return getObject().isLayoutRTL();
    }

    public void setSmoothScrollbarEnabled(boolean state) {
        getObject().setSmoothScrollbarEnabled(state);
    }

    public boolean getSmoothScrollbarEnabled() {
        return getObject().isSmoothScrollbarEnabled();
    }

    public int getSmoothScrollTime() {
        return getObject().smoothScrollTime;
    }

    public void setSmoothScrollTime(int value) {
        getObject().smoothScrollTime = value;
    }

    /**
     * Each call adds another decoration rather than replacing one, so repeated calls on the same
     * RecyclerView add their spacing together.
     */
    public void AddSpacingItemDecoration(RecyclerView recyclerView, int spacing, int rowSpacing) {
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacing, rowSpacing));
    }

    /**
     * Installs the manager wrapped at this moment. A later Build replaces the wrapped object but
     * does not reattach it here.
     */
    public void AttachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(getObject());
    }

    /**
     * The cast throws ClassCastException when the RecyclerView holds another kind of layout
     * manager; a null manager is stored as is.
     */
    public void InitFromRecyclerView(RecyclerView recyclerView) {
        setObject((ChipsLayoutManager)
                recyclerView.getLayoutManager());
    }

    /**
     * Row strategy values, passed unchanged to RowStrategy and returned by getRowStrategyType.
     */
    public static final int STRATEGY_DEFAULT = 1;
    public static final int STRATEGY_FILL_VIEW = 2;
    public static final int STRATEGY_FILL_SPACE = 4;
    public static final int STRATEGY_CENTER = 5;
    public static final int STRATEGY_CENTER_DENSE = 6;

    /**
     * Every setter returns this so calls can be chained, and Build ends the chain by handing the
     * result to layoutManager.
     */
    public class RVBuilder {

        String eventPrefix;
        BA ba;
        ChipsLayoutManager.Builder builder;
        Amir_RVChipsLayoutManager layoutManager;

        public RVBuilder(BA ba, String eventPrefix, Amir_RVChipsLayoutManager layoutManager) {
            this.eventPrefix = eventPrefix.toLowerCase(BA.cul);
            this.ba = ba;
            this.builder = ChipsLayoutManager.newBuilder(ba.context);
            this.layoutManager = layoutManager;
        }

        public RVBuilder LastRow(boolean state) {
            // withLastRow exists only on StrategyBuilder. When the builder is the plain type, the
            // flag is skipped without error and the chain continues.
            if (builder instanceof ChipsLayoutManager.StrategyBuilder) {
                ((ChipsLayoutManager.StrategyBuilder) builder).withLastRow(state);
            }
            return this;
        }

        public RVBuilder ChildGravity(int gravity) {
            builder.setChildGravity(gravity);
            return this;
        }

        public RVBuilder WithGravityResolver() {
            // The library consults this resolver for each position at layout time, so the event
            // sub can answer differently on later layouts.
            builder.setGravityResolver(new IChildGravityResolver() {
                @Override
                public int getItemGravity(int position) {
                    if (ba.subExists(eventPrefix + "_getitemgravity")) {
                        Object value = ba.raiseEvent(layoutManager,
                                eventPrefix + "_getitemgravity",
                                position);
                        if (value != null) {
                            // A non-null event result is unboxed as an int gravity.
                            return (int) value;
                        }
                    }
                    // When there is no _getitemgravity sub or the result is null, the builder's
                    // gravity field is used. It is read when the library asks, not when the
                    // resolver is set.
                    return builder.gravity;
                }
            });
            return this;
        }

        public RVBuilder ScrollingEnabled(boolean state) {
            builder.setScrollingEnabled(state);
            return this;
        }

        public RVBuilder RowStrategy(int RowStrategy) {
            builder.setRowStrategy(RowStrategy);
            return this;
        }

        public RVBuilder MaxViewsInRow(@IntRange(from = 1) int MaxViewsInRow) {
            builder.setMaxViewsInRow(MaxViewsInRow);
            return this;
        }

        public RVBuilder WithRowBreaker() {
            // For each position, the event decides whether the row breaks at that item; a missing
            // sub or a null result means no forced break.
            builder.setRowBreaker(new IRowBreaker() {
                @Override
                public boolean isItemBreakRow(int position) {
                    if (ba.subExists(eventPrefix + "_itembreakrow")) {
                        Object value = ba.raiseEvent(layoutManager,
                                eventPrefix + "_itembreakrow", position);
                        if (value != null) {
                            return (boolean) value;
                        }
                    }
                    return false;
                }
            });
            return this;
        }

        // 2 = vertical orientation
        public RVBuilder Vertical() {
            builder.setOrientation(2);
            return this;
        }

        // 1 = horizontal orientation
        public RVBuilder Horizontal() {
            builder.setOrientation(1);
            return this;
        }

        public void Build() {
            // Replaces the wrapped object with a newly built manager. A RecyclerView already using
            // the previous manager keeps it until AttachToRecyclerView is called again.
            layoutManager.setObject(builder.build());
        }

    }

}
