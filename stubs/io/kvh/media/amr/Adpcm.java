// Part of the stand-in for the AMR codec (io.kvh.media.amr, not served, native in the original).
// A pure-Java narrowband codec in AMR's framing: each 20 ms frame of 160 samples at 8 kHz becomes
// 32 bytes, a MR122 frame header and 31 bytes that hold 62 samples (the frame resampled) as 4-bit
// IMA ADPCM. It is not bit-compatible with AMR; both ends of this project use it.
package io.kvh.media.amr;

final class Adpcm {
    static final int FRAME_SAMPLES = 160;
    static final int FRAME_BYTES = 32;
    static final int CODED_SAMPLES = 62;
    static final byte HEADER_MR122 = 0x3C;

    private static final int[] INDEX = {-1, -1, -1, -1, 2, 4, 6, 8};
    private static final int[] STEP = {7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 19, 21, 23, 25, 28, 31,
            34, 37, 41, 45, 50, 55, 60, 66, 73, 80, 88, 97, 107, 118, 130, 143, 157, 173, 190, 209,
            230, 253, 279, 307, 337, 371, 408, 449, 494, 544, 598, 658, 724, 796, 876, 963, 1060,
            1166, 1282, 1411, 1552, 1707, 1878, 2066, 2272, 2499, 2749, 3024, 3327, 3660, 4026,
            4428, 4871, 5358, 5894, 6484, 7132, 7845, 8630, 9493, 10442, 11487, 12635, 13899,
            15289, 16818, 18500, 20350, 22385, 24623, 27086, 29794, 32767};

    private int predicted;
    private int index;

    void reset() {
        predicted = 0;
        index = 0;
    }

    /** Encodes one sample into a 4-bit code and tracks the decoder's state. */
    int encode(int sample) {
        int step = STEP[index];
        int diff = sample - predicted;
        int code = 0;
        if (diff < 0) {
            code = 8;
            diff = -diff;
        }
        if (diff >= step) { code |= 4; diff -= step; }
        if (diff >= step >> 1) { code |= 2; diff -= step >> 1; }
        if (diff >= step >> 2) { code |= 1; }
        decode(code);
        return code;
    }

    int decode(int code) {
        int step = STEP[index];
        int diff = step >> 3;
        if ((code & 4) != 0) diff += step;
        if ((code & 2) != 0) diff += step >> 1;
        if ((code & 1) != 0) diff += step >> 2;
        predicted += (code & 8) != 0 ? -diff : diff;
        predicted = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, predicted));
        index = Math.max(0, Math.min(STEP.length - 1, index + INDEX[code & 7]));
        return predicted;
    }

    /** One frame of 160 samples (from off) into 32 bytes (at outOff). */
    void encodeFrame(short[] pcm, int off, byte[] out, int outOff) {
        out[outOff] = HEADER_MR122;
        for (int j = 0; j < CODED_SAMPLES; j++) {
            int from = j * FRAME_SAMPLES / CODED_SAMPLES, to = (j + 1) * FRAME_SAMPLES / CODED_SAMPLES;
            int sum = 0;
            for (int k = from; k < to; k++) sum += pcm[off + k];
            int code = encode(sum / (to - from));
            int b = outOff + 1 + j / 2;
            out[b] = (byte) ((j % 2 == 0) ? code << 4 : (out[b] & 0xf0) | code);
        }
    }

    /** One 32-byte frame into 160 samples, interpolated between the coded ones. */
    void decodeFrame(byte[] frame, short[] pcm) {
        int[] coded = new int[CODED_SAMPLES];
        for (int j = 0; j < CODED_SAMPLES; j++) {
            int b = frame[1 + j / 2] & 0xff;
            coded[j] = decode(j % 2 == 0 ? b >> 4 : b & 0x0f);
        }
        for (int i = 0; i < FRAME_SAMPLES && i < pcm.length; i++) {
            float pos = (i + 0.5f) * CODED_SAMPLES / FRAME_SAMPLES - 0.5f;
            int a = Math.max(0, (int) Math.floor(pos)), c = Math.min(CODED_SAMPLES - 1, a + 1);
            float t = Math.max(0f, pos - a);
            pcm[i] = (short) Math.round(coded[a] + (coded[c] - coded[a]) * t);
        }
    }
}
