package com.cylavo.tobase.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * The file of an image that Glide (4.x) fetched into its disk cache.
 */
public class ImageCacheUtils {

    /**
     * Downloads the image into the cache if needed and gives its file; null when it can't be had.
     * Blocks: call it off the main thread.
     */
    public static File getCacheFileTo4x(Context context, String url) {
        if (context == null || url == null || url.isEmpty()) {
            return null;
        }
        try {
            return Glide.with(context).downloadOnly().load(url).submit().get();
        } catch (Exception e) {
            KLog.e("ImageCacheUtils", "getCacheFileTo4x " + url + ": " + e);
            return null;
        }
    }
}
