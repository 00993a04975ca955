/*
 * Callback through which a payment reports its result as an int status.
 */
package com.selvelin.playlet.pay.wechat;

/**
 * 支付状态回调
 */
public interface PayCallBack {
    void onResponse(int status);//依据实际自定义
}
