/*
 * Turns an ActivateRedemptionCodeRequest into an OkHttp body by serializing it to JSON with
 * GsonUtil and sending it with a UTF-8 JSON media type.
 */
package com.zenlero.digital.polaroid.android.mobile.utils;

import com.zenlero.digital.photoframe.android.base.utils.GsonUtil;
import com.zenlero.digital.polaroid.android.mobile.bean.ActivateRedemptionCodeRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModelMapper {

    public static RequestBody activateRedemptionCodeRequestToRequestBody(ActivateRedemptionCodeRequest request) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.gsonString(request));
    }
}
