// Stand-in for the audio player interface of com.google.android.exoplayer2.play, a package that no
// served artifact has: only the members this project calls.
package com.google.android.exoplayer2.play;

public interface IPlayer {
    void start();

    interface OnPreparedListener {
        void onPrepared(IPlayer player);
    }

    interface OnErrorListener {
        void onError(IPlayer player, int what, String detail);
    }

    interface OnCompletionListener {
        void onCompletion(IPlayer player);
    }
}
