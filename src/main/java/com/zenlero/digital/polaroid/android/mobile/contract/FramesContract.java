/*
 * Sending to frames as a view-presenter pair. The presenter fetches the frames bound to a user and
 * uploads the chosen media, with a remark, to the chosen frames. The view gets the frame list,
 * upload progress as an int, and success or failure messages. cancelUpload stops an upload in
 * progress.
 */
package com.zenlero.digital.polaroid.android.mobile.contract;

import com.zenlero.digital.polaroid.android.mobile.bean.DeviceInfo;
import com.zenlero.digital.polaroid.android.mobile.bean.MediaSelectedInfo;
import java.util.List;

public interface FramesContract {
    interface View {
        void getBindDevicesSuccess(List<DeviceInfo> deviceInfoList);
        void getBindDevicesFailure(String message);
        void uploadFileSuccess(String message);
        void uploadFileFailure(String message);
        void uploadFileProgress(int progress);
    }

    interface Presenter {
        void getBindDevices(String userId);
        void startFileUpload(List<DeviceInfo> uploadDeviceInfoList, List<MediaSelectedInfo> uploadMediaSelectedInfoList, String remarks);
        void cancelUpload();
    }
}
