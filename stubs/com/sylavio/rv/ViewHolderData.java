// Stand-in for the B4A RecyclerView library's view holder data, written from this project's callers.
package com.sylavio.rv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.objects.PanelWrapper;

public class ViewHolderData {
    RecyclerView.ViewHolder holder;

    // The item's panel; left uninitialized when no holder was found.
    public PanelWrapper getParent() {
        if (holder instanceof Amir_RVAdapter.Holder)
            return ((Amir_RVAdapter.Holder) holder).panel;
        PanelWrapper p = new PanelWrapper();
        if (holder != null && holder.itemView instanceof ViewGroup)
            p.setObject(holder.itemView);
        return p;
    }
}
