/*
 * A full-screen dialog fragment that asks for consent to the payment agreement. Both the agreement
 * link and the consent button call their optional callbacks and then dismiss, so either tap closes
 * the prompt. Listeners are plain fields set through the setters and are skipped when null.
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
import com.selvelin.playlet.databinding.DialogPayAgreementBinding;

public class PayAgreementDialog extends DialogFragment {
    private OnConsentListener onConsentListener;
    private OnAgreementListener onAgreementListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CommonBottomDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogPayAgreementBinding binding = DialogPayAgreementBinding.inflate(inflater, container, false);

        // Even viewing the agreement closes this dialog. To return to the prompt, the caller has
        // to show it again.
        binding.payAgreement.setOnClickListener(v->{
            if (onAgreementListener != null) {
                onAgreementListener.onAgreementClick();
            }
            dismiss();
        });
        // Consent runs its callback first and then dismisses, so the listener acts while the
        // fragment is still attached.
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
        // The transparent background plus a MATCH_PARENT layout let the layout fill the screen and
        // draw its own panel.
        if (getDialog().getWindow() != null) {
            super.onActivityCreated(savedInstanceState);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }


    /**
     * Replaces any earlier listener. Null means consent only dismisses.
     */
    public void setOnConsentListener(OnConsentListener onConsentListener){
        this.onConsentListener=onConsentListener;
    }

    /**
     * Replaces any earlier listener. Null means the agreement link only dismisses.
     */
    public void setOnAgreementListener(OnAgreementListener agreementListener){
        this.onAgreementListener=agreementListener;
    }


    public interface OnConsentListener{
        void onConsentClick();
    }

    public interface OnAgreementListener{
        void onAgreementClick();
    }
}
