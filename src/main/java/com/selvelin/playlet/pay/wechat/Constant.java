/*
 * Holds the WeChat app id and secret as mutable static strings.
 */
package com.selvelin.playlet.pay.wechat;

public class Constant {
    public static String APP_ID = "YOUR_WECHAT_APP_ID";
    public static String WX_SECRET = "YOUR_WECHAT_SECRET";
}
