/*
 * Retrofit endpoint that posts a prebuilt request body to a gateway path and maps the reply to an
 * activation response.
 */
package com.zenlero.digital.polaroid.android.mobile.http.api;

import com.zenlero.digital.polaroid.android.mobile.bean.ActivateRedemptionCodeResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RedemptionCodeApi {
    @POST("/app-api/api/apiGateWay")
    Observable<ActivateRedemptionCodeResponse> activateRedemptionCode(@Body RequestBody requestBody);
}
