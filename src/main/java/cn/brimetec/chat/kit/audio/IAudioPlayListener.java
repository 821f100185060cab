package cn.brimetec.chat.kit.audio;

import android.net.Uri;

/**
 * Told when the sound at a Uri starts, is stopped, or plays to its end.
 */
public interface IAudioPlayListener {
    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);
}
