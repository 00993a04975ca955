package com.selvelin.playlet.network.interceptor;

import com.selvelin.playlet.utils.LogUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each call through LogUtil: the request and response lines, headers and bodies. The response
 * body is peeked, so the caller still gets all of it. While LogUtil.LOG_DEBUG is off it only passes
 * the call on.
 */
public class HttpLoggingInterceptor implements Interceptor {

    private static final String TAG = "HttpLog";

    public enum Level {
        BODY
    }

    public HttpLoggingInterceptor setLevel(Level level) {
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // LogUtil drops everything unless LOG_DEBUG, so nothing is read for it then.
        if (!LogUtil.LOG_DEBUG) {
            return chain.proceed(request);
        }
        LogUtil.d(TAG, "--> " + request.method() + " " + request.url());
        LogUtil.d(TAG, request.headers().toString());
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            LogUtil.d(TAG, buffer.readUtf8());
        }

        long startNs = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        LogUtil.d(TAG, "<-- " + response.code() + " " + response.message() + " "
                + response.request().url() + " (" + tookMs + "ms)");
        LogUtil.d(TAG, response.headers().toString());
        LogUtil.d(TAG, response.peekBody(Long.MAX_VALUE).string());
        return response;
    }
}
