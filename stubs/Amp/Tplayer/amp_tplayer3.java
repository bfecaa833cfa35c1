// Stand-in for a B4X audio player view library, written from this project's callers.
package Amp.Tplayer;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;

/**
 * A small audio player view: a row with the position and duration labels ("mm:ss"), playing
 * through android.media.MediaPlayer. It is made by the layout loader: Initialize(ba, eventName),
 * then getObject() is the view. Event: complete() when playback reaches the end.
 */
public class amp_tplayer3 extends anywheresoftware.b4a.AbsObjectWrapper<Object> {
    public int _mode_small = 1;

    private BA ba;
    private String eventName;
    private final LabelWrapper position = new LabelWrapper(), duration = new LabelWrapper();
    private MediaPlayer player;
    private boolean prepared, playWhenReady;
    private int seekWhenReady = -1;
    private final Runnable ticker = new Runnable() {
        public void run() {
            refresh();
            if (_getisplaying())
                BA.handler.postDelayed(this, 500);
        }
    };

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        LinearLayout row = new LinearLayout(ba.context);
        for (LabelWrapper l : new LabelWrapper[]{position, duration}) {
            l.Initialize(ba, "");
            l.setText("00:00");
            row.addView((View) l.getObject(), new LinearLayout.LayoutParams(0, -1, 1f));
        }
        setObject(row);
    }

    /** Small mode shows smaller text; any other mode the normal size. */
    public void _setmode(int mode) {
        float size = mode == _mode_small ? 10 : 14;
        position.setTextSize(size);
        duration.setTextSize(size);
    }

    /** Dir "http" means fileName is a URL; the assets marker reads an asset; otherwise a file in dir. */
    public void _load(String dir, String fileName) {
        _stop();
        player = new MediaPlayer();
        prepared = false;
        playWhenReady = false;
        seekWhenReady = -1;
        try {
            if (dir.equals("http")) {
                player.setDataSource(fileName);
            } else if (dir.equals("AssetsDir")) {
                AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
                player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                fd.close();
            } else {
                player.setDataSource(new java.io.File(dir, fileName).getPath());
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        final MediaPlayer mp = player;
        mp.setOnPreparedListener(m -> {
            prepared = true;
            if (seekWhenReady >= 0)
                mp.seekTo(seekWhenReady);
            if (playWhenReady)
                _play();
            refresh();
        });
        mp.setOnCompletionListener(m -> {
            refresh();
            ba.raiseEvent(getObject(), eventName + "_complete");
        });
        mp.prepareAsync();
    }

    /** Starts or resumes; before the source is ready, playing starts once it is. */
    public void _play() {
        if (player == null)
            return;
        if (!prepared) {
            playWhenReady = true;
            return;
        }
        player.start();
        BA.handler.removeCallbacks(ticker);
        BA.handler.post(ticker);
    }

    public void _pause() {
        playWhenReady = false;
        if (prepared && player.isPlaying())
            player.pause();
    }

    /** Stops and releases the source; the next play needs a new _load. */
    public void _stop() {
        BA.handler.removeCallbacks(ticker);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        if (position.IsInitialized())
            position.setText("00:00");
    }

    public boolean _getisplaying() {
        return prepared && player.isPlaying();
    }

    /** Position in milliseconds. */
    public double _getposition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    /** Position in milliseconds. */
    public void _setposition(int milliseconds) {
        if (prepared)
            player.seekTo(milliseconds);
        else
            seekWhenReady = milliseconds;
        refresh();
    }

    public LabelWrapper _positionlable() {
        refresh();
        return position;
    }

    public LabelWrapper _durationlable() {
        refresh();
        return duration;
    }

    private void refresh() {
        if (!prepared)
            return;
        position.setText(time(player.getCurrentPosition()));
        duration.setText(time(player.getDuration()));
    }

    private static String time(int ms) {
        int s = Math.max(0, ms) / 1000;
        return String.format(java.util.Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
