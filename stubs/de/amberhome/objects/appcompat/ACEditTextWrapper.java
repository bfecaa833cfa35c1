// Stand-in for the B4A AppCompat library's EditText wrapper, written from this project's callers.
package de.amberhome.objects.appcompat;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

/** Wraps an EditText. Event: textchanged(oldText, newText) after each change of the text. */
public class ACEditTextWrapper extends anywheresoftware.b4a.AbsObjectWrapper<EditText> {
    public void Initialize(final BA p0, String p1) {
        final String eventName = p1.toLowerCase(BA.cul);
        final EditText e = new EditText(p0.context);
        e.addTextChangedListener(new TextWatcher() {
            private String before = "";

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.toString();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                p0.raiseEvent(e, eventName + "_textchanged", before, s.toString());
            }
        });
        setObject(e);
    }

    public String getText() {
        return getObject().getText().toString();
    }

    public void setText(Object p0) {
        getObject().setText(p0 instanceof CharSequence ? (CharSequence) p0 : String.valueOf(p0));
    }

    public void setHint(String p0) {
        getObject().setHint(p0);
    }

    public void setHintColor(int p0) {
        getObject().setHintTextColor(p0);
    }

    /** The background colour. */
    public void setColor(int p0) {
        getObject().setBackgroundColor(p0);
    }

    public void setTextColor(int p0) {
        getObject().setTextColor(p0);
    }

    /** Size in sp. */
    public void setTextSize(float p0) {
        getObject().setTextSize(p0);
    }

    public void setTypeface(Typeface p0) {
        getObject().setTypeface(p0);
    }

    public void setGravity(int p0) {
        getObject().setGravity(p0);
    }

    /** Left, top, right, bottom in pixels. */
    public void setPadding(int[] p0) {
        getObject().setPadding(p0[0], p0[1], p0[2], p0[3]);
    }

    /** Shows a Done key on the keyboard, which closes it. */
    public void setForceDoneButton(boolean p0) {
        getObject().setImeOptions(p0 ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_UNSPECIFIED);
    }

    public void setInputType(int p0) {
        getObject().setInputType(p0);
    }

    /** Hides the characters; the typeface stays. */
    public void setPasswordMode(boolean p0) {
        getObject().setTransformationMethod(p0 ? PasswordTransformationMethod.getInstance() : null);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object p0) {
        getObject().setTag(p0);
    }

    public void RequestFocus() {
        getObject().requestFocus();
    }
}
