package com.selvelin.playlet.pay.aliapy;

import android.text.TextUtils;

import com.selvelin.playlet.pay.PayResult;

import java.util.Map;

/**
 * Alipay's auth result map: PayResult's three top-level values, plus result_code and auth_code
 * picked out of "result", a string of key=value pairs joined by "&". With removeBrackets, quotes
 * and braces around those values are dropped. resultStatus "9000" with resultCode "200" means
 * authorized.
 */
public class AuthResult extends PayResult {

    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        super(rawResult);
        String result = getResult();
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
                }
            }
        }
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "authCode={" + authCode + "}; resultStatus={" + getResultStatus() + "}; memo={" + getMemo()
                + "}; result={" + getResult() + "}";
    }
}
