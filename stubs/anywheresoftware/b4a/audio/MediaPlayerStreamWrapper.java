// Stand-in for the B4A runtime's streaming MediaPlayer wrapper, written from this project's callers.
package anywheresoftware.b4a.audio;

import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;

/**
 * Streams a URL over android.media.MediaPlayer. Load prepares asynchronously and raises
 * eventName_streamready when ready, eventName_streamerror(errorCode, extraData) on a failure and
 * eventName_complete at the end.
 */
public class MediaPlayerStreamWrapper {
    private MediaPlayer mp;

    public int getPosition() {
        return mp.getCurrentPosition();
    }

    public void Initialize(final BA ba, String eventName) {
        final String event = eventName.toLowerCase(BA.cul);
        mp = new MediaPlayer();
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer player) {
                ba.raiseEvent(MediaPlayerStreamWrapper.this, event + "_streamready");
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public boolean onError(MediaPlayer player, int what, int extra) {
                ba.raiseEvent(MediaPlayerStreamWrapper.this, event + "_streamerror", what, extra);
                return true;
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer player) {
                ba.raiseEvent(MediaPlayerStreamWrapper.this, event + "_complete");
            }
        });
    }

    public boolean IsInitialized() {
        return mp != null;
    }

    public boolean IsPlaying() {
        return mp != null && mp.isPlaying();
    }

    /** Starts loading the stream at the URL; playback can start after _streamready. */
    public void Load(BA ba, String url) throws java.io.IOException {
        mp.reset();
        mp.setDataSource(url);
        mp.prepareAsync();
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

    /** Position in milliseconds. */
    public void setPosition(int position) {
        mp.seekTo(position);
    }

    public void Stop() {
        mp.stop();
    }
}
