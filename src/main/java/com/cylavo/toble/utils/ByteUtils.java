package com.cylavo.toble.utils;

public class ByteUtils {

    /**
     * Lower-case hex of the bytes, two digits each, no separators: {0x00, 0x0a, 0x40} gives
     * "000a40". Null gives "".
     */
    public static String byteToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
        }
        return sb.toString();
    }
}
