package com.zenlero.digital.polaroid.android.mobile.presenter;

import com.zenlero.digital.photoframe.android.base.utils.LogUtils;
import com.zenlero.digital.photoframe.android.base.presenter.BasePresenter;
import com.zenlero.digital.photoframe.android.base.utils.GsonUtil;
import com.zenlero.digital.polaroid.android.mobile.bean.ActivateRedemptionCodeRequest;
import com.zenlero.digital.polaroid.android.mobile.bean.ActivateRedemptionCodeResponse;
import com.zenlero.digital.polaroid.android.mobile.bean.DeviceDetails;
import com.zenlero.digital.polaroid.android.mobile.bean.Result;
import com.zenlero.digital.polaroid.android.mobile.contract.TrafficExchangeContract;
import com.zenlero.digital.polaroid.android.mobile.http.manager.BaseHttpManager;
import com.zenlero.digital.polaroid.android.mobile.http.manager.HttpManager;
import com.zenlero.digital.polaroid.android.mobile.utils.AppConstants;
import com.zenlero.digital.polaroid.android.mobile.utils.CalendarUtils;
import com.zenlero.digital.polaroid.android.mobile.utils.MD5Util;
import com.zenlero.digital.polaroid.android.mobile.utils.PreferenceUtil;

/**
 * Activates a redemption code for a device by sending a signed request and reports success or
 * failure to the view, and separately loads a device's details by serial number.
 */
public class TrafficExchangePresenter extends BasePresenter<TrafficExchangeContract.View> implements TrafficExchangeContract.Presenter {

    @Override
    public void activateRedemptionCode(String spaceCode, String activeDevice) {
        ActivateRedemptionCodeRequest request = new ActivateRedemptionCodeRequest();
        ActivateRedemptionCodeRequest.DataDTO data = new ActivateRedemptionCodeRequest.DataDTO();
        request.setAppId("YOUR_APP_ID");
        // The serial number is the string form of CalendarUtils.getCurrentTime(), and the
        // timestamp is a dashed date-time string.
        request.setSerialNo(CalendarUtils.getCurrentTime() + "");
        request.setTimeStamp(CalendarUtils.getDateTimeStrDash());
        request.setMethod("activeSpaceCode");
        data.setProjectId(AppConstants.PROJECT_ID);
        data.setSpaceCode(spaceCode);
        data.setActiveDevice(activeDevice);
        // Needs a user stored in PreferenceUtil, because the id is read straight from it, unlike
        // MainPresenter, which reads the user from ThirdSDKUtils.
        data.setActiveUser(PreferenceUtil.getInstance().getUserInfo().getId());
        data.setActiveRegion("cn");
        request.setData(data);

        // Built from the appId, serialNo and timeStamp set above, so those fields must be set
        // before this line and left unchanged afterwards, or the signature would not match the
        // request. The concatenation is hashed with MD5Util.
        String sign = request.getAppId() + request.getSerialNo() + request.getTimeStamp() + request.getAppId() + "12";
        request.setSign(MD5Util.stringToMD5(sign));

        HttpManager.getInstance().activateRedemptionCode(request, new BaseHttpManager.HttpCallBack<ActivateRedemptionCodeResponse>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.i("激活兑换码失败" + e.getMessage());
                if (mMvpView != null) {
                    mMvpView.activateRedemptionCodeFailed();
                }
            }

            @Override
            public void onSuccess(ActivateRedemptionCodeResponse result) {
                LogUtils.i("激活兑换码成功" + GsonUtil.gsonString(result));
                // A detached view or a null reply gets neither a success nor a failure callback.
                if (mMvpView != null && result != null) {
                    // Any code other than 200 counts as a failure.
                    if (result.getCode() == 200) {
                        mMvpView.activateRedemptionCodeSuccess();
                    } else {
                        mMvpView.activateRedemptionCodeFailed();
                    }
                }
            }
        });
    }

    @Override
    public void fetchDeviceDetails(String sn) {
        HttpManager.getInstance().getBindDeviceInfo(sn, new BaseHttpManager.HttpCallBack<Result<DeviceDetails>>() {
            @Override
            public void onError(Throwable e) {
                // Failure is only logged, so the view receives nothing.
                LogUtils.i("获取设备详细信息失败"+e.getMessage());
            }

            @Override
            public void onSuccess(Result<DeviceDetails> result) {
                LogUtils.i("获取设备详细信息成功"+GsonUtil.gsonString(result));
                if (mMvpView != null && result != null) {
                    // Success is judged by isSuccess here, not by comparing the code.
                    if (result.isSuccess()) {
                        mMvpView.bindDeviceDetails(result.getObj());
                    }
                }
            }
        });
    }
}
