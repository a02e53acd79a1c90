/*
 * Wires the back image and back text of an AboutActivity view tree so that a click on either
 * reaches the activity's onClick through a DebouncingOnClickListener, and undoes that wiring in
 * unbind. The one-argument constructor uses the window's decor view as the root. unbind may run
 * once: it nulls target first, so a second call throws IllegalStateException.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlero.digital.polaroid.android.mobile.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View ivBack;

  private View tvBack;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners releases their hold on the activity, which each one captured through
    // the final target parameter.
    ivBack.setOnClickListener(null);
    ivBack = null;
    tvBack.setOnClickListener(null);
    tvBack = null;
  }
}
