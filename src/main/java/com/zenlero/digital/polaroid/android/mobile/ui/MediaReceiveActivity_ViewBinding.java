/*
 * Connects MediaReceiveActivity's annotated fields to the views of its layout and sends clicks on
 * tv_back and tv_send to the activity's onClick; unbind reverses every assignment and listener.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlero.digital.polaroid.android.mobile.R;

/**
 * @Package: com.zenlero.digital.polaroid.android.mobile.ui
 * @className: MediaReceiveActivity_ViewBinding
 * @Description: com.zenlero.digital.polaroid.android.mobile.ui.MediaReceiveActivity_ViewBinding
 */

public class MediaReceiveActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a repeated call.
     */
    private MediaReceiveActivity target;
    private View tvBackView;
    private View tvSendView;

    /**
     * Uses the window's decor view as the root, so ids are looked up across the whole window.
     */
    public MediaReceiveActivity_ViewBinding(MediaReceiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MediaReceiveActivity_ViewBinding(final MediaReceiveActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, naming the field and method from this text
        // in the error.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTv_back' and method 'onClick'");
        target.mTv_back = Utils.castView(view, R.id.tv_back, "field 'mTv_back'", TextView.class);
        tvBackView = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        tvSendView = Utils.findRequiredView(source, R.id.tv_send, "field 'mTv_send' and method 'onClick'");
        target.mTv_send = Utils.castView(tvSendView, R.id.tv_send, "field 'mTv_send'", TextView.class);
        tvSendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        // et_send_text is typed as TextView here to match the field.
        target.mEt_send_text = Utils.findRequiredViewAsType(source, R.id.et_send_text, "field 'mEt_send_text'", TextView.class);
        target.mIv_photos = Utils.findRequiredViewAsType(source, R.id.iv_photos, "field 'mIv_photos'", ImageView.class);
        target.mRecycle_frame = Utils.findRequiredViewAsType(source, R.id.recycle_frame, "field 'mRecycle_frame'", RecyclerView.class);


    }

    @Override
    public void unbind() {
        MediaReceiveActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTv_back = null;
        target.mTv_send = null;

        target.mEt_send_text = null;
        target.mIv_photos = null;
        target.mRecycle_frame = null;

        // Listeners are cleared so the views no longer reach the activity through them.
        tvBackView.setOnClickListener(null);
        tvBackView = null;

        tvSendView.setOnClickListener(null);
        tvSendView = null;
    }
}
