/*
 * Plain holder for the signed-in member's profile. Each of the six fields has one getter and one
 * setter, and nothing is checked or derived, so whatever is set is returned unchanged.
 */
package com.selvelin.playlet.bean;

/**
 * Personal data of the signed-in member. vip_level: 0 none, 1 month, 2 year, 3 lifelong.
 * valid_time is the expiry date (yyyy-MM-dd), or the lifelong wording at level 3.
 */
public class UserInfoBean {

    private String name;

    private String avatar;

    /**
     * Stays 0 until set, which the class comment reads as no VIP, so a profile that never had a
     * level shows as a non-member.
     */
    private int vip_level;

    private String vip_name;

    private String valid_time;

    /**
     * Stays false until setCan_upgrade is called with true.
     */
    private boolean can_upgrade;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public String getVip_name() {
        return vip_name;
    }

    public void setVip_name(String vip_name) {
        this.vip_name = vip_name;
    }

    public String getValid_time() {
        return valid_time;
    }

    public void setValid_time(String valid_time) {
        this.valid_time = valid_time;
    }

    public boolean isCan_upgrade() {
        return can_upgrade;
    }

    public void setCan_upgrade(boolean can_upgrade) {
        this.can_upgrade = can_upgrade;
    }
}
