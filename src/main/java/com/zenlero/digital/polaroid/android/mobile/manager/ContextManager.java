/*
 * Lazily wraps the context published by ApplicationContextProvider, so other code can reach the
 * Application and the package name without being handed a Context.
 */
package com.zenlero.digital.polaroid.android.mobile.manager;

import android.app.Application;
import android.content.Context;

import com.zenlero.digital.polaroid.android.mobile.provider.ApplicationContextProvider;

public class ContextManager {

    private volatile static ContextManager instance;

    private Context mContext;

    private ContextManager(Context context) {
        mContext = context;
    }

    public static ContextManager get() {
        if (instance == null) {
            synchronized (ContextManager.class) {
                if (instance == null) {
                    // The provider is read only until the first call succeeds. If it is still
                    // null, the exception leaves instance unset, so a later call tries again.
                    Context context = ApplicationContextProvider.mContext;
                    if (context == null) {
                        throw new IllegalStateException("context == null");
                    }
                    instance = new ContextManager(context);
                }
            }
        }
        return instance;
    }

    public Context getContext() {
        return mContext;
    }

    public Application getApplication() {
        // Goes through getApplicationContext, so the result is the app-level context whatever kind
        // of Context was stored.
        return (Application) mContext.getApplicationContext();
    }

    /**
     * 获取包名
     */
    public String getPackageName() {
        return getApplication().getPackageName();
    }
}
