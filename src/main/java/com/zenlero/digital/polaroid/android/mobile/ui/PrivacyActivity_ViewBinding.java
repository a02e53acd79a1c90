/*
 * Binds PrivacyActivity's accept button, tick icon and accept label from a root view and sends
 * clicks on all three to the activity's single onClick. The constructor must run before the
 * activity reads these fields. unbind clears them and removes each listener, and may run only
 * once.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlero.digital.polaroid.android.mobile.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  /**
   * Each clicked view is kept here so unbind can detach its listener after the activity's fields
   * are nulled.
   */
  private View btnAcceptView;

  private View ivSelectView;

  private View tvAcceptView;

  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing from the layout; castView then throws if it is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'mBtn_accept' and method 'onClick'");
    target.mBtn_accept = Utils.castView(view, R.id.btn_accept, "field 'mBtn_accept'", Button.class);
    btnAcceptView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'mIv_select' and method 'onClick'");
    target.mIv_select = Utils.castView(view, R.id.iv_select, "field 'mIv_select'", ImageView.class);
    ivSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accept, "field 'mTv_accept' and method 'onClick'");
    target.mTv_accept = Utils.castView(view, R.id.tv_accept, "field 'mTv_accept'", TextView.class);
    tvAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    // Guards against a second unbind, which would otherwise call into view fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtn_accept = null;
    target.mIv_select = null;
    target.mTv_accept = null;

    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;
    ivSelectView.setOnClickListener(null);
    ivSelectView = null;
    tvAcceptView.setOnClickListener(null);
    tvAcceptView = null;
  }
}
