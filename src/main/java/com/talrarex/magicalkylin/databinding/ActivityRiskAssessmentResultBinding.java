/*
 * Gives typed access to the views of activity_risk_assessment_result. Either inflate method
 * inflates the layout and passes its root to bind. bind looks up the nine child views by id in a
 * fixed order and stores them in a new instance. If any view is absent, bind throws a
 * NullPointerException naming that id, so a caller never receives a binding with a view left out.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;

/**
 * Binding for activity_risk_assessment_result, the outcome of one risk assessment.
 */
public final class ActivityRiskAssessmentResultBinding implements ViewBinding {
  /**
   * rootView stays private and is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAdvise;

  @NonNull
  public final TextView tvAverLevel;

  @NonNull
  public final TextView tvAverValue;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvGoAbroadReason;

  @NonNull
  public final TextView tvRiskResult;

  @NonNull
  public final TextView tvRiskTime;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private ActivityRiskAssessmentResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recycler, @NonNull TextView tvAdvise,
      @NonNull TextView tvAverLevel, @NonNull TextView tvAverValue, @NonNull TextView tvCity,
      @NonNull TextView tvGoAbroadReason, @NonNull TextView tvRiskResult,
      @NonNull TextView tvRiskTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.tvAdvise = tvAdvise;
    this.tvAverLevel = tvAverLevel;
    this.tvAverValue = tvAverValue;
    this.tvCity = tvCity;
    this.tvGoAbroadReason = tvGoAbroadReason;
    this.tvRiskResult = tvRiskResult;
    this.tvRiskTime = tvRiskTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskAssessmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskAssessmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done afterwards by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_risk_assessment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskAssessmentResultBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so after a break it names the view that was not found.
    int id;
    // Each break leaves the labeled block and falls through to the throw below; only a full set of
    // views reaches the return.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_advise;
      TextView tvAdvise = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvise == null) {
        break missingId;
      }

      id = R.id.tv_aver_level;
      TextView tvAverLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAverLevel == null) {
        break missingId;
      }

      id = R.id.tv_aver_value;
      TextView tvAverValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAverValue == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_go_abroad_reason;
      TextView tvGoAbroadReason = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAbroadReason == null) {
        break missingId;
      }

      id = R.id.tv_risk_result;
      TextView tvRiskResult = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskResult == null) {
        break missingId;
      }

      id = R.id.tv_risk_time;
      TextView tvRiskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ActivityRiskAssessmentResultBinding((LinearLayout) rootView, ivBack, recycler,
          tvAdvise, tvAverLevel, tvAverValue, tvCity, tvGoAbroadReason, tvRiskResult, tvRiskTime);
    }
    // getResourceName gives the full name, for example com.talrarex.magicalkylin:id/tv_city when
    // tv_city is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
