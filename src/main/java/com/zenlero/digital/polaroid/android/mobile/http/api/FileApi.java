/*
 * Posts a ready-made request body, such as a ProgressRequestBody, to the file server's upload
 * path.
 */
package com.zenlero.digital.polaroid.android.mobile.http.api;

import com.zenlero.digital.polaroid.android.mobile.bean.Result;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FileApi {
    @POST("api/file/upload")
    Observable<Result<Object>> uploadFile(@Body RequestBody requestBody);
}
