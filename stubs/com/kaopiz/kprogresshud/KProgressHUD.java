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

    public static KProgressHUD create(Activity activity) {
        return new KProgressHUD(activity);
    }

    public static KProgressHUD create(Activity activity, Style indicatorStyle) {
        return new KProgressHUD(activity).setStyle(indicatorStyle);
    }

    public KProgressHUD setStyle(Style indicatorStyle) {
        style = indicatorStyle;
        return this;
    }

    public KProgressHUD setDimAmount(float amount) {
        dimAmount = amount;
        return this;
    }

    /** Size of the box in dip. */
    public KProgressHUD setSize(int boxWidth, int boxHeight) {
        width = boxWidth;
        height = boxHeight;
        return this;
    }

    public KProgressHUD setWindowColor(int color) {
        windowColor = color;
        return this;
    }

    /** Same as setWindowColor. */
    public KProgressHUD setBackgroundColor(int color) {
        return setWindowColor(color);
    }

    /** Radius of the box corners in dip. */
    public KProgressHUD setCornerRadius(float radius) {
        cornerRadius = radius;
        return this;
    }

    public KProgressHUD setAnimationSpeed(int speed) {
        animationSpeed = speed;
        return this;
    }

    public KProgressHUD setLabel(String text) {
        label = text;
        return this;
    }

    public KProgressHUD setLabel(String text, int color) {
        labelColor = color;
        return setLabel(text);
    }

    public KProgressHUD setDetailsLabel(String text) {
        details = text;
        return this;
    }

    public KProgressHUD setDetailsLabel(String text, int color) {
        detailsColor = color;
        return setDetailsLabel(text);
    }

    public KProgressHUD setMaxProgress(int maxProgress) {
        max = maxProgress;
        if (bar != null)
            bar.setMax(maxProgress);
        return this;
    }

    /** Moves a determinate indicator; reaching the maximum closes the HUD when auto dismiss is on. */
    public void setProgress(int progress) {
        if (bar != null)
            bar.setProgress(progress);
        if (autoDismiss && progress >= max)
            dismiss();
    }

    /** A view shown in place of the progress indicator. */
    public KProgressHUD setCustomView(View view) {
        customView = view;
        return this;
    }

    /** A Boolean (back key and outside touch close the HUD) or a DialogInterface.OnCancelListener. */
    public KProgressHUD setCancellable(Object cancellableOrListener) {
        // The library has separate boolean and listener overloads, but here both come through one
        // Object. A null, or any value other than Boolean.TRUE or a listener, turns cancelling
        // off.
        if (cancellableOrListener instanceof DialogInterface.OnCancelListener) {
            cancellable = true;
            cancelListener = (DialogInterface.OnCancelListener) cancellableOrListener;
        } else {
            cancellable = Boolean.TRUE.equals(cancellableOrListener);
            cancelListener = null;
        }
        return this;
    }

    public KProgressHUD setAutoDismiss(boolean enabled) {
        autoDismiss = enabled;
        return this;
    }

    /** The HUD appears only after this many milliseconds, and not at all if dismissed before. */
    public KProgressHUD setGraceTime(int milliseconds) {
        graceTime = milliseconds;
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
            // With a custom view, setProgress moves nothing here, whereas the library passes
            // progress on to a custom view that implements its Determinate interface.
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
