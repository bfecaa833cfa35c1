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
    public void Initialize(final BA ba, String eventPrefix) {
        final String eventName = eventPrefix.toLowerCase(BA.cul);
        final EditText e = new EditText(ba.context);
        // Only the textchanged event is wired up here. B4A's EditText also raises enterpressed and
        // focuschanged, and this stub never raises either of them.
        e.addTextChangedListener(new TextWatcher() {
            private String before = "";

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.toString();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                ba.raiseEvent(e, eventName + "_textchanged", before, s.toString());
            }
        });
        setObject(e);
    }

    public String getText() {
        return getObject().getText().toString();
    }

    public void setText(Object text) {
        getObject().setText(text instanceof CharSequence ? (CharSequence) text : String.valueOf(text));
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public void setHintColor(int color) {
        getObject().setHintTextColor(color);
    }

    /** The background colour. */
    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    /** Left, top, right, bottom in pixels. */
    public void setPadding(int[] padding) {
        getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    /** Shows a Done key on the keyboard, which closes it. */
    public void setForceDoneButton(boolean enabled) {
        getObject().setImeOptions(enabled ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_UNSPECIFIED);
    }

    public void setInputType(int inputType) {
        getObject().setInputType(inputType);
    }

    /** Hides the characters; the typeface stays. */
    public void setPasswordMode(boolean enabled) {
        getObject().setTransformationMethod(enabled ? PasswordTransformationMethod.getInstance() : null);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void RequestFocus() {
        getObject().requestFocus();
    }
}
