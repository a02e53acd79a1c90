/*
 * Presenter behind the frame-linking screen: it loads bound devices, registers the current user,
 * binds a frame by serial number or by code, and unbinds a device. Each method sends one
 * HttpManager request and maps the reply to a success or failure call on the LinkFramesContract
 * view, with a localized message. Codes that need special handling get their own message.
 * Transport errors always map to the check-the-network message. Replies are dropped when no view
 * is attached or the result is null, and that includes the local saves done by getBindDevices and
 * userRegister.
 */
package com.zenlero.digital.polaroid.android.mobile.presenter;

import com.zenlero.digital.photoframe.android.base.utils.LogUtils;
import com.zenlero.digital.photoframe.android.base.presenter.BasePresenter;
import com.zenlero.digital.photoframe.android.base.utils.GsonUtil;
import com.zenlero.digital.polaroid.android.mobile.CustomApplication;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.bean.BindPair;
import com.zenlero.digital.polaroid.android.mobile.bean.DeviceInfo;
import com.zenlero.digital.polaroid.android.mobile.bean.Result;
import com.zenlero.digital.polaroid.android.mobile.bean.UserInfo;
import com.zenlero.digital.polaroid.android.mobile.contract.LinkFramesContract;
import com.zenlero.digital.polaroid.android.mobile.http.manager.BaseHttpManager;
import com.zenlero.digital.polaroid.android.mobile.http.manager.HttpManager;
import com.zenlero.digital.polaroid.android.mobile.utils.PreferenceUtil;
import com.zenlero.digital.polaroid.android.mobile.utils.ThirdSDKUtils;

import java.util.ArrayList;
import java.util.List;

public class LinkFramesPresenter extends BasePresenter<LinkFramesContract.View> implements LinkFramesContract.Presenter {
    /**
     * Set by getBindDevices and userRegister. userRegister's callback saves whatever this field
     * holds when the reply arrives.
     */
    private UserInfo userInfo;

