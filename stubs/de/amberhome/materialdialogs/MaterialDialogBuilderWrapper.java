// Stand-in for the B4A material dialogs library's dialog builder, written from this project's callers.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Collects the dialog's parts and shows them in an android.app.AlertDialog whose whole content
 * (title, text, items, custom panel, buttons) is built here. Events, with the prefix given to
 * Initialize: buttonpressed(dialog, action) when a button is tapped (the dialog then closes),
 * itemscallback(dialog, position, text) when an item is tapped after ItemsCallback, and
 * customviewready(dialog, panel, heightPx) once the custom panel has its size on screen.
 */
public class MaterialDialogBuilderWrapper {
    public static int GRAVITY_END = Gravity.END;

    private BA ba;
    private String eventName;
    private CharSequence title, content, positiveText, negativeText;
    private CharSequence[] items;
    private boolean itemsCallback, customView, wrapInScroll;
    private int customHeight;
    private Typeface titleFont, contentFont;
    private int titleColor = 0xDE000000, contentColor = 0x8A000000;
    private int positiveColor = 0xFF009688, negativeColor = 0xFF009688;
    // No project dialog has a neutral button, so this colour is only kept.
    private int neutralColor = 0xFF009688;
    private int titleGravity = Gravity.START, contentGravity = Gravity.START, itemsGravity = Gravity.START;
    // The buttons always share one row; the stacked gravity would apply to a column of buttons.
    private int buttonsGravity = Gravity.END, stackedGravity = Gravity.END;

    public MaterialDialogBuilderWrapper Initialize(BA callerBA, String eventPrefix) {
        ba = callerBA;
        eventName = eventPrefix.toLowerCase(BA.cul);
        return this;
    }

    public MaterialDialogBuilderWrapper Title(Object text) {
        title = (CharSequence) text;
        return this;
    }

    public MaterialDialogBuilderWrapper TitleColor(int color) {
        titleColor = color;
        return this;
    }

    public MaterialDialogBuilderWrapper Content(Object text) {
        content = (CharSequence) text;
        return this;
    }

    public MaterialDialogBuilderWrapper PositiveText(Object text) {
        positiveText = (CharSequence) text;
        return this;
    }

    public MaterialDialogBuilderWrapper NegativeText(Object text) {
        negativeText = (CharSequence) text;
        return this;
    }

    public MaterialDialogBuilderWrapper PositiveColor(int color) {
        positiveColor = color;
        return this;
    }

    public MaterialDialogBuilderWrapper NeutralColor(int color) {
        neutralColor = color;
        return this;
    }

    /** Adds an empty panel of the given height (px); its owner fills it in customviewready. */
    public MaterialDialogBuilderWrapper CustomView(boolean wrapInScrollView, int height) {
        customView = true;
        wrapInScroll = wrapInScrollView;
        customHeight = height;
        return this;
    }

    public MaterialDialogBuilderWrapper Items(CharSequence[] itemTexts) {
        items = itemTexts;
        return this;
    }

    public MaterialDialogBuilderWrapper ItemsCallback() {
        itemsCallback = true;
        return this;
    }

    /** The first typeface serves the title and buttons, the second the text and items. */
    public MaterialDialogBuilderWrapper Typeface(Typeface titleTypeface, Typeface contentTypeface) {
        titleFont = titleTypeface;
        contentFont = contentTypeface;
        return this;
    }

    public MaterialDialogBuilderWrapper TitleGravity(int gravity) {
        titleGravity = gravity;
        return this;
    }

    public MaterialDialogBuilderWrapper ContentGravity(int gravity) {
        contentGravity = gravity;
        return this;
    }

    public MaterialDialogBuilderWrapper ItemsGravity(int gravity) {
        itemsGravity = gravity;
        return this;
    }

    public MaterialDialogBuilderWrapper ButtonsGravity(int gravity) {
        buttonsGravity = gravity;
        return this;
    }

