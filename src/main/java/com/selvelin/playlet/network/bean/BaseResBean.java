package com.selvelin.playlet.network.bean;

/**
 * Envelope of every server answer: code 1 means success, any other code comes with a message for
 * the user. data holds the payload and may be null.
 */
public class BaseResBean<T> {

    private int code;

    private String msg;

    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
