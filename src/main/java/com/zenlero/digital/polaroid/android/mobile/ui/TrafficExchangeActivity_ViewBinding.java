/*
 * Binds TrafficExchangeActivity's views to their fields and wires three clicks to its onClick,
 * then undoes all of it in unbind. The one-argument constructor searches from the window's decor
 * view. Every lookup is required, so a missing id fails during construction with the quoted field
 * or method description. The three clickable views are kept only so that unbind can detach their
 * listeners.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.view.RotateImageView;

public class TrafficExchangeActivity_ViewBinding implements Unbinder {
  private TrafficExchangeActivity target;

  private View riRefreshView;

  private View mbBuyView;

  private View btExchangeView;

  public TrafficExchangeActivity_ViewBinding(TrafficExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrafficExchangeActivity_ViewBinding(final TrafficExchangeActivity target, View source) {
    this.target = target;

    View view;
    // ri_refresh is both a field and a click target, so it is looked up once and used for both.
    view = Utils.findRequiredView(source, R.id.ri_refresh, "field 'mRi_refresh' and method 'onClick'");
    target.mRi_refresh = Utils.castView(view, R.id.ri_refresh, "field 'mRi_refresh'", RotateImageView.class);
    riRefreshView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession and passes the rest to
    // doClick, which forwards them to the single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEt_code_exchange = Utils.findRequiredViewAsType(source, R.id.et_code_exchange, "field 'mEt_code_exchange'", AppCompatEditText.class);
    target.mTv_residual_flow = Utils.findRequiredViewAsType(source, R.id.tv_residual_flow, "field 'mTv_residual_flow'", AppCompatTextView.class);
    target.mTv_used_traffic = Utils.findRequiredViewAsType(source, R.id.tv_used_traffic, "field 'mTv_used_traffic'", AppCompatTextView.class);
    target.mTv_total_traffic = Utils.findRequiredViewAsType(source, R.id.tv_total_traffic, "field 'mTv_total_traffic'", AppCompatTextView.class);
    // mb_buy and bt_exchange get a listener but no field in the activity.
    view = Utils.findRequiredView(source, R.id.mb_buy, "method 'onClick'");
    mbBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_exchange, "method 'onClick'");
    btExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrafficExchangeActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRi_refresh = null;
    target.mEt_code_exchange = null;
    target.mTv_residual_flow = null;
    target.mTv_used_traffic = null;
    target.mTv_total_traffic = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    riRefreshView.setOnClickListener(null);
    riRefreshView = null;
    mbBuyView.setOnClickListener(null);
    mbBuyView = null;
    btExchangeView.setOnClickListener(null);
    btExchangeView = null;
  }
}
