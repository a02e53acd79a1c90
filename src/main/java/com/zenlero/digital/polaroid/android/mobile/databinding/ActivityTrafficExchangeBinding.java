/*
 * Binds the activity_traffic_exchange layout to 23 typed view fields so callers reach those views
 * without separate lookups. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind looks up each required view by ID in a fixed order and stops at
 * the first one that is absent. The private constructor runs only when every lookup succeeds, so a
 * finished binding holds no null view. Otherwise bind throws an exception naming the missing ID,
 * and getRoot returns the ConstraintLayout that bind was given.
 */
package com.zenlero.digital.polaroid.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.view.CustomToolbar;
import com.zenlero.digital.polaroid.android.mobile.view.RotateImageView;

/**
 * Holds references only: it never changes the views it stores, and each instance belongs to the
 * one view tree passed to bind.
 */
public final class ActivityTrafficExchangeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root it receives to ConstraintLayout,
   * so a root of any other type fails there with ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is set once, from the lookup of the matching ID in bind, and stays
   * final, so callers can keep the reference for as long as they keep the binding.
   */
  @NonNull
  public final Button btExchange;

  @NonNull
  public final CustomToolbar ctbTitle;

  @NonNull
  public final AppCompatEditText etCodeExchange;

  @NonNull
  public final Guideline glBegin;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Button mbBuy;

  @NonNull
  public final RotateImageView riRefresh;

  @NonNull
  public final AppCompatTextView tvBuyLink;

  @NonNull
  public final AppCompatTextView tvFlowCardSubtitle;

  @NonNull
  public final AppCompatTextView tvFrameName;

  @NonNull
  public final AppCompatTextView tvFrameTrafficSubtitle;

  @NonNull
  public final AppCompatTextView tvResidualFlow;

  @NonNull
  public final AppCompatTextView tvShoppingMall;

  @NonNull
  public final AppCompatTextView tvStepOne;

  @NonNull
  public final AppCompatTextView tvStepTwo;

  @NonNull
  public final AppCompatTextView tvTotalTraffic;

  @NonNull
  public final AppCompatTextView tvUsedTraffic;

  @NonNull
  public final View vFlowCardInfo;

  @NonNull
  public final View vFrameInfo;

  @NonNull
  public final View vLabel1;

  @NonNull
  public final View vLabel2;

  @NonNull
  public final View vStepOneBg;

  @NonNull
  public final View vStepTwoBg;

  /**
   * Private and does no checks of its own. bind is the only caller, and it passes each argument
   * only after that argument's null test, which is what makes the NonNull annotations hold.
   */
  private ActivityTrafficExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btExchange, @NonNull CustomToolbar ctbTitle,
      @NonNull AppCompatEditText etCodeExchange, @NonNull Guideline glBegin,
      @NonNull Guideline glEnd, @NonNull Button mbBuy, @NonNull RotateImageView riRefresh,
      @NonNull AppCompatTextView tvBuyLink, @NonNull AppCompatTextView tvFlowCardSubtitle,
      @NonNull AppCompatTextView tvFrameName, @NonNull AppCompatTextView tvFrameTrafficSubtitle,
      @NonNull AppCompatTextView tvResidualFlow, @NonNull AppCompatTextView tvShoppingMall,
      @NonNull AppCompatTextView tvStepOne, @NonNull AppCompatTextView tvStepTwo,
      @NonNull AppCompatTextView tvTotalTraffic, @NonNull AppCompatTextView tvUsedTraffic,
      @NonNull View vFlowCardInfo, @NonNull View vFrameInfo, @NonNull View vLabel1,
      @NonNull View vLabel2, @NonNull View vStepOneBg, @NonNull View vStepTwoBg) {
    this.rootView = rootView;
    this.btExchange = btExchange;
    this.ctbTitle = ctbTitle;
    this.etCodeExchange = etCodeExchange;
    this.glBegin = glBegin;
    this.glEnd = glEnd;
    this.mbBuy = mbBuy;
    this.riRefresh = riRefresh;
    this.tvBuyLink = tvBuyLink;
    this.tvFlowCardSubtitle = tvFlowCardSubtitle;
    this.tvFrameName = tvFrameName;
    this.tvFrameTrafficSubtitle = tvFrameTrafficSubtitle;
    this.tvResidualFlow = tvResidualFlow;
    this.tvShoppingMall = tvShoppingMall;
    this.tvStepOne = tvStepOne;
    this.tvStepTwo = tvStepTwo;
    this.tvTotalTraffic = tvTotalTraffic;
    this.tvUsedTraffic = tvUsedTraffic;
    this.vFlowCardInfo = vFlowCardInfo;
    this.vFrameInfo = vFrameInfo;
    this.vLabel1 = vLabel1;
    this.vLabel2 = vLabel2;
    this.vStepOneBg = vStepOneBg;
    this.vStepTwoBg = vStepTwoBg;
  }

  /**
   * Returns the same view passed to bind. On the inflate paths this is the inflated layout root,
   * attached to the parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's declared layout parameters are not resolved against any
   * container, and the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static ActivityTrafficExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater so the parent is used only for layout parameters, then adds the
   * root by hand. If attachToParent is true, parent must be non-null, because a null parent
   * reaches parent.addView and throws NullPointerException.
   */
  @NonNull
  public static ActivityTrafficExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_traffic_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view with ViewBindings.findChildViewById, which searches below rootView, and
   * returns a binding only if all 23 are found. It behaves the same whether the root came from
   * inflate or from a tree that was already inflated.
   */
  @NonNull
  public static ActivityTrafficExchangeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Breaking out of this block skips the return and lands on the error path. The checks run in
    // field-name order, so only the first absent view is reported: if both tv_step_one and
    // v_label1 are missing, the checks stop at tv_step_one and v_label1 is never looked up.
    missingId: {
      // id is assigned before each lookup so the error path can name the failing view; assigning
      // it after the lookup would report the previous ID instead.
      id = R.id.bt_exchange;
      Button btExchange = ViewBindings.findChildViewById(rootView, id);
      if (btExchange == null) {
        break missingId;
      }

      id = R.id.ctb_title;
      CustomToolbar ctbTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctbTitle == null) {
        break missingId;
      }

      id = R.id.et_code_exchange;
      AppCompatEditText etCodeExchange = ViewBindings.findChildViewById(rootView, id);
      if (etCodeExchange == null) {
        break missingId;
      }

      id = R.id.gl_begin;
      Guideline glBegin = ViewBindings.findChildViewById(rootView, id);
      if (glBegin == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.mb_buy;
      Button mbBuy = ViewBindings.findChildViewById(rootView, id);
      if (mbBuy == null) {
        break missingId;
      }

      id = R.id.ri_refresh;
      RotateImageView riRefresh = ViewBindings.findChildViewById(rootView, id);
      if (riRefresh == null) {
        break missingId;
      }

      id = R.id.tv_buy_link;
      AppCompatTextView tvBuyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyLink == null) {
        break missingId;
      }

      id = R.id.tv_flow_card_subtitle;
      AppCompatTextView tvFlowCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowCardSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_frame_name;
      AppCompatTextView tvFrameName = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameName == null) {
        break missingId;
      }

      id = R.id.tv_frame_traffic_subtitle;
      AppCompatTextView tvFrameTrafficSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameTrafficSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_residual_flow;
      AppCompatTextView tvResidualFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvResidualFlow == null) {
        break missingId;
      }

      id = R.id.tv_shopping_mall;
      AppCompatTextView tvShoppingMall = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingMall == null) {
        break missingId;
      }

      id = R.id.tv_step_one;
      AppCompatTextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_two;
      AppCompatTextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwo == null) {
        break missingId;
      }

      id = R.id.tv_total_traffic;
      AppCompatTextView tvTotalTraffic = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTraffic == null) {
        break missingId;
      }

      id = R.id.tv_used_traffic;
      AppCompatTextView tvUsedTraffic = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTraffic == null) {
        break missingId;
      }

      id = R.id.v_flow_card_info;
      View vFlowCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (vFlowCardInfo == null) {
        break missingId;
      }

      id = R.id.v_frame_info;
      View vFrameInfo = ViewBindings.findChildViewById(rootView, id);
      if (vFrameInfo == null) {
        break missingId;
      }

      id = R.id.v_label1;
      View vLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (vLabel1 == null) {
        break missingId;
      }

      id = R.id.v_label2;
      View vLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (vLabel2 == null) {
        break missingId;
      }

      id = R.id.v_step_one_bg;
      View vStepOneBg = ViewBindings.findChildViewById(rootView, id);
      if (vStepOneBg == null) {
        break missingId;
      }

      id = R.id.v_step_two_bg;
      View vStepTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (vStepTwoBg == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast still requires the layout root to
      // be a ConstraintLayout; any other root type throws ClassCastException here even though all
      // lookups passed.
      return new ActivityTrafficExchangeBinding((ConstraintLayout) rootView, btExchange, ctbTitle,
          etCodeExchange, glBegin, glEnd, mbBuy, riRefresh, tvBuyLink, tvFlowCardSubtitle,
          tvFrameName, tvFrameTrafficSubtitle, tvResidualFlow, tvShoppingMall, tvStepOne, tvStepTwo,
          tvTotalTraffic, tvUsedTraffic, vFlowCardInfo, vFrameInfo, vLabel1, vLabel2, vStepOneBg,
          vStepTwoBg);
    }
    // Turns the numeric ID into its full resource name for the message; when tv_frame_name is the
    // missing view, that entry name appears in the text instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause, and
    // no partly built binding ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
