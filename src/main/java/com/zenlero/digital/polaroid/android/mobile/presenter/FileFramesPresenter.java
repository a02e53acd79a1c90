/*
 * Presenter for sending media to photo frames: it loads the user's bound devices and uploads
 * selected files to chosen devices, reporting to a FramesContract view. getBindDevices fetches the
 * device list, copies locally cached names onto it by serial number, saves the merged list back to
 * preferences and hands it to the view. startFileUpload starts an upload through a new
 * FileBaseHttpManager kept in a field, so cancelUpload can stop it, and converts byte progress
 * into a percentage. When the server reports success, a send-history record is built and inserted
 * through the repository whether or not a view is attached. Other results reach the view only
 * while one is attached.
 */
package com.zenlero.digital.polaroid.android.mobile.presenter;

import android.text.TextUtils;

import com.zenlero.digital.photoframe.android.base.utils.LogUtils;
import com.zenlero.digital.photoframe.android.base.presenter.BasePresenter;
import com.zenlero.digital.photoframe.android.base.utils.GsonUtil;
import com.zenlero.digital.polaroid.android.mobile.CustomApplication;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.bean.DeviceInfo;
import com.zenlero.digital.polaroid.android.mobile.bean.MediaSelectedInfo;
import com.zenlero.digital.polaroid.android.mobile.bean.Result;
import com.zenlero.digital.polaroid.android.mobile.bean.UserInfo;
import com.zenlero.digital.polaroid.android.mobile.contract.FramesContract;
import com.zenlero.digital.polaroid.android.mobile.dao.bean.SendHistoryInfo;
import com.zenlero.digital.polaroid.android.mobile.dao.bean.UploadFileInfo;
import com.zenlero.digital.polaroid.android.mobile.dao.sendhistory.SendHistoryRepository;
import com.zenlero.digital.polaroid.android.mobile.http.manager.BaseHttpManager;
import com.zenlero.digital.polaroid.android.mobile.http.manager.FileBaseHttpManager;
import com.zenlero.digital.polaroid.android.mobile.http.manager.HttpManager;
import com.zenlero.digital.polaroid.android.mobile.utils.CalendarUtils;
import com.zenlero.digital.polaroid.android.mobile.utils.PreferenceUtil;
import com.zenlero.digital.polaroid.android.mobile.utils.SeparatorUtils;
import com.zenlero.digital.polaroid.android.mobile.utils.ThirdSDKUtils;

import java.util.ArrayList;
import java.util.List;

public class FileFramesPresenter extends BasePresenter<FramesContract.View> implements FramesContract.Presenter {
    private List<MediaSelectedInfo> uploadMediaSelectedInfoList;
    private List<DeviceInfo> uploadDeviceInfoList;
    /**
     * Refreshed from ThirdSDKUtils at the start of each getBindDevices and startFileUpload call.
     */
    private UserInfo userInfo;
    /**
     * Replaced on every startFileUpload, so cancelUpload only reaches the most recently started
     * upload.
     */
    private FileBaseHttpManager fileHttpManager;
    private long totalProgress = 0;
    private long currentProgress = 0;
    /**
     * Created with the application instance when the presenter is constructed; saveSendHistory
     * writes through it.
     */
    SendHistoryRepository repository = new SendHistoryRepository(CustomApplication.getInstance());

