/*
 * Data for the account deletion screen: an agreement whose detail is HTML, and a list of rights,
 * each one line of text to show.
 */
package com.selvelin.playlet.bean;

import java.util.List;

/**
 * Account deletion notice: the agreement (HTML in detail) and the rights the member loses.
 */
public class LogoutBean {

    private AgreementBean agreement;

    /**
     * Null if the reply has no rights key; each entry carries only its content text.
     */
    private List<RightsBean> rights;

    public AgreementBean getAgreement() {
        return agreement;
    }

    public void setAgreement(AgreementBean agreement) {
        this.agreement = agreement;
    }

    public List<RightsBean> getRights() {
        return rights;
    }

    public void setRights(List<RightsBean> rights) {
        this.rights = rights;
    }

    public static class AgreementBean {

        /**
         * HTML markup, not plain text; it must be rendered as HTML to show properly.
         */
        private String detail;

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }

    public static class RightsBean {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
