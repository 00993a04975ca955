/*
 * Binds banner entries to image pages of a banner view. Each page is inflated from
 * item_image_banner, and its image is loaded through GlideImageLoader with rounded corners.
 */
package com.selvelin.playlet.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selvelin.playlet.R;
import com.selvelin.playlet.bean.BannerDataBean;
import com.selvelin.playlet.glide.GlideImageLoader;
import com.selvelin.playlet.utils.UIUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<BannerDataBean, ImageHolder> {
    public BannerImageAdapter(List<BannerDataBean> mDatas) {
        super(mDatas);
    }

    /**
     * Replaces the contents of the inherited mDatas in place and then redraws every page. If data
     * is the very list held in mDatas, the clear empties it first and nothing is added back.
     */
    public void updateData(List<BannerDataBean> data) {
        //清除原来的数据
        mDatas.clear();
        //加入新的数据
        mDatas.addAll(data);
        //刷新界面
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_banner, parent, false));
    }

    @Override
    public void onBindView(ImageHolder holder, BannerDataBean bannerDataBean, int position, int size) {
        // The radius is 18 passed through UIUtils.dp2px with the image view's context.
        GlideImageLoader.withRoundedCorner(holder.imageView.getContext(), bannerDataBean.imageRes,
                holder.imageView, UIUtils.dp2px(holder.imageView.getContext(), 18));

    }
}
