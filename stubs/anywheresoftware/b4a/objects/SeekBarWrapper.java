// Stand-in for the B4A runtime's SeekBar wrapper, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.widget.SeekBar;

import anywheresoftware.b4a.BA;

/** Raises eventName_valuechanged(value, userChanged) on every change of the value. */
public class SeekBarWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    public void Initialize(final BA ba, String eventName) {
        SeekBar sb = new SeekBar(ViewSupport.context(ba));
        final String event = eventName.toLowerCase(BA.cul) + "_valuechanged";
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ba.raiseEvent(seekBar, event, progress, fromUser);
            }

            public void onStartTrackingTouch(SeekBar seekBar) { }

            public void onStopTrackingTouch(SeekBar seekBar) { }
        });
        setObject(sb);
    }

    public void setMax(int max) {
        ((SeekBar) getObject()).setMax(max);
    }

    public void setValue(int value) {
        ((SeekBar) getObject()).setProgress(value);
    }
}
