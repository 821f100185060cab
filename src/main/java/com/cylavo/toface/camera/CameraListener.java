package com.cylavo.toface.camera;

import android.hardware.Camera;

/**
 * Callbacks of {@link CameraHelper}: the camera's life and each preview frame (NV21).
 */
public interface CameraListener {

    void onCameraOpened(Camera camera, int cameraId, int displayOrientation, boolean isMirror);

    void onPreview(byte[] data, Camera camera);

    void onCameraClosed();

    void onCameraError(Exception e);

    void onCameraConfigurationChanged(int cameraID, int displayOrientation);
}
