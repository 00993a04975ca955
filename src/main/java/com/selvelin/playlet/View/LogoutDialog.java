/*
 * A full-screen confirmation dialog fragment with two buttons. Cancel only dismisses. Confirm
 * calls the optional OnDeleteClick callback and then dismisses. Like the other dialogs here, it
 * uses a transparent, full-screen window so the inflated layout controls its own look.
 */
package com.selvelin.playlet.View;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.selvelin.playlet.R;
import com.selvelin.playlet.databinding.DialogLogoutBinding;

public class LogoutDialog extends DialogFragment {
    private OnDeleteClick onDeleteClick;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CommonBottomDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogLogoutBinding binding = DialogLogoutBinding.inflate(inflater, container, false);

        binding.dialogCancel.setOnClickListener(v->dismiss());
        // The callback is called before dismiss(), and is skipped when no listener has been set.
        binding.dialogConfirm.setOnClickListener(v->{
            if (onDeleteClick != null) {
                onDeleteClick.onDeleteClick();
            }
            dismiss();
        });

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The transparent window background lets the layout's own background show. MATCH_PARENT
        // sizes the window to the full screen.
        if (getDialog().getWindow() != null) {
            super.onActivityCreated(savedInstanceState);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }


    /**
     * Replaces any earlier listener. Passing null turns the confirm callback off.
     */
    public void setOnDeleteClick(OnDeleteClick onDeleteClick){
        this.onDeleteClick=onDeleteClick;
    }

    public interface OnDeleteClick{
        void onDeleteClick();
    }
}
