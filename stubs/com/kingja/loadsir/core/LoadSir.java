// Stand-in for LoadSir (com.kingja.loadsir, not served here): holds the state pages set up at
// start and wraps a view so that one of them, or the view itself, is shown.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoadSir {
    private static final LoadSir DEFAULT = new LoadSir();

    final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    Class<? extends Callback> defaultCallback;

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(View target, Callback.OnReloadListener onReloadListener) {
        return new LoadService(this, target, onReloadListener);
    }

    public static class Builder {
        private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.put(callback.getClass(), callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        public void commit() {
            DEFAULT.callbacks.clear();
            DEFAULT.callbacks.putAll(callbacks);
            DEFAULT.defaultCallback = defaultCallback;
        }
    }
}
