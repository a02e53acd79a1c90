/*
 * Data-plan redemption as a view-presenter pair: the presenter activates a redemption code for a
 * device and fetches a device's details by SN for the view.
 */
package com.zenlero.digital.polaroid.android.mobile.contract;

import com.zenlero.digital.polaroid.android.mobile.bean.DeviceDetails;

public interface TrafficExchangeContract {
    interface View {
        void activateRedemptionCodeSuccess();
        void activateRedemptionCodeFailed();
        void bindDeviceDetails(DeviceDetails info);
    }

    interface Presenter {
        void activateRedemptionCode(String spaceCode, String activeDevice);
        void fetchDeviceDetails(String sn);
    }
}
