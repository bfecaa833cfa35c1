/*
 * Wraps a ChipsAdapter for the BA host. Initialize creates it with a lowercased event prefix,
 * IntoRecyclerView installs it, and EnableAdapterDataObserver passes it to Amir_RVUtils under its
 * own prefix.
 */
package com.sylavio.recyclerview.plugin.chipslm;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.sylavio.rv.Amir_RVUtils;

@BA.ShortName("Amir_RVChipsAdapter")
public class Amir_RVChipsAdapter extends AbsObjectWrapper<ChipsAdapter> {

    public void Initialize(BA ba, String EventPrefix) {
        setObject(new ChipsAdapter(ba, EventPrefix.toLowerCase(BA.cul)));
    }

    public void IntoRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(getObject());
    }

    /**
     * Initialize must run first, because getObject is passed on here.
     */
    public void EnableAdapterDataObserver(BA ba, String EventPrefix) {
        Amir_RVUtils.EnableAdapterDataObserver(
                getObject(),
                ba,
                EventPrefix.toLowerCase(BA.cul)
        );
    }

}
