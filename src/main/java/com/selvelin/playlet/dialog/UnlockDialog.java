/*
 * Offers a choice for a locked episode: watch an ad, open VIP, or close, each reported to the host
 * through an optional callback before the dialog dismisses. The number in the title is read from
 * CommonSP each time the view is built, so a changed setting appears the next time the view is
 * created.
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
import com.selvelin.playlet.databinding.DialogUnLockBinding;
import com.selvelin.playlet.utils.CommonSP;

public class UnlockDialog extends DialogFragment {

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
        DialogUnLockBinding b = DialogUnLockBinding.inflate(inflater, container, false);
        // The ADV_FREE value is requested with 1 as the fallback; a value of 3 makes the title
        // read 观看广告可解锁3集.
        int num = CommonSP.getInstance().getInt(CommonSP.ADV_FREE, 1);
        b.lockTitle.setText(String.format("观看广告可解锁%d集", num));

        // Each of the three controls calls its own callback if one is set and then dismisses
        // regardless, so a host that registers nothing still gets a dialog that closes.
        b.closeIv.setOnClickListener((v) -> {
            if (onDismiss != null) {
                onDismiss.dismiss();
            }
            dismiss();
        });
        b.lockBnt.setOnClickListener((v) -> {
            if (onLock != null) {
                onLock.lock();
            }
            dismiss();
        });
        b.openVip.setOnClickListener((v) -> {
            if (openVip != null) {
                openVip.open();
            }
            dismiss();
        });
        return b.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (getDialog().getWindow() == null) return;
        super.onActivityCreated(savedInstanceState);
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

    /**
     * Its only method is also named dismiss, so in the close handler the two calls are told apart
     * solely by their receiver.
     */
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
