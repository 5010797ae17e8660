/*
 * Keeps references to the views of the risk assessment layout: a bottom image, two shape-styled
 * rows, their text views and four shape-styled text views. Either inflate method inflates the
 * layout and then calls bind. bind finds the nine children by id in a fixed order and constructs
 * the binding only when all are present, so every public field is non-null. The first missing id
 * is reported in a NullPointerException.
 */
package com.talrarex.magicalkylin.databinding;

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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.talrarex.magicalkylin.R;

public final class FragmentRiskAssessmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomImg;

  @NonNull
  public final ShapeRelativeLayout layoutChooseCity;

  @NonNull
  public final ShapeRelativeLayout layoutReason;

  @NonNull
  public final TextView tvChooseCity;

  @NonNull
  public final ShapeTextView tvCustomerService;

  @NonNull
  public final ShapeTextView tvFreeReport;

  @NonNull
  public final ShapeTextView tvPhoneCall;

  @NonNull
  public final ShapeTextView tvProReport;

  @NonNull
  public final TextView tvReason;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private FragmentRiskAssessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomImg, @NonNull ShapeRelativeLayout layoutChooseCity,
      @NonNull ShapeRelativeLayout layoutReason, @NonNull TextView tvChooseCity,
      @NonNull ShapeTextView tvCustomerService, @NonNull ShapeTextView tvFreeReport,
      @NonNull ShapeTextView tvPhoneCall, @NonNull ShapeTextView tvProReport,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.bottomImg = bottomImg;
    this.layoutChooseCity = layoutChooseCity;
    this.layoutReason = layoutReason;
    this.tvChooseCity = tvChooseCity;
    this.tvCustomerService = tvCustomerService;
    this.tvFreeReport = tvFreeReport;
    this.tvPhoneCall = tvPhoneCall;
    this.tvProReport = tvProReport;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout parameters for the root. addView below
    // attaches the root and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_risk_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskAssessmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found. The error
    // path after the block uses it to name the missing view.
    missingId: {
      id = R.id.bottomImg;
      ImageView bottomImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomImg == null) {
        break missingId;
      }

      id = R.id.layout_choose_city;
      ShapeRelativeLayout layoutChooseCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseCity == null) {
        break missingId;
      }

      id = R.id.layout_reason;
      ShapeRelativeLayout layoutReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.tv_choose_city;
      TextView tvChooseCity = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCity == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      // The result is cast to ShapeTextView on assignment, so a view with this id but a plain
      // TextView class would throw ClassCastException rather than break.
      ShapeTextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_free_report;
      ShapeTextView tvFreeReport = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeReport == null) {
        break missingId;
      }

      id = R.id.tv_phone_call;
      ShapeTextView tvPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCall == null) {
        break missingId;
      }

      id = R.id.tv_pro_report;
      ShapeTextView tvProReport = ViewBindings.findChildViewById(rootView, id);
      if (tvProReport == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout. The arguments must
      // match the constructor's parameter order, because several share the same type and a swap
      // would still compile.
      return new FragmentRiskAssessmentBinding((ConstraintLayout) rootView, bottomImg,
          layoutChooseCity, layoutReason, tvChooseCity, tvCustomerService, tvFreeReport, tvPhoneCall,
          tvProReport, tvReason);
    }
    // Example: if layout_reason is missing, bind stops after layout_choose_city, id is
    // R.id.layout_reason, and later views such as tv_reason are never looked up or reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
