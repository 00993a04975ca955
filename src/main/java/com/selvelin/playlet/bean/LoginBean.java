/*
 * Login reply of two nested parts, the token for later requests and the member record, each null
 * if its key is missing.
 */
package com.selvelin.playlet.bean;

/**
 * Login answer: the access token and the member it belongs to.
 */
public class LoginBean {

    private TokenBean token;

    private MemberBean member;

    public TokenBean getToken() {
        return token;
    }

    public void setToken(TokenBean token) {
        this.token = token;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public static class TokenBean {

        /**
         * Raw token string as sent; storing it and adding it to requests happen elsewhere.
         */
        private String access_token;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }
    }

    public static class MemberBean {

        /**
         * An int, so it reads 0 when the reply has no id.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
