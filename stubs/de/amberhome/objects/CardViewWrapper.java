// Stand-in for the B4A AppCompat library's CardView wrapper, written from this project's callers.
package de.amberhome.objects;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import anywheresoftware.b4a.BA;

/** Wraps an androidx CardView; children are placed at absolute pixel positions. */
public class CardViewWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    // No project module handles a card event, so the event name is not used.
    public void Initialize(BA ba, String eventName) {
        setObject(new CardView(ba.context));
    }

    /** Width or height -1 fills the card. */
    public void AddView(Object view, int left, int top, int width, int height) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.LEFT);
        lp.leftMargin = left;
        lp.topMargin = top;
        card().addView((View) view, lp);
    }

    public void setColor(int color) {
        card().setCardBackgroundColor(color);
    }

    public void setCornerRadius(float radius) {
        card().setRadius(radius);
    }

    public void setElevation(float elevation) {
        card().setCardElevation(elevation);
    }

    private CardView card() {
        return (CardView) getObject();
    }
}
