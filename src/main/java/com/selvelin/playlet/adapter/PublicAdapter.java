/*
 * A string adapter over a given layout; convert binds nothing, so each row shows the layout as
 * inflated.
 */
package com.selvelin.playlet.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PublicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The list parameter is a raw type, so a list of any element type compiles here.
     */
    public PublicAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String dataBean) {

    }
}
