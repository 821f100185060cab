package com.cylavo.worker.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.cylavo.tobase.utils.KLog;
import com.cylavo.worker.app.AppApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves pictures as JPEG files named name.jpg: into the app's pictures folder with the media scanner told
 * (saveImageToGallery), or into the app's own pictures folder only (saveImageToGalleryNoPhone).
 * Each gives the file's path, or null when it could not be written.
 */
public class ImageUtils {

    public static String saveImageToGallery(Context context, Bitmap bitmap, String name) {
        String path = save(bitmap, context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        if (path != null) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
        }
        return path;
    }

    public static String saveImageToGalleryNoPhone(Bitmap bitmap, String name) {
        Context context = AppApplication.getInstance();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return save(bitmap, dir != null ? dir : context.getFilesDir(), name);
    }

    private static String save(Bitmap bitmap, File dir, String name) {
        if (bitmap == null || dir == null || (!dir.exists() && !dir.mkdirs())) {
            return null;
        }
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            KLog.e("ImageUtils", "save " + file + ": " + e.getMessage());
            return null;
        }
    }
}
