/*
 * Wraps the crop-preview layout, exposing its OK button, toolbar and zoomable PhotoView. Callers
 * either inflate the layout here or pass an existing root to bind. bind checks the three ids in
 * turn, and the first one it cannot find is thrown by resource name as a NullPointerException. The
 * fields are set once and only after every check has passed.
 */
package com.zenlero.digital.polaroid.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.view.CustomToolbar;
import uk.co.senab.photoview.PhotoView;

public final class ActivityPreviewCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CustomToolbar ctbTitle;

  @NonNull
  public final PhotoView pvPhoto;

  private ActivityPreviewCropBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull CustomToolbar ctbTitle, @NonNull PhotoView pvPhoto) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ctbTitle = ctbTitle;
    this.pvPhoto = pvPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the result must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so its return value is the layout root itself. Any requested
    // attach happens just below, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewCropBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Order matters only for error reporting: if both btn_ok and pv_photo were absent, the message
    // would name btn_ok, since the block exits at the first null.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ctb_title;
      CustomToolbar ctbTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctbTitle == null) {
        break missingId;
      }

      id = R.id.pv_photo;
      PhotoView pvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pvPhoto == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // here, not a missing-view error.
      return new ActivityPreviewCropBinding((ConstraintLayout) rootView, btnOk, ctbTitle, pvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
