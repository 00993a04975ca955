/*
 * Carries playback settings as four int flags and one boolean, each with a plain getter and
 * setter. The class gives the flags no meaning beyond storing them. Values that were never set
 * default to 0 or false, and nothing checks their range.
 */
package com.selvelin.playlet.bean;

public class PlaySettingBean {

    /**
     * 用户是否vip
     */
    private int is_vip;

    /**
     * 短剧是否全局免费
     */
    private int is_all_free;

    private int first_free;

    private int adv_free;

    /**
     * vip模块是否关闭
     */
    private boolean vip_module_close;

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getIs_all_free() {
        return is_all_free;
    }

    public void setIs_all_free(int is_all_free) {
        this.is_all_free = is_all_free;
    }

    public int getFirst_free() {
        return first_free;
    }

    public void setFirst_free(int first_free) {
        this.first_free = first_free;
    }

    public int getAdv_free() {
        return adv_free;
    }

    public void setAdv_free(int adv_free) {
        this.adv_free = adv_free;
    }

    public boolean isVip_module_close() {
        return vip_module_close;
    }

    public void setVip_module_close(boolean vip_module_close) {
        this.vip_module_close = vip_module_close;
    }
}
