/*
 * Holds ad configuration as plain string fields, each with its own getter and setter: one app id,
 * ids for three kinds of ad placement, and a key. Nothing is checked or given a default, so any
 * field that was never set reads back as null.
 */
package com.selvelin.playlet.bean;

public class AdSettingBean {

    private String app_id;//广告appid

    private String open_adv_id;//开屏广告id

    private String half_adv_id; //半屏广告id

    private String rewarded_adv_id;//激励视频广告id

    /**
     * Stored and returned exactly as given, with no encoding or check.
     */
    private String secure_key;

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getOpen_adv_id() {
        return open_adv_id;
    }

    public void setOpen_adv_id(String open_adv_id) {
        this.open_adv_id = open_adv_id;
    }

    public String getHalf_adv_id() {
        return half_adv_id;
    }

    public void setHalf_adv_id(String half_adv_id) {
        this.half_adv_id = half_adv_id;
    }

    public String getRewarded_adv_id() {
        return rewarded_adv_id;
    }

    public void setRewarded_adv_id(String rewarded_adv_id) {
        this.rewarded_adv_id = rewarded_adv_id;
    }

    public String getSecure_key() {
        return secure_key;
    }

    public void setSecure_key(String secure_key) {
        this.secure_key = secure_key;
    }
}
