package com.cylavo.toble;

/**
 * Receives OTA transfer statistics: the estimated total seconds and the bytes sent per second.
 */
public interface OTALisenter {
    void onProgramming(float progress, int bytesPerSec);
}