    @Override
    public void getBindDevices(String userId) {
        userInfo = ThirdSDKUtils.getUserInfo();
        LogUtils.i(GsonUtil.gsonString(userInfo));
        // The request uses the id from ThirdSDKUtils, not the userId argument.
        HttpManager.getInstance().getBindDevices(userInfo.getId(), new BaseHttpManager.HttpCallBack<Result<List<DeviceInfo>>>() {
            @Override
            public void onSuccess(Result<List<DeviceInfo>> deviceInfoResult) {
                LogUtils.i("获取绑定设备获取成功" + GsonUtil.gsonString(deviceInfoResult));
                if (mMvpView != null && deviceInfoResult != null) {
                    // Code 200 carries the device list, 201 means no bound devices and is shown as
                    // an empty success, and any other code is a failure.
                    if (deviceInfoResult.getCode() == 200) {
                        List<DeviceInfo> deviceInfoList = deviceInfoResult.getObj();
                        List<DeviceInfo> cacheDeviceInfoList = PreferenceUtil.getInstance().getDeviceInfoList();
                        // Cached names replace server names for devices with the same sn. For
                        // example, a cached name "Kitchen" for sn "A" is kept after the refresh.
                        // With duplicate cached serials, the last match wins.
                        for(DeviceInfo deviceInfo:deviceInfoList){
                            for (DeviceInfo cacheDeviceInfo:cacheDeviceInfoList){
                                if(deviceInfo.getSn().equals(cacheDeviceInfo.getSn())){
                                    deviceInfo.setName(cacheDeviceInfo.getName());
                                }
                            }
                        }
                        // Saving the merged list keeps locally chosen names for later fetches.
                        PreferenceUtil.getInstance().setDeviceInfoList(deviceInfoList);
                        LogUtils.i("获取绑定设备获取成功" + GsonUtil.gsonString(deviceInfoList));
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
                LogUtils.i("获取绑定设备获取失败" + t.getMessage());
                if (mMvpView != null) {
                    mMvpView.getBindDevicesFailure(CustomApplication.getInstance().getString(R.string.please_check_the_network));
                }
            }
        });
    }

    @Override
    public void userRegister() {
        userInfo = ThirdSDKUtils.getUserInfo();
        LogUtils.i(GsonUtil.gsonString(userInfo));
        // The server registers the user with the id, push id, username and phone model.
        HttpManager.getInstance().registerUser(userInfo.getId(), userInfo.getJpushId(), userInfo.getUsername(), userInfo.getCellModel(), new BaseHttpManager.HttpCallBack<Result<String>>() {
            @Override
            public void onSuccess(Result<String> userRegisterResult) {
                LogUtils.i("注册成功" + GsonUtil.gsonString(userRegisterResult));
                if (mMvpView != null && userRegisterResult != null) {
                    // A plain success and code 209 are handled the same way: both count as
                    // registered. In both cases the view is notified first, and then the
                    // registered flag and user info are persisted.
                    if (userRegisterResult.isSuccess()) {
                        mMvpView.userRegisterSuccess();
                        PreferenceUtil.getInstance().setIsUserRegister(true);
                        PreferenceUtil.getInstance().setUserInfo(userInfo);
                    } else if (userRegisterResult.getCode() == 209) {
                        mMvpView.userRegisterSuccess();
                        PreferenceUtil.getInstance().setIsUserRegister(true);
                        PreferenceUtil.getInstance().setUserInfo(userInfo);
                    } else {
                        // Any other code is shown with the binding-failed message.
                        mMvpView.userRegisterFailed(CustomApplication.getInstance().getString(R.string.binding_failed));
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                LogUtils.i("注册失败" + t.getMessage());
                if (mMvpView != null) {
                    mMvpView.userRegisterFailed(CustomApplication.getInstance().getString(R.string.please_check_the_network));
                }
            }
        });
    }

    @Override
    public void bindDeviceSn(String userId, String sn) {
        // Unlike getBindDevices, this call uses the caller's userId as given.
        HttpManager.getInstance().bindDeviceSn(userId, sn, new BaseHttpManager.HttpCallBack<Result<BindPair>>() {
            @Override
            public void onSuccess(Result<BindPair> bindPairResult) {
                LogUtils.i("绑定成功" + GsonUtil.gsonString(bindPairResult));
                if (mMvpView != null && bindPairResult != null) {
                    if (bindPairResult.isSuccess()) {
                        // On success, the view gets the device object from the returned BindPair.
                        mMvpView.bindDeviceSuccess(bindPairResult.getObj().getDevice(), CustomApplication.getInstance().getString(R.string.bind_successfully));
                    } else {
                        // The message starts as the generic failure and only codes 204 (already
                        // bound) and 203 (no such frame) replace it. For example, code 205 reaches
                        // the view as binding_failed.
                        String message = CustomApplication.getInstance().getString(R.string.binding_failed);
                        switch (bindPairResult.getCode()) {
                            case 204:
                                message = CustomApplication.getInstance().getString(R.string.the_deivce_is_bound);
                                break;
                            case 203:
                                message = CustomApplication.getInstance().getString(R.string.no_digital_photo_frame);
                                break;
                        }
                        mMvpView.bindDeviceFailure(message);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                LogUtils.i("绑定失败" + t.getMessage());
                if (mMvpView != null) {
                    mMvpView.bindDeviceFailure(CustomApplication.getInstance().getString(R.string.please_check_the_network));
                }
            }
        });
    }

    @Override
    public void bindDeviceCode(String userId, String code) {
        // Same flow as bindDeviceSn, but here 206 maps to the wrong-code message and 203 is not
        // special-cased, so a 203 reply shows the generic failure.
        HttpManager.getInstance().bindDeviceCode(userId, code, new BaseHttpManager.HttpCallBack<Result<BindPair>>() {
            @Override
            public void onSuccess(Result<BindPair> bindPairResult) {
                LogUtils.i("绑定成功" + GsonUtil.gsonString(bindPairResult));
                if (mMvpView != null && bindPairResult != null) {
                    if (bindPairResult.isSuccess()) {
                        mMvpView.bindDeviceSuccess(bindPairResult.getObj().getDevice(), CustomApplication.getInstance().getString(R.string.bind_successfully));
                    } else {
                        String message = CustomApplication.getInstance().getString(R.string.binding_failed);
                        switch (bindPairResult.getCode()) {
                            case 204:
                                message = CustomApplication.getInstance().getString(R.string.the_deivce_is_bound);
                                break;
                            case 206:
                                message = CustomApplication.getInstance().getString(R.string.frame_code_wrong);
                                break;
                        }
                        mMvpView.bindDeviceFailure(message);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                LogUtils.i("绑定失败" + t.getMessage());
                if (mMvpView != null) {
                    mMvpView.bindDeviceFailure(CustomApplication.getInstance().getString(R.string.please_check_the_network));
                }
            }
        });
    }

    @Override
    public void deleteBindDevice(String userId, String sn) {
        // Only isSuccess decides the outcome. Every unsuccessful code shows the same unbind-failed
        // message.
        HttpManager.getInstance().deleteDevice(userId, sn, new BaseHttpManager.HttpCallBack<Result<String>>() {
            @Override
            public void onSuccess(Result<String> deleteResult) {
                LogUtils.i("解绑定成功" + GsonUtil.gsonString(deleteResult));
                if (mMvpView != null && deleteResult != null) {
                    if (deleteResult.isSuccess()) {
                        mMvpView.deleteBindDeviceSuccess(CustomApplication.getInstance().getString(R.string.unbind_successfully));
                    } else {
                        mMvpView.deleteBindDeviceFailure(CustomApplication.getInstance().getString(R.string.unbind_failed));
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                LogUtils.i("解绑定失败" + t.getMessage());
                if (mMvpView != null) {
                    mMvpView.deleteBindDeviceFailure(CustomApplication.getInstance().getString(R.string.please_check_the_network));
                }
            }
        });
    }
}
