// Stand-in for the B4A RecyclerView library's adapter wrapper, written from this project's callers.
// The module supplies everything through events: <prefix>_getitemcount, <prefix>_oncreateviewholder,
// <prefix>_onbindviewholder, and <prefix>_onitemclick / <prefix>_itemclick on a tap of the item panel.
package com.sylavio.rv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Amir_RVAdapter extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    // Only this loop mode exists: the items are shown once each.
    public int LOOP_NEVER = 0;

    public void Initialize(BA ba, String EventName, int loopMode) {
        setObject(new Impl(ba, EventName.toLowerCase(BA.cul)));
    }

    public void NotifyDataItemInserted(int position) {
        adapter().notifyItemInserted(position);
    }

    public void NotifyDataItemRemoved(int position) {
        adapter().notifyItemRemoved(position);
    }

    public void NotifyDataSetChanged() {
        adapter().notifyDataSetChanged();
    }

    private RecyclerView.Adapter adapter() {
        return (RecyclerView.Adapter) getObject();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final PanelWrapper panel;
        int position;

        Holder(PanelWrapper panel) {
            super((View) panel.getObject());
            this.panel = panel;
        }
    }

    static class Impl extends RecyclerView.Adapter<Holder> {
        private final BA ba;
        private final String prefix;

        Impl(BA ba, String prefix) {
            this.ba = ba;
            this.prefix = prefix;
        }

        @Override
        public int getItemCount() {
            Object n = ba.raiseEvent(this, prefix + "_getitemcount");
            return n instanceof Number ? Math.max(0, ((Number) n).intValue()) : 0;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The item is a B4A panel made with the list's context.
            PanelWrapper p = new PanelWrapper();
            p.setObject(new BALayout(parent.getContext()));
            final Holder h = new Holder(p);
            h.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (ba.subExists(prefix + "_onitemclick") || ba.subExists(prefix + "_itemclick")) {
                h.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ba.raiseEvent(v, prefix + "_onitemclick", h.panel, h.position);
                        ba.raiseEvent(v, prefix + "_itemclick", h.panel, h.position);
                    }
                });
            }
            ba.raiseEvent(this, prefix + "_oncreateviewholder", h.panel, viewType);
            return h;
        }

        @Override
        public void onBindViewHolder(Holder h, int position) {
            h.position = position;
            ba.raiseEvent(this, prefix + "_onbindviewholder", h.panel, position);
        }
    }
}
