/*
 * A full-screen dialog fragment that asks the user to consent to the login agreements.
 * onCreateView inflates the layout with view binding and wires four controls. Close only
 * dismisses. The user and privacy agreement links call their optional callbacks and leave the
 * dialog open. The consent button calls its callback and then dismisses. Listeners are plain
 * fields set through the setters, and a null listener means that callback is skipped. They are not
 * kept across recreation of the fragment, so a new instance has none until they are set again.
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
import com.selvelin.playlet.databinding.DialogLoginAgreementBinding;

public class LoginAgreementDialog extends DialogFragment {
    private OnConsentListener onConsentListener;
    private OnAgreementListener onAgreementListener;
    private OnPrivateAgreement onPrivateAgreement;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so the style is in place before the dialog is built, which is when
        // setStyle has to be called.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CommonBottomDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogLoginAgreementBinding binding = DialogLoginAgreementBinding.inflate(inflater, container, false);

        binding.closeIv.setOnClickListener(v-> dismiss());
        // Unlike the consent button, neither agreement link dismisses, so the dialog stays shown
        // behind whatever the callback opens.
        binding.userAgreement.setOnClickListener(v->{
            if (onAgreementListener != null) {
                onAgreementListener.onAgreementClick();
            }
        });
        binding.privateAgreement.setOnClickListener(v->{
            if (onPrivateAgreement != null) {
                onPrivateAgreement.onPrivate();
            }
        });
        // The callback runs before dismiss(), so the listener acts while the dialog is still
        // attached.
        binding.gotoBtn.setOnClickListener(v->{
            if (onConsentListener != null) {
                onConsentListener.onConsentClick();
            }
            dismiss();
        });

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The transparent background lets the layout draw its own shape. MATCH_PARENT stretches
        // the window to the full screen instead of the default dialog size.
        if (getDialog().getWindow() != null) {
            super.onActivityCreated(savedInstanceState);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }


    public void setOnConsentListener(OnConsentListener onConsentListener){
        this.onConsentListener=onConsentListener;
    }

    public void setOnAgreementListener(OnAgreementListener agreementListener){
        this.onAgreementListener=agreementListener;
    }

    public void setOnPrivateAgreement(OnPrivateAgreement onPrivateAgreement){
        this.onPrivateAgreement=onPrivateAgreement;
    }

    public interface OnConsentListener{
        void onConsentClick();
    }
    public interface OnAgreementListener{
        void onAgreementClick();
    }

    public interface OnPrivateAgreement{
        void onPrivate();
    }
}
