/*
 * Receives JPush SDK callbacks and passes registration and custom-message events on to the shared
 * JPushHelper, which hands them to its listeners. A tapped notification is only logged.
 */
package com.zenlero.digital.polaroid.android.mobile.jpush;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.LogUtils;

/**
 * 自定义JPush message 接收器
 */
public class JMessageReceiver extends JPushMessageReceiver {

    /**
     * 极光推送ID(被绑定的pushid)
     *
     * @param context 上下文
     * @param jPushId 极光推送id
     */
    @Override
    public void onRegister(Context context, String jPushId) {
        super.onRegister(context, jPushId);
        // Runs after the base receiver's own handling. The helper then gives the id to each
        // registered listener in the order they were added.
        JPushHelper.getInstance().onRegister(context, jPushId);
    }

    @Override
    public void onMessage(Context context, CustomMessage msg) {
        super.onMessage(context, msg);
        JPushHelper.getInstance().onMessage(context, msg);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        LogUtils.i("用户打开了通知");
    }

}
