/*
 * Checks FaceActivity end to end against a local ApiServer. setUp signs a phone in over HTTP,
 * gives the app the token, registers a back and a front camera and grants the camera and
 * phone-state permissions. A test may first certify a face photo through upload and
 * user/userAuth/save. It then starts the activity through run, which keeps feeding one synthetic
 * NV21 frame to the camera's preview callback until the activity finishes. It checks the result
 * intent or what was posted on RxBus. Every test calls run, which sets controller, and tearDown
 * depends on that.
 */
package com.cylavo.toface;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Looper;

import com.cylavo.stubserver.ApiServer;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.toface.camera.CameraHelper;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.module.me.view.FaceErrorFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

/**
 * FaceActivity started for a site check-in: the camera's preview frame goes through detection
 * and the attendance face check on the replacement server, and the verdict comes back as the
 * activity's result.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceActivityTest {

    private static final String PHONE = "13800000008";
    /**
     * Passed as the "qrData" extra; an accepted check-in must hand the same array back.
     */
    private static final String[] QR = {"P0001", "C0001", "S0001"};
    private static final int W = 640;
    private static final int H = 480;

    private final OkHttpClient http = new OkHttpClient();
    private ApiServer server;
    private String token;
    private ActivityController<FaceActivity> controller;
    /**
     * NV21 layout: a W*H luma plane followed by W*H/2 interleaved chroma bytes, 640*480*3/2 =
     * 460800 bytes in all.
     */
    private final byte[] frame = new byte[W * H * 3 / 2];

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        // Zero lets the SMS send below go through without waiting out the server's resend
        // interval.
        server.accounts.smsIntervalMs = 0;
        call("user/sms/send", phone(), null);
        JsonObject login = phone();
        login.addProperty("password", server.accounts.lastSmsCode(PHONE));
        login.addProperty("loginType", "11");
        // The login by SMS code comes before register, which returns the token used for every
        // later call.
        call("user/v2/login", login, null);
        JsonObject register = phone();
        register.addProperty("type", "11");
        register.addProperty("userType", "10");
        token = call("user/v2/register", register, null).getAsJsonObject("data").get("token").getAsString();
        // The activity's own requests read the token from the app, so it must be set before the
        // screen starts.
        BApplication.getInstance().setToken(token);

        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera id 0 is the back camera and id 1 the front one; the front entry alone gets an
        // orientation.
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(1, front);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        for (int i = 0; i < frame.length; i++) {
            // A ramp that steps up by 31 per luma row: bytes 0..639 hold 0..30, byte 640 holds 31.
            // The byte cast wraps larger values.
            frame[i] = (byte) (i * 31 / W);
        }
    }

    @After
    public void tearDown() {
        // Destroyed, the screen leaves the event buses; the camera is released.
        controller.pause().stop().destroy();
        // FaceApi is one for the app and keeps a target face once given.
        FaceApi.getInstance().target_image = null;
        // Removes the two camera entries added in setUp.
        ShadowCamera.clearCameraInfo();
        server.stop();
    }

    @Test
    public void checkInWithTheUsersFaceIsAccepted() throws Exception {
        // The face of the certification was taken by the same camera.
        certify(Base64.getDecoder().decode(FaceApi.getInstance().getBitmapImageFromYUV3(frame, W, H)));
        // Certified face and frame are the same picture, so both face checks should pass.
        Activity activity = runCheckIn();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("face", false));
        assertArrayEquals(QR, result.getStringArrayExtra("qrData"));
        // Only the presence of the frame bytes is checked, not their content.
        assertNotNull(result.getByteArrayExtra("dataByte"));
    }

    @Test
    public void checkInAfterLeavingTheScreenAndComingBackIsAccepted() throws Exception {
        // A call or the home key stops the screen; back on it, the camera and the check go on.
        certify(Base64.getDecoder().decode(FaceApi.getInstance().getBitmapImageFromYUV3(frame, W, H)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceActivity.class);
        intent.putExtra("qrData", QR);
        // True makes run pause, stop, restart and resume the screen before any frame is fed.
        Activity activity = run(intent, true);
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("face", false));
    }

    @Test
    public void checkInWithAnotherFaceIsRefused() throws Exception {
        // The certified photo is the two-colour picture from otherFace, which is unlike the ramp
        // frame.
        certify(otherFace());
        Activity activity = runCheckIn();
        // Refused twice: the screen answers face false.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertFalse(result.getBooleanExtra("face", true));
        // A refusal carries no qrData, unlike the accepted case.
        assertNull(result.getStringArrayExtra("qrData"));
    }

    @Test
    public void serverErrorEndsInTheFaceErrorScreen() throws Exception {
        // No certification photo: the server answers an error code, FaceApi reports "ERROR".
        List<Bundle> posted = new ArrayList<>();
        // Subscribes before the screen starts so the error bundle is caught when it is posted.
        Disposable d = RxBus.getDefault().toObservable(Bundle.class).subscribe(posted::add);
        Activity activity = runCheckIn();
        // Disposed right after run so later posts on the bus are not collected.
        d.dispose();
        // On error the activity sets no result, and the error screen is asked for through the bus
        // instead.
        assertNull(shadowOf(activity).getResultIntent());
        assertEquals(1, posted.size());
        assertEquals("com.cylavo.worker.module.me.view.FaceErrorFragment", posted.get(0).getString("activity"));
        assertEquals("人脸识别失败", posted.get(0).getString("desc"));
        assertEquals(1, posted.get(0).getInt("type"));
        // FaceApi's shared flag is left false after the failure.
        assertFalse(FaceApi.getInstance().isFlag);

        // the main screen opens it; its "重新识别" closes it and asks for the check-in code again (206)
        Activity error = ServerSession.open(FaceErrorFragment.class, posted.get(0));
        assertNotNull(ServerSession.findText(error.getWindow().getDecorView(), "人脸识别失败"));
        List<Object> events = new ArrayList<>();
        // Collects every bus event during the click, so the plain 206 value can be found among
        // them.
        Disposable again = RxBus.getDefault().toObservable(Object.class).subscribe(events::add);
        ServerSession.clickRow(error, "重新识别");
        again.dispose();
        assertTrue(error.isFinishing());
        assertTrue(events.contains(206));
    }

    @Test
    public void idRecaptureMatchesTheIdCardFace() throws Exception {
        // UpdateIdCardFragment hands the ID card's face as a local file; the face service compares.
        File card = File.createTempFile("card", ".jpg");
        // The ID card picture is the JPEG of the same frame the camera will show, so the match
        // should pass.
        Files.write(card.toPath(), Base64.getDecoder().decode(FaceApi.getInstance().getBitmapImageFromYUV3(frame, W, H)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceActivity.class);
        // The extra key is written as the activity reads it; there is no qrData on this path.
        intent.putExtra("targeFace", card.getPath());
        Activity activity = run(intent);
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("face", false));
        assertNotNull(result.getByteArrayExtra("dataByte"));
    }

    /** The face camera under the start's graphics mode: the camera's frames are turned into pictures for real and matched. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void idRecaptureMatchesTheIdCardFaceUnderTheStartsGraphics() throws Exception {
        // Same steps; under NATIVE the frames are encoded by ShadowYuvImage rather than the
        // default graphics.
        idRecaptureMatchesTheIdCardFace();
    }

    /** Starts the screen as MainActivity2 does. */
    private Activity runCheckIn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceActivity.class);
        intent.putExtra("qrData", QR);
        return run(intent);
    }

    /** Feeds camera frames to the screen until it finishes. */
    private Activity run(Intent intent) throws Exception {
        return run(intent, false);
    }

    /** As run, after the user left the screen (it stopped) and came back to it, if so asked. */
    private Activity run(Intent intent, boolean leftAndBack) throws Exception {
        // setup runs create, start, resume and visible; the controller is kept for tearDown.
        controller = Robolectric.buildActivity(FaceActivity.class, intent).setup();
        FaceActivity activity = controller.get();
        // Runs the work posted during startup so the camera gets opened before its field is read.
        shadowOf(Looper.getMainLooper()).idle();
        if (leftAndBack) {
            controller.pause().stop().restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Reads private fields by name, so renaming cameraHelper or mCamera in the app breaks this
        // lookup.
        CameraHelper helper = ReflectionHelpers.getField(activity, "cameraHelper");
        Camera camera = ReflectionHelpers.getField(helper, "mCamera");
        assertNotNull("the camera opened", camera);
        // Twenty seconds of wall time at most, since the face checks go to the server over real
        // HTTP.
        long end = System.currentTimeMillis() + 20_000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            // Calls the preview callback the activity set on the camera, with the same frame each
            // time.
            shadowOf(camera).invokePreviewCallback(frame);
            // The sleep gives background threads time to reach the server, and idle then runs what
            // they posted.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the deadline passed with the screen still open.
        assertTrue("the screen ended", activity.isFinishing());
        return activity;
    }

    private static byte[] otherFace() {
        int[] colors = new int[120 * 160];
        for (int i = 0; i < colors.length; i++) {
            // Columns 0..59 of each 120-pixel row are light and 60..119 dark, e.g. i = 130 is
            // column 10 and so light.
            colors[i] = (i % 120) < 60 ? 0xFFF0C8A0 : 0xFF603020;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 120 wide by 160 high, encoded as JPEG at quality 90.
        Bitmap.createBitmap(colors, 120, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Uploads the face photo and saves it as the user's certification, as the app does. */
    private void certify(byte[] photo) throws Exception {
        // An upload token, asked for with the user's session token.
        String uploadToken = call("user/qiniu/up/appy/token", new JsonObject(), token)
                .getAsJsonObject("data").get("token").getAsString();
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", uploadToken)
                .addFormDataPart("key", "face-" + PHONE)
                .addFormDataPart("file", "face.jpg", RequestBody.create(photo, MediaType.get("image/jpeg")))
                .build();
        // The form goes to the server's root URL, and anything other than 200 fails the setup.
        try (Response r = http.newCall(new Request.Builder().url(server.url()).post(form).build()).execute()) {
            assertEquals(200, r.code());
        }
        JsonObject auth = new JsonObject();
        auth.addProperty("face", server.url() + "file/face-" + PHONE);
        // Code "0" means the certification was saved with the uploaded photo as the user's face.
        assertEquals("0", call("user/userAuth/save", auth, token).get("code").getAsString());
    }

    private JsonObject phone() {
        JsonObject o = new JsonObject();
        o.addProperty("phone", PHONE);
        return o;
    }

    private JsonObject call(String path, JsonObject body, String token) throws Exception {
        // Every path is prefixed with "user/" and posted as JSON.
        Request.Builder b = new Request.Builder().url(server.url() + "user/" + path)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")));
        // The login and register calls pass null and go without the header.
        if (token != null) {
            b.header("token", token);
        }
        try (Response r = http.newCall(b.build()).execute()) {
            // The whole answer is parsed as one JSON object; a body that is not one throws.
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }
}
