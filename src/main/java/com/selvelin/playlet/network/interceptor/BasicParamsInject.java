/*
 * Builds one BasicParamsInterceptor with a fixed API_AUTH_TOKE header and an IBasicDynamic signing
 * callback, then hands it out as a plain OkHttp Interceptor.
 */
package com.selvelin.playlet.network.interceptor;

import okhttp3.Interceptor;

public class BasicParamsInject {

    private BasicParamsInterceptor interceptor;

    public BasicParamsInject(){
         interceptor = new BasicParamsInterceptor.Builder(false)
                .addHeaderParam("API_AUTH_TOKE", "token")
                .build();
         interceptor.setIBasicDynamic(new IBasicDynamic() {
             @Override
             public String signParams(String params) {
                 //参数签名。。。  结合业务自己进行参数加密
                 return "签名";
             }
         });

    }

    /**
     * Returns the instance built in the constructor, so repeated calls share one interceptor.
     */
    public Interceptor getInterceptor(){
        return interceptor;
    }

}
