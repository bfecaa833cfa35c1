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
    public void Initialize(BA p0, String p1) {
        setObject(new CardView(p0.context));
    }

    /** Width or height -1 fills the card. */
    public void AddView(Object p0, int p1, int p2, int p3, int p4) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(p3, p4, Gravity.TOP | Gravity.LEFT);
        lp.leftMargin = p1;
        lp.topMargin = p2;
        card().addView((View) p0, lp);
    }

    public void setColor(int p0) {
        card().setCardBackgroundColor(p0);
    }

    public void setCornerRadius(float p0) {
        card().setRadius(p0);
    }

    public void setElevation(float p0) {
        card().setCardElevation(p0);
    }

    private CardView card() {
        return (CardView) getObject();
    }
}
