package com.cylavo.toble.ota;

/**
 * Byte helpers of the OTA block format (little-endian 16-bit values).
 */
public class Conversion {

    public static byte loUint16(long v) {
        return (byte) (v & 0xFF);
    }

    public static byte hiUint16(long v) {
        return (byte) ((v >> 8) & 0xFF);
    }

    public static int buildUint16(byte hi, byte lo) {
        return ((hi & 0xFF) << 8) | (lo & 0xFF);
    }
}
