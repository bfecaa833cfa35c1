/*
 * Exposes a ChipsAdapter.CustomViewHolder to the host. Initialize stores the holder and returns
 * this, so the adapter can build a wrapper inline as an event argument, and each getter reads
 * straight from the stored holder. The five view getters return the views that CustomViewHolder
 * found at creation, and these are null when the item layout lacks the matching id.
 */
package com.sylavio.recyclerview.plugin.chipslm;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("Amir_RVChipsViewHolder")
public class ChipsViewHolder
        extends AbsObjectWrapper<ChipsAdapter.CustomViewHolder> {

    public ChipsViewHolder Initialize(ChipsAdapter.CustomViewHolder holder) {
        setObject(holder);
        return this;
    }

    public int getAdapterPosition() {
        return getObject().getAdapterPosition();
    }

    public long getItemId() {
        return getObject().getItemId();
    }

    public int getItemViewType() {
        return getObject().getItemViewType();
    }

    public int getLayoutPosition() {
        return getObject().getLayoutPosition();
    }

    public int getOldPosition() {
        return getObject().getOldPosition();
    }

    public boolean getisRecyclable() {
        return getObject().isRecyclable();
    }

    /**
     * Calls with false must be paired with calls with true, because RecyclerView counts them to
     * decide when the holder can be reused.
     */
    public void setisRecyclable(boolean recyclable) {
        getObject().setIsRecyclable(recyclable);
    }

    public View getItemView() {
        return getObject().itemView;
    }

    public TextView getDescriptionTextView() {
        return getObject().tvDescription;
    }

    public ImageView getPhotoImageView() {
        return getObject().ivPhoto;
    }

    public TextView getNameTextView() {
        return getObject().tvName;
    }

    public ImageButton getButtonView() {
        return getObject().ibClose;
    }

    public TextView getPositionTextView() {
        return getObject().tvPosition;
    }

}
