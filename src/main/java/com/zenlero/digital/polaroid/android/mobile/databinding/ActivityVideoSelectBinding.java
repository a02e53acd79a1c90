/*
 * Binds the activity_video_select layout to four typed views and its ConstraintLayout root.
 * inflate turns that layout into a view tree and passes the root to bind. bind finds each view by
 * ID and throws instead of building the binding if any lookup returns null, so an instance never
 * carries a null field.
 */
package com.zenlero.digital.polaroid.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityVideoSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar ctbTitle;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView recycleVideoSelect;

  @NonNull
  public final TextView tvError;

  /**
   * Private; bind passes the four views only after each one has passed its null check.
   */
  private ActivityVideoSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar ctbTitle, @NonNull ProgressBar pbProgress,
      @NonNull RecyclerView recycleVideoSelect, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.ctbTitle = ctbTitle;
    this.pbProgress = pbProgress;
    this.recycleVideoSelect = recycleVideoSelect;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ctb_title, pb_progress, recycle_video_select, tv_error. The first
    // missing view ends the block, and id still holds its value for the message.
    missingId: {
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

      id = R.id.recycle_video_select;
      RecyclerView recycleVideoSelect = ViewBindings.findChildViewById(rootView, id);
      if (recycleVideoSelect == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new ActivityVideoSelectBinding((ConstraintLayout) rootView, ctbTitle, pbProgress,
          recycleVideoSelect, tvError);
    }
    // A layout lacking pb_progress fails here with a message naming that entry, before
    // recycle_video_select is ever checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
