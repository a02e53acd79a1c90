/*
 * Builds typed Retrofit services for the backend. Bind and user calls use BASE_URL, file upload
 * uses BASE_URL_FILE, and redemption codes use BASE_URL_REDEMPTION_CODE. Every service parses JSON
 * with Gson and returns RxJava 2 types.
 */
package com.zenlero.digital.polaroid.android.mobile.http;

import com.zenlero.digital.polaroid.android.mobile.http.api.BindApi;
import com.zenlero.digital.polaroid.android.mobile.http.api.FileApi;
import com.zenlero.digital.polaroid.android.mobile.http.api.RedemptionCodeApi;
import com.zenlero.digital.polaroid.android.mobile.http.api.UserApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * HttpClient ∙ the Retrofit services of the backend
 */
public class HttpClient {

    /**
     * One client with default settings is shared by every service, so they all share its
     * connection pool and dispatcher.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient();

    public static class Build {

        public static BindApi getBindApi() {
            return create(HttpConstants.BASE_URL, BindApi.class);
        }

        public static UserApi getUserApi() {
            return create(HttpConstants.BASE_URL, UserApi.class);
        }

        public static FileApi getFileApi() {
            return create(HttpConstants.BASE_URL_FILE, FileApi.class);
        }

        public static RedemptionCodeApi getRedemptionCodeApi() {
            return create(HttpConstants.BASE_URL_REDEMPTION_CODE, RedemptionCodeApi.class);
        }

        /**
         * The base url is read at each call, so a changed HttpConstants value takes effect at once.
         */
        private static <T> T create(String baseUrl, Class<T> api) {
            // A new Retrofit is built on every getter call, so a caller that keeps the returned
            // service avoids rebuilding it. Retrofit requires baseUrl to end with a slash.
            return new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(api);
        }
    }
}
