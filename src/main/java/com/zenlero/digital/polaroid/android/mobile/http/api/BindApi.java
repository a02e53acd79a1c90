/*
 * Retrofit endpoints for device binding: listing a user's bound devices, fetching one device's
 * details by serial number, binding a phone by serial or by random code as form posts, and
 * unbinding. Each call returns an Observable of the server's Result wrapper, which stays cold
 * until subscribed.
 */
package com.zenlero.digital.polaroid.android.mobile.http.api;

import com.zenlero.digital.polaroid.android.mobile.bean.BindPair;
import com.zenlero.digital.polaroid.android.mobile.bean.DeviceDetails;
import com.zenlero.digital.polaroid.android.mobile.bean.DeviceInfo;
import com.zenlero.digital.polaroid.android.mobile.bean.Result;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BindApi {
    @GET("/api/user/getBindDevices")
    Observable<Result<List<DeviceInfo>>> getBindDevices(@Query("id") String id);
    /**
     * The serial number is placed directly in the URL path.
     */
    @GET("/api/devices/sn/{sn}")
    Observable<Result<DeviceDetails>> getDeviceInfo(@Path("sn")String sn);
    @FormUrlEncoded
    @POST("api/bind/phone/bySN")
    Observable<Result<BindPair>> bindDeviceSn(@Field("userId") String userId, @Field("deviceSN")String deviceSN);
    @FormUrlEncoded
    @POST("api/bind/phone/byRandomCode")
    Observable<Result<BindPair>> bindDeviceCode(@Field("userId") String userId, @Field("randomCode")String randomCode);
    /**
     * Unbinding sends both values as query parameters, not a body.
     */
    @DELETE("api/unBind/fromApp")
    Observable<Result<String>> deleteDevice(@Query("userId") String userId,@Query("deviceSN")String deviceSN);
}
