// Stand-in for the B4A runtime's message box helper, written from this project's callers.
package anywheresoftware.b4a;

/** Dismisses the dialogs the runtime shows (the progress dialog) when an activity pauses. */
public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean onlyProgressDialog) {
        isDismissing = true;
        anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
        isDismissing = false;
    }
}
