// Stand-in for the B4A RecyclerView library's helpers, written from this project's callers.
package com.sylavio.rv;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;

public class Amir_RVUtils {
    // Raises <prefix>_onchanged, _onitemrangechanged(start, count), _onitemrangeinserted(start, count),
    // _onitemrangeremoved(start, count) and _onitemrangemoved(from, to, count) when the adapter's data changes.
    public static void EnableAdapterDataObserver(final com.sylavio.recyclerview.plugin.chipslm.ChipsAdapter adapter, final BA ba, String EventName) {
        final String p = EventName.toLowerCase(BA.cul);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                ba.raiseEvent(adapter, p + "_onchanged");
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                ba.raiseEvent(adapter, p + "_onitemrangechanged", start, count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                ba.raiseEvent(adapter, p + "_onitemrangeinserted", start, count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                ba.raiseEvent(adapter, p + "_onitemrangeremoved", start, count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                ba.raiseEvent(adapter, p + "_onitemrangemoved", from, to, count);
            }
        });
    }
}
