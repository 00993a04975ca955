// Stand-in for the ad SDK's entry point (com.bytedance.sdk.openadsdk.TTAdSdk), written from its callers in this app.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static TTAdConfig sConfig;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
    }

    /**
     * Succeeds at once after init, skipping the ad SDK's startup, which can fail.
     */
    public static void start(Callback callback) {
        if (sConfig == null) {
            callback.fail(-1, "init not called");
        } else {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
