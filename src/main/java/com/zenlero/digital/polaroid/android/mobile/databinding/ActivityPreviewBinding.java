/*
 * Gives typed access to the preview screen: a banner, the shared toolbar, a crop image and a tab
 * recycler. The root is inflated from the preview layout, or supplied by the caller, and handed to
 * bind. bind resolves each child by id in declaration order and stops at the first absent one,
 * reporting it by resource name. Only a fully resolved set of views produces a binding, and the
 * fields never change afterwards.
 */
package com.zenlero.digital.polaroid.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.view.CustomToolbar;
import com.youth.banner.Banner;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CustomToolbar ctbTitle;

  @NonNull
  public final ImageView ivCrop;

  @NonNull
  public final RecyclerView recycleTab;

  private ActivityPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CustomToolbar ctbTitle, @NonNull ImageView ivCrop,
      @NonNull RecyclerView recycleTab) {
    this.rootView = rootView;
    this.banner = banner;
    this.ctbTitle = ctbTitle;
    this.ivCrop = ivCrop;
    this.recycleTab = recycleTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here with addView rather than by inflate, so the returned view is always
    // the layout root that bind expects. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The labeled block acts as a single exit for every failed lookup. Falling out of it with
    // break skips the constructor and leaves id naming the view that was not found.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ctb_title;
      CustomToolbar ctbTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctbTitle == null) {
        break missingId;
      }

      id = R.id.iv_crop;
      ImageView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.recycle_tab;
      RecyclerView recycleTab = ViewBindings.findChildViewById(rootView, id);
      if (recycleTab == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new ActivityPreviewBinding((ConstraintLayout) rootView, banner, ctbTitle, ivCrop,
          recycleTab);
    }
    // Builds the exception text from the id that broke the block, e.g. the iv_crop resource name
    // if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
