// Stand-in for the B4A runtime's Intent wrapper, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class IntentWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    private Intent intent() {
        return (Intent) getObject();
    }

    /** "no extras" when the intent has none, else the Bundle's text, e.g. "Bundle[{key=value}]". */
    public String ExtrasToString() {
        Bundle b = intent().getExtras();
        if (b == null)
            return "no extras";
        b.size();
        return b.toString();
    }

    /** Action and data URI ("" for none). */
    public void Initialize(String action, String uri) {
        setObject(new Intent(action, uri == null || uri.length() == 0 ? null : Uri.parse(uri)));
    }

    public void PutExtra(String name, String value) {
        intent().putExtra(name, value);
    }

    /** Sets the MIME type and keeps the data URI. */
    public void SetType(String type) {
        intent().setDataAndType(intent().getData(), type);
    }

    /** Replaces the intent with a chooser showing the given title. */
    public void WrapAsIntentChooser(String title) {
        setObject(Intent.createChooser(intent(), title));
    }
}
