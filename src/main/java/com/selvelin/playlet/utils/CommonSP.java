/*
 * Stores small app values in the private SharedPreferences file "common_sp" through a
 * double-checked singleton built from ContextHolder.getContext() on the first getInstance call
 * only. Dedicated save/get pairs cover the token, ids, profile, login and first-run flags, grade
 * and agreement versions, while setStr/getStr, setInt/getInt and setBoolean/getBoolean take any
 * key, such as the public constants declared here. Every write uses apply, so the value is
 * readable at once and reaches disk asynchronously.
 */
package com.selvelin.playlet.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class CommonSP {
    /**
     * Assigned once by the constructor; the dedicated accessors use it directly, while the generic
     * ones check it for null first.
     */
    private SharedPreferences sharedPreferences;
    private String spName = "common_sp";
    private String TOKEN_KEY_STR = "token_key_str";
    private String DEV_TOKEN = "dev_token";
    private String USER_ID = "user_id";
    private String GRADE = "grade";
    private String PRIVACY_POLICY = "privacy_policy";// 隐私政策版本号
    /**
     * This key string ends with a space, so any code reading the value by literal key must include
     * that space.
     */
    private String USER_AGREEMENT ="user_agreement ";//用户协议版本号
    private String ABOUT_US = "About_Us";//关于我们版本号
    private String USERNAME = "username";
    private String PHOTOURL = "PhotoUrl";
    private String FIRST = "first";
    private String ISLOGIN = "IsLogin";
    /**
     * Public, unlike the keys above, so other classes can also pass it to getBoolean;
     * savePrivacyPolicyAccept stores it as a boolean.
     */
    public static String  PRIVACY_POLICY_ACCEPT = "privacy_policy_accept";//隐私协议


    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private volatile static CommonSP instance;

    /**
     * These public key names serve the generic setters and getters; no dedicated method in this
     * class uses them.
     */
    public static String SECURE_KEY = "secure_key";//security秘钥
    public static String VIP_LEVEL = "vip_level";//VIP等级
    public static String OPEN_ADV_ID = "open_adv_id";//开屏广告id
    public static String REWARDED_ADV_ID = "rewarded_adv_id";//激励广告id
    public static String HALF_ADV_ID = "half_adv_id";//半屏广告id
    public static String FIRST_FREE = "first_free";// 免首充是否开启
    public static String VIP_MODULE_CLOSE = "vip_module_close";// 首页vip会员模块是否开启
    public static String ADV_FREE = "adv_free";// 广告免广告vip
    public static String VIP_NAME = "vip_name";//vip名称
    public static String LIFELONG_MEMBER = "lifelong_member";//终身会员
    public static String IS_VIP = "is_vip";

    private CommonSP(Context context) {
        sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public void saveToken(String token) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(TOKEN_KEY_STR, token);
        editor.apply();
    }

    public String getToken() {
        // Returns an empty string when no token was saved; the other string getters here use the
        // same default.
        return sharedPreferences.getString(TOKEN_KEY_STR, "");
    }

    public void saveUserId(String userId) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(USER_ID, userId);
        editor.apply();
    }

    public String getUserId() {
        return sharedPreferences.getString(USER_ID, "");
    }

    public static CommonSP getInstance() {
        // The outer check skips locking once the instance exists; the inner one stops two threads
        // that both saw null from building two instances.
        if (instance == null) {
            synchronized (CommonSP.class) {
                if (instance == null) {
                    instance = new CommonSP(ContextHolder.getContext());
                }
            }
        }
        return instance;
    }

    public void clearAll() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Removes every key in this file, including values written through the generic setters
        // with the public key names.
        editor.clear();
        editor.apply();
    }

    public void setStr(String  key, String value) {
        // When the preferences object is missing the write is dropped without error.
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString(key, value).apply();
        }
    }

    public String getStr(String key, String defaultValue) {
        String value = defaultValue;
        if (sharedPreferences != null) {
            try {
                String str = sharedPreferences.getString(key, defaultValue);
                // An empty stored string counts as missing: after setStr("k", ""), getStr("k",
                // "x") returns "x"; a non-string value throws ClassCastException, which is caught
                // and also yields the default.
                if (!TextUtils.isEmpty(str)) {
                    value = str;
                }
            } catch (ClassCastException e) {
            }
        }
        return value;
    }

    public void setInt(String key, int value) {
        if (sharedPreferences != null) {
            sharedPreferences.edit().putInt(key, value).apply();
        }
    }

    public int getInt(String key, int defaultValue) {
        int value = defaultValue;
        if (sharedPreferences != null) {
            try {
                // A non-int stored under key is caught as ClassCastException and gives
                // defaultValue; unlike getStr, a stored 0 comes back as 0.
                value = sharedPreferences.getInt(key, defaultValue);
            } catch (ClassCastException e) {
            }
        }
        return value;
    }

    public void setBoolean(String key, boolean value) {
        if (sharedPreferences != null) {
            sharedPreferences.edit().putBoolean(key, value).apply();
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        boolean value = defaultValue;
        if (sharedPreferences != null) {
            try {
                value = sharedPreferences.getBoolean(key, defaultValue);
            } catch (ClassCastException e) {
            }
        }
        return value;
    }

    public void saveFirst(boolean first) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(FIRST, first);
        editor.apply();
    }

    public Boolean getFirst() {
        // Defaults to true, so a fresh install reports a first run until saveFirst(false) is
        // called.
        return sharedPreferences.getBoolean(FIRST, true);
    }

    public void saveGrad(int grade){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(GRADE, grade);
        editor.apply();
    }

    public int  getGrade(){
        // Grade and the three version getters below all return 0 when nothing was saved.
        return sharedPreferences.getInt(GRADE, 0);
    }

    public void saveDeviceToken(String devToken) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(DEV_TOKEN, devToken);
        editor.apply();
    }

    public String getDevToken() {
        return sharedPreferences.getString(DEV_TOKEN, "");
    }

    public void saveAboutUs(int version){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(ABOUT_US, version);
        editor.apply();
    }

    public int getAboutUs(){
        return sharedPreferences.getInt(ABOUT_US, 0);
    }

    public void savePrivacyPolicy(int version){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PRIVACY_POLICY, version);
        editor.apply();
    }

    public int getPrivacyPolicy(){
        return sharedPreferences.getInt(PRIVACY_POLICY, 0);
    }

    public void saveUserAgreement(int version){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(USER_AGREEMENT, version);
        editor.apply();
    }

    public int getUserAgreement(){
        return sharedPreferences.getInt(USER_AGREEMENT, 0);
    }

    public void saveName(String name) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(USERNAME, name);
        editor.apply();
    }

    public String getName() {
        return sharedPreferences.getString(USERNAME, "");
    }

    public void savePhotoUrl(String url) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PHOTOURL, url);
        editor.apply();
    }

    public String getPhotoUrl() {
        return sharedPreferences.getString(PHOTOURL, "");
    }

    public void saveIsLogin(Boolean isLogin) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Unboxing the Boolean parameter means saveIsLogin(null) throws NullPointerException;
        // savePrivacyPolicyAccept behaves the same.
        editor.putBoolean(ISLOGIN, isLogin);
        editor.apply();
    }

    public Boolean getIsLogin() {
        return sharedPreferences.getBoolean(ISLOGIN, false);
    }

    public void savePrivacyPolicyAccept(Boolean isAccept) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PRIVACY_POLICY_ACCEPT, isAccept);
        editor.apply();
    }

    public Boolean getPrivacyPolicyAccept() {
        // Defaults to false, so acceptance reads as true only after it has been saved.
        return sharedPreferences.getBoolean(PRIVACY_POLICY_ACCEPT, false);
    }
}
