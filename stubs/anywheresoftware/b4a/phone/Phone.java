// Stand-in for the B4A Phone library, written from this project's callers.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.media.AudioManager;

import anywheresoftware.b4a.BA;

/** Device facts, volume and broadcasts. */
public class Phone {
    private static final java.util.HashMap<Integer, Integer> savedVolumes = new java.util.HashMap<Integer, Integer>();

    public static int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    private static AudioManager audio() {
        return (AudioManager) BA.applicationContext.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Current volume of the stream (AudioManager.STREAM_* value). */
    public int GetVolume(int p0) {
        return audio().getStreamVolume(p0);
    }

    public void SendBroadcastIntent(android.content.Intent p0) {
        BA.applicationContext.sendBroadcast(p0);
    }

    /** Mutes by setting the volume to 0, keeping the old volume; unmuting restores it. */
    public void SetMute(int p0, boolean p1) {
        AudioManager am = audio();
        if (p1) {
            int v = am.getStreamVolume(p0);
            if (v > 0)
                savedVolumes.put(p0, v);
            am.setStreamVolume(p0, 0, 0);
        } else if (am.getStreamVolume(p0) == 0) {
            Integer v = savedVolumes.get(p0);
            am.setStreamVolume(p0, v != null ? v : Math.max(1, am.getStreamMaxVolume(p0) / 2), 0);
        }
    }
}
