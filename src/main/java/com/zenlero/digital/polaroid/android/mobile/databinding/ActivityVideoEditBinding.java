/*
 * Binds the activity_video_edit layout to nine typed view fields, following the same path as the
 * other bindings here. inflate builds the tree from that layout and passes its root to bind. bind
 * resolves each ID in order and either constructs the binding with all nine views or throws an
 * exception naming the first ID it could not find. The root must be a ConstraintLayout, since bind
 * casts it before calling the private constructor.
 */
package com.zenlero.digital.polaroid.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlero.digital.polaroid.android.mobile.R;

public final class ActivityVideoEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; never null, because bind casts the non-null root it was handed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final RecyclerView recycleFrame;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final VideoView videoPreview;

  /**
   * Only bind calls this private constructor, and only after confirming that each of the nine
   * views is present.
   */
  private ActivityVideoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBottom, @NonNull FrameLayout flVideo, @NonNull ImageView ivPosition,
      @NonNull LinearLayout llSeekBar, @NonNull RecyclerView recycleFrame,
      @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull TextView tvSecond,
      @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.flVideo = flVideo;
    this.ivPosition = ivPosition;
    this.llSeekBar = llSeekBar;
    this.recycleFrame = recycleFrame;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvSecond = tvSecond;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent argument only supplies layout parameters during inflation. Attaching happens
   * afterwards through addView, and only when attachToParent is true, which then requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditBinding bind(@NonNull View rootView) {
    int id;
    // Each check assigns id first, so on a break id names the failed lookup. With both fl_video
    // and tv_save absent, only fl_video is reported, because its check comes earlier.
    missingId: {
      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.ll_seek_bar;
      LinearLayout llSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (llSeekBar == null) {
        break missingId;
      }

      id = R.id.recycle_frame;
      RecyclerView recycleFrame = ViewBindings.findChildViewById(rootView, id);
      if (recycleFrame == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.video_preview;
      VideoView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; a root that is not a ConstraintLayout
      // fails the cast here with ClassCastException.
      return new ActivityVideoEditBinding((ConstraintLayout) rootView, flBottom, flVideo, ivPosition,
          llSeekBar, recycleFrame, tvCancel, tvSave, tvSecond, videoPreview);
    }
    // Resolves the failing ID to its resource name, so the exception message reads as a layout
    // entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
