/*
 * Reuses NormalDialog with its default single OK button; setState picks the message, with 0 giving
 * the success string and any other value the failure string.
 */
package com.zenlero.digital.polaroid.android.mobile.view;

import android.content.Context;

import com.zenlero.digital.polaroid.android.mobile.R;

/**
 * The result of a redemption: state 0 success, 1 failure.
 */
public class TimeOffDialog extends NormalDialog {

    public TimeOffDialog(Context context) {
        super(context);
    }

    public void setState(int state) {
        setTitle(getContext().getString(state == 0 ? R.string.redeem_successfully : R.string.redeem_failed));
    }
}
