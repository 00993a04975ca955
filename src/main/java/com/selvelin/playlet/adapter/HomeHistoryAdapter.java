/*
 * Binds a watched drama to a home-screen history card: its title, total episode count, the episode
 * index reached, a follower count and a rounded cover loaded through GlideImageLoader.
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
import java.util.Random;

public class HomeHistoryAdapter extends BaseQuickAdapter<DJXDrama, BaseViewHolder> {

    public HomeHistoryAdapter(int layoutResId, @Nullable List<DJXDrama> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DJXDrama dataBean) {
        ImageView cover = baseViewHolder.getView(R.id.item_cover);
        baseViewHolder.setText(R.id.item_title, dataBean.title);
        // total is the drama's episode count, shown with a suffix; the next line shows index, the
        // episode the user reached.
        baseViewHolder.setText(R.id.item_all_tv, dataBean.total + "集全");
        baseViewHolder.setText(R.id.item_viewing_num, String.format("观看至%d集", dataBean.index));
        // The follower figure comes from generateRandomValue, not from the drama, so it changes on
        // every bind or rebind of the card.
        baseViewHolder.setText(R.id.item_follow_num, String.format("%d万人在追", generateRandomValue()));
        GlideImageLoader.withRoundedCorner(cover.getContext(), dataBean.coverImage, cover, 10);
    }

    /**
     * Returns 500 to 2000 inclusive: nextInt(2000 - 500 + 1) yields 0 to 1500, and then adding 500
     * shifts the range up.
     */
    public int generateRandomValue() {
        Random random = new Random();
        int min = 500;

        // 计算最大值，确保范围在500到2000之间
        int max = 2000;

        // 生成500到2000之间的随机数
        return random.nextInt(max - min + 1) + min;
    }
}
