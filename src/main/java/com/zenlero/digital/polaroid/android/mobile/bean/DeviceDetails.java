package com.zenlero.digital.polaroid.android.mobile.bean;

/**
 * A frame's storage as the server reports it, in bytes.
 */
public class DeviceDetails {
    private String sn;
    private String totalSpace;
    private String usedSpace;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getTotalSpace() {
        return totalSpace;
    }

    public void setTotalSpace(String totalSpace) {
        this.totalSpace = totalSpace;
    }

    public String getUsedSpace() {
        return usedSpace;
    }

    public void setUsedSpace(String usedSpace) {
        this.usedSpace = usedSpace;
    }
}
