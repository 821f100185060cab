package com.cylavo.toface;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.OutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The host's YuvImage encoder: Robolectric's native graphics runtime has no YuvImage, so
 * compressToJpeg wrote nothing there. An NV21 frame (the camera's) is turned into its colours and
 * encoded with Bitmap's JPEG encoder. Registered for the start and the tests in
 * robolectric.properties.
 */
@Implements(YuvImage.class)
public class ShadowYuvImage {
    @RealObject
    private YuvImage real;

    @Implementation
    protected boolean compressToJpeg(Rect rectangle, int quality, OutputStream stream) {
        if (real.getYuvFormat() != ImageFormat.NV21) {
            return false;
        }
        byte[] yuv = real.getYuvData();
        int stride = real.getStrides()[0];
        int chroma = stride * real.getHeight();
        int w = rectangle.width();
        int h = rectangle.height();
        int[] colors = new int[w * h];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int x = rectangle.left + col;
                int y = rectangle.top + row;
                int luma = yuv[y * stride + x] & 0xff;
                int uv = chroma + (y / 2) * real.getStrides()[1] + (x & ~1);
                int v = (yuv[uv] & 0xff) - 128;
                int u = (yuv[uv + 1] & 0xff) - 128;
                colors[row * w + col] = 0xff000000 | clamp(luma + 1.402 * v) << 16
                        | clamp(luma - 0.344 * u - 0.714 * v) << 8 | clamp(luma + 1.772 * u);
            }
        }
        return Bitmap.createBitmap(colors, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, quality, stream);
    }

    private static int clamp(double value) {
        return (int) Math.max(0, Math.min(255, value));
    }
}
