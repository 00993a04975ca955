package com.selvelin.playlet.glide;

/**
 * The glide-transformations corner rounding under the app's own name; CornerType is the inherited
 * one. GlideImageLoader rounds one corner per instance, with margin 0.
 */
public class RoundedCornersTransformation extends jp.wasabeef.glide.transformations.RoundedCornersTransformation {

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        super(radius, margin, cornerType);
    }
}
