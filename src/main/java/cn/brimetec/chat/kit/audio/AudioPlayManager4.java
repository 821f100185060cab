/*
 * Plays one audio Uri at a time through a player object and reports start, stop and completion for
 * that Uri to one listener. Each startPlay reports onStop for the previous Uri and releases the
 * previous player before building a fresh one. Completion, error, stopPlay and a failed start all
 * end in reset. reset releases the player and clears the listener and Uri, so getPlayingUri and
 * isPlaying reflect only the current session.
 */
package cn.brimetec.chat.kit.audio;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.play.ExoPlayer;
import com.google.android.exoplayer2.play.IPlayer;

import java.io.IOException;

public class AudioPlayManager4 {
    private static final String TAG = "LQR_AudioPlayManager";
    private Context context;
    private ExoPlayer _mediaPlayer;
    private Uri _playingUri;
    private IAudioPlayListener _playListener;

    private AudioPlayManager4() {

    }

    static class SingletonHolder {
        static AudioPlayManager4 sInstance = new AudioPlayManager4();
    }

    public static AudioPlayManager4 getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * Restarts the current Uri on the existing player and starts it from the prepared callback. It
     * needs _mediaPlayer, context and _playingUri to still be set, which is no longer true after
     * any reset.
     */
    private void replay() {
        try {
            _mediaPlayer.reset();
            _mediaPlayer.setDataSource(context, _playingUri);
            _mediaPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IPlayer mp) {
                    mp.start();
                }
            });
            _mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void startPlay(final Context context, final Uri audioUri, final IAudioPlayListener playListener) {
        startPlay(context, audioUri, playListener, false);
    }

    /**
     * The sonic flag only decides whether the new player gets setSonicVolume(5).
     */
    public void startPlay(final Context context, final Uri audioUri, final IAudioPlayListener playListener, boolean sonic) {
        if (context != null && audioUri != null) {
            this.context = context;
            // Only the previous listener hears onStop, and it does so before its player is
            // released. The new listener is not notified here.
            if (_playListener != null && _playingUri != null) {
                _playListener.onStop(_playingUri);
            }
            resetMediaPlayer();

            try {
                // The listener and Uri are stored before the player exists, so the callbacks and
                // the catch block below can see them.
                _playListener = playListener;
                _playingUri = audioUri;
                _mediaPlayer = new ExoPlayer(context);
                if (sonic) {
                    _mediaPlayer.setSonicVolume(5);
                }
                _mediaPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(IPlayer mp) {
                        // The context is cleared only on this path, where a listener was present.
                        // reset then clears everything else either way.
                        if (_playListener != null) {
                            _playListener.onComplete(_playingUri);
                            _playListener = null;
                            _playingUri = null;
                            AudioPlayManager4.this.context = null;
                        }
                        reset();
                    }
                });
                _mediaPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
                    @Override
                    public void onError(IPlayer mp, int what, String detail) {
                        reset();
                    }
                });

                _mediaPlayer.setDataSource(context, audioUri);
                _mediaPlayer.prepareAsync();
                _mediaPlayer.start();
                // onStart fires as soon as the start call returns, not when a callback confirms
                // playback.
                if (_playListener != null) {
                    _playListener.onStart(_playingUri);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure the new listener gets onStop with the Uri that failed, then the
                // half-built player is released.
                if (_playListener != null) {
                    _playListener.onStop(audioUri);
                    _playListener = null;
                }
                reset();
            }
        } else {
            // With a null context or Uri the call only logs, and any current playback keeps going.
            Log.e(TAG, "startPlay context or audioUri is null.");
        }
    }

    public boolean isPlaying() {
        if (_mediaPlayer != null) {
            Log.e(TAG, "isPlaying:" + _mediaPlayer.isPlaying());
            return _mediaPlayer.isPlaying();
        }
        return false;
    }

    public void setPlayListener(IAudioPlayListener iAudioPlayListener) {
        this._playListener = iAudioPlayListener;
    }

    /**
     * After completion or an error the listener and Uri are already null, so onStop is not
     * reported a second time.
     */
    public void stopPlay() {
        if (_playListener != null && _playingUri != null) {
            _playListener.onStop(_playingUri);
        }
        reset();
    }

    private void reset() {
        resetMediaPlayer();
        resetAudioPlayManager();
    }

    private void resetAudioPlayManager() {
        _playListener = null;
        _playingUri = null;
    }

    /**
     * An IllegalStateException here is logged and the old player is still released.
     */
    private void resetMediaPlayer() {
        // The finally block releases the player and nulls it even when stop or reset throws. A
        // failure inside release is also caught, so the field is always cleared.
        if (_mediaPlayer != null) {
            try {
                _mediaPlayer.stop();
                _mediaPlayer.reset();
            } catch (IllegalStateException e) {
                Log.e(TAG, "resetMediaPlayer stop or reset failed", e);
            } finally {
                try {
                    _mediaPlayer.release();
                } catch (IllegalStateException e) {
                    Log.e(TAG, "resetMediaPlayer release failed", e);
                }
                _mediaPlayer = null;
            }
        }
    }

    /**
     * Null when nothing is playing.
     */
    public Uri getPlayingUri() {
        return _playingUri;
    }
}
