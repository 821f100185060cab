/*
 * Builds a request signature: the map's entries with a value are joined as text, the key is added
 * last, and the whole text is hashed with MD5 over its UTF-8 bytes.
 */
package com.cylavo.tobase.http;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

public class SignMD5 {

    /**
     * MD5 (lower-case hex) of "k1=v1&k2=v2&...&key=KEY" over the entries in the map's order,
     * leaving out empty values.
     */
    public static String signMD5(Map<Object, Object> map, String key) {
        StringBuilder sb = new StringBuilder();
        if (map != null) {
            for (Map.Entry<Object, Object> e : map.entrySet()) {
                // A null value and any value whose text is empty are skipped, but a null key still
                // goes in as "null".
                if (e.getValue() == null || "".equals(String.valueOf(e.getValue()))) {
                    continue;
                }
                sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        // The key always comes last, even for a null or empty map; e.g. {a=1, b=} with key K signs
        // "a=1&key=K".
        sb.append("key=").append(key);
        return md5(sb.toString());
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes the byte unsigned and %02x pads it, so byte -1 gives
                // "ff" and byte 10 gives "0a"; 16 bytes give 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
