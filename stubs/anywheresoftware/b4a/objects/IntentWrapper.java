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
    public void Initialize(String p0, String p1) {
        setObject(new Intent(p0, p1 == null || p1.length() == 0 ? null : Uri.parse(p1)));
    }

    public void PutExtra(String p0, String p1) {
        intent().putExtra(p0, p1);
    }

    /** Sets the MIME type and keeps the data URI. */
    public void SetType(String p0) {
        intent().setDataAndType(intent().getData(), p0);
    }

    /** Replaces the intent with a chooser showing the given title. */
    public void WrapAsIntentChooser(String p0) {
        setObject(Intent.createChooser(intent(), p0));
    }
}
