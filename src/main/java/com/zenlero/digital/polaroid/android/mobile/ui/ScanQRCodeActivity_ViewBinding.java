/*
 * Binds ScanQRCodeActivity's toolbar, barcode view, viewfinder and flash icon from a root view and
 * routes flash clicks to the activity's onClick. Only the flash icon gets a listener, so unbind
 * nulls all four fields and then detaches just that one listener.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.view.CustomToolbar;
import com.zenlero.digital.polaroid.android.mobile.view.QrView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class ScanQRCodeActivity_ViewBinding implements Unbinder {
  private ScanQRCodeActivity target;

  private View ivFlashView;

  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanQRCodeActivity_ViewBinding(final ScanQRCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mCtb_title = Utils.findRequiredViewAsType(source, R.id.ctb_title, "field 'mCtb_title'", CustomToolbar.class);
    target.mBv_barcode = Utils.findRequiredViewAsType(source, R.id.bv_barcode, "field 'mBv_barcode'", DecoratedBarcodeView.class);
    // The viewfinder must be a QrView, or this lookup throws.
    target.qrView = Utils.findRequiredViewAsType(source, R.id.zxing_viewfinder_view, "field 'qrView'", QrView.class);
    view = Utils.findRequiredView(source, R.id.iv_flash, "field 'mIv_flash' and method 'onClick'");
    target.mIv_flash = Utils.castView(view, R.id.iv_flash, "field 'mIv_flash'", ImageView.class);
    ivFlashView = view;
    // Debounced, so a second tap that arrives before the first one is handled does not toggle the
    // torch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanQRCodeActivity target = this.target;
    // A second unbind throws here rather than reaching the listener field that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCtb_title = null;
    target.mBv_barcode = null;
    target.qrView = null;
    target.mIv_flash = null;

    ivFlashView.setOnClickListener(null);
    ivFlashView = null;
  }
}
