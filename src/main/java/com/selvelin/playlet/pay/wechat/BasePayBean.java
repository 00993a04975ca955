package com.selvelin.playlet.pay.wechat;

import java.io.Serializable;

/**
 * 支付接口参数基类
 * 各种其他支付方式的参数 可以定义在实现该接口的类里
 */
public class BasePayBean implements Serializable {
}
