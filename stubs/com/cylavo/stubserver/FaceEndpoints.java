// Part of the backend replacement server (stand-in for the face detection/verification service
// and the attendance face check, which can't be had): face detection and matching are not rebuilt.
// A detect call reports one face, the whole picture, when the image decodes to a picture; a
// verify call scores how alike two pictures are (mean difference of their 16x16 grey thumbnails).
package com.cylavo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The face service's two endpoints ({@value #DETECT}, {@value #VERIFY}: its own JSON, HTTP 400
 * when a picture shows no face) and the attendance face check (face/swiping/verify, in the
 * BaseResponse shape: whether the picture shows the face of the user's certification photo).
 */
final class FaceEndpoints {

    static final String DETECT = "/api/v1/detection/detect";
    static final String VERIFY = "/api/v1/verification/verify";

    /** Similarity from which the attendance check counts two pictures as the same face. */
    static final double SAME_FACE = 0.9;

    private static final int THUMB = 16;

    private final ApiServer server;
    /** The users' certification records (AuthInfo); "face" is the URL of the face photo. */
    private final Records auth;

    FaceEndpoints(ApiServer server) {
        this.server = server;
        auth = server.records("userAuth", "authCode");
        server.route("face/swiping/verify", true, this::swipingVerify);
    }

    /** Answers the face service's paths; false for any other path. */
    boolean serve(HttpExchange ex, String path, byte[] raw) throws IOException {
        if (!DETECT.equals(path) && !VERIFY.equals(path)) {
            return false;
        }
        JsonObject body;
        try {
            body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            body = new JsonObject();
        }
        JsonObject answer = DETECT.equals(path) ? detect(body) : verify(body);
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ApiServer.send(ex, answer.has("result") ? 200 : 400, "application/json", out);
        return true;
    }

    private static JsonObject detect(JsonObject body) {
        BufferedImage image = decode(Records.str(body, "file"));
        if (image == null) {
            return noFace();
        }
        JsonObject face = new JsonObject();
        face.add("box", box(image));
        JsonArray result = new JsonArray();
        result.add(face);
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return answer;
    }

    private static JsonObject verify(JsonObject body) {
        BufferedImage source = decode(Records.str(body, "source_image"));
        BufferedImage target = decode(Records.str(body, "target_image"));
        if (source == null || target == null) {
            return noFace();
        }
        JsonObject sourceFace = new JsonObject();
        sourceFace.add("box", box(source));
        JsonObject match = new JsonObject();
        match.add("box", box(target));
        match.addProperty("similarity", similarity(source, target));
        JsonArray matches = new JsonArray();
        matches.add(match);
        JsonObject item = new JsonObject();
        item.add("source_image_face", sourceFace);
        item.add("face_matches", matches);
        JsonArray result = new JsonArray();
        result.add(item);
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return answer;
    }

    /** Whether baseCode shows the face of the caller's latest certification photo. */
    private Object swipingVerify(ApiServer.Call c) throws ApiError {
        JsonObject filter = new JsonObject();
        filter.addProperty("ownerCode", c.account.userCode);
        List<JsonObject> saved = auth.find(filter);
        String url = saved.isEmpty() ? null : Records.str(saved.get(saved.size() - 1), "face");
        BufferedImage stored = url == null ? null : read(server.files.get(url.substring(url.lastIndexOf('/') + 1)));
        if (stored == null) {
            throw new ApiError("A10001", "未登记人脸照片");
        }
        BufferedImage captured = decode(Records.str(c.body, "baseCode"));
        if (captured == null) {
            throw new ApiError("A10002", "未检测到人脸");
        }
        return similarity(captured, stored) >= SAME_FACE;
    }

    private static JsonObject noFace() {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 28);
        answer.addProperty("message", "No face is found in the given image");
        return answer;
    }

    private static JsonObject box(BufferedImage image) {
        JsonObject box = new JsonObject();
        box.addProperty("probability", 1.0);
        box.addProperty("x_min", 0);
        box.addProperty("y_min", 0);
        box.addProperty("x_max", image.getWidth());
        box.addProperty("y_max", image.getHeight());
        return box;
    }

    static BufferedImage decode(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            return read(Base64.getMimeDecoder().decode(base64));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static BufferedImage read(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
            return image != null && image.getWidth() > 0 && image.getHeight() > 0 ? image : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** 1 minus the mean difference of the two pictures' grey thumbnails, over 255. */
    private static double similarity(BufferedImage a, BufferedImage b) {
        double[] ta = thumbnail(a);
        double[] tb = thumbnail(b);
        double diff = 0;
        for (int i = 0; i < ta.length; i++) {
            diff += Math.abs(ta[i] - tb[i]);
        }
        return 1 - diff / ta.length / 255;
    }

    private static double[] thumbnail(BufferedImage image) {
        double[] sum = new double[THUMB * THUMB];
        int[] count = new int[THUMB * THUMB];
        int w = image.getWidth();
        int h = image.getHeight();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y);
                int cell = (y * THUMB / h) * THUMB + x * THUMB / w;
                sum[cell] += 0.299 * (rgb >> 16 & 0xff) + 0.587 * (rgb >> 8 & 0xff) + 0.114 * (rgb & 0xff);
                count[cell]++;
            }
        }
        for (int i = 0; i < sum.length; i++) {
            // A picture smaller than the thumbnail leaves cells empty: they take the pixel above-left.
            sum[i] = count[i] > 0 ? sum[i] / count[i] : (i > 0 ? sum[i - 1] : 0);
        }
        return sum;
    }
}
