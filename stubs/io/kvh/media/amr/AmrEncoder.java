// Stand-in for the AMR codec's encoder (io.kvh.media.amr, not served, native in the original): only
// the members this project calls, on the pure-Java codec in Adpcm.
package io.kvh.media.amr;

public class AmrEncoder {
    public enum Mode { MR475, MR515, MR59, MR67, MR74, MR795, MR102, MR122, MRDTX }

    private static final Adpcm codec = new Adpcm();
    private static short[] pending = new short[0];

    public static synchronized void init(int dtx) {
        reset();
    }

    public static synchronized void reset() {
        codec.reset();
        pending = new short[0];
    }

    public static synchronized void exit() {
        reset();
    }

    /**
     * Encodes every whole 160-sample frame of the samples held back from the last call plus in,
     * 32 bytes a frame, as far as out has room; the rest waits for the next call. Returns the
     * number of bytes written.
     */
    public static synchronized int encode(int mode, short[] in, byte[] out) {
        short[] all = new short[pending.length + in.length];
        System.arraycopy(pending, 0, all, 0, pending.length);
        System.arraycopy(in, 0, all, pending.length, in.length);
        int frames = Math.min(all.length / Adpcm.FRAME_SAMPLES, out.length / Adpcm.FRAME_BYTES);
        for (int f = 0; f < frames; f++) {
            codec.encodeFrame(all, f * Adpcm.FRAME_SAMPLES, out, f * Adpcm.FRAME_BYTES);
        }
        int used = frames * Adpcm.FRAME_SAMPLES;
        pending = new short[all.length - used];
        System.arraycopy(all, used, pending, 0, pending.length);
        return frames * Adpcm.FRAME_BYTES;
    }
}
