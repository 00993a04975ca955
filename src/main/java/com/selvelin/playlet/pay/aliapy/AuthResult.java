package com.selvelin.playlet.pay.aliapy;

import android.text.TextUtils;

import java.util.Map;

/**
 * Alipay's auth result map. Besides the three top-level values it picks result_code, auth_code
 * and alipay_open_id out of "result", a string of key=value pairs joined by "&". With
 * removeBrackets, quotes and braces around those values are dropped. resultStatus "9000" with
 * resultCode "200" means authorized.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");

        if (!TextUtils.isEmpty(result)) {
            for (String pair : result.split("&")) {
                int index = pair.indexOf('=');
                if (index < 0) {
                    continue;
                }
                String key = pair.substring(0, index);
                String value = pair.substring(index + 1);
                if (removeBrackets) {
                    value = value.replaceAll("^[\"{]+|[\"}]+$", "");
                }
                if (key.equals("result_code")) {
                    resultCode = value;
                } else if (key.equals("auth_code")) {
                    authCode = value;
                } else if (key.equals("alipay_open_id")) {
                    alipayOpenId = value;
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    @Override
    public String toString() {
        return "authCode={" + authCode + "}; resultStatus={" + resultStatus + "}; memo={" + memo
                + "}; result={" + result + "}";
    }
}
