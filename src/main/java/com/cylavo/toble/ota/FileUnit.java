package com.cylavo.toble.ota;

import android.os.Environment;

import java.io.File;

/**
 * Where OTA image files are looked for: the Download folder of the external storage.
 */
public class FileUnit {

    public static String getOTAFilePath() {
        boolean mounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        File root = mounted ? Environment.getExternalStorageDirectory() : Environment.getDownloadCacheDirectory();
        File dir = new File(root, "Download");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }
}
