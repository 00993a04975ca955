/*
 * Built from a Builder that keeps fixed headers in insertion order, and sends each request on as a
 * rebuilt copy carrying them. The signer is not part of the Builder. It can be set with
 * setIBasicDynamic after build, and is used by every request intercepted from then on. Per
 * request, query and form params are gathered into one name-sorted map and flattened to a string,
 * which is optionally logged and then passed to the signer.
 */
package com.selvelin.playlet.network.interceptor;

import com.selvelin.playlet.utils.LogUtil;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds fixed header params to every request and, once a signer is set, a "sign" header: the
 * signer's answer for the request's query and form params, sorted by name and joined as
 * name=value pairs with "&".
 */
public class BasicParamsInterceptor implements Interceptor {

    private final Map<String, String> headerParams;
    /**
     * When true, the string handed to the signer is logged.
     */
    private final boolean isLog;
    private IBasicDynamic iBasicDynamic;

    private BasicParamsInterceptor(Builder builder) {
        this.headerParams = builder.headerParams;
        this.isLog = builder.isLog;
    }

    public void setIBasicDynamic(IBasicDynamic iBasicDynamic) {
        this.iBasicDynamic = iBasicDynamic;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> entry : headerParams.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        if (iBasicDynamic != null) {
            // The TreeMap sorts names in String order, so ?b=2&a=1 becomes "a=1&b=2" whatever
            // order the request had. A form field named like a query param overwrites it, and a
            // repeated query name keeps only its first value.
            Map<String, String> params = new TreeMap<>();
            HttpUrl url = request.url();
            for (String name : url.queryParameterNames()) {
                params.put(name, url.queryParameter(name));
            }
            // Only url-encoded FormBody fields are added here. A JSON or multipart body adds
            // nothing, so such a request is signed over its query alone, or over "" when it has no
            // query params.
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                for (int i = 0; i < body.size(); i++) {
                    params.put(body.name(i), body.value(i));
                }
            }
            StringBuilder paramsStr = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (paramsStr.length() > 0) {
                    paramsStr.append('&');
                }
                paramsStr.append(entry.getKey()).append('=').append(entry.getValue());
            }
            if (isLog) {
                LogUtil.d("BasicParams", paramsStr.toString());
            }
            // header() replaces any sign header the request already had instead of adding a second
            // one.
            builder.header("sign", iBasicDynamic.signParams(paramsStr.toString()));
        }
        return chain.proceed(builder.build());
    }

    public static class Builder {
        private final Map<String, String> headerParams = new LinkedHashMap<>();
        private final boolean isLog;

        public Builder(boolean isLog) {
            this.isLog = isLog;
        }

        public Builder addHeaderParam(String name, String value) {
            headerParams.put(name, value);
            return this;
        }

        public BasicParamsInterceptor build() {
            return new BasicParamsInterceptor(this);
        }
    }
}
