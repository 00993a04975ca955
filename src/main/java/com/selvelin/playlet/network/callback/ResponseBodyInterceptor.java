package com.selvelin.playlet.network.callback;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hands each response, with its body read as text, to a subclass. The body is peeked, not
 * consumed, so the converter still reads it in full afterwards.
 */
public abstract class ResponseBodyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        Response response = chain.proceed(request);
        String content = response.peekBody(Long.MAX_VALUE).string();
        return intercept(response, url, content);
    }

    /**
     * Returns the response to pass on, normally the one given.
     */
    abstract Response intercept(Response response, String url, String content);
}
