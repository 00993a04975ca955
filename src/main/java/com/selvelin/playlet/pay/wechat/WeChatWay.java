package com.selvelin.playlet.pay.wechat;

import android.app.Activity;

import com.selvelin.playlet.bean.PayResultBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat payment. The request goes to WeChat; its answer comes back through WXPayEntryActivity,
 * which hands the errCode (0 paid, -1 failed, -2 cancelled) to the callback kept here. Only one pay
 * is in progress at a time.
 */
public class WeChatWay implements BasePayWay<PayResultBean.WechatBean> {

    private static WeChatWay instance;
    private String appId;
    private PayCallBack callBack;

    private WeChatWay() {
    }

    /**
     * The same instance every time; the app id of the latest call is the one registered.
     */
    public static WeChatWay getInstance(String appId) {
        if (instance == null) {
            instance = new WeChatWay();
        }
        instance.appId = appId;
        return instance;
    }

    /**
     * Without WeChat installed, or when WeChat takes no request, the callback gets -1 at once.
     */
    @Override
    public void startPay(Activity context, PayResultBean.WechatBean bean, PayCallBack callBack) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            callBack.onResponse(BaseResp.ErrCode.ERR_COMM);
            return;
        }
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        this.callBack = callBack;
        if (!api.sendReq(req)) {
            this.callBack = null;
            callBack.onResponse(BaseResp.ErrCode.ERR_COMM);
        }
    }

    /**
     * Called by WXPayEntryActivity with WeChat's errCode; answers the pay in progress, if any, once.
     */
    public static void onPayResp(int errCode) {
        if (instance != null && instance.callBack != null) {
            PayCallBack payCallBack = instance.callBack;
            instance.callBack = null;
            payCallBack.onResponse(errCode);
        }
    }
}
