/*
 * Carries a redemption request, with the caller and signing fields at the top level and the
 * redemption details nested in DataDTO. Only appId, serialNo and timeStamp can be read back.
 * method, sign and data have only setters, so they are set here and read only as part of the whole
 * object.
 */
package com.zenlero.digital.polaroid.android.mobile.bean;

/**
 * Request to the redemption gateway: the caller, a serial number, a time stamp and the MD5 sign,
 * with the code and the frame it is redeemed for in data.
 */
public class ActivateRedemptionCodeRequest {
    private String appId;
    private String serialNo;
    private String timeStamp;
    private String method;
    private String sign;
    private DataDTO data;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static, so it can be built without a request object and attached with setData. Every field
     * is write-only and stays null until set.
     */
    public static class DataDTO {
        private String projectId;
        private String spaceCode;
        private String activeDevice;
        private String activeUser;
        private String activeRegion;

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setSpaceCode(String spaceCode) {
            this.spaceCode = spaceCode;
        }

        public void setActiveDevice(String activeDevice) {
            this.activeDevice = activeDevice;
        }

        public void setActiveUser(String activeUser) {
            this.activeUser = activeUser;
        }

        public void setActiveRegion(String activeRegion) {
            this.activeRegion = activeRegion;
        }
    }
}
