/*
 * Handles JPush on the app side. On registration it saves the SDK's registration id into the user
 * info from ThirdSDKUtils. On a custom message it reads the message body as an action code about a
 * device. The codes are compared as exact strings, so a message of "7" matches unBindByDevice,
 * while " 7" or "07" matches nothing and is only logged.
 */
package com.zenlero.digital.polaroid.android.mobile.jpush;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;

import com.zenlero.digital.photoframe.android.base.utils.EventCenter;
import com.zenlero.digital.photoframe.android.base.utils.LogUtils;
import com.zenlero.digital.polaroid.android.mobile.constants.CommonConstants;
import com.zenlero.digital.polaroid.android.mobile.utils.ThirdSDKUtils;

import org.greenrobot.eventbus.EventBus;

public class JPushMessageCallBack implements JPushListener {

    public static String fileRemoveByDevice = "8";
    public static String unBindByDevice = "7";
    public static String deviceInfoDidUpdate = "9";


    @Override
    public void onRegister(Context context, String jPushId) {
        LogUtils.i("[MyReceiver] 接收Registration Id : " + jPushId + " ---- " + JPushInterface.getRegistrationID(context.getApplicationContext()));
        // Stores the id read back from JPushInterface, not the jPushId argument; both values
        // appear in the log line above.
        ThirdSDKUtils.getUserInfo().setJpushId(JPushInterface.getRegistrationID(context.getApplicationContext()));
        LogUtils.i("注册极光" + jPushId);
    }


    @Override
    public void onMessage(Context context, CustomMessage msg) {
        LogUtils.i("收到消息" + msg.message);
        LogUtils.i("收到消息" + msg.extra);

        String msgStr = msg.message;
        String extraStr = msg.extra;

        LogUtils.i("[MyReceiver] 接收到推送下来的自定义消息:" + msgStr + "//" + extraStr);


        // Only the unbind code posts an event: an EventCenter with code UNBIND_BY_DEVICE and no
        // payload. The other two codes are only logged.
        if (msgStr.equals(unBindByDevice)) {
            EventBus.getDefault().post(new EventCenter<>(CommonConstants.UNBIND_BY_DEVICE, null));
            LogUtils.i("unBindByDevice:" + msgStr + "//" + extraStr);

        } else if (msgStr.equals(fileRemoveByDevice)) {
            LogUtils.i("fileRemoveByDevice:" + msgStr + "//" + extraStr);

        } else if (msgStr.equals(deviceInfoDidUpdate)) {
            LogUtils.i("deviceInfoDidUpdate:" + msgStr + "//" + extraStr);

        }

    }

}
