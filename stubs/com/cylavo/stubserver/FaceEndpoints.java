// Part of the backend replacement server (stand-in for the face detection/verification service
// and the attendance face check, which can't be had): face detection and matching are not rebuilt.
// A detect call reports one face, the whole picture, when the image decodes with content; a
// verify call scores how alike two pictures are (mean difference of their 16x16 grey thumbnails).
package com.cylavo.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

final class FaceEndpoints {

    static final String DETECT = "/api/v1/detection/detect";
    static final String VERIFY = "/api/v1/verification/verify";
    static final String SWIPING_VERIFY = "/face/swiping/verify";

    /** Similarity from which the attendance check counts two pictures as the same face. */
    static final double SAME_FACE = 0.9;

    private static final int THUMB = 16;

    private FaceEndpoints() {
    }

    /** The detection service's answer: HTTP status and JSON body. */
    static Object[] detect(String body) {
        BufferedImage image = decode(JSONObject.parseObject(body).getString("file"));
        if (image == null) {
            return noFace();
        }
        JSONObject face = new JSONObject();
        face.put("box", box(image));
        JSONArray result = new JSONArray();
        result.add(face);
        JSONObject answer = new JSONObject();
        answer.put("result", result);
        return new Object[]{200, answer.toJSONString()};
    }

    /** The verification service's answer for source_image against target_image. */
    static Object[] verify(String body) {
        JSONObject request = JSONObject.parseObject(body);
        BufferedImage source = decode(request.getString("source_image"));
        BufferedImage target = decode(request.getString("target_image"));
        if (source == null || target == null) {
            return noFace();
        }
        JSONObject sourceFace = new JSONObject();
        sourceFace.put("box", box(source));
        JSONObject match = new JSONObject();
        match.put("box", box(target));
        match.put("similarity", similarity(source, target));
        JSONArray matches = new JSONArray();
        matches.add(match);
        JSONObject item = new JSONObject();
        item.put("source_image_face", sourceFace);
        item.put("face_matches", matches);
        JSONArray result = new JSONArray();
        result.add(item);
        JSONObject answer = new JSONObject();
        answer.put("result", result);
        return new Object[]{200, answer.toJSONString()};
    }

    /**
     * The attendance face check: whether the baseCode picture shows the face of the stored photo.
     * Null when either picture has no face.
     */
    static Boolean swipingVerify(String body, byte[] storedPhoto) {
        BufferedImage captured = decode(JSONObject.parseObject(body).getString("baseCode"));
        BufferedImage stored = read(storedPhoto);
        if (captured == null || stored == null) {
            return null;
        }
        return similarity(captured, stored) >= SAME_FACE;
    }

    private static Object[] noFace() {
        JSONObject answer = new JSONObject();
        answer.put("code", 28);
        answer.put("message", "No face is found in the given image");
        return new Object[]{400, answer.toJSONString()};
    }

    private static JSONObject box(BufferedImage image) {
        JSONObject box = new JSONObject();
        box.put("probability", 1.0);
        box.put("x_min", 0);
        box.put("y_min", 0);
        box.put("x_max", image.getWidth());
        box.put("y_max", image.getHeight());
        return box;
    }

    private static BufferedImage decode(String base64) {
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
    static double similarity(BufferedImage a, BufferedImage b) {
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
