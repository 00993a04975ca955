/*
 * Static app-wide values: site id, secure key, log tag and SDK settings file name.
 */
package com.selvelin.playlet.utils;

public class Const {
    public static String SITE_ID = "YOUR_SITE_ID";
    //security秘钥
    public static String SECURE_KEY = "YOUR_SECURE_KEY";
    public static final String TAG = "joe--member";
    public static String SDK_SETTINGS_CONFIG = "SDK_Setting_5461602.json";

}
