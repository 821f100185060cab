/*
 * Ties one camera's preview to a view in two steps: init() registers surface callbacks on the
 * view, and start() opens the camera and configures, attaches and starts the preview. If start()
 * runs before the view's surface exists, nothing is attached at first; when the surface appears,
 * its callback calls restartPreview to attach it. When the surface is destroyed, the camera is
 * stopped and freed, and start() must be called again to resume. start, stop, release and
 * restartPreview are synchronized on the helper, so mCamera is set and cleared under one lock.
 */
package com.cylavo.toface.camera;

import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import java.io.IOException;
import java.util.List;

/**
 * Opens a camera through android.hardware.Camera, shows its preview on a TextureView or
 * SurfaceView and hands every NV21 preview frame to the {@link CameraListener}.
 */
public class CameraHelper implements Camera.PreviewCallback {

    /**
     * Null whenever no camera is open: start() returns early while it is set, and stop() and
     * restartPreview do nothing while it is null.
     */
    private Camera mCamera;
    /**
     * Read by getCameraOri, so start() sets it before computing the orientation.
     */
    private int mCameraId;
    /**
     * The view's size in pixels; only its long-to-short side ratio is used, when choosing the
     * preview size.
     */
    private final Point previewViewSize;
    private View previewDisplayView;
    /**
     * A Surface.ROTATION_* value of the display; any other value counts as 0 degrees.
     */
    private final int rotation;
    /**
     * Not applied to the preview here; it is only passed on to onCameraOpened.
     */
    private final boolean isMirror;
    private final Integer specificCameraId;
    private CameraListener cameraListener;
    /**
     * Clockwise degrees given to setDisplayOrientation and reported in onCameraOpened.
     */
    private int displayOrientation;

    private CameraHelper(Builder builder) {
        previewDisplayView = builder.previewDisplayView;
        specificCameraId = builder.specificCameraId;
        cameraListener = builder.cameraListener;
        rotation = builder.rotation;
        previewViewSize = builder.previewViewSize;
        isMirror = builder.isMirror;
    }

    /** Attaches the preview to its view once that view's surface exists. */
    public void init() {
        if (previewDisplayView instanceof TextureView) {
            ((TextureView) previewDisplayView).setSurfaceTextureListener(textureListener);
        } else if (previewDisplayView instanceof SurfaceView) {
            ((SurfaceView) previewDisplayView).getHolder().addCallback(surfaceCallback);
        }
    }

