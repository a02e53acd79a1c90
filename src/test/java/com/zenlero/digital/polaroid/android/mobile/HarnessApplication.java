package com.zenlero.digital.polaroid.android.mobile;

import com.zenlero.digital.polaroid.android.mobile.dao.AppDatabase;
import com.zenlero.digital.polaroid.android.mobile.jpush.JPushHelper;
import com.zenlero.digital.polaroid.android.mobile.manager.ContextManager;
import com.zenlero.digital.polaroid.android.mobile.manager.MediaSelectedDataManager;
import com.zenlero.digital.polaroid.android.mobile.provider.ApplicationContextProvider;
import com.zenlero.digital.polaroid.android.mobile.utils.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;

import butterknife.internal.DebouncingOnClickListener;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The app as Robolectric starts it for each test. Android starts each run in a new process and
 * creates the manifest's content providers before the application's onCreate; Robolectric keeps
 * the app's singletons between tests and creates no providers, so this clears the one and creates
 * the other first.
 */
public class HarnessApplication extends CustomApplication {

    @Override
    public void onCreate() {
        setStatic(ContextManager.class, "instance", null);
        setStatic(PreferenceUtil.class, "instance", null);
        setStatic(AppDatabase.class, "instance", null);
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        MediaSelectedDataManager.setInstance(null);
        try {
            Field listeners = JPushHelper.class.getDeclaredField("jPushListenerList");
            listeners.setAccessible(true);
            ((List<?>) listeners.get(JPushHelper.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.buildContentProvider(ApplicationContextProvider.class).create();
        super.onCreate();
    }

    static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
