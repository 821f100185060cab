/*
 * Full-screen portrait camera screen that checks the user's face against a target image. The
 * target and any QR data arrive as intent extras. Once the preview view is laid out and camera and
 * phone-state permissions are granted, CameraHelper streams NV21 frames that are handed to FaceApi
 * on a background HandlerThread. Results come back over LiveEventBus: a "verife" true returns
 * RESULT_OK with the data, two false results return a failure, and an "ERROR" event or the
 * 10-second timer posts an error Bundle on RxBus and closes the screen.
 */
package com.cylavo.toface;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.toface.camera.CameraHelper;
import com.cylavo.toface.camera.CameraListener;

public class FaceActivity extends AppCompatActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final String TAG = "RegisterAndRecognize";

    /**
     * Request code that onRequestPermissionsResult matches to recognise this permission request.
     */
    private static final int ACTION_REQUEST_PERMISSIONS = 0x001;
    private static final String[] NEEDED_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE
    };

    private CountDownTimer countDownTimer;

    /**
     * Camera id passed to CameraHelper; the front-facing constant is used only if this is null.
     */
    private Integer rgbCameraID = 1;

    private ImageView ivCancel;

    private View previewView;

    private CameraHelper cameraHelper;

    /**
     * Set in onCameraOpened and read on the worker thread to give FaceApi the frame width and
     * height.
     */
    private Camera.Size previewSize;
    /**
     * Posts detection work to the "workHandler" thread so the camera callback is not blocked; its
     * looper is quit in onDestroy.
     */
    private Handler workHandler;

    /**
     * Extra "targeFace"; when present it is given to FaceApi as the image to compare against.
     */
    private String targeFace;

    /**
     * Extra "qrData"; its presence adds type 1 to error bundles and it is echoed back in the
     * success result.
     */
    private String[] qrData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face);

        // Without extras both fields stay null, so no target is set and error bundles carry no
        // type.
        if (getIntent().getExtras() != null) {
            qrData = getIntent().getExtras().getStringArray("qrData");
            targeFace = getIntent().getExtras().getString("targeFace");
        }


        // Keeps the screen on while the camera runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //在Android4.4及以上版本，可以通过设置下面属性禁用虚拟按键
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // Hides the navigation bar; immersive sticky lets it reappear briefly on a swipe and
            // then hide again.
            attributes.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            getWindow().setAttributes(attributes);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Started here and quit in onDestroy, so detection runs serially off the main thread for
        // the activity's lifetime.
        HandlerThread thread = new HandlerThread("workHandler");
        thread.start();
        workHandler = new Handler(thread.getLooper());


        // Camera setup is deferred to onGlobalLayout, after the preview has been measured.
        initView();

        if (targeFace != null) {
            FaceApi.getInstance().setTargetImage(targeFace);
        }

        // Timeout of 10000 ms; the 1000 ms ticks do nothing. onStop cancels it and onRestart
        // starts it again.
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The bundle names the error screen to show plus its description and tip; type 1
                // is added only for a QR flow.
                Bundle bundle = new Bundle();
                bundle.putString("activity", "com.cylavo.worker.module.me.view.FaceErrorFragment");
                bundle.putString("desc", "人脸识别超时");
                bundle.putString("tip", "当前用户的人脸识别时间过长，请重试");
                if (qrData != null) {
                    bundle.putInt("type", 1);
                }
                // Reported through RxBus, not setResult, before closing.
                RxBus.getDefault().post(bundle);
                FaceActivity.this.finish();
            }
        };
        countDownTimer.start();
        // observe(this, ...) ties the observer to this activity's lifecycle, so it is removed when
        // the activity is destroyed.
        LiveEventBus
                .get("ERROR", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String verification) {
                        Bundle bundle = new Bundle();
                        bundle.putString("activity", "com.cylavo.worker.module.me.view.FaceErrorFragment");
                        bundle.putString("desc", "人脸识别失败");
                        bundle.putString("tip", "当前用户的人脸识别失败，请重试");
                        if (qrData != null) {
                            bundle.putInt("type", 1);
                        }
                        RxBus.getDefault().post(bundle);
                        FaceActivity.this.finish();
                    }
                });

        LiveEventBus
                .get("verife", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean verification) {
                        KLog.d(TAG, "verification2 data::::::::::::::::::::++" + verification + ",," + count);
                        // A true result ends at once, returning face, any qrData and FaceApi's
                        // dataByte.
                        if (verification) {// 对比成功返回
                            Intent i = new Intent();
                            i.putExtra("face", verification);
                            if (qrData != null) {
                                i.putExtra("qrData", qrData);
                            }
                            i.putExtra("dataByte", FaceApi.getInstance().dataByte);
                            setResult(RESULT_OK, i);
                            FaceActivity.this.finish();
                        } else {
                            KLog.d(TAG, "verification2 data::::::::::::::::::::++======" + verification + ",," + count);
                            // False results are counted: the first only raises count to 1; the
                            // second (count 2) returns RESULT_OK with face false and resets count
                            // to 0.
                            count++;
                            if (count == 2) {
                                Intent i = new Intent();
                                i.putExtra("face", verification);
                                setResult(RESULT_OK, i);
                                FaceActivity.this.finish();
                                count = 0;
                            }
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // All grant results are ANDed together; a single denial shows a toast and leaves the
        // camera uninitialized.
        if (requestCode == ACTION_REQUEST_PERMISSIONS) {
            boolean isAllGranted = true;
            for (int grantResult : grantResults) {
                isAllGranted &= (grantResult == PackageManager.PERMISSION_GRANTED);
            }
            if (isAllGranted) {
                initCamera();
            } else {
                Toast.makeText(this, "不同意权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void initView() {
        previewView = findViewById(R.id.single_camera_texture_preview);
        ivCancel = findViewById(R.id.ivCancel);
        // Cancel closes the screen without setting a result.
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //在布局结束后才做初始化操作
        previewView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void initCamera() {
        // Reset on FaceApi before frames start flowing to it.
        FaceApi.getInstance().isFlag = false;
        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        CameraListener cameraListener = new CameraListener() {
            @Override
            public void onCameraOpened(Camera camera, int cameraId, int displayOrientation, boolean isMirror) {
                previewSize = camera.getParameters().getPreviewSize();
            }

            @Override
            public void onPreview(final byte[] nv21, Camera camera) {

                KLog.d(TAG, "isStop:" + isStop);
                // isStop is set in onStop and cleared in onRestart; frames are dropped in between.
                if (isStop) {
                    return;
                }
                // Each frame is queued to the worker thread; frames that arrive while detection is
                // busy wait behind it rather than being skipped.
                workHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        KLog.d(TAG, "getDetection:");
                        FaceApi.getInstance().getDetection(nv21, previewSize.width, previewSize.height);
                    }
                });
            }

            @Override
            public void onCameraClosed() {
                Log.i(TAG, "onCameraClosed: ");
            }

            @Override
            public void onCameraError(Exception e) {
                Log.i(TAG, "onCameraError: " + e.getMessage());
            }

            @Override
            public void onCameraConfigurationChanged(int cameraID, int displayOrientation) {
                Log.i(TAG, "onCameraConfigurationChanged: " + cameraID + "  " + displayOrientation);
            }
        };
        Log.i(TAG, "getRotation: " + getWindowManager().getDefaultDisplay().getRotation());
        // The preview size comes from the measured view, which is why this waits until after
        // layout; rotation comes from the current display and mirroring is off.
        cameraHelper = new CameraHelper.Builder()
                .previewViewSize(new Point(previewView.getMeasuredWidth(), previewView.getMeasuredHeight()))
                .rotation(getWindowManager().getDefaultDisplay().getRotation())
                .specificCameraId(rgbCameraID != null ? rgbCameraID : Camera.CameraInfo.CAMERA_FACING_FRONT)
                .isMirror(false)
                .previewOn(previewView)
                .cameraListener(cameraListener)
                .build();
        cameraHelper.init();
        cameraHelper.start();
    }

    boolean isStop;

    @Override
    protected void onRestart() {
        super.onRestart();
        isStop = false;
        if (cameraHelper != null) {
            cameraHelper.start();
        }
        if (countDownTimer != null) {
            // CountDownTimer.start begins again from the full 10000 ms, not from the time left at
            // onStop.
            countDownTimer.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStop = true;
        if (cameraHelper != null) {
            // Camera stop and timer cancel pair with the restarts in onRestart.
            cameraHelper.stop();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cameraHelper != null) {
            // Releases the camera, then quits the worker looper; detection runnables still queued
            // are discarded.
            cameraHelper.release();
        }
        if (workHandler != null) {
            workHandler.getLooper().quit();
        }
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so setup runs once even though layout passes repeat.
        previewView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (!checkPermissions(NEEDED_PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, NEEDED_PERMISSIONS, ACTION_REQUEST_PERMISSIONS);
        } else {
            initCamera();
        }
    }

    private boolean checkPermissions(String[] neededPermissions) {
        // A null or empty list counts as granted; otherwise every permission must be granted.
        if (neededPermissions == null || neededPermissions.length == 0) {
            return true;
        }
        boolean allGranted = true;
        for (String neededPermission : neededPermissions) {
            allGranted &= ContextCompat.checkSelfPermission(this, neededPermission) == PackageManager.PERMISSION_GRANTED;
        }
        return allGranted;
    }

    /**
     * Failure counter used only by the "verife" observer.
     */
    int count = 0;


}
