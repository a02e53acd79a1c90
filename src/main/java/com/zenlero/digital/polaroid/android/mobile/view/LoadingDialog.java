/*
 * Dialog with the base module's progress layout; because it is not cancelable, back and outside
 * taps leave it open, so its owner must dismiss it.
 */
package com.zenlero.digital.polaroid.android.mobile.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.zenlero.digital.photoframe.android.base.databinding.LayoutProgressDialogBinding;

/**
 * A spinner shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(LayoutProgressDialogBinding.inflate(LayoutInflater.from(context)).getRoot());
        setCancelable(false);
    }
}
