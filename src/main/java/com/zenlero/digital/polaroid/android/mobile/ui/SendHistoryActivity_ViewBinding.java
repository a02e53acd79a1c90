/*
 * Binds SendHistoryActivity's toolbar and history list from a root view and clears them again on
 * unbind. No listeners are attached, so unbind only nulls the two fields, and it fails if called
 * twice.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.view.CustomToolbar;

public class SendHistoryActivity_ViewBinding implements Unbinder {
  private SendHistoryActivity target;

  public SendHistoryActivity_ViewBinding(SendHistoryActivity target) {
    // The decor view root lets both ids be found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public SendHistoryActivity_ViewBinding(SendHistoryActivity target, View source) {
    this.target = target;

    target.mCtb_title = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'mCtb_title'", CustomToolbar.class);
    target.mRecycle_history = Utils.findRequiredViewAsType(source, R.id.recycle_history, "field 'mRecycle_history'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SendHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCtb_title = null;
    target.mRecycle_history = null;
  }
}
