/*
 * Shows each rights entry as a single text row built from its content string.
 */
package com.selvelin.playlet.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelin.playlet.R;
import com.selvelin.playlet.bean.LogoutBean;

import java.util.List;

public class RightsAdapter extends BaseQuickAdapter<LogoutBean.RightsBean, BaseViewHolder> {
    public RightsAdapter(int layoutResId, @Nullable List<LogoutBean.RightsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LogoutBean.RightsBean dataBean) {
        // Nothing besides this text is set, so the rest of the item layout stays as inflated.
        baseViewHolder.setText(R.id.item_rights_tv, dataBean.getContent());
    }
}