    @Override
    public void getBindDevices(String userId) {
        userInfo = ThirdSDKUtils.getUserInfo();
        LogUtils.i(GsonUtil.gsonString(userInfo));
        // The request uses the id from the user info fetched just above.
        HttpManager.getInstance().getBindDevices(userInfo.getId(), new BaseHttpManager.HttpCallBack<Result<List<DeviceInfo>>>() {
            @Override
            public void onSuccess(Result<List<DeviceInfo>> deviceInfoResult) {
                LogUtils.i("绑定设备获取成功" + GsonUtil.gsonString(deviceInfoResult));
                // If the view has detached or the result is null, the response is dropped and the
                // cached device list is left untouched.
                if (mMvpView != null && deviceInfoResult != null) {
                    // Code 200 carries the device list, 201 is shown as a successful empty list,
                    // and any other code is reported as a failure.
                    if (deviceInfoResult.getCode() == 200) {
                        List<DeviceInfo> deviceInfoList = deviceInfoResult.getObj();
                        List<DeviceInfo> cacheDeviceInfoList = PreferenceUtil.getInstance().getDeviceInfoList();
                        // Names set locally override server names by matching serial. For example,
                        // a server device with sn "A" and a cache entry with sn "A" named
                        // "Kitchen" ends up named "Kitchen". If the cache holds the same sn twice,
                        // the last match wins.
                        for(DeviceInfo deviceInfo:deviceInfoList){
                            for (DeviceInfo cacheDeviceInfo:cacheDeviceInfoList){
                                if(deviceInfo.getSn().equals(cacheDeviceInfo.getSn())){
                                    deviceInfo.setName(cacheDeviceInfo.getName());
                                }
                            }
                        }
                        // The cache is overwritten with the merged list, so local names carry over
                        // to the next fetch.
                        PreferenceUtil.getInstance().setDeviceInfoList(deviceInfoList);
                        mMvpView.getBindDevicesSuccess(deviceInfoList);
                    } else if (deviceInfoResult.getCode() == 201) {
                        mMvpView.getBindDevicesSuccess(new ArrayList<>());
                    } else {
                        mMvpView.getBindDevicesFailure(CustomApplication.getInstance().getString(R.string.unable_to_get_bound_device));
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                LogUtils.i("绑定设备获取失败" + t.getMessage());
                if (mMvpView != null) {
                    // A transport error is reported as a network problem rather than as a server
                    // refusal.
                    mMvpView.getBindDevicesFailure(CustomApplication.getInstance().getString(R.string.please_check_the_network));
                }
            }
        });
    }

    @Override
    public void startFileUpload(List<DeviceInfo> uploadDeviceInfoList, List<MediaSelectedInfo> uploadMediaSelectedInfoList, String remarks) {
        LogUtils.i("需要上传的文件" + GsonUtil.gsonString(uploadMediaSelectedInfoList));
        userInfo = ThirdSDKUtils.getUserInfo();
        fileHttpManager = new FileBaseHttpManager();
        // An empty or null remark is sent as two spaces. saveSendHistory still receives the
        // original remarks value.
        fileHttpManager.uploadFiles(userInfo, uploadDeviceInfoList, uploadMediaSelectedInfoList, TextUtils.isEmpty(remarks)?"  ":remarks, new BaseHttpManager.FileCallBack<Result<Object>>() {

            @Override
            public void onProgress(long progress, long total) {
                if (mMvpView != null) {
                    // Multiplying before dividing keeps whole-percent precision in long
                    // arithmetic. For example, progress 512 of total 2048 gives 51200 / 2048 = 25.
                    mMvpView.uploadFileProgress((int) (progress * 100 / total));
                }
            }

            @Override
            public void onSuccess(Result<Object> objectResult) {
                LogUtils.i("上传文件成功" + GsonUtil.gsonString(objectResult));
                if (objectResult.isSuccess()) {
                    // History is written whenever the upload succeeded, even with no view
                    // attached. It receives a new list holding the same media items.
                    saveSendHistory(uploadDeviceInfoList, new ArrayList<>(uploadMediaSelectedInfoList), remarks);
                    if (mMvpView != null) {
                        mMvpView.uploadFileSuccess(CustomApplication.getInstance().getString(R.string.sent_successfully));
                    }
                } else {
                    if (mMvpView != null) {
                        mMvpView.uploadFileFailure(CustomApplication.getInstance().getString(R.string.sent_failed));
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                LogUtils.i("上传文件失败" + t.getMessage());
                if (mMvpView != null) {
                    mMvpView.uploadFileFailure(CustomApplication.getInstance().getString(R.string.sent_failed));
                }
            }
        });
    }

    @Override
    public void cancelUpload() {
        // Guards against cancelling before any upload has been started.
        if (fileHttpManager != null) {
            fileHttpManager.cancelUpload();
        }
    }

    /**
     * Builds one history record from the send: the current time, the remarks as directions, one
     * UploadFileInfo per media item and a joined device label, then inserts it.
     */
    private void saveSendHistory(List<DeviceInfo> deviceInfoList, List<MediaSelectedInfo> uploadMediaSelectedInfoList, String remarks) {
        SendHistoryInfo sendHistoryInfo = new SendHistoryInfo();
        sendHistoryInfo.setCreateTime(CalendarUtils.getCurrentTime());
        sendHistoryInfo.setDirections(remarks);
        List<UploadFileInfo> uploadFileInfoList = new ArrayList<>();
        for (MediaSelectedInfo mediaSelectedInfo : uploadMediaSelectedInfoList) {
            UploadFileInfo uploadFileInfo = new UploadFileInfo();
            // Type codes: photo 1, video 2, audio 3. Photos and videos store a thumbnail path and
            // audio stores its info string. A type matching no case still adds an entry with only
            // defaults set.
            switch (mediaSelectedInfo.getType()) {
                case Photo:
                    uploadFileInfo.setType(1);
                    uploadFileInfo.setThumbnailsPath(mediaSelectedInfo.getThumbnailsFile().getPath());
                    break;
                case Video:
                    uploadFileInfo.setType(2);
                    uploadFileInfo.setThumbnailsPath(mediaSelectedInfo.getThumbnailsFile().getPath());
                    break;
                case Audio:
                    uploadFileInfo.setType(3);
                    uploadFileInfo.setInfoStr(mediaSelectedInfo.getAudioInfoStr());
                    break;
            }
            uploadFileInfoList.add(uploadFileInfo);
        }
        sendHistoryInfo.setUploadFileInfoList(uploadFileInfoList);
        // Each device contributes its name, or its sn when the name is empty, followed by
        // HISTORY_SEPARATOR. A device named "Kitchen" and an unnamed one with sn "S1" give
        // "Kitchen" + separator + "S1" + separator, so the string ends with a separator.
        StringBuffer bindDevices = new StringBuffer();
        for (DeviceInfo deviceInfo : deviceInfoList) {
            if (TextUtils.isEmpty(deviceInfo.getName())) {
                bindDevices.append(deviceInfo.getSn() + SeparatorUtils.HISTORY_SEPARATOR);
            } else {
                bindDevices.append(deviceInfo.getName() + SeparatorUtils.HISTORY_SEPARATOR);
            }
        }
        sendHistoryInfo.setDeviceSn(bindDevices.toString());
        // The record is inserted before it is logged.
        repository.insert(sendHistoryInfo);
        LogUtils.i("要插入的数据" + GsonUtil.gsonString(sendHistoryInfo));
    }
}
