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
    public int GetVolume(int stream) {
        return audio().getStreamVolume(stream);
    }

    public void SendBroadcastIntent(android.content.Intent intent) {
        BA.applicationContext.sendBroadcast(intent);
    }

    /** Mutes by setting the volume to 0, keeping the old volume; unmuting restores it. */
    public void SetMute(int stream, boolean mute) {
        AudioManager am = audio();
        if (mute) {
            int v = am.getStreamVolume(stream);
            if (v > 0)
                savedVolumes.put(stream, v);
            am.setStreamVolume(stream, 0, 0);
        } else if (am.getStreamVolume(stream) == 0) {
            Integer v = savedVolumes.get(stream);
            am.setStreamVolume(stream, v != null ? v : Math.max(1, am.getStreamMaxVolume(stream) / 2), 0);
        }
    }
}
