// Stand-in for the B4A runtime's Timer, written from this project's callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** Raises eventName_tick on the main thread every interval (ms) while enabled. */
public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;
    private final Runnable tick = new Runnable() {
        public void run() {
            if (!enabled)
                return;
            BA.handler.postDelayed(this, interval);
            ba.raiseEvent(Timer.this, event);
        }
    };

    public void Initialize(BA moduleBA, String eventName, long milliseconds) {
        setEnabled(false);
        ba = moduleBA;
        event = eventName.toLowerCase(BA.cul) + "_tick";
        interval = milliseconds;
    }

    public void setEnabled(boolean enable) {
        BA.handler.removeCallbacks(tick);
        enabled = enable;
        if (enable)
            BA.handler.postDelayed(tick, interval);
    }
}
