/*
 * Binds the photo-select screen's layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up the preview button, toolbar, progress
 * bar, recycler and error text by id, and builds the object only after every lookup succeeds, so
 * each public field is non-null and fixed from construction on. A missing id ends in a
 * NullPointerException naming that resource, and a root that is not a ConstraintLayout fails on
 * the cast.
 */
package com.zenlero.digital.polaroid.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.view.CustomToolbar;

public final class ActivityPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPreview;

  @NonNull
  public final CustomToolbar ctbTitle;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView recyclePhotoSelect;

  @NonNull
  public final TextView tvError;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private ActivityPhotoSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPreview, @NonNull CustomToolbar ctbTitle, @NonNull ProgressBar pbProgress,
      @NonNull RecyclerView recyclePhotoSelect, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnPreview = btnPreview;
    this.ctbTitle = ctbTitle;
    this.pbProgress = pbProgress;
    this.recyclePhotoSelect = recyclePhotoSelect;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place getRoot() into a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root rather than the parent, and
    // that root is what bind needs. A given parent still supplies the root's layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still holding that id.
    // For example, if btn_preview is found but ctb_title is not, id is R.id.ctb_title and
    // pb_progress and the later ids are never looked up.
    missingId: {
      id = R.id.btn_preview;
      Button btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.ctb_title;
      CustomToolbar ctbTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctbTitle == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.recycle_photo_select;
      RecyclerView recyclePhotoSelect = ViewBindings.findChildViewById(rootView, id);
      if (recyclePhotoSelect == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Each lookup above already cast its result to the declared field type; this cast
      // additionally requires the root itself to be a ConstraintLayout.
      return new ActivityPhotoSelectBinding((ConstraintLayout) rootView, btnPreview, ctbTitle,
          pbProgress, recyclePhotoSelect, tvError);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
