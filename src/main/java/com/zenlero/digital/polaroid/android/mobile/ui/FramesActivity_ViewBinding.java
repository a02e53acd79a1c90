/*
 * Connects FramesActivity's view fields and click handler to the views under a given root, and
 * undoes this in unbind. The constructor finds each required view by id, casts it and stores it in
 * the activity's field. The four clickable views get listeners that forward to
 * FramesActivity.onClick and are also kept here so unbind can detach them. unbind clears every
 * field and listener, and a second call throws.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.view.CustomToolbar;

public class FramesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there blocks a second unbind.
   */
  private FramesActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View ivAddPhotosClickView;

  private View tvSentHistoryClickView;

  private View ivBackClickView;

  private View tvBackClickView;

  public FramesActivity_ViewBinding(FramesActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  public FramesActivity_ViewBinding(final FramesActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType fails when the id is missing or the type does not match; the
    // quoted text names the field in that error.
    target.mCtb_title = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'mCtb_title'", CustomToolbar.class);
    // One lookup fills the field and also receives the click listener.
    view = Utils.findRequiredView(source, R.id.iv_add_photos, "field 'mIv_add_photos' and method 'onClick'");
    target.mIv_add_photos = Utils.castView(view, R.id.iv_add_photos, "field 'mIv_add_photos'", ImageView.class);
    ivAddPhotosClickView = view;
    // DebouncingOnClickListener ignores repeated taps that come in quick succession, so a double
    // tap cannot, for example, open the history screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sent_history, "field 'mTv_sent_history' and method 'onClick'");
    target.mTv_sent_history = Utils.castView(view, R.id.tv_sent_history, "field 'mTv_sent_history'", TextView.class);
    tvSentHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCl_normal = Utils.findRequiredViewAsType(source, R.id.cl_normal, "field 'mCl_normal'", ConstraintLayout.class);
    target.mCl_send = Utils.findRequiredViewAsType(source, R.id.cl_send, "field 'mCl_send'", ConstraintLayout.class);
    target.mEt_send_text = Utils.findRequiredViewAsType(source, R.id.et_send_text, "field 'mEt_send_text'", TextView.class);
    target.mRecycle_send = Utils.findRequiredViewAsType(source, R.id.recycle_send, "field 'mRecycle_send'", RecyclerView.class);
    target.mRecycle_frame = Utils.findRequiredViewAsType(source, R.id.recycle_frame, "field 'mRecycle_frame'", RecyclerView.class);
    // The two back views have no field in the activity; only their click listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FramesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references so it does not keep views after unbinding.
    target.mCtb_title = null;
    target.mIv_add_photos = null;
    target.mTv_sent_history = null;
    target.mCl_normal = null;
    target.mCl_send = null;
    target.mEt_send_text = null;
    target.mRecycle_send = null;
    target.mRecycle_frame = null;

    // Removes each listener so the views no longer reference the activity through it.
    ivAddPhotosClickView.setOnClickListener(null);
    ivAddPhotosClickView = null;
    tvSentHistoryClickView.setOnClickListener(null);
    tvSentHistoryClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
  }
}
