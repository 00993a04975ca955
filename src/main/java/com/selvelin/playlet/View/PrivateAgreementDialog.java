/*
 * Shows a document passed in the fragment arguments. The title, update date and publish date go
 * into text views, and the HTML body under the key "center" renders in a WebView. Close is the
 * only wired control. The binding is kept as a field because setWebView reads it after
 * onCreateView has assigned it. With no arguments, the views stay as inflated and no page is
 * loaded.
 */
package com.selvelin.playlet.View;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.selvelin.playlet.R;
import com.selvelin.playlet.databinding.DialogPrivateAgreementBinding;

public class PrivateAgreementDialog extends DialogFragment {
    private OnDeleteClick onDeleteClick;
    /**
     * Assigned in onCreateView. setWebView reads it, so it must only run after inflation.
     */
    private DialogPrivateAgreementBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CommonBottomDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding=DialogPrivateAgreementBinding.inflate(inflater, container, false);

        binding.dialogClose.setOnClickListener(v->dismiss());

        // Every key defaults to an empty string. For example, a missing update_time shows only the
        // date label with nothing after it.
        Bundle bundle = getArguments();
        if (bundle!=null) {
            String title = bundle.getString("title", "");
            String updateTime = bundle.getString("update_time", "");
            String publishTime = bundle.getString("publish_time", "");
            String center = bundle.getString("center", "");

            binding.dialogTitle.setText(title);
            binding.dialogUpdateTime.setText("更新日期: "+updateTime);
            binding.dialogPublishTime.setText("发布日期: "+publishTime);
            setWebView(center);
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (getDialog().getWindow() != null) {
            super.onActivityCreated(savedInstanceState);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }


    public void setOnDeleteClick(OnDeleteClick onDeleteClick){
        this.onDeleteClick=onDeleteClick;
    }

    public interface OnDeleteClick{
        void onDeleteClick();
    }

    /**
     * Sets up the WebView and loads the given HTML fragment, prefixed with a fixed viewport and
     * style block.
     */
    private void setWebView(String message) {
        binding.dialogWebView.setWebChromeClient(new WebChromeClient());
        binding.dialogWebView.setWebViewClient(new WebViewClient());
        // A fully transparent background lets the dialog layout show behind the page text.
        binding.dialogWebView.setBackgroundColor(Color.parseColor("#00000000"));
        WebSettings webSetting = binding.dialogWebView.getSettings();
        // The supplied HTML may use scripts and DOM storage. A wide viewport with overview mode
        // fits the page to the view width, and all zoom is turned off.
        webSetting.setJavaScriptEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDisplayZoomControls(false);//隐藏原生的缩放控件
        // Returning true consumes every touch, so the WebView itself never scrolls, zooms or
        // follows links from taps.
        binding.dialogWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // The viewport tag pins the scale at 1.0 with user scaling off. Images are capped at the
        // view width, and body text is grey with 20px padding on the left and right.
        String HTML = "<header>" +
                "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>" +
                "<style>img{max-width:100%}p{ line-height:1.1} .divcss5-a p{ margin:0 auto}" +
                " body { color: #B0AFAF; padding-bottom: 0px;padding-left: 20px;padding-right: 20px;}" +
                "</style>" +
                "</header>" + message;

        // The base URL is null, so relative links or images in the message have no origin to
        // resolve against. The content is read as UTF-8 HTML.
        binding.dialogWebView.loadDataWithBaseURL(null, HTML, "text/html", "utf-8", null);
    }
}
