/*
 * Request body holder for the login call. The constructor takes both sign-in values, the setters
 * replace them one at a time, and the strings are passed through unchanged.
 */
package com.selvelin.playlet.network.params;

/**
 * Login request with the WeChat openid and access token from the sign-in.
 */
public class LoginParams {
    private String openid;

    private String access_token;

    public LoginParams(String openid, String access_token) {
        this.openid = openid;
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
