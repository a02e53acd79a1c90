/*
 * Keeps app settings in one private SharedPreferences file behind a lazily created singleton. It
 * stores boolean flags, a launch counter, a UUID, and a user record and device list serialized to
 * JSON through GsonUtil. Every write uses apply, which updates the in-memory values at once and
 * saves to disk in the background. The device list is always read, changed and rewritten whole,
 * matched by serial number, so renameDevice and deleteDevice each replace the stored JSON string.
 */
package com.zenlero.digital.polaroid.android.mobile.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenlero.digital.photoframe.android.base.utils.GsonUtil;
import com.zenlero.digital.polaroid.android.mobile.bean.DeviceInfo;
import com.zenlero.digital.polaroid.android.mobile.bean.UserInfo;
import com.zenlero.digital.polaroid.android.mobile.manager.ContextManager;

import java.util.ArrayList;
import java.util.List;

public class PreferenceUtil {

    private static final String IS_NEW_NOTICE = "isNewNotice";
    private static final String UUID = "uuid";
    private static final String IS_USER_REGISTER = "isUSERRegister";
    private static final String IS_SHOW_RELINK = "isShowRelink";
    private static final String USER_AGREEMENT = "userAgreement";
    private static final String DEVICE_LIST = "deviceInfoList";
    private static final String USER_INFO = "userInfo";
    private static final String START_TIMES = "startTimes";
    /**
     * The field is static but assigned in the constructor, so every method needs getInstance to
     * have run first.
     */
    private static SharedPreferences sp;
    private static PreferenceUtil instance;
    private Context mContext;

    private PreferenceUtil(Context context) {
        // MODE_PRIVATE limits the "PolaroidConfig" file to this app.
        sp = context.getSharedPreferences("PolaroidConfig", Context.MODE_PRIVATE);
        mContext = context;
    }

    public static PreferenceUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (PreferenceUtil.class) {
                if (instance == null) {
                    // The application context is kept, not the one passed in, so an Activity
                    // passed here is not held for the app's lifetime.
                    instance = new PreferenceUtil(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Fetches the application from ContextManager, for callers that have no Context at hand.
     */
    public static PreferenceUtil getInstance() {
        return getInstance(ContextManager.get().getApplication());
    }

    public void setAgreeUserAgreement(boolean agree) {
        sp.edit().putBoolean(USER_AGREEMENT, agree).apply();
    }

    public boolean isAgreeUserAgreement() {
        return sp.getBoolean(USER_AGREEMENT, false);
    }

    public void setIsNewNotice(boolean isNew) {
        sp.edit().putBoolean(IS_NEW_NOTICE, isNew).apply();
    }

    public boolean isNewNotice() {
        return sp.getBoolean(IS_NEW_NOTICE, false);
    }

    public void setStartTimes(int times) {
        sp.edit().putInt(START_TIMES, times).apply();
    }

    public int getStartTimes() {
        return sp.getInt(START_TIMES, 0);
    }

    public void setShowRelink(boolean showRelink) {
        sp.edit().putBoolean(IS_SHOW_RELINK, showRelink).apply();
    }

    public boolean isShowRelink() {
        // Unlike the other flags this one defaults to true, so it reads true until false is
        // stored.
        return sp.getBoolean(IS_SHOW_RELINK, true);
    }

    public void setDeviceInfoList(List<DeviceInfo> deviceInfoList) {
        setString(DEVICE_LIST, GsonUtil.gsonString(deviceInfoList));
    }

    public List<DeviceInfo> getDeviceInfoList() {
        // A missing key reads as an empty string, and whenever GsonUtil returns null a new empty
        // list is returned, so callers need no null check.
        List<DeviceInfo> deviceInfoList = GsonUtil.gsonToList(getString(DEVICE_LIST), DeviceInfo.class);
        if (deviceInfoList == null) {
            deviceInfoList = new ArrayList<>();
        }
        return deviceInfoList;
    }

    public void renameDevice(String sn, String name) {
        List<DeviceInfo> deviceInfoList = GsonUtil.gsonToList(getString(DEVICE_LIST), DeviceInfo.class);
        if (deviceInfoList == null) {
            return;
        }
        for (DeviceInfo deviceInfo : deviceInfoList) {
            // Only the first entry whose serial equals sn is renamed and saved, and with no match
            // nothing is written. A stored entry with a null serial makes equals throw here.
            if (deviceInfo.getSn().equals(sn)) {
                deviceInfo.setName(name);
                setDeviceInfoList(deviceInfoList);
                break;
            }
        }
    }

    public void deleteDevice(String sn) {
        List<DeviceInfo> deviceInfoList = GsonUtil.gsonToList(getString(DEVICE_LIST), DeviceInfo.class);
        if (deviceInfoList == null) {
            return;
        }
        // Scans from the end and removes only the last matching entry before saving, so an earlier
        // duplicate serial stays in the list.
        for (int i = deviceInfoList.size() - 1; i >= 0; i--) {
            if (deviceInfoList.get(i).getSn().equals(sn)) {
                deviceInfoList.remove(i);
                setDeviceInfoList(deviceInfoList);
                break;
            }
        }
    }

    public void setIsUserRegister(boolean register) {
        sp.edit().putBoolean(IS_USER_REGISTER, register).apply();
    }

    public boolean isUserRegister() {
        return sp.getBoolean(IS_USER_REGISTER, false);
    }

    public UserInfo getUserInfo() {
        // Before setUserInfo has run, the stored string is empty, and the result is whatever
        // GsonUtil returns for it.
        return GsonUtil.gsonToBean(getString(USER_INFO), UserInfo.class);
    }

    public void setUserInfo(UserInfo userInfo) {
        setString(USER_INFO, GsonUtil.gsonString(userInfo));
    }

    public String getUUID() {
        return getString(UUID);
    }

    public void setUUID(String uuid) {
        setString(UUID, uuid);
    }

    private void setString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    private String getString(String key) {
        // A missing key reads as an empty string rather than null, so getUUID returns "" until
        // setUUID runs.
        return sp.getString(key, "");
    }

    private void removeString(String key) {
        sp.edit().remove(key);
    }
}
