/*
 * Binds PhotoSelectActivity's views from its layout into the activity's fields and sends the
 * preview button's clicks to its onClick, in the form ButterKnife binders take. The one-argument
 * constructor searches the window's decor view. unbind undoes every assignment and can run only
 * once.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.view.CustomToolbar;

public class PhotoSelectActivity_ViewBinding implements Unbinder {
    private PhotoSelectActivity target;

    private View btnPreviewView;

    public PhotoSelectActivity_ViewBinding(PhotoSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhotoSelectActivity_ViewBinding(final PhotoSelectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or of another type, so the layout must
        // contain all five views.
        target.mCtb_title = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'mCtb_title'", CustomToolbar.class);
        target.mRecycle_photo_select = Utils.findRequiredViewAsType(source, R.id.recycle_photo_select, "field 'mRecycle_photo_select'", RecyclerView.class);
        target.mPb_progress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mPb_progress'", ProgressBar.class);
        target.mTv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTv_error'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_preview, "field 'mBtn_preview' and method 'onClick'");
        target.mBtn_preview = Utils.castView(view, R.id.btn_preview, "field 'mBtn_preview'", Button.class);
        // Kept so that unbind can detach the listener after the field is nulled.
        btnPreviewView = view;
        // DebouncingOnClickListener drops a click that follows right after another, so a double
        // tap starts PreviewActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PhotoSelectActivity target = this.target;
        // A second unbind throws here, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCtb_title = null;
        target.mRecycle_photo_select = null;
        target.mPb_progress = null;
        target.mTv_error = null;
        target.mBtn_preview = null;

        btnPreviewView.setOnClickListener(null);
        btnPreviewView = null;
    }
}
