/*
 * Form-encoded user calls. Register sends a UserInfo's id, push id, name and phone model as
 * fields. updateJpushId sends a new push id for a user id.
 */
package com.zenlero.digital.polaroid.android.mobile.http.api;

import com.zenlero.digital.polaroid.android.mobile.bean.Result;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserApi {
    @FormUrlEncoded
    @POST("api/user/register")
    Observable<Result<String>> registerUser(@Field("id") String id, @Field("jpushId") String jpushId, @Field("username") String username, @Field("cellModel") String cellModel);
    @FormUrlEncoded
    @POST("api/user/updateJpushId")
    Observable<Result<String>> updateJpushId(@Field("uid") String uid, @Field("jpushId") String jpushId);
}
