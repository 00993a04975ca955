/*
 * Agreement page data, mapped from the JSON by these snake_case names. SplashActivity passes
 * create_time on as the "publish_time" argument, and detail as "center".
 */
package com.selvelin.playlet.bean;

/**
 * One agreement page: title, creation and update dates, and the body as HTML (detail).
 */
public class UserAgreementBean {

    private String title;

    private String create_time;

    private String update_time;

    /**
     * HTML body; the dialog that shows it has to render markup.
     */
    private String detail;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Prints every field, the whole HTML detail included, so logged output can be long.
     */
    @Override
    public String toString() {
        return "UserAgreementBean{" +
                "title='" + title + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", detail='" + detail + '\'' +
                '}';
    }
}
