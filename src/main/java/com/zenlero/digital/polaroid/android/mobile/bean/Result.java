package com.zenlero.digital.polaroid.android.mobile.bean;

/**
 * The server's answer: a result code and the payload. Code 200 is success.
 */
public class Result<T> {
    private int code;
    private T obj;

    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public T getObj() {
        return obj;
    }
}
