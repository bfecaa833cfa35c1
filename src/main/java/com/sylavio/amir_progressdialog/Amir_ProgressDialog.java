/*
 * Shows a KProgressHUD progress overlay from B4A code through a chainable wrapper. Initialize,
 * Create or Create2 builds the HUD for the calling activity and stores it. Most setters forward to
 * the stored HUD, store what that call returns as the wrapped object, and return this wrapper, so
 * calls can be chained and end in Show. All other methods read the HUD through getWrapper, so one
 * of the three builders must run first.
 */
package com.sylavio.amir_progressdialog;

import android.content.DialogInterface;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.kaopiz.kprogresshud.KProgressHUD;

@BA.Author("ExampleAuthor")
@BA.Version(1.0f)
@BA.ActivityObject
@BA.ShortName("Amir_ProgressDialog")
public class Amir_ProgressDialog extends AbsObjectWrapper<KProgressHUD> {

    @BA.Hide
    public KProgressHUD getWrapper(){
        return getObject();
    }

    /**
     * Builds the same HUD as Create but returns nothing; calling it again replaces the stored HUD.
     */
    public void Initialize(BA ba){
        setObject(KProgressHUD.create(ba.activity));
    }
    public Amir_ProgressDialog Create(BA ba){
        setObject(KProgressHUD.create(ba.activity));
        return this;
    }
    /**
     * Takes the initial style, for example BAR_DETERMINATE from Amir_ProgressDialogStyle.
     */
    public Amir_ProgressDialog Create2(BA ba, KProgressHUD.Style style){
        setObject(KProgressHUD.create(ba.activity,style));
        return this;
    }
    /**
     * Stores the setter's return value back, so later calls act on whatever the HUD hands back;
     * the setters below follow the same pattern.
     */
    public Amir_ProgressDialog SetStyle(KProgressHUD.Style style){
        setObject(getWrapper().setStyle(style));
        return this;
    }
    public Amir_ProgressDialog SetDimAmount(float dimAmount){
        setObject(getWrapper().setDimAmount(dimAmount));
        return this;
    }
    public Amir_ProgressDialog SetSize(int width, int height){
        setObject(getWrapper().setSize(width,height));
        return this;
    }
    public Amir_ProgressDialog SetWindowColor(int color){
        setObject(getWrapper().setWindowColor(color));
        return this;
    }
    public Amir_ProgressDialog SetBackgroundColor(int color){
        setObject(getWrapper().setBackgroundColor(color));
        return this;
    }
    public Amir_ProgressDialog SetCornerRadius(float radius){
        setObject(getWrapper().setCornerRadius(radius));
        return this;
    }
    public Amir_ProgressDialog SetAnimationSpeed(int speed){
        setObject(getWrapper().setAnimationSpeed(speed));
        return this;
    }
    public Amir_ProgressDialog SetLabel(String label){
        setObject(getWrapper().setLabel(label));
        return this;
    }
    public Amir_ProgressDialog SetLabel2(String label,int color){
        setObject(getWrapper().setLabel(label,color));
        return this;
    }
    public Amir_ProgressDialog SetDetailsLabel(String label){
        setObject(getWrapper().setDetailsLabel(label));
        return this;
    }
    public Amir_ProgressDialog SetDetailsLabel2(String label,int color){
        setObject(getWrapper().setDetailsLabel(label,color));
        return this;
    }
    public Amir_ProgressDialog SetMaxProgress(int max){
        setObject(getWrapper().setMaxProgress(max));
        return this;
    }
    /**
     * Returns nothing and leaves the stored object as it is, so it cannot be chained.
     */
    public void setProgress(int progress){
        getWrapper().setProgress(progress);
    }
    public Amir_ProgressDialog SetCustomView(View view){
        setObject(getWrapper().setCustomView(view));
        return this;
    }
    public Amir_ProgressDialog SetCancellable(boolean cancellable){
        setObject(getWrapper().setCancellable(cancellable));
        return this;
    }
    /**
     * Listener form of SetCancellable, under its own name like SetLabel2.
     */
    public Amir_ProgressDialog SetCancellable2(DialogInterface.OnCancelListener listener){
        setObject(getWrapper().setCancellable(listener));
        return this;
    }
    public Amir_ProgressDialog SetAutoDismiss(boolean autoDismiss){
        setObject(getWrapper().setAutoDismiss(autoDismiss));
        return this;
    }
    public Amir_ProgressDialog SetGraceTime(int graceTimeMs){
        setObject(getWrapper().setGraceTime(graceTimeMs));
        return this;
    }
    /**
     * Displays the HUD as configured by the earlier calls.
     */
    public Amir_ProgressDialog Show(){
        setObject(getWrapper().show());
        return this;
    }
    public boolean IsShowing(){
        return getWrapper().isShowing();
    }
    public void Dismiss(){
        getWrapper().dismiss();
    }
    public String getAbout(){
        return "ExampleAuthor";
    }
}
