/*
 * Binds the layout_custom_toolbar layout to seven typed views, three ImageViews and four
 * TextViews, under a ConstraintLayout root. inflate builds that layout and passes the root to
 * bind. bind looks each view up by ID in field-name order and constructs the binding only when all
 * seven exist; otherwise it throws an exception naming the first missing ID.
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

public final class LayoutCustomToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImageTextButton;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvImageTextButton;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only from bind, with every argument already checked for null.
   */
  private LayoutCustomToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivImageTextButton, @NonNull ImageView ivRight, @NonNull TextView tvBack,
      @NonNull TextView tvImageTextButton, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImageTextButton = ivImageTextButton;
    this.ivRight = ivRight;
    this.tvBack = tvBack;
    this.tvImageTextButton = tvImageTextButton;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then attaches manually, so the binding's root is the
   * inflated layout root whether or not it was added to parent.
   */
  @NonNull
  public static LayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the error path reports exactly the failing one. If
    // iv_right and tv_title were both missing, the message would name iv_right, the earlier check.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image_text_button;
      ImageView ivImageTextButton = ViewBindings.findChildViewById(rootView, id);
      if (ivImageTextButton == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_image_text_button;
      TextView tvImageTextButton = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTextButton == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven views have been found by this point; the cast still requires a ConstraintLayout
      // root and throws ClassCastException for any other type.
      return new LayoutCustomToolbarBinding((ConstraintLayout) rootView, ivBack, ivImageTextButton,
          ivRight, tvBack, tvImageTextButton, tvRight, tvTitle);
    }
    // getResourceName gives the full name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a layout without one of these IDs fails when
    // bind runs rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
