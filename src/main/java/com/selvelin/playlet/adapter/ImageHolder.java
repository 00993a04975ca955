/*
 * Caches the banner image view of one page, so binding a recycled page needs no new view lookup.
 */
package com.selvelin.playlet.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvelin.playlet.R;

/**
 * Holder for one item_image_banner page of BannerImageAdapter.
 */
public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageHolder(@NonNull View view) {
        super(view);
        imageView = view.findViewById(R.id.item_banner_iv);
    }
}
