package com.zenlero.digital.polaroid.android.mobile.bean;

/**
 * A binding between the phone's user and a frame, as the server answers a bind.
 */
public class BindPair {
    private String userId;
    private DeviceInfo device;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public DeviceInfo getDevice() {
        return device;
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }
}
