package com.selvelin.playlet.bean;

/**
 * Order answer. payParams is what the pay SDK takes: a JSON string for WeChat, an order string for
 * Alipay.
 */
public class MyPayBean {

    private String payParams;

    public String getPayParams() {
        return payParams;
    }

    public void setPayParams(String payParams) {
        this.payParams = payParams;
    }
}
