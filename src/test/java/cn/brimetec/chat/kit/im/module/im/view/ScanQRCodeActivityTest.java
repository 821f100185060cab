/*
 * Checks the QR scanner through the whole add-friend path, with Robolectric standing in for the
 * camera, content resolver and activity results. Each test opens the scanner through openScanner,
 * which keeps the controller so tearDown can destroy it. Test images are built in memory. qr turns
 * text into a grid of dark modules, and png or nv21 turns that grid into an album picture or a
 * camera preview frame. Results are passed between activities by hand with receiveResult, as the
 * system would pass them. The expected profile id is read from the code's text.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import static com.cylavo.worker.ServerSession.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.brimetec.chat.kit.R;

import com.cylavo.tobase.base.ContainerActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The scanner that "add friend" opens reads a QR code through zxing, from a picture of the
 * album or from the camera's preview, and the scanned business card leads to that person's
 * profile.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanQRCodeActivityTest {
    /**
     * The "in" query value, U00000042, is what the first test expects as the profile's userCode.
     */
    private static final String CARD = "https://h5share.worker-app.example:8346/#/pages/friendRegister/register?in=U00000042";
    private ActivityController<ContainerActivity> addFriends;
    private ActivityController<ScanQRCodeActivity> scanner;

    @Before
    public void setUp() {
        // Camera permission is granted up front, so the scanner never has to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers one back-facing camera at id 0, so the scanner has a camera to open.
        ShadowCamera.addCameraInfo(0, back);
    }

    @After
    public void tearDown() {
        // Every test calls openScanner, so scanner is set here; addFriends is set only by the
        // first test.
        scanner.pause().stop().destroy();
        if (addFriends != null) {
            addFriends.pause().stop().destroy();
        }
        // ShadowCamera keeps its camera list in static state, so it is cleared to keep it from
        // carrying into the next test.
        ShadowCamera.clearCameraInfo();
    }

    @Test
    public void aBusinessCardFromTheAlbumOpensThatPersonsProfile() throws Exception {
        // AddressBookFragment opens "add friend" with startContainerActivity.
        addFriends = Robolectric.buildActivity(ContainerActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, AddFriendsFragment.class.getCanonicalName())).setup();
        ContainerActivity container = addFriends.get();
        clickRow(container, "扫一扫");
        // Taking the next result-started intent also proves the scanner was started for a result,
        // so the container will get the scanned text back.
        ShadowActivity.IntentForResult scan = shadowOf(container).getNextStartedActivityForResult();
        assertEquals(ScanQRCodeActivity.class.getName(), scan.intent.getComponent().getClassName());

        ScanQRCodeActivity activity = openScanner(scan.intent);
        clickRow(activity, "相册");
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // A 300 by 300 PNG of the card's QR code, served below as the picked album image.
        byte[] png = png(qr(CARD, 300), 300);
        // The supplier makes a new stream on each read, so the picture can be opened more than
        // once.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(png));
        // Hands the picker's answer to the scanner as if the user had chosen this picture.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(CARD, result.getStringExtra("SCAN_RESULT"));

        // Passes the scanner's own result intent back to the container, as finishing the scanner
        // would.
        shadowOf(container).receiveResult(scan.intent, Activity.RESULT_OK, result);
        Intent profile = shadowOf(container).getNextStartedActivity();
        assertEquals(PersonInfoFragment.class.getCanonicalName(), profile.getStringExtra(ContainerActivity.FRAGMENT));
        // The profile gets the id taken from the scanned URL, not the whole URL.
        assertEquals("U00000042", profile.getBundleExtra(ContainerActivity.BUNDLE).getString("userCode"));
    }

    @Test
    public void aPictureWithoutACodeKeepsTheScannerOpen() {
        ScanQRCodeActivity activity = openScanner(new Intent(RuntimeEnvironment.getApplication(), ScanQRCodeActivity.class));
        clickRow(activity, "相册");
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        Uri picture = Uri.parse("content://media/external/images/media/8");
        // A new boolean array is all false, so this picture is plain white with nothing to decode.
        byte[] png = png(new boolean[300 * 300], 300);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(png));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));

        assertFalse(activity.isFinishing());
        assertEquals("未发现二维码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCameraPreviewIsScannedUntilACodeIsFound() {
        ScanQRCodeActivity activity = openScanner(new Intent(RuntimeEnvironment.getApplication(), ScanQRCodeActivity.class));
        SurfaceView surfaceView = activity.findViewById(R.id.surfaceView);
        SurfaceHolder holder = surfaceView.getHolder();
        // Robolectric never creates a real surface, so each registered callback is told by hand
        // that the surface exists, which lets the scanner start its camera.
        for (SurfaceHolder.Callback callback : shadowOf(surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // The scanner's camera field is read by reflection so test frames can be fed to its
        // preview callback.
        Camera camera = ReflectionHelpers.getField(activity, "camera");
        Camera.Parameters parameters = camera.getParameters();
        // The preview size matches the 400 by 400 frames built below, so each frame's bytes line
        // up with the width and height the decoder is given.
        parameters.setPreviewSize(400, 400);
        camera.setParameters(parameters);

        // A blank frame finds nothing, and the next frame is asked for.
        shadowOf(camera).invokePreviewCallback(nv21(new boolean[400 * 400]));
        assertFalse(activity.isFinishing());
        // This frame holds the card's code, so the scanner should finish with it as its result.
        shadowOf(camera).invokePreviewCallback(nv21(qr(CARD, 400)));
        assertTrue(activity.isFinishing());
        assertEquals(CARD, shadowOf(activity).getResultIntent().getStringExtra("SCAN_RESULT"));
    }

    private ScanQRCodeActivity openScanner(Intent intent) {
        scanner = Robolectric.buildActivity(ScanQRCodeActivity.class, intent).setup();
        return scanner.get();
    }

    /** The dark modules of a QR code of the text, size by size. */
    private static boolean[] qr(String text, int size) throws RuntimeException {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            boolean[] dark = new boolean[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    dark[y * size + x] = m.get(x, y);
                }
            }
            return dark;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Paints each dark entry opaque black and every other entry opaque white, then compresses the
     * size by size bitmap to PNG bytes for the content resolver to serve.
     */
    private static byte[] png(boolean[] dark, int size) {
        int[] colors = new int[dark.length];
        for (int i = 0; i < dark.length; i++) {
            colors[i] = dark[i] ? 0xFF000000 : 0xFFFFFFFF;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(colors, size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** A camera frame: the luminance plane, then the chroma at mid grey. */
    private static byte[] nv21(boolean[] dark) {
        // The luminance plane has one byte per pixel and the chroma plane half that many. For 400
        // by 400 that is 160000 plus 80000, or 240000 bytes.
        byte[] frame = new byte[dark.length * 3 / 2];
        for (int i = 0; i < frame.length; i++) {
            // Dark pixels get luminance 0 and light pixels 255. Every chroma byte is 128, which
            // means no colour.
            frame[i] = i < dark.length ? (byte) (dark[i] ? 0 : 255) : (byte) 128;
        }
        return frame;
    }
}
