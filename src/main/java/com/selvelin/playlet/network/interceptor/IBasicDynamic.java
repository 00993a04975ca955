/*
 * Signing hook set through setIBasicDynamic, mapping a parameter string to its signature.
 */
package com.selvelin.playlet.network.interceptor;

public interface IBasicDynamic {

    /***
     * 参数签名的接口
     */
    String signParams(String params);
}
