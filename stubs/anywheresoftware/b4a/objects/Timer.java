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

    public void Initialize(BA p0, String p1, long p2) {
        setEnabled(false);
        ba = p0;
        event = p1.toLowerCase(BA.cul) + "_tick";
        interval = p2;
    }

    public void setEnabled(boolean p0) {
        BA.handler.removeCallbacks(tick);
        enabled = p0;
        if (p0)
            BA.handler.postDelayed(tick, interval);
    }
}
