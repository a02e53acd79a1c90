package com.zenlero.digital.polaroid.android.mobile.jpush;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;

/**
 * Receives the push SDK's registration id and custom messages.
 */
public interface JPushListener {
    void onRegister(Context context, String jPushId);

    void onMessage(Context context, CustomMessage msg);
}
