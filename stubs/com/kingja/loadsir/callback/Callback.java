// Stand-in for LoadSir (com.kingja.loadsir, not served here): a state page shown over a
// registered view, made from the layout that onCreateView names.
package com.kingja.loadsir.callback;

import android.view.View;

public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    protected abstract int onCreateView();

    public int getLayoutId() {
        return onCreateView();
    }
}
