/*
 * An in-memory file store: an upload token is handed out and remembered, a multipart upload is
 * kept only with a remembered token and a file part, and the stored bytes are read back by key
 * through get, with the token set and the files shared under the instance lock.
 */
package com.cylavo.stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Replacement backend server: the file store behind QiniuManager's uploads. The app asks for an
 * upload token, posts the file as a Qiniu form upload (multipart fields token, key, file) to the
 * server's root, and reads files back under the prefix it is given ({server}/file/{key}).
 */
public class Files {
    private final Set<String> uploadTokens = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();

    Files(ApiServer server) {
        server.route("qiniu/get/prefix", false, c -> server.url() + "file/");
        server.route("qiniu/up/appy/token", true, c -> {
            JsonObject out = new JsonObject();
            // The Qiniu SDK reads the bucket from the token (access key, signature, put policy).
            JsonObject policy = new JsonObject();
            policy.addProperty("scope", "worker");
            policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
            String token = "stub:" + UUID.randomUUID().toString().replace("-", "") + ":"
                    + Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
            synchronized (this) {
                uploadTokens.add(token);
            }
            out.addProperty("token", token);
            return out;
        });
    }

    public synchronized byte[] get(String key) {
        return files.get(key);
    }

    void upload(HttpExchange ex, byte[] raw) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, byte[]> parts = type == null || !type.contains("boundary=") ? new HashMap<>()
                : multipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : null;
        byte[] file = parts.get("file");
        JsonObject out = new JsonObject();
        synchronized (this) {
            // The policy's deadline is written but never checked, so a token handed out here stays
            // valid for good, unlike Qiniu, which refuses an upload with an expired token.
            if (token == null || !uploadTokens.contains(token) || file == null) {
                out.addProperty("error", token == null || !uploadTokens.contains(token) ? "bad token" : "no file");
                ApiServer.send(ex, 401, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : sha1(file);
            files.put(key, file);
            out.addProperty("key", key);
            out.addProperty("hash", sha1(file));
        }
        ApiServer.send(ex, 200, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The named parts of a multipart/form-data body. */
    static Map<String, byte[]> multipart(byte[] raw, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int nextPos = indexOf(raw, delim, start);
            if (headEnd < 0 || nextPos < 0) {
                break;
            }
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            int nameAt = head.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = head.substring(nameAt + 6, head.indexOf('"', nameAt + 6));
                int end = nextPos - 2;
                byte[] value = new byte[Math.max(0, end - (headEnd + 4))];
                System.arraycopy(raw, headEnd + 4, value, 0, value.length);
                parts.put(name, value);
            }
            pos = nextPos;
        }
        return parts;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
