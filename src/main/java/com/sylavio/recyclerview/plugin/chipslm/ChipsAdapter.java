/*
 * An adapter whose data comes entirely from the host's event subs. Item count, view type, id and
 * binding are each requested through ba.raiseEvent, using names built from eventPrefix, and each
 * call checks subExists first so that missing subs fall back to defaults. Every item is inflated
 * from the item_chip layout, which R2 finds by name, and its child views are cached in a
 * CustomViewHolder. Each event hands the host a new ChipsViewHolder wrapping the holder. Click,
 * long-click and touch listeners are attached during binding, only for subs that exist.
 */
package com.sylavio.recyclerview.plugin.chipslm;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;

@BA.Hide
public class ChipsAdapter extends RecyclerView.Adapter<ChipsAdapter.CustomViewHolder> {

    @BA.Hide
    public BA ba;
    @BA.Hide
    public String eventPrefix;

    /**
     * Holds the last non-negative count returned by the _getitemcount sub and is reused when that
     * sub returns null.
     */
    private int lastsize = 0;

    public ChipsAdapter(BA ba , String eventPrefix) {
        this.ba = ba;
        this.eventPrefix = eventPrefix;
    }

    @BA.Hide
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDescription;
        public ImageView ivPhoto;
        public TextView tvName;
        public ImageButton ibClose;
        public TextView tvPosition;

        /**
         * Looks up the five child views once per holder; a view whose id is missing from the
         * layout stays null.
         */
        CustomViewHolder(View itemView) {
            super(itemView);
            tvDescription = itemView.findViewById(R2.id.tvDescription);
            ivPhoto = itemView.findViewById(R2.id.ivPhoto);
            tvName = itemView.findViewById(R2.id.tvName);
            ibClose = itemView.findViewById(R2.id.ibClose);
            tvPosition = itemView.findViewById(R2.id.tvPosition);
        }
    }

    @Override
    public int getItemCount() {
        // Example: the sub returns 5, so 5 is stored and returned, and a later null result gives 5
        // again. A later -1 skips the block and gives 0 while lastsize stays 5. With no sub the
        // count is always 0.
        if (ba.subExists(eventPrefix + "_getitemcount")) {
            Object size = ba.raiseEvent(this, eventPrefix + "_getitemcount");
            if (size == null)
                return lastsize;
            int sizeint = (int) size;
            if (sizeint > -1) {
                lastsize = sizeint;
                return sizeint;
            }
        }
        return 0;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent is still passed
        // so the layout's own layout params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R2.layout.item_chip, parent, false);
        CustomViewHolder vh = new CustomViewHolder(view);
        if (ba.subExists(eventPrefix + "_oncreateviewholder")) {
            // The host receives the new holder and its viewType before any bind, so setup done
            // here carries over to every later bind of this holder.
            ba.raiseEvent(this, eventPrefix + "_oncreateviewholder",
                    new ChipsViewHolder().Initialize(vh), viewType);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {
        // Listeners are set again on every bind; each reports the holder's position at the time of
        // the tap, which stays right when items are inserted or removed without a rebind.
        Addclicks(holder, holder.itemView, position);
        // Raised after the listeners are attached, with the bind position; the host fills the
        // views for that position here.
        if (ba.subExists(eventPrefix + "_onbindviewholder")) {
            ba.raiseEvent(this, eventPrefix + "_onbindviewholder",
                    new ChipsViewHolder().Initialize(holder), position);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // The base result is discarded. Without a sub, or on a null result, every item gets type 0
        // and all items share one holder pool.
        super.getItemViewType(position);
        int type = 0;
        if (ba.subExists(eventPrefix + "_getitemviewtype")) {
            Object int_type = ba.raiseEvent(this, eventPrefix + "_getitemviewtype", position);
            type = int_type == null ? 0 : (int) int_type;
        }
        return type;
    }

    @Override
    public long getItemId(final int position) {
        super.getItemId(position);
        // Without a sub, or on a null result, this returns RecyclerView.NO_ID (-1).
        long id = RecyclerView.NO_ID;
        if (ba.subExists(eventPrefix + "_getitemid")) {
            Object value = ba.raiseEvent(this, eventPrefix + "_getitemid", position);
            // A non-null result is unboxed as a long.
            id = value == null ? RecyclerView.NO_ID : (long) value;
        }
        return id;
    }

    @Override
    public void onViewRecycled(CustomViewHolder holder) {
        super.onViewRecycled(holder);
        // When an _onitemclick sub exists, the close button's click listener is swapped for one
        // that does nothing. A holder in the recycled pool then raises no button click until a
        // later bind attaches listeners again.
        if (ba.subExists(eventPrefix + "_onitemclick")) {
            holder.ibClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        if (ba.subExists(eventPrefix + "_onviewrecycled")) {
            // Unlike the other adapter events, the sender here is the holder rather than the
            // adapter.
            ba.raiseEvent(holder, eventPrefix
                    + "_onviewrecycled", new ChipsViewHolder().Initialize(holder));
        }
    }

    /**
     * A listener is attached only when its sub exists. Each listener reads
     * getBindingAdapterPosition when it fires, which is RecyclerView.NO_POSITION (-1) if the item
     * was removed but not yet laid out.
     */
    private void Addclicks(final CustomViewHolder holder, View itemView, final int position) {
        if (ba.subExists(eventPrefix + "_onitembuttonclick")) {
            holder.ibClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ba.raiseEvent(v, eventPrefix + "_onitembuttonclick",
                            new ChipsViewHolder().Initialize(holder), holder.getBindingAdapterPosition());
                }
            });
        }
        if (ba.subExists(eventPrefix + "_onitembuttonlongclick")) {
            holder.ibClose.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ba.raiseEvent(v, eventPrefix + "_onitembuttonlongclick",
                            new ChipsViewHolder().Initialize(holder), holder.getBindingAdapterPosition());
                    // Returning true consumes the long press, so no button click follows it.
                    return true;
                }
            });
        }
        if (ba.subExists(eventPrefix + "_onitemclick")) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ba.raiseEvent(v, eventPrefix + "_onitemclick",
                            new ChipsViewHolder().Initialize(holder), holder.getBindingAdapterPosition());
                }
            });
        }
        if (ba.subExists(eventPrefix + "_onitemlongclick")) {
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ba.raiseEvent(view, eventPrefix + "_onitemlongclick",
                            new ChipsViewHolder().Initialize(holder), holder.getBindingAdapterPosition());
                    // Returning false leaves the long press unconsumed, so the item's click
                    // handling also runs when the finger lifts.
                    return false;
                }
            });
        }
        if (ba.subExists(eventPrefix + "_onitemtouch")) {
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Passes the action code and the touch coordinates, which are relative to the
                    // item view.
                    ba.raiseEvent(v, eventPrefix + "_onitemtouch",
                            new ChipsViewHolder().Initialize(holder),
                            holder.getBindingAdapterPosition(), event.getAction(), event.getX(), event.getY());
                    // Returning false lets the view keep handling the touch, so its click and
                    // long-click listeners still fire.
                    return false;
                }
            });
        }
    }

}