    /** Opens the chosen camera, sets an NV21 preview close to the view's shape and starts it. */
    public synchronized void start() {
        if (mCamera != null) {
            return;
        }
        // With no camera on the device, the listener gets an error instead of start() throwing.
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            if (cameraListener != null) {
                cameraListener.onCameraError(new Exception("camera not found"));
            }
            return;
        }
        // The requested camera if the device has it, else the first one.
        mCameraId = specificCameraId != null && specificCameraId < count ? specificCameraId : 0;
        try {
            mCamera = Camera.open(mCameraId);
            // This must come after the camera id is chosen, because getCameraOri reads the facing
            // and mounting angle of mCameraId.
            displayOrientation = getCameraOri(rotation);
            mCamera.setDisplayOrientation(displayOrientation);
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setPreviewFormat(ImageFormat.NV21);
            Camera.Size size = getBestSupportedSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            mCamera.setParameters(parameters);
            // If the TextureView's surface is not ready yet, nothing is attached here, and the
            // preview runs without a view until the surface callback attaches it.
            attachPreview();
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
            if (cameraListener != null) {
                cameraListener.onCameraOpened(mCamera, mCameraId, displayOrientation, isMirror);
            }
        } catch (Exception e) {
            // Any failure after open releases the camera and clears mCamera, so a later start()
            // can try again from scratch.
            if (mCamera != null) {
                mCamera.setPreviewCallback(null);
                mCamera.release();
                mCamera = null;
            }
            if (cameraListener != null) {
                cameraListener.onCameraError(e);
            }
        }
    }

    /** Stops the preview and frees the camera; start() opens it again. */
    public synchronized void stop() {
        if (mCamera == null) {
            return;
        }
        // Clearing the frame callback first stops further frames from reaching onPreview while the
        // camera is torn down.
        mCamera.setPreviewCallback(null);
        mCamera.stopPreview();
        mCamera.release();
        // Setting mCamera to null is what lets start() open a camera again.
        mCamera = null;
        if (cameraListener != null) {
            cameraListener.onCameraClosed();
        }
    }

    /** Stops the camera and drops the view and listener. */
    public synchronized void release() {
        // Once the view and the listener are dropped, a later start() has no view to attach and no
        // listener to tell.
        stop();
        previewDisplayView = null;
        cameraListener = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (cameraListener != null) {
            cameraListener.onPreview(data, camera);
        }
    }

    private void attachPreview() throws IOException {
        if (mCamera == null) {
            return;
        }
        if (previewDisplayView instanceof TextureView) {
            SurfaceTexture texture = ((TextureView) previewDisplayView).getSurfaceTexture();
            if (texture != null) {
                mCamera.setPreviewTexture(texture);
            }
        } else if (previewDisplayView instanceof SurfaceView) {
            mCamera.setPreviewDisplay(((SurfaceView) previewDisplayView).getHolder());
        }
    }

    /**
     * Turns the display rotation and the sensor's mounting angle into the clockwise angle for
     * setDisplayOrientation, with a mirrored formula for a front camera. For example, a back
     * camera mounted at 90 with ROTATION_0 gives (90 - 0 + 360) % 360 = 90, and a front camera
     * mounted at 270 with ROTATION_0 gives (360 - 270 % 360) % 360 = 90.
     */
    private int getCameraOri(int rotation) {
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /** The supported size whose shape is nearest the view's (sensor sizes are landscape). */
    private Camera.Size getBestSupportedSize(List<Camera.Size> sizes) {
        // With no view size, or an empty or null size list, no size is chosen and the camera keeps
        // its default preview size.
        if (sizes == null || sizes.isEmpty() || previewViewSize == null
                || previewViewSize.x <= 0 || previewViewSize.y <= 0) {
            return null;
        }
        // Dividing the long side by the short side matches landscape sensor sizes whatever the
        // view's orientation; for example, a 1080x1920 view gives about 1.778.
        float viewRatio = (float) Math.max(previewViewSize.x, previewViewSize.y)
                / Math.min(previewViewSize.x, previewViewSize.y);
        Camera.Size best = sizes.get(0);
        for (Camera.Size s : sizes) {
            float diff = Math.abs((float) s.width / s.height - viewRatio);
            float bestDiff = Math.abs((float) best.width / best.height - viewRatio);
            // A tie in ratio goes to the wider size. With a 16:9 target, 1280x720 and 1920x1080
            // both match and 1920x1080 is kept, while 640x480 (1.333) loses to either.
            if (diff < bestDiff || (diff == bestDiff && s.width > best.width)) {
                best = s;
            }
        }
        return best;
    }

    /**
     * A surface that becomes available only re-attaches a camera that start() has already opened;
     * a size change needs no action.
     */
    private final TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            restartPreview();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            stop();
            // Returning true lets the TextureView release its SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    /**
     * Works the same way for a SurfaceView: a created surface re-attaches the preview, and a
     * destroyed one stops the camera.
     */
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            restartPreview();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            stop();
        }
    };

    /**
     * Stops and restarts the preview around attachPreview so that an open camera draws into the
     * new surface. A failure goes to the listener, and the camera is left open.
     */
    private synchronized void restartPreview() {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.stopPreview();
            attachPreview();
            mCamera.startPreview();
        } catch (Exception e) {
            if (cameraListener != null) {
                cameraListener.onCameraError(e);
            }
        }
    }

    /**
     * Unset fields keep their defaults: no view, no size (so the default preview size is used),
     * ROTATION_0, camera 0, no mirror and no listener.
     */
    public static final class Builder {

        private View previewDisplayView;
        private boolean isMirror;
        private Integer specificCameraId;
        private CameraListener cameraListener;
        private Point previewViewSize;
        private int rotation;

        public Builder() {
        }

        public Builder previewOn(View val) {
            previewDisplayView = val;
            return this;
        }

        public Builder isMirror(boolean val) {
            isMirror = val;
            return this;
        }

        public Builder previewViewSize(Point val) {
            previewViewSize = val;
            return this;
        }

        public Builder rotation(int val) {
            rotation = val;
            return this;
        }

        public Builder specificCameraId(Integer val) {
            specificCameraId = val;
            return this;
        }

        public Builder cameraListener(CameraListener val) {
            cameraListener = val;
            return this;
        }

        public CameraHelper build() {
            return new CameraHelper(this);
        }
    }
}
