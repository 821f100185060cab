// Stand-in for Alibaba's real-identity SDK (com.alibaba.security.realidentity), which is not served:
// only the members this project calls.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.cylavo.tobase.http.base.imp.RetrofitClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs a check for a verify token. No identity service is here: the outcome is the one the
 * system property realidentity.result names (AUDIT_PASS, AUDIT_FAIL or AUDIT_NOT; AUDIT_PASS
 * when unset), given to the listener on the main thread. An empty token fails.
 * <p>
 * A passing check takes its pictures with the device's camera (the front one where there is one):
 * the user shows the ID card's front, its back, then the face, and one preview frame of each is
 * kept as an upright JPEG, the card's two in the app's cache. The identity on the card is the one
 * that the system properties idcard.name and idcard.number name (unset, the service answers the
 * user's own certification). The check's material, the identity with the pictures, goes to the
 * identity service under the token (its stand-in is the replacement server:
 * POST {server}/realidentity/material), where the app's server reads it by the check's bizId.
 * A device without a camera gives no pictures.
 */
public class RPVerify {
    public static final String RESULT_PROPERTY = "realidentity.result";
    public static final String NAME_PROPERTY = "idcard.name";
    public static final String NUMBER_PROPERTY = "idcard.number";
    /** The card's front, its back, the face. */
    private static final int SHOTS = 3;
    /** The camera of the check that is running. */
    private static Camera camera;

    public static void start(Context context, String verifyToken, RPEventListener listener) {
        RPResult result = verifyToken == null || verifyToken.isEmpty() ? RPResult.AUDIT_FAIL
                : RPResult.valueOf(System.getProperty(RESULT_PROPERTY, RPResult.AUDIT_PASS.name()));
        Handler main = new Handler(Looper.getMainLooper());
        Runnable finish = () -> listener.onFinish(result, String.valueOf(result.code), result.name());
        if (result != RPResult.AUDIT_PASS) {
            main.post(finish);
            return;
        }
        int id = frontCamera();
        if (id < 0) {
            report(context, verifyToken, new ArrayList<>(), 0, 0, 0, main, finish);
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(id, info);
        Camera opened = Camera.open(id);
        Camera.Size size = opened.getParameters().getPreviewSize();
        List<byte[]> shots = new ArrayList<>();
        opened.setPreviewCallback((data, cam) -> {
            shots.add(data.clone());
            if (shots.size() == SHOTS) {
                cam.setPreviewCallback(null);
                cam.stopPreview();
                cam.release();
                camera = null;
                report(context, verifyToken, shots, size.width, size.height, info.orientation, main, finish);
            }
        });
        opened.startPreview();
        camera = opened;
    }

    private static int frontCamera() {
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return count > 0 ? 0 : -1;
    }

    /** Hands the material to the identity service off the main thread, then finishes. */
    private static void report(Context context, String token, List<byte[]> shots, int width, int height, int orientation,
                               Handler main, Runnable finish) {
        new Thread(() -> {
            try {
                JSONObject material = new JSONObject().put("verifyToken", token)
                        .put("name", System.getProperty(NAME_PROPERTY))
                        .put("number", System.getProperty(NUMBER_PROPERTY));
                String[] names = {"frontImageUrl", "backImageUrl"};
                for (int i = 0; i < shots.size(); i++) {
                    byte[] jpeg = upright(shots.get(i), width, height, orientation);
                    if (i < names.length) {
                        File file = new File(context.getCacheDir(), "rp_" + token.hashCode() + "_" + names[i] + ".jpg");
                        try (OutputStream out = new FileOutputStream(file)) {
                            out.write(jpeg);
                        }
                        material.put(names[i], file.getPath());
                    } else {
                        material.put("face", Base64.encodeToString(jpeg, Base64.NO_WRAP));
                    }
                }
                HttpURLConnection http = (HttpURLConnection) new URL(RetrofitClient.serverUrl() + "realidentity/material").openConnection();
                http.setRequestMethod("POST");
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = http.getOutputStream()) {
                    out.write(material.toString().getBytes(StandardCharsets.UTF_8));
                }
                http.getResponseCode();
                http.disconnect();
            } catch (IOException | JSONException e) {
                // The service did not get the material: the check goes on without it.
            }
            main.post(finish);
        }).start();
    }

    /** The NV21 preview frame as a JPEG, turned upright by the camera's orientation (as it is, where it does not decode). */
    private static byte[] upright(byte[] nv21, int width, int height, int orientation) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 90, raw);
        Bitmap bitmap = BitmapFactory.decodeByteArray(raw.toByteArray(), 0, raw.size());
        if (bitmap == null) {
            return raw.toByteArray();
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(orientation);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
