/*
 * The Builder collects name/value pairs in a LinkedHashMap, so the first-insert order is kept and
 * a repeated name takes its last value. build hands that map to the interceptor, which sets each
 * pair on a copy of every request before passing it down the chain.
 */
package com.selvelin.playlet.network.interceptor;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds a fixed set of headers, given once through the Builder, to every request.
 */
public class HttpCommonInterceptor implements Interceptor {

    private final Map<String, String> headerParams;

    /**
     * The Builder's map is kept, not copied, so addHeaderParams on the same Builder after build
     * still changes the headers sent.
     */
    private HttpCommonInterceptor(Map<String, String> headerParams) {
        this.headerParams = headerParams;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> entry : headerParams.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return chain.proceed(builder.build());
    }

    public static class Builder {
        private final Map<String, String> headerParams = new LinkedHashMap<>();

        public Builder addHeaderParams(String name, String value) {
            headerParams.put(name, value);
            return this;
        }

        public HttpCommonInterceptor build() {
            return new HttpCommonInterceptor(headerParams);
        }
    }
}
