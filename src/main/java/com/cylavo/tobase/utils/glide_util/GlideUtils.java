/*
 * Wraps Glide requests that load a string path, Bitmap, Drawable, resource id or any other model
 * into an ImageView. Each method builds one request chain and starts it with into(). The variants
 * differ only in their fallback images, disk and memory caching, and bitmap transforms such as
 * rounded corners or circle crop. No state is shared, so the methods can be called in any order.
 * Methods using Glide.with(view) tie the request to the view, while the round-corner and circle
 * loaders go through the view's context. Several separate RequestOptions are applied in turn, and
 * Glide merges them into one set of options.
 */
package com.cylavo.tobase.utils.glide_util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.cylavo.tobase.R;

public class GlideUtils {

    /**
     * 字符串加载高度宽度同样的图片
     */
    public static void load(String path, ImageView imageview) {
        // A null view makes the call a no-op, so no request is started.
        if (imageview == null) {
            return;
        }
        // The same resource is the placeholder while loading and the error image on failure, and a
        // 200 ms cross-fade blends the loaded image in over the placeholder.
        Glide.with(imageview)
                .load(path)
                .apply(new RequestOptions()
                        .error(R.mipmap.icon_default_img_h))
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_default_img_h))
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(imageview);
    }

    /**
     * 字符串加载宽度比高度长的图片
     */
    public static void load(String path, ImageView imageview, int iiii) {
        if (imageview == null) {
            return;
        }
        // The int argument is never read; passing any value only selects this overload, whose
        // placeholder and error image are icon_default_img_w instead of icon_default_img_h.
        Glide.with(imageview)
                .load(path)
                .apply(new RequestOptions()
                        .error(R.mipmap.icon_default_img_w))
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_default_img_w))
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(imageview);
    }

    /**
     * Same request as the path loaders, except that the caller supplies the single resource id
     * used as both placeholder and error image.
     */
    public static void loadWith(ImageView imageView, String path, int resId) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView)
                .load(path)
                .apply(new RequestOptions()
                        .error(resId))
                .apply(new RequestOptions()
                        .placeholder(resId))
                .transition(DrawableTransitionOptions.withCrossFade(200))  //渐变
                .into(imageView);
    }

    /**
     * Bitmap counterpart of the path-based loadWith. A null bitmap is a null model, which with no
     * fallback set shows the resId error image.
     */
    public static void loadWith(ImageView imageView, Bitmap bitmap, int resId) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView)
                .load(bitmap)
                .apply(new RequestOptions()
                        .error(resId))
                .apply(new RequestOptions()
                        .placeholder(resId))
                .transition(DrawableTransitionOptions.withCrossFade(200))  //渐变
                .into(imageView);
    }

    /**
     * Bitmap加载高度宽度同样的图片
     */
    public static void load(Bitmap bitmap, ImageView imageview) {
        if (imageview == null) {
            return;
        }
        Glide.with(imageview)
                .load(bitmap)
                .apply(new RequestOptions()
                        .error(R.mipmap.icon_default_img_h))
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_default_img_h))
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(imageview);
    }

    /**
     * 自定义缓存策略加载图片
     */
    public static void load(String path, ImageView imageview, DiskCacheStrategy strategy) {
        // skipMemoryCacheOf(true) keeps the result out of Glide's memory cache, so every call
        // reads again through the chosen disk strategy. With DiskCacheStrategy.NONE, for example,
        // each call fetches the path anew.
        if (imageview == null) {
            return;
        }
        Glide.with(imageview)
                .load(path)
                .apply(new RequestOptions()
                        .error(R.mipmap.icon_default_img_h))
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_default_img_h))
                .transition(DrawableTransitionOptions.withCrossFade(200))  //渐变
                .apply(RequestOptions
                        .diskCacheStrategyOf(strategy))
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .into(imageview);
    }

    /**
     * 加载Gif图
     */
    public static void loadGif(ImageView imageview, int drawableId) {
        // This method has no null guard, so the view must be non-null. DATA caches the undecoded
        // GIF data on disk, and fitCenter scales the animation to fit inside the view while
        // keeping its aspect ratio.
        RequestOptions options = new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(imageview)
                .asGif()
                .load(drawableId)
                .apply(options)
                .into(imageview);
    }

    /**
     * 加载圆角图片
     */
    public static void loadCorners(String path, ImageView imageview, DiskCacheStrategy strategy) {
        if (imageview == null) {
            return;
        }
        // RoundedCorners(6) rounds the loaded bitmap's corners with a 6-pixel radius. The
        // transform applies only to the loaded image, not to the placeholder or error drawables.
        RequestOptions transform = RequestOptions.bitmapTransform(new RoundedCorners(6));
        Glide.with(imageview)
                .load(path)
                .apply(transform)
                .apply(new RequestOptions()
                        .error(R.mipmap.icon_default_img_h))
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_default_img_h))
                .transition(DrawableTransitionOptions.withCrossFade(200))  //渐变
                .apply(RequestOptions
                        .diskCacheStrategyOf(strategy))
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .into(imageview);
    }

    /**
     * 加载Drawable
     */
    public static void load(Drawable drawable, ImageView imageview) {
        if (imageview == null) {
            return;
        }
        // Unlike the other loaders, this one sets no cross-fade, so the drawable replaces the
        // placeholder directly, and caching is left at Glide's defaults.
        Glide.with(imageview)
                .load(drawable)
                .apply(new RequestOptions()
                        .error(R.mipmap.icon_default_img_h))
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_default_img_h))
                .into(imageview);
    }


    /**
     * 加载圆角图片
     */
    public static void loadRoundCorner(final ImageView imageview, Object o) {
        // getContext() is called on the view without a guard, so the view must be non-null. The
        // corner radius is 16 pixels and no placeholder is set, only default_image on failure. ALL
        // caches both the source data and the transformed result on disk.
        RequestOptions transform = RequestOptions.bitmapTransform(new RoundedCorners(16));
        Glide.with(imageview.getContext())
                .load(o)
                .apply(new RequestOptions()
                        .error(R.mipmap.default_image))
                .apply(transform)
                .transition(DrawableTransitionOptions.withCrossFade(200))  //渐变
                .apply(RequestOptions
                        .diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(imageview);
    }

    /**
     * 加载圆角图片，自定义加载失败的图
     */
    public static void loadRoundCorner(final ImageView imageview, Object o, int errRes) {
        RequestOptions transform = RequestOptions.bitmapTransform(new RoundedCorners(16));
        // Identical to the two-argument version, except that the failure image is errRes.
        Glide.with(imageview.getContext())
                .load(o)
                .apply(new RequestOptions()
                        .error(errRes))
                .apply(transform)
                .transition(DrawableTransitionOptions.withCrossFade(200))  //渐变
                .apply(RequestOptions
                        .diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(imageview);
    }

    /**
     * At compile time a Bitmap argument selects this overload over the Object one; the request
     * itself is the same as in the Object version.
     */
    public static void loadRoundCorner(final ImageView imageview, Bitmap bitmap) {
        RequestOptions transform = RequestOptions.bitmapTransform(new RoundedCorners(16));
        Glide.with(imageview.getContext())
                .load(bitmap)
                .apply(new RequestOptions()
                        .error(R.mipmap.default_image))
                .apply(transform)
                .transition(DrawableTransitionOptions.withCrossFade(200))  //渐变
                .apply(RequestOptions
                        .diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(imageview);
    }

    public static void loadRoundCorner(final ImageView imageview, Bitmap bitmap, int imageId, DiskCacheStrategy strategy) {
        // Uses a smaller 6-pixel radius than the other round-corner loaders, with a caller-chosen
        // error image and disk strategy. Memory caching stays on here, unlike in loadCorners.
        RequestOptions transform = RequestOptions.bitmapTransform(new RoundedCorners(6));
        Glide.with(imageview.getContext())
                .load(bitmap)
                .apply(new RequestOptions()
                        .error(imageId))
                .apply(transform)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .apply(RequestOptions
                        .diskCacheStrategyOf(strategy)).into(imageview);
    }

    public static void loadRoundCorner(final ImageView imageview, Bitmap bitmap, int imageId) {
        RequestOptions transform = RequestOptions.bitmapTransform(new RoundedCorners(6));
        // Same as the four-argument overload, with the disk strategy fixed to ALL.
        Glide.with(imageview.getContext())
                .load(bitmap)
                .apply(new RequestOptions()
                        .error(imageId))
                .apply(transform)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .apply(RequestOptions
                        .diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(imageview);
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircle(final ImageView imageview, Object o) {
        // CircleCrop crops the image to a centred circle, and ic_avatar serves as both placeholder
        // and error image. The view must be non-null.
        Glide.with(imageview.getContext())
                .load(o)
                .apply(new RequestOptions()
                        .error(R.mipmap.ic_avatar))
                .apply(new RequestOptions().placeholder(R.mipmap.ic_avatar))


                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .apply(RequestOptions
                        .diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(imageview);
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircle(final ImageView imageview, Object o, int default_image) {
        // Only the error image is configurable and the placeholder stays ic_avatar, whereas
        // loadCirclePlace uses default_image for both.
        Glide.with(imageview.getContext())
                .load(o)
                .apply(new RequestOptions()
                        .error(default_image))
                .apply(new RequestOptions().placeholder(R.mipmap.ic_avatar))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .apply(RequestOptions
                        .diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(imageview);
    }

    public static void loadCirclePlace(final ImageView imageview, Object o, int default_image) {
        Glide.with(imageview.getContext())
                .load(o)
                .apply(new RequestOptions()
                        .error(default_image))
                .apply(new RequestOptions().placeholder(default_image))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .apply(RequestOptions
                        .diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(imageview);
    }

    public static void loadBlurry(ImageView imageview, Object o) {

    }
}
