/*
 * Gives B4A code the KProgressHUD.Style constants that Create2 and SetStyle in Amir_ProgressDialog
 * accept.
 */
package com.sylavio.amir_progressdialog;

import anywheresoftware.b4a.BA;

import com.kaopiz.kprogresshud.KProgressHUD;

@BA.ShortName("Amir_ProgressDialogStyle")
public class Amir_ProgressDialogStyle {
    /**
     * Set only by Initialize and ValueOf; the constant getters below do not read it.
     */
    @BA.Hide
    KProgressHUD.Style wrapper;
    public void Initialize(KProgressHUD.Style wrapper){
        this.wrapper = wrapper;
    }

    public KProgressHUD.Style[] Values(){
        return KProgressHUD.Style.values();
    }
    /**
     * Uses the enum's valueOf, so name must match a constant exactly, for example
     * "PIE_DETERMINATE"; any other string throws IllegalArgumentException.
     */
    public Amir_ProgressDialogStyle ValueOf(String name){
        wrapper = KProgressHUD.Style.valueOf(name);
        return this;
    }

    public KProgressHUD.Style getSPIN_INDETERMINATE(){
        return KProgressHUD.Style.SPIN_INDETERMINATE;
    }
    public KProgressHUD.Style getPIE_DETERMINATE(){
        return KProgressHUD.Style.PIE_DETERMINATE;
    }
    public KProgressHUD.Style getANNULAR_DETERMINATE(){
        return KProgressHUD.Style.ANNULAR_DETERMINATE;
    }
    public KProgressHUD.Style getBAR_DETERMINATE(){
        return KProgressHUD.Style.BAR_DETERMINATE;
    }
}
