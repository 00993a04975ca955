/*
 * Contract for one payment method: start paying with bean, reporting through callBack.
 */
package com.selvelin.playlet.pay.wechat;

import android.app.Activity;

/**
 * 继承改接口开发其他支付方式
 * 如若新增其他支付方式 则定义一个新的BasePayBean用于传递本方式的特有参数
 */
public interface BasePayWay<T> {
    void startPay(Activity context, T bean, PayCallBack callBack);
}
