/*
 * Single shared entry point for the app's non-file HTTP calls. Each method gets an API object from
 * HttpClient.Build, builds the matching Observable and passes it with the caller's callback to the
 * inherited request, which runs it on the IO scheduler and reports on the main thread. Methods do
 * not return the Disposable, so callers cannot cancel these calls.
 */
package com.zenlero.digital.polaroid.android.mobile.http.manager;

import com.zenlero.digital.polaroid.android.mobile.bean.ActivateRedemptionCodeRequest;
import com.zenlero.digital.polaroid.android.mobile.bean.ActivateRedemptionCodeResponse;
import com.zenlero.digital.polaroid.android.mobile.bean.BindPair;
import com.zenlero.digital.polaroid.android.mobile.bean.DeviceDetails;
import com.zenlero.digital.polaroid.android.mobile.bean.DeviceInfo;
import com.zenlero.digital.polaroid.android.mobile.bean.Result;
import com.zenlero.digital.polaroid.android.mobile.http.HttpClient;
import com.zenlero.digital.polaroid.android.mobile.utils.ModelMapper;

import java.util.List;

/**
 * HttpManager ∙ encapsulates all HTTP methods to make it easy for calling without having to know the details of the HTTP layer network protocols
 */
public class HttpManager extends BaseHttpManager {

    /**
     * Holder-class idiom: the instance is created when getInstance first touches this class, and
     * the JVM's class initialization makes that happen once.
     */
    private static class HttpManagerInstance {
        private final static HttpManager instance = new HttpManager();
    }

    public static HttpManager getInstance() {
        return HttpManagerInstance.instance;
    }

    /**
     * id is sent as the id query parameter of the bound-device list request.
     */
    public void getBindDevices(String id, HttpCallBack<Result<List<DeviceInfo>>> callBack) {
        request(HttpClient.Build.getBindApi().getBindDevices(id), callBack);
    }

    public void getBindDeviceInfo(String sn, HttpCallBack<Result<DeviceDetails>> callBack) {
        request(HttpClient.Build.getBindApi().getDeviceInfo(sn), callBack);
    }


    /**
     * Sends the user and serial as form fields; the callback receives the server's BindPair
     * wrapped in Result.
     */
    public void bindDeviceSn(final String userId, final String deviceSN, HttpCallBack<Result<BindPair>> callBack) {
        request(HttpClient.Build.getBindApi().bindDeviceSn(userId, deviceSN), callBack);
    }

    /**
     * Same as bindDeviceSn but binds by the random code instead of a serial number.
     */
    public void bindDeviceCode(String userId, final String randomCode, HttpCallBack<Result<BindPair>> callBack) {
        request(HttpClient.Build.getBindApi().bindDeviceCode(userId, randomCode), callBack);
    }

    public void deleteDevice(final String userId, final String deviceSN, HttpCallBack<Result<String>> callBack) {
        request(HttpClient.Build.getBindApi().deleteDevice(userId, deviceSN), callBack);
    }

    /**
     * All four values go to UserApi.registerUser in the same order they are received.
     */
    public void registerUser(final String id, final String jpushId, final String username, final String cellModel, HttpCallBack<Result<String>> callBack) {
        request(HttpClient.Build.getUserApi().registerUser(id, jpushId, username, cellModel), callBack);
    }

    public void updateJpushId(final String uid, final String jpushId, HttpCallBack<Result<String>> callBack) {
        request(HttpClient.Build.getUserApi().updateJpushId(uid, jpushId), callBack);
    }

    /**
     * ModelMapper converts the bean into the raw body the gateway expects; the callback gets the
     * response type directly, without the Result wrapper.
     */
    public void activateRedemptionCode(final ActivateRedemptionCodeRequest bean, HttpCallBack<ActivateRedemptionCodeResponse> callBack) {
        request(HttpClient.Build.getRedemptionCodeApi().activateRedemptionCode(ModelMapper.activateRedemptionCodeRequestToRequestBody(bean)), callBack);
    }

}
