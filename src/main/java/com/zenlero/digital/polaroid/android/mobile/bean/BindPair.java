package com.zenlero.digital.polaroid.android.mobile.bean;

/**
 * The server's answer to a bind: the frame now bound to the phone's user.
 */
public class BindPair {
    private DeviceInfo device;

    public DeviceInfo getDevice() {
        return device;
    }
}
