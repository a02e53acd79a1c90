/*
 * Binds VideoSelectActivity's toolbar, grid, progress bar and error text to their fields,
 * searching from the window's decor view when no root is given. All four lookups are required, so
 * a missing id fails during construction. unbind nulls each field and throws if it is called a
 * second time.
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

public class VideoSelectActivity_ViewBinding implements Unbinder {
  private VideoSelectActivity target;

  public VideoSelectActivity_ViewBinding(VideoSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoSelectActivity_ViewBinding(VideoSelectActivity target, View source) {
    this.target = target;

    target.mCtb_title = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'mCtb_title'", CustomToolbar.class);
    target.mRecycle_video_select = Utils.findRequiredViewAsType(source, R.id.recycle_video_select, "field 'mRecycle_video_select'", RecyclerView.class);
    target.mPb_progress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mPb_progress'", ProgressBar.class);
    target.mTv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTv_error'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks these bindings as released, which is what makes a repeated
    // unbind throw.
    this.target = null;

    target.mCtb_title = null;
    target.mRecycle_video_select = null;
    target.mPb_progress = null;
    target.mTv_error = null;
  }
}
