// Stand-in for the B4A runtime's MediaPlayer wrapper (local files), written from this project's callers.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/** Plays a file over android.media.MediaPlayer and raises eventName_complete at its end. */
public class MediaPlayerWrapper {
    private MediaPlayer mp;

    public void Initialize2(final BA ba, String eventName) {
        final String event = eventName.toLowerCase(BA.cul) + "_complete";
        mp = new MediaPlayer();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer player) {
                ba.raiseEvent(MediaPlayerWrapper.this, event);
            }
        });
    }

    public boolean IsPlaying() {
        return mp != null && mp.isPlaying();
    }

    /** Loads and prepares the file (DirAssets or a folder). */
    public void Load(String dir, String fileName) throws java.io.IOException {
        mp.reset();
        if (dir.equals(File.getDirAssets())) {
            AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
            mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
        } else {
            mp.setDataSource(new java.io.File(dir, fileName).getPath());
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
