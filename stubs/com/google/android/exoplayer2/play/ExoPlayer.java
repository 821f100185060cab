// Stand-in for the audio player of com.google.android.exoplayer2.play, a package that no served
// artifact has: only the members this project calls, played by Android's MediaPlayer.
package com.google.android.exoplayer2.play;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.audiofx.LoudnessEnhancer;
import android.net.Uri;

import java.io.IOException;

/**
 * start() before the player is prepared is remembered, and playback starts once it is. The Sonic
 * volume is a gain (5 = five times louder), applied with a loudness enhancer where one is had.
 */
public class ExoPlayer implements IPlayer {
    private final MediaPlayer player = new MediaPlayer();
    private boolean prepared;
    private boolean startWhenPrepared;
    private float gain = 1f;
    private OnPreparedListener onPrepared;
    private OnErrorListener onError;
    private OnCompletionListener onCompletion;

    public ExoPlayer(Context context) {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            applyGain();
            if (onPrepared != null) onPrepared.onPrepared(this);
            if (startWhenPrepared && !player.isPlaying()) player.start();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (onError != null) onError.onError(this, what, "MediaPlayer error " + what + "/" + extra);
            return true;
        });
        player.setOnCompletionListener(mp -> {
            if (onCompletion != null) onCompletion.onCompletion(this);
        });
    }

    public void setDataSource(Context context, Uri uri) throws IOException {
        player.setDataSource(context, uri);
    }

    public void prepareAsync() {
        player.prepareAsync();
    }

    @Override
    public void start() {
        if (prepared) player.start();
        else startWhenPrepared = true;
    }

    public void stop() {
        startWhenPrepared = false;
        if (prepared) player.stop();
        prepared = false;
    }

    public void reset() {
        startWhenPrepared = false;
        prepared = false;
        player.reset();
    }

    public void release() {
        player.release();
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public void setSonicVolume(int volume) {
        gain = volume;
    }

    private void applyGain() {
        if (gain <= 1f) return;
        try {
            LoudnessEnhancer enhancer = new LoudnessEnhancer(player.getAudioSessionId());
            enhancer.setTargetGain((int) (2000 * Math.log10(gain)));
            enhancer.setEnabled(true);
        } catch (RuntimeException e) {
            // No audio effect on this device: the stream plays at its own level.
        }
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }
}
