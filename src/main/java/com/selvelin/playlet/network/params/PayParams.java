/*
 * Mutable holder pairing an int goods id with a pay type string, filled by the constructor and
 * read or replaced through plain getters and setters.
 */
package com.selvelin.playlet.network.params;

public class PayParams {
    private int goods_id;

    private String pay_type;

    public PayParams(int goods_id, String pay_type) {
        this.goods_id = goods_id;
        this.pay_type = pay_type;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }
}
