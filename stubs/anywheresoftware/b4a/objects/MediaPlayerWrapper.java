// Stand-in for the B4A runtime's MediaPlayer wrapper (local files), written from this project's callers.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/** Plays a file over android.media.MediaPlayer and raises eventName_complete at its end. */
public class MediaPlayerWrapper {
    private MediaPlayer mp;

    public void Initialize2(final BA p0, String p1) {
        final String event = p1.toLowerCase(BA.cul) + "_complete";
        mp = new MediaPlayer();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer player) {
                p0.raiseEvent(MediaPlayerWrapper.this, event);
            }
        });
    }

    public boolean IsPlaying() {
        return mp != null && mp.isPlaying();
    }

    /** Loads and prepares the file (DirAssets or a folder). */
    public void Load(String p0, String p1) throws java.io.IOException {
        mp.reset();
        if (p0.equals(File.getDirAssets())) {
            AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(p1);
            mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
        } else {
            mp.setDataSource(new java.io.File(p0, p1).getPath());
        }
        mp.prepare();
    }

    public void Pause() {
        mp.pause();
    }

    public void Play() {
        mp.start();
    }

    public void Release() {
        if (mp != null)
            mp.release();
        mp = null;
    }

    public void Stop() {
        mp.stop();
    }
}
