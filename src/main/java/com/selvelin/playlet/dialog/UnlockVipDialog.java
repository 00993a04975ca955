/*
 * Shows a full-screen VIP unlock prompt whose yes button and lock area both report to onLock and
 * then close. The view comes from DialogUnLockVipBinding and is dimmed and sized the same way as
 * the other dialogs in this package. The host sets its callbacks through the setters before the
 * dialog is shown.
 */
package com.selvelin.playlet.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.selvelin.playlet.R;
import com.selvelin.playlet.databinding.DialogUnLockVipBinding;

public class UnlockVipDialog extends DialogFragment {

    private OnDismiss onDismiss;
    private OnLock onLock;
    private OpenVip openVip;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CommonBottomDialogStyle);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogUnLockVipBinding b = DialogUnLockVipBinding.inflate(inflater, container, false);
        // Both click targets run the same sequence, so tapping either calls lock once when a
        // listener is set and always dismisses.
        b.yesBtn.setOnClickListener((v) -> {
            if (onLock != null) {
                onLock.lock();
            }
            dismiss();
        });
        b.lockLayout.setOnClickListener((v) -> {
            if (onLock != null) {
                onLock.lock();
            }
            dismiss();
        });
        return b.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (getDialog().getWindow() == null) return;
        super.onActivityCreated(savedInstanceState);
        // Applies the same roughly 80% black dim and full-screen size as the other dialogs here.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
        getDialog().getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    public void setOnDismiss(OnDismiss onDismiss) {
        this.onDismiss = onDismiss;
    }
    public void setOnLock(OnLock onLock) {
        this.onLock = onLock;
    }
    public void setOpenVip(OpenVip openVip) {
        this.openVip = openVip;
    }

    public interface OnDismiss {
        void dismiss();
    }
    public interface OnLock {
        void lock();
    }
    public interface OpenVip {
        void open();
    }
}
