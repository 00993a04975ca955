package com.selvelin.playlet.View;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selvelin.playlet.R;
import com.selvelin.playlet.databinding.LayoutNavigationBinding;

/**
 * Bottom tab bar of the main screen, built from layout_navigation. Tabs are numbered TAB_HOME to
 * TAB_MINE. A tap marks the tab and then tells the listener; setSelectTab only marks.
 */
public class BottomNavigationBar extends LinearLayout {

    public static final int TAB_HOME = 0;
    public static final int TAB_RECOMMEND = 1;
    public static final int TAB_VIP = 2;
    public static final int TAB_MINE = 3;

    private LayoutNavigationBinding binding;
    private RelativeLayout[] tabs;
    private TextView[] texts;
    private OnTabSelectListener onTabSelectListener;

    public BottomNavigationBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        binding = LayoutNavigationBinding.inflate(LayoutInflater.from(context), this, true);
        tabs = new RelativeLayout[]{binding.navigationHome, binding.navigationRecommend,
                binding.navigationVip, binding.navigationMine};
        texts = new TextView[]{binding.navigationHomeTv, binding.navigationRecommendTv,
                binding.navigationVipTv, binding.navigationMineTv};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> {
                setSelectTab(index);
                if (onTabSelectListener != null) {
                    onTabSelectListener.onTabSelect(index);
                }
            });
        }
    }

    /**
     * Marks the tab at index as selected and the others as not: the selected state of the tab
     * (its icon and text follow it) and the text colour.
     */
    public void setSelectTab(int index) {
        int selectColor = ContextCompat.getColor(getContext(), R.color.base_color);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            texts[i].setTextColor(i == index ? selectColor : Color.parseColor("#999999"));
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    public interface OnTabSelectListener {
        void onTabSelect(int index);
    }
}
