package com.zenlero.digital.polaroid.android.mobile.utils;

import android.content.Context;

import com.zenlero.digital.polaroid.android.mobile.CustomApplication;
import com.zenlero.digital.polaroid.android.mobile.bean.UserInfo;
import com.zenlero.digital.polaroid.android.mobile.jpush.JPushHelper;
import com.zenlero.digital.polaroid.android.mobile.jpush.JPushMessageCallBack;

/**
 * Start-up of the user and of the outside SDKs. The push SDK starts only once the privacy
 * agreement is given: at start-up when it was given before, else from the privacy screen.
 */
public class ThirdSDKUtils {

    public static void initUser(CustomApplication application) {
        application.initUser(application);
        if (PreferenceUtil.getInstance().isAgreeUserAgreement()) {
            initSDK(application);
        }
    }

    public static void initSDK(Context context) {
        JPushHelper.getInstance().init();
        JPushHelper.getInstance().addOnJPushMsgChangeListener(new JPushMessageCallBack());
    }

    public static UserInfo getUserInfo() {
        return ((CustomApplication) CustomApplication.getInstance()).getUserInfo();
    }
}
