package com.cylavo.tobase.utils;

import android.content.Context;

import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * PictureSelector's cache lookup: the path of the image in Glide's disk cache, fetched into it if
 * needed; empty when it can't be had.
 */
public class GlideCacheEngine implements CacheResourcesEngine {

    private static GlideCacheEngine instance;

    private GlideCacheEngine() {
    }

    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            synchronized (GlideCacheEngine.class) {
                if (instance == null) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public String onCachePath(Context context, String url) {
        File file = ImageCacheUtils.getCacheFileTo4x(context, url);
        return file == null ? "" : file.getAbsolutePath();
    }
}
