/*
 * Binds recommended dramas to cards with a rounded cover, the title and the total episode count.
 */
package com.selvelin.playlet.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelin.playlet.R;
import com.selvelin.playlet.glide.GlideImageLoader;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<DJXDrama, BaseViewHolder> {

    public RecommendAdapter(int layoutResId, @Nullable List<DJXDrama> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DJXDrama dataBean) {
        ImageView cover = baseViewHolder.getView(R.id.item_cover);
        // The radius 10 is passed as it is, with no dp2px conversion, unlike the banner adapter's
        // radius.
        GlideImageLoader.withRoundedCorner(cover.getContext(), dataBean.coverImage, cover, 10);
        baseViewHolder.setText(R.id.item_dj_name, dataBean.title);
        baseViewHolder.setText(R.id.item_dj_total, dataBean.total + "集全");
    }
}
