/*
 * Binds episode selection cells: the number text, a selected or plain background, and a lock icon
 * when the entry is locked.
 */
package com.selvelin.playlet.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelin.playlet.R;
import com.selvelin.playlet.bean.SelectionsBean;

import java.util.List;

public class SelectionsAdapter extends BaseQuickAdapter<SelectionsBean, BaseViewHolder> {
    public SelectionsAdapter(int layoutResId, @Nullable List<SelectionsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SelectionsBean dataBean) {
        baseViewHolder.setText(R.id.item_num, dataBean.getNum());
        ConstraintLayout cl = baseViewHolder.getView(R.id.item_root);
        // Each flag sets its state in both branches, so recycled cells never keep a previous
        // item's background or lock icon; GONE also frees the icon's space.
        if (dataBean.isSelect()) {
            cl.setBackgroundResource(R.drawable.shape_collect_bg1);
        } else {
            cl.setBackgroundResource(R.drawable.shape_collect_bg);
        }
        ImageView ivLock = baseViewHolder.getView(R.id.item_lock);
        if (dataBean.isLock()) {
            ivLock.setVisibility(View.VISIBLE);
        } else {
            ivLock.setVisibility(View.GONE);
        }
    }
}
