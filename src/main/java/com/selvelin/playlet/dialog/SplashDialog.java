/*
 * Shows a full-screen consent prompt with a fixed notice text, two tappable phrases and refuse and
 * consent buttons. onCreateView builds a SpannableString and attaches two ClickableSpans that
 * forward taps to the agreement and privacy callbacks. It then wires both buttons to report the
 * user's choice and close. All four callbacks are optional fields set through setters; a null
 * callback turns its action into a no-op, except that the buttons still dismiss.
 */
package com.selvelin.playlet.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.selvelin.playlet.R;
import com.selvelin.playlet.databinding.DialogSplashBinding;

public class SplashDialog extends DialogFragment {

    private ConsentListener consentListener;
    private RefuseListener refuseListener;
    private OnAgreementClick agreementClick;
    private OnPrivacyClick onPrivacyClick;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CommonBottomDialogStyle);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogSplashBinding b = DialogSplashBinding.inflate(inflater, container, false);
        // The span positions below are character offsets into this exact string, so any edit
        // before or inside the linked words shifts them and the offsets must be measured again.
        String txt = "请你务必审慎阅读、充分理解“用户协议”和“隐私政策”各条款，包括但不限于：" +
                "为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等相关信息用于分析、优化应用性能。" +
                "你可阅读用户协议和隐私政策了解详细信息。" +
                "如果你同意，请点击下面按钮开始接受我们的服务。";
        SpannableString spannableString = new SpannableString(txt);
        // Forwards a tap to agreementClick and draws its range underlined in base_color instead of
        // the default link style.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (agreementClick != null) {
                    agreementClick.onClick();
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // updateDrawState runs whenever the text is drawn, and getResources() needs the
                // fragment to be attached at that moment.
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.base_color));
            }
        };
        // Styled the same as the first span; only the target differs, forwarding to
        // onPrivacyClick.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (onPrivacyClick != null) {
                    onPrivacyClick.onClick();
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.base_color));
            }
        };
        // Links on "用户协议" and "隐私政策" in the third sentence
        spannableString.setSpan(clickableSpan1, 87, 91, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // EXCLUSIVE_EXCLUSIVE keeps the spans from growing when text is inserted at their edges;
        // each end offset is exclusive, so 92 to 96 covers four characters.
        spannableString.setSpan(clickableSpan2, 92, 96, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        b.text.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        b.text.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the colored box that the movement method would otherwise
        // paint over a tapped span.
        b.text.setHighlightColor(Color.TRANSPARENT);


        // Both buttons dismiss whether or not a listener is set, so the dialog closes on either
        // choice.
        b.dialogRefuse.setOnClickListener((v) -> {
            if (refuseListener != null) {
                refuseListener.onRefuse();
            }
            dismiss();
        });
        b.dialogConsent.setOnClickListener((v) -> {
            if (consentListener != null) {
                consentListener.onConsent();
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

    public void setConsentListener(ConsentListener consentListener) {
        this.consentListener = consentListener;
    }
    public void setRefuseListener(RefuseListener refuseListener) {
        this.refuseListener = refuseListener;
    }
    public void setAgreementClick(OnAgreementClick agreementClick) {
        this.agreementClick = agreementClick;
    }
    public void setOnPrivacyClick(OnPrivacyClick onPrivacyClick) {
        this.onPrivacyClick = onPrivacyClick;
    }

    public interface ConsentListener {
        void onConsent();
    }
    public interface RefuseListener {
        void onRefuse();
    }
    public interface OnAgreementClick {
        void onClick();
    }
    public interface OnPrivacyClick {
        void onClick();
    }
}