    public MaterialDialogBuilderWrapper ButtonStackedGravity(int gravity) {
        stackedGravity = gravity;
        return this;
    }

    public MaterialDialogWrapper Show() {
        Context ctx = ba.activity != null ? ba.activity : ba.context;
        final MaterialDialogWrapper md = new MaterialDialogWrapper();
        int dp = dp(ctx);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(24 * dp, 20 * dp, 24 * dp, 8 * dp);
        if (title != null)
            root.addView(text(ctx, title, 20, titleFont, titleColor, titleGravity));
        LinearLayout body = new LinearLayout(ctx);
        body.setOrientation(LinearLayout.VERTICAL);
        if (content != null)
            body.addView(text(ctx, content, 16, contentFont, contentColor, contentGravity));
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                final int position = i;
                TextView item = text(ctx, items[i], 16, contentFont, contentColor, itemsGravity);
                item.setPadding(0, 12 * dp, 0, 12 * dp);
                item.setOnClickListener(v -> {
                    if (itemsCallback)
                        ba.raiseEvent(md.dialog, eventName + "_itemscallback", md, position, String.valueOf(items[position]));
                    md.dialog.dismiss();
                });
                body.addView(item);
            }
        }
        ScrollView scroll = new ScrollView(ctx);
        scroll.addView(body);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (customView)
            addCustomView(wrapInScroll ? body : root, md);
        LinearLayout buttons = new LinearLayout(ctx);
        buttons.setGravity(buttonsGravity | Gravity.CENTER_VERTICAL);
        if (negativeText != null)
            buttons.addView(button(ctx, negativeText, negativeColor, md, MaterialDialogWrapper.ACTION_NEGATIVE));
        if (positiveText != null)
            buttons.addView(button(ctx, positiveText, positiveColor, md, MaterialDialogWrapper.ACTION_POSITIVE));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        md.dialog = new AlertDialog.Builder(ctx).setView(root).create();
        md.dialog.show();
        // The dialog had no text field when it was built; the custom panel may get one, so the
        // keyboard must be allowed.
        if (customView)
            md.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return md;
    }

    // The panel gets its exact pixel size once the dialog is laid out, then customviewready runs.
    private void addCustomView(LinearLayout parent, final MaterialDialogWrapper md) {
        final PanelWrapper panel = new PanelWrapper();
        panel.Initialize(ba, "");
        View pv = (View) panel.getObject();
        parent.addView(pv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, customHeight));
        pv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            public void onLayoutChange(final View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                if (r - l <= 0)
                    return;
                v.removeOnLayoutChangeListener(this);
                final int w = r - l;
                BA.handler.post(() -> {
                    ViewGroup.LayoutParams lp = v.getLayoutParams();
                    lp.width = w;
                    v.setLayoutParams(lp);
                    ba.raiseEvent(md.dialog, eventName + "_customviewready", md, panel, customHeight);
                });
            }
        });
    }

    private TextView button(Context ctx, CharSequence label, int color, final MaterialDialogWrapper md, final String action) {
        int dp = dp(ctx);
        TextView b = text(ctx, label, 14, titleFont, color, Gravity.CENTER);
        b.setPadding(12 * dp, 12 * dp, 12 * dp, 12 * dp);
        b.setOnClickListener(v -> {
            ba.raiseEvent(md.dialog, eventName + "_buttonpressed", md, action);
            md.dialog.dismiss();
        });
        return b;
    }

    // One dip in whole pixels, at least 1.
    private static int dp(Context ctx) {
        return Math.max(1, Math.round(ctx.getResources().getDisplayMetrics().density));
    }

    private static TextView text(Context ctx, CharSequence s, float size, Typeface font, int color, int gravity) {
        TextView t = new TextView(ctx);
        t.setText(s);
        t.setTextSize(size);
        t.setTextColor(color);
        t.setGravity(gravity | Gravity.CENTER_VERTICAL);
        if (font != null)
            t.setTypeface(font);
        return t;
    }
}
