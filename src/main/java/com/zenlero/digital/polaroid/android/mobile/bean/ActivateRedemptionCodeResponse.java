package com.zenlero.digital.polaroid.android.mobile.bean;

/**
 * The gateway's answer to a redemption request; code 200 means the code was accepted.
 */
public class ActivateRedemptionCodeResponse {
    private int code;
    private String msg;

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
}
