// Small stand-in for a progress HUD library that no registry serves, written from this project's callers.
package com.kaopiz.kprogresshud;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A dialog with a rounded box holding a progress indicator and up to two labels. The spinning style
 * shows an indeterminate ProgressBar; the determinate styles show a horizontal bar driven by
 * setProgress. The platform ProgressBar spins at its own pace, so the animation speed is only kept.
 */
public class KProgressHUD {
    public static enum Style {
        ANNULAR_DETERMINATE, BAR_DETERMINATE, PIE_DETERMINATE, SPIN_INDETERMINATE;
    }

    private final Activity activity;
    private Style style = Style.SPIN_INDETERMINATE;
    private float dimAmount = 0f, cornerRadius = 10f;
    private int width, height, windowColor = 0xCC000000, animationSpeed = 1;
    private String label, details;
    private int labelColor = Color.WHITE, detailsColor = Color.WHITE;
    private int max = 100, graceTime;
    private boolean cancellable = true, autoDismiss = true, finished;
    private DialogInterface.OnCancelListener cancelListener;
    private View customView;
    private ProgressBar bar;
    private Dialog dialog;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable showRunnable = this::showNow;

    private KProgressHUD(Activity a) {
        activity = a;
    }

    public static KProgressHUD create(Activity p0) {
        return new KProgressHUD(p0);
    }

    public static KProgressHUD create(Activity p0, Style p1) {
        return new KProgressHUD(p0).setStyle(p1);
    }

    public KProgressHUD setStyle(Style p0) {
        style = p0;
        return this;
    }

    public KProgressHUD setDimAmount(float p0) {
        dimAmount = p0;
        return this;
    }

    /** Size of the box in dip. */
    public KProgressHUD setSize(int p0, int p1) {
        width = p0;
        height = p1;
        return this;
    }

    public KProgressHUD setWindowColor(int p0) {
        windowColor = p0;
        return this;
    }

    /** Same as setWindowColor. */
    public KProgressHUD setBackgroundColor(int p0) {
        return setWindowColor(p0);
    }

    /** Radius of the box corners in dip. */
    public KProgressHUD setCornerRadius(float p0) {
        cornerRadius = p0;
        return this;
    }

    public KProgressHUD setAnimationSpeed(int p0) {
        animationSpeed = p0;
        return this;
    }

    public KProgressHUD setLabel(String p0) {
        label = p0;
        return this;
    }

    public KProgressHUD setLabel(String p0, int p1) {
        labelColor = p1;
        return setLabel(p0);
    }

    public KProgressHUD setDetailsLabel(String p0) {
        details = p0;
        return this;
    }

    public KProgressHUD setDetailsLabel(String p0, int p1) {
        detailsColor = p1;
        return setDetailsLabel(p0);
    }

    public KProgressHUD setMaxProgress(int p0) {
        max = p0;
        if (bar != null)
            bar.setMax(p0);
        return this;
    }

    /** Moves a determinate indicator; reaching the maximum closes the HUD when auto dismiss is on. */
    public void setProgress(int p0) {
        if (bar != null)
            bar.setProgress(p0);
        if (autoDismiss && p0 >= max)
            dismiss();
    }

    /** A view shown in place of the progress indicator. */
    public KProgressHUD setCustomView(View p0) {
        customView = p0;
        return this;
    }

    /** A Boolean (back key and outside touch close the HUD) or a DialogInterface.OnCancelListener. */
    public KProgressHUD setCancellable(Object p0) {
        if (p0 instanceof DialogInterface.OnCancelListener) {
            cancellable = true;
            cancelListener = (DialogInterface.OnCancelListener) p0;
        } else {
            cancellable = Boolean.TRUE.equals(p0);
            cancelListener = null;
        }
        return this;
    }

    public KProgressHUD setAutoDismiss(boolean p0) {
        autoDismiss = p0;
        return this;
    }

    /** The HUD appears only after this many milliseconds, and not at all if dismissed before. */
    public KProgressHUD setGraceTime(int p0) {
        graceTime = p0;
        return this;
    }

    public KProgressHUD show() {
        if (isShowing())
            return this;
        finished = false;
        if (graceTime > 0)
            handler.postDelayed(showRunnable, graceTime);
        else
            showNow();
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        finished = true;
        handler.removeCallbacks(showRunnable);
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    private void showNow() {
        if (finished)
            return;
        float d = activity.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * d);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(windowColor);
        bg.setCornerRadius(cornerRadius * d);
        box.setBackground(bg);
        if (customView != null) {
            if (customView.getParent() != null)
                ((ViewGroup) customView.getParent()).removeView(customView);
            bar = null;
            box.addView(customView);
        } else if (style == Style.SPIN_INDETERMINATE) {
            bar = new ProgressBar(activity);
            bar.setIndeterminate(true);
            box.addView(bar);
        } else {
            bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(max);
            box.addView(bar, new LinearLayout.LayoutParams((int) (120 * d), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        addLabel(box, label, labelColor, 14, d);
        addLabel(box, details, detailsColor, 12, d);
        if (width > 0)
            box.setMinimumWidth((int) (width * d));
        if (height > 0)
            box.setMinimumHeight((int) (height * d));
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        Window w = dialog.getWindow();
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        w.setDimAmount(dimAmount);
        dialog.setCancelable(cancellable);
        dialog.setCanceledOnTouchOutside(cancellable);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
    }

    private void addLabel(LinearLayout box, String text, int color, float size, float d) {
        if (text == null)
            return;
        TextView t = new TextView(activity);
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(size);
        t.setGravity(Gravity.CENTER);
        t.setPadding(0, (int) (8 * d), 0, 0);
        box.addView(t);
    }
}
