// Stand-in for the B4A material dialogs library's dialog object, written from this project's callers.
package de.amberhome.materialdialogs;

import android.app.Dialog;

/** A dialog shown by MaterialDialogBuilderWrapper.Show; handed to its events as the first argument. */
public class MaterialDialogWrapper {
    /** The action string passed to the buttonpressed event for the positive button. */
    public static String ACTION_POSITIVE = "POSITIVE";
    static final String ACTION_NEGATIVE = "NEGATIVE";

    Dialog dialog;

    public void Dismiss() {
        dialog.dismiss();
    }
}
