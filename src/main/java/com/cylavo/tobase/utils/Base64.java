package com.cylavo.tobase.utils;

/**
 * Base64 text of bytes, on one line (java.util.Base64 is not on every Android version).
 */
public class Base64 {

    private static final Encoder ENCODER = new Encoder();

    public static Encoder getEncoder() {
        return ENCODER;
    }

    public static class Encoder {
        public String encodeToString(byte[] src) {
            return android.util.Base64.encodeToString(src, android.util.Base64.NO_WRAP);
        }
    }
}
