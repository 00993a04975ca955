/*
 * Renders category chips. Each row shows the category name and sets its text color, background and
 * weight from the bean's selection flag.
 */
package com.selvelin.playlet.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelin.playlet.R;
import com.selvelin.playlet.bean.CategoryBean;

import java.util.List;

public class ClassifyAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    public ClassifyAdapter(int layoutResId, @Nullable List<CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CategoryBean dataDTO) {
        baseViewHolder.setText(R.id.item_text, dataDTO.getName());
        TextView textView = baseViewHolder.getView(R.id.item_text);
        // Selected items get opaque white bold text on the gradient background. Others get white
        // text at 0x66 alpha, about 40 percent, on a flat background. Both branches set all three
        // properties, so a recycled view never keeps the look of the item it showed before.
        if (dataDTO.isSelect()) {
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setBackgroundResource(R.drawable.gradient_classify_bg);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTextColor(Color.parseColor("#66FFFFFF"));
            textView.setBackgroundResource(R.drawable.shape_454341_bg);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
