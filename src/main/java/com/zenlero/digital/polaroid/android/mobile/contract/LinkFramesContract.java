/*
 * Frame linking as a view-presenter pair. The presenter registers the user, lists the frames bound
 * to a user id, binds a frame by SN or by code, and unbinds one by SN. Each call has a success and
 * a failure callback on the view, and each failure carries a message.
 */
package com.zenlero.digital.polaroid.android.mobile.contract;

import com.zenlero.digital.polaroid.android.mobile.bean.DeviceInfo;
import java.util.List;

public interface LinkFramesContract {
    interface View {
        void getBindDevicesSuccess(List<DeviceInfo> deviceInfoList);
        void getBindDevicesFailure(String message);
        void userRegisterSuccess();
        void userRegisterFailed(String message);
        void bindDeviceSuccess(DeviceInfo deviceInfo, String message);
        void bindDeviceFailure(String message);
        void deleteBindDeviceSuccess(String message);
        void deleteBindDeviceFailure(String message);
    }

    interface Presenter {
        void getBindDevices(String userId);
        void userRegister();
        void bindDeviceSn(String userId, String sn);
        void bindDeviceCode(String userId, String code);
        void deleteBindDevice(String userId, String sn);
    }
}
