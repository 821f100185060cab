/*
 * Owns one MediaPlayer at a time behind a lazily created singleton. startPlay stops any current
 * player first, then prepares the new one synchronously and starts it. Completion, error and a
 * failed start all pass through release(), which clears the player, Uri and listener together. The
 * listener gets onStart after start succeeds, onComplete when playback ends, and onStop when
 * stopPlay ends a tracked sound.
 */
package cn.brimetec.chat.kit.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

/**
 * Plays one sound (a voice message, a prompt tone) at a time on Android's MediaPlayer; starting a
 * new one stops the one playing, whose listener gets onStop.
 */
public class AudioPlayManager {
    private static final String TAG = "AudioPlayManager";
    /** Set by the intercom while it plays its own sounds, so that others wait. */
    public static boolean isFlagPlay;

    private MediaPlayer mediaPlayer;
    private Uri playingUri;
    private IAudioPlayListener playListener;

    private AudioPlayManager() {
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily
     * and once, by the JVM's class initialization rules.
     */
    private static class SingletonHolder {
        static final AudioPlayManager INSTANCE = new AudioPlayManager();
    }

    public static AudioPlayManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void startPlay(Context context, Uri audioUri, IAudioPlayListener listener) {
        if (context == null || audioUri == null) {
            return;
        }
        stopPlay();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        playingUri = audioUri;
        playListener = listener;
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        // Listener and Uri are read before release() clears them, so onComplete still gets the
        // finished sound; onStop is not called on this path.
        player.setOnCompletionListener(mp -> {
            IAudioPlayListener done = playListener;
            Uri uri = playingUri;
            release();
            if (done != null) {
                done.onComplete(uri);
            }
        });
        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener; stopPlay reports onStop instead.
        player.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "play error " + what + "/" + extra);
            stopPlay();
            return true;
        });
        try {
            player.setDataSource(context, audioUri);
            player.prepare();
            player.start();
            if (listener != null) {
                listener.onStart(audioUri);
            }
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + audioUri, e);
            stopPlay();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void stopPlay() {
        IAudioPlayListener stopped = playListener;
        Uri uri = playingUri;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
        }
        release();
        // Both checks skip onStop when nothing was tracked, as in the stopPlay at the start of
        // startPlay on an idle manager.
        if (stopped != null && uri != null) {
            stopped.onStop(uri);
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
        playingUri = null;
        playListener = null;
    }
}
