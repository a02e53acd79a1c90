/*
 * Dialog from dialog_normal whose OK and Cancel views both just dismiss it; setBtnCount only hides
 * or shows Cancel, and setTitle fills the message view.
 */
package com.zenlero.digital.polaroid.android.mobile.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenlero.digital.polaroid.android.mobile.R;

/**
 * A message with an OK button, and with a Cancel button too for BtnCount.Two; both close it.
 */
public class NormalDialog extends Dialog {
    private final TextView tvTitle;
    private final TextView tvCancel;

    public enum BtnCount {
        One, Two
    }

    public NormalDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_normal);
        tvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.tv_cancel);
        findViewById(R.id.tv_ok).setOnClickListener(v -> dismiss());
        tvCancel.setOnClickListener(v -> dismiss());
        // Starts with only OK visible.
        setBtnCount(BtnCount.One);
    }

    /**
     * A String argument selects this overload, which fills tv_title instead of the window title.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setBtnCount(BtnCount btnCount) {
        tvCancel.setVisibility(btnCount == BtnCount.Two ? View.VISIBLE : View.GONE);
    }
}
