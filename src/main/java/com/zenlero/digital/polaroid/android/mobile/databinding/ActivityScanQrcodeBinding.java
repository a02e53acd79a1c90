/*
 * Binds the QR-scanning screen: a decorated barcode view, toolbar, flash toggle image, prompt text
 * and a middle-line view. inflate creates the layout root and passes it to bind, which resolves
 * each id in order. bind either returns a binding with all five children set or throws a
 * NullPointerException naming the first id it could not find. The fields are final and set once by
 * the private constructor.
 */
package com.zenlero.digital.polaroid.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.view.CustomToolbar;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityScanQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecoratedBarcodeView bvBarcode;

  @NonNull
  public final CustomToolbar ctbTitle;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final TextView tvQrPrompt;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup. The other fields are
   * cast to their declared types and would throw ClassCastException if the widget type differed.
   */
  @NonNull
  public final View vMidLine;

  private ActivityScanQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView bvBarcode, @NonNull CustomToolbar ctbTitle,
      @NonNull ImageView ivFlash, @NonNull TextView tvQrPrompt, @NonNull View vMidLine) {
    this.rootView = rootView;
    this.bvBarcode = bvBarcode;
    this.ctbTitle = ctbTitle;
    this.ivFlash = ivFlash;
    this.tvQrPrompt = tvQrPrompt;
    this.vMidLine = vMidLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the return value as the layout root. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrcodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each successful lookup overwrites id before the next one, so after a break id holds exactly
    // the id that was missing. For example, a layout without iv_flash stops here with id set to
    // R.id.iv_flash, and tv_qr_prompt and v_mid_line are not searched.
    missingId: {
      id = R.id.bv_barcode;
      DecoratedBarcodeView bvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (bvBarcode == null) {
        break missingId;
      }

      id = R.id.ctb_title;
      CustomToolbar ctbTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctbTitle == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.tv_qr_prompt;
      TextView tvQrPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvQrPrompt == null) {
        break missingId;
      }

      id = R.id.v_mid_line;
      View vMidLine = ViewBindings.findChildViewById(rootView, id);
      if (vMidLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws before any binding is returned.
      return new ActivityScanQrcodeBinding((ConstraintLayout) rootView, bvBarcode, ctbTitle, ivFlash,
          tvQrPrompt, vMidLine);
    }
    // getResourceName converts the numeric id into its resource name so the failure names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
