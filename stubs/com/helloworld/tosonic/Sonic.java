// Stand-in for the Sonic audio stream library (com.helloworld.tosonic), which is not served: only
// the members this project calls. It applies the volume to 16-bit little-endian PCM at speed 1.
package com.helloworld.tosonic;

import java.io.ByteArrayOutputStream;

public class Sonic {
    private final int sampleRate;
    private final int numChannels;
    private float volume = 1.0f;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public Sonic(int sampleRate, int numChannels) {
        this.sampleRate = sampleRate;
        this.numChannels = numChannels;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    /** Takes bytes of 16-bit little-endian samples; each sample is scaled and clipped. */
    public synchronized void putBytes(byte[] buffer, int lenBytes) {
        for (int i = 0; i + 1 < lenBytes; i += 2) {
            int s = (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8));
            int v = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(s * volume)));
            out.write(v & 0xff);
            out.write((v >> 8) & 0xff);
        }
    }

    /** Nothing is held back at speed 1, so every processed byte is already available. */
    public void flush() {
    }

    public synchronized int availableBytes() {
        return out.size();
    }

    /** Moves up to maxBytes processed bytes into buffer and returns how many were moved. */
    public synchronized int receiveBytes(byte[] buffer, int maxBytes) {
        byte[] all = out.toByteArray();
        int n = Math.min(maxBytes, all.length);
        System.arraycopy(all, 0, buffer, 0, n);
        out.reset();
        out.write(all, n, all.length - n);
        return n;
    }
}
