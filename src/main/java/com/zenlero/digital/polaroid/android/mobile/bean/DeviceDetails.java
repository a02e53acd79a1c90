package com.zenlero.digital.polaroid.android.mobile.bean;

/**
 * A frame's storage as the server reports it, in bytes: the total and the used space (the data
 * plan screen shows total minus usedSpace as left).
 */
public class DeviceDetails {
    private String totalSpace;
    private String usedSpace;

    public String getTotalSpace() {
        return totalSpace;
    }

    public String getUsedSpace() {
        return usedSpace;
    }
}
