/*
 * Confirm/cancel dialog fragment built on dialog_double_button. It fills the screen over a
 * transparent window, and it hands a confirm tap to an OnDeleteClick callback that the caller
 * sets. Style is set in onCreate, the buttons are wired in onCreateView, and the window is sized
 * in onActivityCreated, once the dialog exists.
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
import com.selvelin.playlet.databinding.DialogDoubleButtonBinding;

/**
 * Confirm/cancel dialog on dialog_double_button, used for signing out. As in LogoutDialog, the
 * callback lives only in a field.
 */
public class DoubleButtonDialog extends DialogFragment {
    private OnDeleteClick onDeleteClick;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the fragment builds its dialog; set any later, it
        // would not apply to the window.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CommonBottomDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogDoubleButtonBinding binding = DialogDoubleButtonBinding.inflate(inflater, container, false);

        // Cancel only closes; confirm runs the callback first, then closes.
        binding.dialogCancel.setOnClickListener(v -> dismiss());
        // The callback field is read at tap time, so it may be set before or after show; if it was
        // never set, confirm just closes.
        binding.dialogConfirm.setOnClickListener(v -> {
            if (onDeleteClick != null) {
                onDeleteClick.onDeleteClick();
            }
            dismiss();
        });

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The window exists only after the dialog is created. The transparent background takes
        // away the default frame, so only the layout's own drawing shows, and MATCH_PARENT
        // stretches the dialog over the whole screen.
        if (getDialog().getWindow() != null) {
            super.onActivityCreated(savedInstanceState);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }


    /**
     * Set this before the user can tap confirm, or the tap only dismisses.
     */
    public void setOnDeleteClick(OnDeleteClick onDeleteClick){
        this.onDeleteClick=onDeleteClick;
    }

    public interface OnDeleteClick{
        void onDeleteClick();
    }
}
