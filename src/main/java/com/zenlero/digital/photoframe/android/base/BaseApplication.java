package com.zenlero.digital.photoframe.android.base;

import android.app.Application;

/**
 * Base application: keeps the running instance and hands start-up work to the subclass's init.
 */
public abstract class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        init();
    }

    /**
     * Start-up work of the app, run once from onCreate.
     */
    protected abstract void init();
}
