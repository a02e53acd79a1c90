package com.zenlero.digital.polaroid.android.mobile.bean;

/**
 * The server's answer: a result code, a message and the payload. Code 200 is success.
 */
public class Result<T> {
    private int code;
    private String msg;
    private T obj;

    public boolean isSuccess() {
        return code == 200;
    }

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

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }
}
