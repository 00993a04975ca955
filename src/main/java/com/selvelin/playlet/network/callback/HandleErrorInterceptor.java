/*
 * Logs the body text that ResponseBodyInterceptor passes in, at warn level under the dev tag, then
 * tests it as a JSON object; a parse failure only prints a stack trace.
 */
package com.selvelin.playlet.network.callback;

import android.util.Log;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全局错误处理拦截器
 */

public class HandleErrorInterceptor extends ResponseBodyInterceptor {

    @Override
    Response intercept(Response response, String url, String content) {
        Log.w("dev", "拦截器拦到的返回数据：" + content);
        // 只检查返回数据是否为合法的JSON，响应原样返回
        try {
            new JSONObject(content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }
}
