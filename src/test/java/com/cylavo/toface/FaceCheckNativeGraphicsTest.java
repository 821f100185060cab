package com.cylavo.toface;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import com.cylavo.toface.camera.CameraHelper;
import com.cylavo.worker.ServerSession;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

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

/** J81 under the start's graphics mode: the camera's frames are turned into pictures and matched with the ID card's face. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceCheckNativeGraphicsTest {
    private static final int W = 640;
    private static final int H = 480;
    private final byte[] frame = new byte[W * H * 3 / 2];
    private ServerSession s;
    private ActivityController<FaceActivity> controller;

    @Before
    public void setUp() throws Exception {
        s = new ServerSession().signIn("13900002352");
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, front);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        for (int i = 0; i < frame.length; i++) {
            frame[i] = (byte) (i * 31 / W);
        }
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        FaceApi.getInstance().target_image = null;
        ShadowCamera.clearCameraInfo();
        s.stop();
    }

    @Test
    public void theIdCardsFaceIsMatchedByTheCamera() throws Exception {
        // The ID card's face, as UpdateIdCardFragment hands it, was taken by the same camera.
        byte[] picture = Base64.getDecoder().decode(FaceApi.getInstance().getBitmapImageFromYUV3(frame, W, H));
        assertTrue("the frame became a picture", picture.length > 0);
        File card = File.createTempFile("card", ".jpg");
        Files.write(card.toPath(), picture);
        controller = Robolectric.buildActivity(FaceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FaceActivity.class).putExtra("targeFace", card.getPath())).setup();
        FaceActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        Camera camera = ReflectionHelpers.getField(ReflectionHelpers.<CameraHelper>getField(activity, "cameraHelper"), "mCamera");
        long end = System.currentTimeMillis() + 20_000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(camera).invokePreviewCallback(frame);
            Thread.sleep(50);
            ServerSession.idle();
        }
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("face", false));
        assertNotNull(shadowOf(activity).getResultIntent().getByteArrayExtra("dataByte"));
    }
}
