/*
 * Binds PreviewCropActivity's toolbar, photo view and OK button from a root view, and routes OK
 * clicks to the activity's onClick through a debouncing listener. The constructor fills the
 * activity's fields, and unbind later nulls them and detaches the listener. The two must run in
 * that order, and unbind may run only once.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.view.CustomToolbar;
import uk.co.senab.photoview.PhotoView;

public class PreviewCropActivity_ViewBinding implements Unbinder {
  private PreviewCropActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's own field has been cleared.
   */
  private View btnOkView;

  public PreviewCropActivity_ViewBinding(PreviewCropActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PreviewCropActivity_ViewBinding(final PreviewCropActivity target, View source) {
    this.target = target;

    View view;
    target.mCtb_title = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'mCtb_title'", CustomToolbar.class);
    target.mPv_photo = Utils.findRequiredViewAsType(source, R.id.pv_photo, "field 'mPv_photo'", PhotoView.class);
    // Throws if btn_ok is absent from the layout, naming both the field and the method in the
    // message.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtn_ok' and method 'onClick'");
    target.mBtn_ok = Utils.castView(view, R.id.btn_ok, "field 'mBtn_ok'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreviewCropActivity target = this.target;
    // A second unbind fails here rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCtb_title = null;
    target.mPv_photo = null;
    target.mBtn_ok = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
