/*
 * Acts as the process-wide JPush hub. init starts the SDK with the Application from
 * ContextManager, and the receiver's callbacks arrive here and go to each listener added through
 * addOnJPushMsgChangeListener, in the order added. The helper implements the listener interface
 * itself, so it is one listener that broadcasts to the others. getRegistrationID and init both go
 * through ContextManager.get(), which throws if no application context has been published yet.
 */
package com.zenlero.digital.polaroid.android.mobile.jpush;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;

import com.zenlero.digital.polaroid.android.mobile.manager.ContextManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JPushHelper implements JPushListener {

    /**
     * The JVM creates this holder class the first time getInstance touches it, so the helper is
     * built lazily and only once, with no explicit locking.
     */
    private static class JPushHelperInstance {
        private final static JPushHelper instance = new JPushHelper();
    }

    public static JPushHelper getInstance() {
        return JPushHelperInstance.instance;
    }

    private List<JPushListener> jPushListenerList = Collections.synchronizedList(new ArrayList<>());

    /**
     * 初始化
     */
    public void init() {
        //极光测试
        JPushInterface.setDebugMode(true);
        //极光初始化
        JPushInterface.init(ContextManager.get().getApplication());
    }

    /**
     * 获取极光注册id
     */
    public String getRegistrationID() {
        return JPushInterface.getRegistrationID(ContextManager.get().getApplication());
    }

    public void addOnJPushMsgChangeListener(JPushListener jPushListener) {
        // A listener that equals one already in the list is ignored, so adding the same listener
        // twice still means one call per event.
        if (!jPushListenerList.contains(jPushListener)) {
            jPushListenerList.add(jPushListener);
        }
    }

    public void removeOnJPushMsgChangeListener(JPushListener jPushListener) {
        if (jPushListenerList.contains(jPushListener)) {
            jPushListenerList.remove(jPushListener);
        }
    }

    @Override
    public void onRegister(Context context, String jPushId) {
        for (JPushListener l : jPushListenerList) {
            l.onRegister(context, jPushId);
        }
    }


    @Override
    public void onMessage(Context context, CustomMessage msg) {
        for (JPushListener l : jPushListenerList) {
            l.onMessage(context, msg);
        }
    }

}
