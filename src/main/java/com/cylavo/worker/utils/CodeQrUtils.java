package com.cylavo.worker.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.king.zxing.util.CodeUtils;

/**
 * QR card pictures: a QR code with a logo in its middle, and the snapshot of a laid-out view.
 */
public class CodeQrUtils {

    public static Bitmap createQRCode(String content, int size, Bitmap logo) {
        return CodeUtils.createQRCode(content, size, logo);
    }

    public static Bitmap getViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
