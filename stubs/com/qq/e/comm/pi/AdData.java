// Stand-in for the GDT ad SDK (com.qq.e), which is not served: only the members this project calls.
// No ad loads here: every request ends in the caller's onNoAD callback.
package com.qq.e.comm.pi;

/** What an ad carries. None is ever made here, since no ad loads. */
public interface AdData {
    int getAdPatternType();

    <T> T getProperty(Class<T> type);

    interface VideoPlayer {
        int getVideoState();

        int getDuration();

        int getCurrentPosition();
    }
}
