/*
 * Connects PhotoAlbumActivity's four annotated view fields to views in its layout by id and clears
 * them in unbind; no click listeners are set.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.view.CustomToolbar;

/**
 * @Package: com.zenlero.digital.polaroid.android.mobile.ui
 * @className: PhotoAlbumActivity_ViewBinding
 * @Description: com.zenlero.digital.polaroid.android.mobile.ui.PhotoAlbumActivity_ViewBinding
 */
public class PhotoAlbumActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind clears it.
     */
    private PhotoAlbumActivity target;

    /**
     * Uses the window's decor view as the root, so the ids are found anywhere in the activity's
     * window.
     */
    public PhotoAlbumActivity_ViewBinding(PhotoAlbumActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhotoAlbumActivity_ViewBinding(PhotoAlbumActivity target, View source) {
        this.target = target;


        // Each lookup throws if the id is missing or the view is of another type, naming the field
        // in the error.
        target.mCtb_title = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'mCtb_title'", CustomToolbar.class);
        target.mPb_progress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mPb_progress'", ProgressBar.class);
        target.mTv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTv_error'", TextView.class);
        target.mRecycle_album_select = Utils.findRequiredViewAsType(source, R.id.recycle_album_select, "field 'mRecycle_album_select'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PhotoAlbumActivity target = this.target;
        // Calling unbind twice throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCtb_title = null;
        target.mPb_progress = null;
        target.mTv_error = null;
        target.mRecycle_album_select = null;
    }
}
