// Stand-in for LoadSir (com.kingja.loadsir, not served here): puts the target view in a frame
// and shows either the target or one state page; a tap on a state page asks for a reload.
package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

public class LoadService {
    private final LoadSir loadSir;
    private final View target;
    private final FrameLayout loadLayout;
    private final Callback.OnReloadListener onReloadListener;
    private View stateView;
    private Class<? extends Callback> currentCallback;

    LoadService(LoadSir loadSir, View target, Callback.OnReloadListener onReloadListener) {
        this.loadSir = loadSir;
        this.target = target;
        this.onReloadListener = onReloadListener;
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(loadLayout, index, params);
        if (loadSir.defaultCallback != null) {
            showCallback(loadSir.defaultCallback);
        }
    }

    public void showCallback(Class<? extends Callback> callback) {
        removeStateView();
        Callback state = loadSir.callbacks.get(callback);
        if (state == null) {
            throw new IllegalArgumentException("LoadSir has no " + callback.getName() + ": add it before commit");
        }
        stateView = LayoutInflater.from(target.getContext()).inflate(state.getLayoutId(), loadLayout, false);
        stateView.setOnClickListener(v -> {
            if (onReloadListener != null) {
                onReloadListener.onReload(v);
            }
        });
        target.setVisibility(View.INVISIBLE);
        loadLayout.addView(stateView);
        currentCallback = callback;
    }

    /**
     * Leaves the current callback null in this stub, unlike LoadSir, which shows success through
     * SuccessCallback and reports that class.
     */
    public void showSuccess() {
        removeStateView();
        target.setVisibility(View.VISIBLE);
        currentCallback = null;
    }

    /**
     * The state page shown now, null while the target view is shown.
     */
    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }

    private void removeStateView() {
        if (stateView != null) {
            loadLayout.removeView(stateView);
            stateView = null;
        }
    }
}
