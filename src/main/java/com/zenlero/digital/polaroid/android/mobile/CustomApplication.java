/*
 * Application subclass whose init hook runs ThirdSDKUtils.initUser and then registers the loading,
 * empty and error page states with LoadSir. initUser loads any saved UserInfo from preferences, or
 * starts a blank one, and then overwrites its device-derived fields each time it runs. Other code
 * reads or replaces the result through the getter and setter.
 */
package com.zenlero.digital.polaroid.android.mobile;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.DeviceUtils;
import com.kingja.loadsir.core.LoadSir;
import com.zenlero.digital.photoframe.android.base.utils.GsonUtil;
import com.zenlero.digital.photoframe.android.base.utils.LogUtils;
import com.zenlero.digital.photoframe.android.base.BaseApplication;
import com.zenlero.digital.polaroid.android.mobile.bean.UserInfo;
import com.zenlero.digital.polaroid.android.mobile.callback.EmptyCallback;
import com.zenlero.digital.polaroid.android.mobile.callback.ErrorCallback;
import com.zenlero.digital.polaroid.android.mobile.callback.LoadingCallback;
import com.zenlero.digital.polaroid.android.mobile.utils.PreferenceUtil;
import com.zenlero.digital.polaroid.android.mobile.utils.ThirdSDKUtils;

public class CustomApplication extends BaseApplication {

    private UserInfo userInfo;

    @Override
    protected void init() {
        ThirdSDKUtils.initUser(this);
        // LoadingCallback is the default, so a page registered with LoadSir starts in its loading
        // state until the page switches it.
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
    }

    public void initUser(Context context) {
        userInfo = PreferenceUtil.getInstance().getUserInfo();
        // If preferences hold no saved profile, a new empty UserInfo is used, so userInfo is
        // non-null once this method returns.
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        // These four fields are overwritten on every call and replace any stored values. The
        // device model string is used for both the cell model and the username.
        userInfo.setId(DeviceUtils.getUniqueDeviceId());
        userInfo.setJpushId(JPushInterface.getRegistrationID(context));
        userInfo.setCellModel(DeviceUtils.getModel());
        userInfo.setUsername(DeviceUtils.getModel());
        LogUtils.i("当前用户信息" + GsonUtil.gsonString(userInfo));
    }

    /**
     * Returns null if neither initUser nor setUserInfo has run yet.
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
