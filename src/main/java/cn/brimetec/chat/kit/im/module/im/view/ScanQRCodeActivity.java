package cn.brimetec.chat.kit.im.module.im.view;

import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.helper.CodeHints;
import cn.brimetec.chat.kit.im.module.im.helper.QRCodeHelper;

import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * Scans a QR code from the camera preview, or from a picture picked from the album ("相册"), and
 * hands the decoded text back to the caller as the "SCAN_RESULT" extra with RESULT_OK. The
 * callers check the camera permission before they open it.
 */
public class ScanQRCodeActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final int REQUEST_CODE_PICK_IMAGE = 100;
    private Camera camera;
    private SurfaceHolder holder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_im_scan_qr);
        TitleView titleView = findViewById(R.id.titleView);
        titleView.setTitle("扫一扫");
        titleView.setTvRight("相册");
        titleView.setOnLeftClickListener(this::finish);
        titleView.setOnRightClickListener(() -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
        });
        SurfaceView surfaceView = findViewById(R.id.surfaceView);
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            Result result = QRCodeHelper.decodeQR(QRCodeHelper.decodeUri(this, uri, 800, 800));
            if (result != null) {
                onResult(result.getText());
            } else {
                ToastUtils.showShort("未发现二维码");
            }
        }
    }

    private void onResult(String text) {
        Intent intent = new Intent();
        intent.putExtra("SCAN_RESULT", text);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (holder != null) {
            startCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        startCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        holder = null;
        stopCamera();
    }

    private void startCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            // No camera, or it is held by another app: the album stays usable.
            stopCamera();
            ToastUtils.showShort("无法打开相机");
        }
    }

    private void stopCamera() {
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Decodes one preview frame (NV21, whose first width*height bytes are the luminance); asks
     * for the next frame until a code is found.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        Camera.Size size = cam.getParameters().getPreviewSize();
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                    0, 0, size.width, size.height, false);
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), CodeHints.getDefaultDecodeHints());
            onResult(result.getText());
        } catch (Exception e) {
            if (camera != null) {
                camera.setOneShotPreviewCallback(this);
            }
        }
    }
}
