/*
 * Shows a full-screen newcomer-welfare popup with a coupon amount and two actions, reporting them
 * to the host through optional callbacks. The host must supply arguments carrying newCouponPrice
 * and set the listeners before the buttons are tapped. onCreateView wires the clicks and fills the
 * price, then onActivityCreated dims and stretches the window.
 */
package com.selvelin.playlet.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.selvelin.playlet.R;
import com.selvelin.playlet.databinding.DialogNewcomerWelfareBinding;

/**
 * Describe: 新人福利
 */
public class NewcomerWelfareDialog extends DialogFragment {

    private OnDeleteClick onDeleteClick;
    private OpenListener openListener;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CommonBottomDialogStyle);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogNewcomerWelfareBinding b = DialogNewcomerWelfareBinding.inflate(inflater, container, false);
        // The close link dismisses only when an OnDeleteClick is set; with none registered,
        // tapping it does nothing.
        b.closeTv.setOnClickListener((v)->{
            if(onDeleteClick!=null){
                onDeleteClick.onDeleteClick();
                dismiss();
            }
        });
        // Unlike the close link, the open button always dismisses, with or without a listener.
        b.openBtn.setOnClickListener((v)->{
            if(openListener!=null){
                openListener.onOpen();
            }
            dismiss();
        });
        // Html.fromHtml turns the u tag into an underline span on the label.
        b.closeTv.setText(Html.fromHtml("<u>关闭</u>"));
        // getArguments() is dereferenced directly, so the dialog must be given a Bundle; a missing
        // key shows an empty amount.
        Bundle arguments = getArguments();
        String price = arguments.getString("newCouponPrice", "");
        b.moneyTv.setText(price);
        return b.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (getDialog().getWindow() == null) return;
        super.onActivityCreated(savedInstanceState);
        // #CC000000 is black at alpha 0xCC (204 of 255, about 80%), dimming the screen behind the
        // full-screen layout set next.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
        getDialog().getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    public void setOnDeleteClick(OnDeleteClick onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
    }

    public void setOpenListener(OpenListener openListener) {
        this.openListener = openListener;
    }

    public interface OnDeleteClick {
        void onDeleteClick();
    }
    public interface OpenListener {
        void onOpen();
    }

}
