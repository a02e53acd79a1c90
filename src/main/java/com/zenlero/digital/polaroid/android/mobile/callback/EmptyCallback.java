/*
 * Gives LoadSir the layout_empty layout to show as the empty state of a page it manages.
 */
package com.zenlero.digital.polaroid.android.mobile.callback;

import com.kingja.loadsir.callback.Callback;
import com.zenlero.digital.polaroid.android.mobile.R;

public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }
}
