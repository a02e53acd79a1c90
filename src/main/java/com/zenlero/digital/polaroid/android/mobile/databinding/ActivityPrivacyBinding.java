/*
 * Binds the privacy-consent layout: an accept button, three nested ConstraintLayout sections, a
 * selection image and accept text. inflate produces the layout root and bind fills the six fields
 * from it by id. The lookups run one after another, and a missing id aborts with a
 * NullPointerException carrying that id's resource name. A binding exists only when all six views
 * were found, so its fields are non-null and never reassigned.
 */
package com.zenlero.digital.polaroid.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlero.digital.polaroid.android.mobile.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAccept;

  /**
   * Private, so bind is the only path to an instance, and it passes only non-null, already-typed
   * views.
   */
  private ActivityPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccept,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clPreview,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivSelect, @NonNull TextView tvAccept) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.clBottom = clBottom;
    this.clPreview = clPreview;
    this.clTitle = clTitle;
    this.ivSelect = ivSelect;
    this.tvAccept = tvAccept;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's root and not the parent. With
    // attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The three ConstraintLayout fields are nested sections found by id beneath the root. The root
    // itself is the argument and is never looked up.
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_preview;
      ConstraintLayout clPreview = ViewBindings.findChildViewById(rootView, id);
      if (clPreview == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must itself be a ConstraintLayout for
      // this cast.
      return new ActivityPrivacyBinding((ConstraintLayout) rootView, btnAccept, clBottom, clPreview,
          clTitle, ivSelect, tvAccept);
    }
    // For example, with tv_accept absent and everything before it present, id is R.id.tv_accept
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
