/*
 * Static helpers that load an image from a URL, resource id or video path into an ImageView with
 * Glide. They differ in crop shape, corner rounding, placeholder and error drawables, transitions
 * and disk caching. The rounded variants chain CenterCrop with four RoundedCornersTransformation
 * instances, one for each corner, in a MultiTransformation, so the bitmap is first cropped to the
 * view and then has its corners cut. Most fallbacks use shape_eeeeee_bg.
 */
package com.selvelin.playlet.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.djx.core.act.BaseActivity;
import com.selvelin.playlet.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideImageLoader {

    /**
     * The image is cropped to a circle with no placeholder or error drawable.
     */
    public static void withCircleCrop(Context context, String imageUrl, ImageView imageView) {
        Glide.with(context)
                .load(imageUrl)
                .transform(new CircleCrop()) // 裁剪为圆形
                .into(imageView);
    }

    /**
     * RoundedCorners uses one radius for all four corners, with no CenterCrop in this chain. On
     * failure shape_eeeeee_bg is shown.
     */
    public static void with(Context context, String imageUrl, ImageView imageView,int radius) {
        Glide.with(context)
                .load(imageUrl)
                .error(R.drawable.shape_eeeeee_bg)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                .into(imageView);
    }

    /**
     * Each corner gets the same radius with a margin of 0, and the image cross-fades in when it is
     * ready. No error or placeholder drawable is set.
     */
    public static void withRoundedCorner(Context context, String imageUrl, ImageView imageView,int radius) {
        RoundedCornersTransformation transformation =  new RoundedCornersTransformation(radius, 0,
                RoundedCornersTransformation.CornerType.TOP_LEFT);
        RoundedCornersTransformation transformation2 =  new RoundedCornersTransformation(radius, 0,
                RoundedCornersTransformation.CornerType.TOP_RIGHT);
        RoundedCornersTransformation transformation3 =  new RoundedCornersTransformation(radius, 0,
                RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
        RoundedCornersTransformation transformation4 =  new RoundedCornersTransformation(radius, 0,
                RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        // CenterCrop comes first, so the corners are cut on the cropped bitmap; with radius 12,
        // each corner of the final image is rounded by 12 pixels.
        MultiTransformation multi = new MultiTransformation(new CenterCrop(),transformation,transformation2,transformation3,transformation4 );
        Glide.with(context)
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.bitmapTransform(multi))

                .into(imageView);
    }

    /**
     * Same chain as the String overload, but it loads a drawable resource id.
     */
    public static void withRoundedCorner(Context context, int imageUrl, ImageView imageView,int radius) {
        RoundedCornersTransformation transformation =  new RoundedCornersTransformation(radius, 0,
                RoundedCornersTransformation.CornerType.TOP_LEFT);
        RoundedCornersTransformation transformation2 =  new RoundedCornersTransformation(radius, 0,
                RoundedCornersTransformation.CornerType.TOP_RIGHT);
        RoundedCornersTransformation transformation3 =  new RoundedCornersTransformation(radius, 0,
                RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
        RoundedCornersTransformation transformation4 =  new RoundedCornersTransformation(radius, 0,
                RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        MultiTransformation multi = new MultiTransformation(new CenterCrop(),transformation,transformation2,transformation3,transformation4 );
        Glide.with(context)
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.bitmapTransform(multi))

                .into(imageView);
    }

    /**
     * shape_eeeeee_bg is shown both while loading and on failure.
     */
    public static void withItSelfLocal(Context context, String imageUrl, ImageView imageView,int drawable) {
        Glide.with(context)
                .load(imageUrl)
                .error(R.drawable.shape_eeeeee_bg)
                .placeholder(R.drawable.shape_eeeeee_bg)
                .into(imageView);
    }

    public static void withRoundedCornerUrl(Context context, String imageUrl, ImageView imageView,int radius,int drawable) {
        // Returns early for a destroyed BaseActivity, because Glide.with refuses a destroyed
        // activity. Other kinds of context are not checked.
        if (context instanceof BaseActivity) {
            if (((BaseActivity) context).isDestroyed()){
                return;
            }
        }
        RoundedCornersTransformation transformation =  new RoundedCornersTransformation(radius, 0,
                RoundedCornersTransformation.CornerType.TOP_LEFT);
        RoundedCornersTransformation transformation2 =  new RoundedCornersTransformation(radius, 0,
                RoundedCornersTransformation.CornerType.TOP_RIGHT);
        RoundedCornersTransformation transformation3 =  new RoundedCornersTransformation(radius, 0,
                RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
        RoundedCornersTransformation transformation4 =  new RoundedCornersTransformation(radius, 0,
                RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        MultiTransformation multi = new MultiTransformation(new CenterCrop(),transformation,transformation2,transformation3,transformation4 );
        Glide.with(context)
                .load(imageUrl)
                .error(drawable)
                .placeholder(drawable)
                .apply(RequestOptions.bitmapTransform(multi))
                .into(imageView);
    }

    /**
     * Same corner chain as withRoundedCorner, but with the shared error drawable and no
     * cross-fade.
     */
    public static void withRoundedCornerLocal(Context context, String imageUrl, ImageView imageView,int radius) {
        RoundedCornersTransformation transformation =  new RoundedCornersTransformation(radius, 0,
                RoundedCornersTransformation.CornerType.TOP_LEFT);
        RoundedCornersTransformation transformation2 =  new RoundedCornersTransformation(radius, 0,
                RoundedCornersTransformation.CornerType.TOP_RIGHT);
        RoundedCornersTransformation transformation3 =  new RoundedCornersTransformation(radius, 0,
                RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
        RoundedCornersTransformation transformation4 =  new RoundedCornersTransformation(radius, 0,
                RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        MultiTransformation multi = new MultiTransformation(new CenterCrop(),transformation,transformation2,transformation3,transformation4 );
        Glide.with(context)
                .load(imageUrl)
                .error(R.drawable.shape_eeeeee_bg)
                .apply(RequestOptions.bitmapTransform(multi))
                .into(imageView);
    }
    /**
     * Each corner gets its own radius; for example 8, 8, 0, 0 rounds only the top two corners.
     */
    public static void withRoundedCorner(Context context, String imageUrl, ImageView imageView,int radius1,int radius2,int radius3,int radius4) {
        RoundedCornersTransformation transformation =  new RoundedCornersTransformation(radius1, 0,
                RoundedCornersTransformation.CornerType.TOP_LEFT);
        RoundedCornersTransformation transformation2 =  new RoundedCornersTransformation(radius2, 0,
                RoundedCornersTransformation.CornerType.TOP_RIGHT);
        RoundedCornersTransformation transformation3 =  new RoundedCornersTransformation(radius3, 0,
                RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
        RoundedCornersTransformation transformation4 =  new RoundedCornersTransformation(radius4, 0,
                RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        MultiTransformation multi = new MultiTransformation(new CenterCrop(),transformation,transformation2,transformation3,transformation4 );
        Glide.with(context)
                .load(imageUrl)
                .error(R.drawable.shape_eeeeee_bg)
                .apply(RequestOptions.bitmapTransform(multi))
                .into(imageView);
    }

    /**
     * dontAnimate shows the result without a fade, and centerCrop fills the view.
     */
    public static void loadImage(ImageView imageView, int drawable, String url) {
        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().placeholder(drawable).dontAnimate()).centerCrop().into(imageView);
    }
    /**
     * Like loadImage but without centerCrop, so the view's own scale type decides the fit.
     */
    public static void loadImageNormal(ImageView imageView, int drawable, String url) {
       Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().placeholder(drawable).dontAnimate()).into(imageView);
    }
    /**
     * An instance method, so it needs a GlideImageLoader object, unlike the static helpers.
     */
    public void loadImage(Context context,ImageView imageView, String url) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.drawable.shape_eeeeee_bg)).centerCrop().into(imageView);

    }

    public static void loadCover(ImageView iv, String videoPath, Context context) {
        // frame(0) takes the video frame at time zero as a bitmap, with the shared drawable both
        // while loading and on failure.
        Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(0).error(R.drawable.shape_eeeeee_bg).placeholder(R.drawable.shape_eeeeee_bg)).asBitmap().load(videoPath).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(iv);
    }

    public static void loadVideoCover(ImageView imageView, String imageUrl) {
        // DiskCacheStrategy.NONE skips the disk cache, so the image is fetched again unless it is
        // still in memory.
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.drawable.shape_eeeeee_bg)
                .placeholder(R.drawable.shape_eeeeee_bg)
                .into(imageView);

    }


}
