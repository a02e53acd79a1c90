/*
 * Decides whether the main screen shows the relink prompt by fetching the current user's bound
 * devices from the server, and sends the app's JPush registration ID to the server.
 * requestIsShowRelink gets the user from ThirdSDKUtils, requests the bound list, copies locally
 * saved names onto devices with matching serial numbers, saves the merged list through
 * PreferenceUtil and then calls onIsShowRelink. The prompt is hidden only for a 200 reply with a
 * non-empty list. A request error, an empty list or any other code shows it, and a null reply
 * produces no view call. updateJpushId only logs its outcome.
 */
package com.zenlero.digital.polaroid.android.mobile.presenter;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenlero.digital.photoframe.android.base.utils.LogUtils;
import com.zenlero.digital.photoframe.android.base.presenter.BasePresenter;
import com.zenlero.digital.photoframe.android.base.utils.GsonUtil;
import com.zenlero.digital.polaroid.android.mobile.CustomApplication;
import com.zenlero.digital.polaroid.android.mobile.bean.DeviceInfo;
import com.zenlero.digital.polaroid.android.mobile.bean.Result;
import com.zenlero.digital.polaroid.android.mobile.bean.UserInfo;
import com.zenlero.digital.polaroid.android.mobile.contract.MainContract;
import com.zenlero.digital.polaroid.android.mobile.http.manager.BaseHttpManager;
import com.zenlero.digital.polaroid.android.mobile.http.manager.HttpManager;
import com.zenlero.digital.polaroid.android.mobile.utils.PreferenceUtil;
import com.zenlero.digital.polaroid.android.mobile.utils.ThirdSDKUtils;

import java.util.List;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    /**
     * Shared by both methods and overwritten on each call with the user read from ThirdSDKUtils.
     */
    private UserInfo userInfo;

    @Override
    public void requestIsShowRelink() {
        userInfo = ThirdSDKUtils.getUserInfo();
        LogUtils.i(GsonUtil.gsonString(userInfo));
        // The request is asynchronous, so the view may be detached by the time either callback
        // runs, which is why each callback checks mMvpView first.
        HttpManager.getInstance().getBindDevices(userInfo.getId(), new BaseHttpManager.HttpCallBack<Result<List<DeviceInfo>>>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.i("获取绑定设备获取失败" + e.getMessage());
                if (mMvpView != null) {
                    mMvpView.onIsShowRelink(true);
                }
            }

            @Override
            public void onSuccess(Result<List<DeviceInfo>> listResult) {
                LogUtils.i("获取绑定设备获取成功" + GsonUtil.gsonString(listResult));
                if (mMvpView == null) {
                    return;
                }
                // A null reply gives the view no callback at all, so the prompt state stays as it
                // was.
                if (listResult != null) {
                    if (listResult.getCode() == 200) {
                        List<DeviceInfo> boundDeviceList = listResult.getObj();
                        List<DeviceInfo> devices = PreferenceUtil.getInstance().getDeviceInfoList();
                        // keep locally stored device names for devices still bound
                        for (DeviceInfo deviceInfo : boundDeviceList) {
                            // If several saved entries share a serial, the last one's name wins.
                            // Example: the server returns A and B, and the saved list holds only B
                            // named "Kitchen", so B takes "Kitchen" and A keeps the server's name.
                            for (DeviceInfo device : devices) {
                                if (deviceInfo.getSn().equals(device.getSn())) {
                                    deviceInfo.setName(device.getName());
                                }
                            }
                        }
                        // Replaces the saved list, so saved devices that are no longer bound drop
                        // out along with their names.
                        PreferenceUtil.getInstance().setDeviceInfoList(boundDeviceList);
                        if (CollectionUtils.isEmpty(boundDeviceList)) {
                            mMvpView.onIsShowRelink(true);
                        } else {
                            mMvpView.onIsShowRelink(false);
                        }
                    } else if (listResult.getCode() == 201) {
                        mMvpView.onIsShowRelink(true);
                    } else {
                        mMvpView.onIsShowRelink(true);
                    }
                }
            }
        });
    }

    @Override
    public void updateJpushId() {
        userInfo = ThirdSDKUtils.getUserInfo();
        // The registration ID is read from JPush using the application context, and the reply is
        // only logged, with no view callback.
        HttpManager.getInstance().updateJpushId(userInfo.getId(), JPushInterface.getRegistrationID(CustomApplication.getInstance()), new BaseHttpManager.HttpCallBack<Result<String>>() {

            @Override
            public void onError(Throwable e) {
                LogUtils.i("更新失败" + e.getMessage());
            }

            @Override
            public void onSuccess(Result<String> stringResult) {
                LogUtils.i("更新成功" + GsonUtil.gsonString(stringResult));
            }
        });
    }
}
