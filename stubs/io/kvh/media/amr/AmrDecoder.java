// Stand-in for the AMR codec's decoder (io.kvh.media.amr, not served, native in the original): only
// the members this project calls, on the pure-Java codec in Adpcm.
package io.kvh.media.amr;

import java.util.HashMap;
import java.util.Map;

public class AmrDecoder {
    private static final Map<Long, Adpcm> decoders = new HashMap<>();
    private static long next = 1;

    /** Returns the handle of a new decoder. */
    public static synchronized long init() {
        long handle = next++;
        decoders.put(handle, new Adpcm());
        return handle;
    }

    /** Decodes one 32-byte frame into 160 samples; a frame without the header decodes to silence. */
    public static synchronized void decode(long handle, byte[] in, short[] out) {
        Adpcm codec = decoders.get(handle);
        if (codec == null || in.length < Adpcm.FRAME_BYTES || in[0] != Adpcm.HEADER_MR122) {
            java.util.Arrays.fill(out, (short) 0);
            return;
        }
        codec.decodeFrame(in, out);
    }

    public static synchronized void exit(long handle) {
        decoders.remove(handle);
    }
}
