package com.selvelin.playlet.utils;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Sets up the ad SDK. An instance holds no state apart from its tag.
 */
public class CsjAdHolder {
    private String tag = "CsjAdHolder";

    public CsjAdHolder() {

    }

    /**
     * 穿山甲初始化操作
     */
    public void init(String appId, Application application, TTAdSdk.InitCallback initCallback){
        /**
         * 在尝试加载广告之前，需要调用SDK初始化方法TTAdSdk.init进行初始化，然后调用TTAdSdk.start启动SDK。
         */
        TTAdSdk.init(application, new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName("djxsdk_demo")
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .supportMultiProcess(true)//是否支持多进程，true支持
                .debug(true) //upload debug log stat data
                .build());

        // start is called right after init; its outcome is handed on to the caller's callback.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                initCallback.success();
            }

            @Override
            public void fail(int code, String msg) {
                initCallback.fail(code, msg);
            }
        });
    }
}
