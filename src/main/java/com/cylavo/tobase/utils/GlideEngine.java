/*
 * Implements PictureSelector's image engine by loading each picture with Glide into the given
 * ImageView, using one engine made on first request. Thumbnails are decoded small: folder covers
 * at 180 by 180 pixels, center-cropped and rounded, grid cells at 200 by 200 center-cropped. GIFs
 * go through Glide's GIF decoding, and the preview overload reports loading start and end to
 * PictureSelector's callback.
 */
package com.cylavo.tobase.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loading, on Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Made by the first createGlideEngine call and kept for the process.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                // Checked again inside the lock so two threads passing the first check together
                // make only one engine.
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Previews load as plain images; the callback hears when loading starts and ends.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        if (callback != null) {
            // Shown before the request starts; each outcome below hides it again.
            callback.onShowLoading();
        }
        Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Returning false lets Glide still set the image or its error drawable itself; the
                // listener only ends the loading indicator.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                return false;
            }
        }).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // The transforms run in order, so the corners, 8 pixels in radius, are rounded on the
        // already cropped 180-pixel square.
        Glide.with(context).asBitmap().load(url).override(180, 180).transform(new CenterCrop(), new RoundedCorners(8)).into(imageView);
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        // asGif decodes the source as an animated GIF instead of a still picture.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // override makes Glide decode at 200 by 200 pixels whatever the source size, keeping
        // memory low when many cells are shown.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
