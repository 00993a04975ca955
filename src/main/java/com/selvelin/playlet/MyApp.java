package com.selvelin.playlet;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$main;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.DJXSdkConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.selvelin.playlet.bus.DjxInit;
import com.selvelin.playlet.utils.CommonSP;
import com.selvelin.playlet.utils.Const;
import com.selvelin.playlet.utils.ContextHolder;
import com.selvelin.playlet.utils.CsjAdHolder;
import com.selvelin.playlet.utils.DJXRouterImpl;
import com.selvelin.playlet.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the application context, sets up routing and, once privacy consent is given, the ad and
 * drama SDKs. On the first run SplashActivity calls initSdk after consent.
 */
public class MyApp extends Application {

    private static final String TAG = "MyApp";

    @Override
    public void onCreate() {
        super.onCreate();
        // First, so CommonSP has its context.
        ContextHolder.setContext(this);
        initRouter();
        if (CommonSP.getInstance().getPrivacyPolicyAccept()) {
            initSdk();
        }
    }

    public static Context getContext() {
        return ContextHolder.getContext();
    }

    /**
     * ARouter finds route classes by scanning the installed dex, which is missing where the app
     * runs without one (e.g. on the JVM), so the groups are registered here by hand. ARouter's own
     * group (interceptor and autowired services) goes in before init, since init looks up the
     * interceptor service that every activity navigation goes through.
     */
    private void initRouter() {
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (Exception e) {
            LogUtil.e(TAG, "addRouteGroupDynamic--" + e.getMessage());
        }
        ARouter.init(this);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$main());
    }

    /**
     * Starts the ad SDK and the drama SDK. Call only after privacy consent. A successful drama SDK
     * start posts DjxInit, which the home tab waits for.
     */
    public void initSdk() {
        new CsjAdHolder().init(Const.SITE_ID, this, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                LogUtil.d(TAG, "ad sdk init success");
            }

            @Override
            public void fail(int code, String msg) {
                LogUtil.e(TAG, "ad sdk init fail " + code + " " + msg);
            }
        });

        DJXSdkConfig config = new DJXSdkConfig.Builder()
                .router(DJXRouterImpl.getInstance())
                .build();
        DJXSdk.init(this, Const.SDK_SETTINGS_CONFIG, config);
        DJXSdk.start(new DJXSdk.StartListener() {
            @Override
            public void onStartComplete(boolean isSuccess, String message) {
                LogUtil.e(TAG, "DJXSdk start " + isSuccess + " " + message);
                if (isSuccess) {
                    EventBus.getDefault().post(new DjxInit());
                }
            }
        });
    }
}
