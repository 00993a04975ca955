/*
 * Walks through account deletion in stages. The server's deletion tips fill a WebView with HTML
 * and a RecyclerView with a rights list. The next button first swaps the consent controls for the
 * tips panel, then, once a reason is typed, switches to a confirmation state where it only closes
 * the screen. The know button opens LogoutDialog; its delete action posts the reason to logOff,
 * clears stored login and VIP state and the drama history, and restarts at login in a new task.
 */
package com.selvelin.playlet.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.selvelin.playlet.BaseActivity;
import com.selvelin.playlet.R;
import com.selvelin.playlet.View.LogoutDialog;
import com.selvelin.playlet.adapter.RightsAdapter;
import com.selvelin.playlet.bean.LogoutBean;
import com.selvelin.playlet.databinding.ActivityLogoutBinding;
import com.selvelin.playlet.network.RetrofitUtils;
import com.selvelin.playlet.network.api.HomeService;
import com.selvelin.playlet.network.callback.BaseRequestCallBackCopy;
import com.selvelin.playlet.network.params.LogoutParams;
import com.selvelin.playlet.utils.CommonSP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LogoutActivity extends BaseActivity {

    ActivityLogoutBinding binding;

    /**
     * The same list instance is handed to the adapter, so appending to it and notifying is enough
     * to refresh the rows.
     */
    private List<LogoutBean.RightsBean> rights;
    private RightsAdapter rightsAdapter;
    /**
     * isSelect is the consent state. isShowReturn becomes true once the confirmation stage is
     * shown, after which the next button just finishes.
     */
    private boolean isSelect = false;
    private boolean isShowReturn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化ViewBinding
        binding = ActivityLogoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initView must run first, because it creates rights and rightsAdapter, which the response
        // callback fills.
        initView();
        initData();
    }

    private void initData() {
        //显示加载中
        showLoading();

        RetrofitUtils.getInstance()
                .createInterface(HomeService.class)
                .getLogoutTips(new HashMap<>())
                .enqueue(new BaseRequestCallBackCopy<LogoutBean>(this) {
                    @Override
                    public void onSuccessful(LogoutBean logoutBean) {
                        //设置注销注意事项
                        setWebView(logoutBean.getAgreement().getDetail());

                        //设置权益
                        rights.addAll(logoutBean.getRights());

                        rightsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        //取消加载中
                        LogoutActivity.this.dismissLoading();
                    }
                });
    }

    private void initView() {
        binding.backIv.setOnClickListener(view -> finish());

        //设置我已阅读并同意《平台注销须知》
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("我已阅读并同意");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F8D2B3"));
        // This append overload attaches the span only to the appended text, so just the bracketed
        // title takes the color; EXCLUSIVE_EXCLUSIVE keeps later text from joining the span.
        spannableStringBuilder.append("《平台注销须知》", colorSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.readTv.setText(spannableStringBuilder);

        // Gives the keyboard a Done action key instead of a newline or next key.
        binding.input.setImeOptions(EditorInfo.IME_ACTION_DONE);

        rights = new ArrayList<>();
        rightsAdapter = new RightsAdapter(R.layout.item_rights_logout, rights);

        binding.rightsRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rightsRv.setAdapter(rightsAdapter);
        // Toggling consent switches the button between the solid and faded backgrounds and sets
        // whether it is clickable.
        binding.selectIv.setOnClickListener(view -> {
            isSelect = !isSelect;
            if (isSelect) {
                binding.selectIv.setImageResource(R.drawable.logout_select);
                binding.nextTv.setBackgroundResource(R.drawable.shape_f8d2b3_bg);
                binding.nextTv.setClickable(true);
            } else {
                binding.selectIv.setImageResource(R.drawable.logout_un_select);
                binding.nextTv.setBackgroundResource(R.drawable.shape_66f8d2b3_bg);
                binding.nextTv.setClickable(false);
            }
        });

        binding.nextTv.setOnClickListener(view -> {
            // setOnClickListener makes the view clickable again, so taps can arrive before any
            // toggle; this check is what stops the panel from opening without consent.
            if (isSelect) {
                binding.selectIv.setVisibility(View.GONE);
                binding.readTv.setVisibility(View.GONE);
                binding.webView.setVisibility(View.GONE);
                binding.tipsLayout.setVisibility(View.VISIBLE);
            }

            // Checked before the input test, so once confirmation is shown the next tap only
            // closes the screen.
            if (isShowReturn) {
                finish();
                return;
            }

            // Trimming makes an input of only spaces count as empty, so the screen stays at the
            // tips stage.
            if (!TextUtils.isEmpty(binding.input.getText().toString().trim())) {
                binding.tipsTitle.setText("您确定要注销账号吗？");
                binding.rightsRv.setVisibility(View.GONE);
                binding.causeTv.setVisibility(View.GONE);
                binding.input.setVisibility(View.GONE);
                binding.knowTv.setVisibility(View.VISIBLE);
                binding.nextTv.setText("我还没考虑好，返回");

                // The reason field is hidden but keeps its text, which the delete action reads.
                isShowReturn = true;
            }
        });

        binding.knowTv.setOnClickListener(view -> {
            //点击了 我知道了,弹出 弹窗
            LogoutDialog logoutDialog = new LogoutDialog();
            logoutDialog.setOnDeleteClick(() -> {

                /**
                 * 注销账号后，清空之前的token
                 */
                showLoading();

                // The trimmed reason is sent as the logoff request, the same text that unlocked
                // the confirmation stage.
                String input = binding.input.getText().toString().trim();

                String json = com.alibaba.fastjson.JSON.toJSONString(new LogoutParams(input));
                RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);


                RetrofitUtils.getInstance()
                        .createInterface(HomeService.class)
                        .logOff(body)
                        .enqueue(new BaseRequestCallBackCopy<Object>(binding.knowTv.getContext()) {
                            @Override
                            public void onSuccessful(Object o) {

                                // The token is overwritten with an empty string and the login flag
                                // and both VIP values set to false or 0, so later checks see a
                                // logged-out, non-VIP user.
                                CommonSP.getInstance().saveToken("");
                                CommonSP.getInstance().saveIsLogin(false);
                                CommonSP.getInstance().setInt(CommonSP.VIP_LEVEL, 0);
                                CommonSP.getInstance().setInt(CommonSP.IS_VIP, 0);

                                // History is cleared only if the drama SDK started. Both callbacks
                                // are empty, so navigation goes on without waiting for the result.
                                if (DJXSdk.isStartSuccess()) {
                                    //清除app的观看历史记录
                                    DJXSdk.service().clearDramaHistory(new IDJXService.IDJXDramaCallback() {
                                        @Override
                                        public void onSuccess(List<? extends DJXDrama> list, Map<String, Object> extraInfo) {

                                        }

                                        @Override
                                        public void onError(int code, String msg) {

                                        }
                                    });
                                }

                                // NEW_TASK with CLEAR_TASK removes every activity in the task,
                                // leaving login as its only screen.
                                ARouter.getInstance().build("/main/login_act")
                                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .navigation();
                                LogoutActivity.this.finish();
                            }

                            @Override
                            public void onFinish() {
                                LogoutActivity.this.dismissLoading();
                            }

                        });
            });
            // The dialog's delete callback carries the whole logoff request.
            logoutDialog.show(getSupportFragmentManager(), "logout");
        });
    }


    /**
     * Configures the WebView each time it is called, then loads the server's detail HTML after a
     * fixed head.
     */
    private void setWebView(String detail) {

        /*
        第一步:设置webView的事件
         */
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new WebViewClient());
        //设置背景透明
        binding.webView.setBackgroundColor(Color.parseColor("#00000000"));
        /*
        第二步:对webView进行设置
         */
        android.webkit.WebSettings webSettings = binding.webView.getSettings();
        // JavaScript and DOM storage are on so that scripts in the server HTML can run.
        webSettings.setJavaScriptEnabled(true); //支持js
        //使用默认缓存模式
        webSettings.setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true); // 将图片调整到手机屏幕适应
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        //缩放操作
        webSettings.setSupportZoom(false); //不支持缩放
        webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件

        webSettings.setDomStorageEnabled(true);//设置是否启用本地DOM存储 设为true，WebView 会使用浏览器的本地存储功能。

        //拦截触摸事件，禁止滑动和点击
        binding.webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every event before the WebView's own handling, so it can
                // neither scroll nor follow links.
                return true;
            }
        });

        // The viewport meta turns off zoom, and the style limits images to screen width and sets
        // text color and side and bottom padding. It is placed before the detail HTML.
        String html = "<header><meta name='viewport' " +
                "content='width=device-width, initial-scale=1.0, " +
                "maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>" +
                "<style>img{max-width:100%}p{ line-height:1.1} .divcss5-a p{ margin:0 auto} " +
                "body { color: #B0AFAF; padding-bottom: 30px;padding-left: 20px;padding-right: 20px;}" +
                "</style></header>";

        //加载富文本内容
        binding.webView.loadDataWithBaseURL(
                null,
                html + detail,
                "text/html",
                "utf-8",
                null);
    }

}
