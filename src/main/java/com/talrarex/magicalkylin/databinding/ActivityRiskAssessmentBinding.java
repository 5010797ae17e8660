/*
 * Binds the activity_risk_assessment layout, whose root is a ConstraintLayout, to six required
 * child views, one of them a Material BottomNavigationView. The layout_title view is bound here as
 * a plain RelativeLayout field, not through a nested binding class. As in the other bindings, both
 * inflate overloads end in bind. bind throws with the name of the first missing id, so every field
 * of an instance is non-null.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talrarex.magicalkylin.R;

public final class ActivityRiskAssessmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final BottomNavigationView navBottomNav;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  private ActivityRiskAssessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottom, @NonNull ImageView ivBack, @NonNull RelativeLayout layoutTitle,
      @NonNull BottomNavigationView navBottomNav, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.navBottomNav = navBottomNav;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that the layout's own root comes back for bind to cast.
    // parent still shapes that root's layout params.
    View root = inflater.inflate(R.layout.activity_risk_assessment, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskAssessmentBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id that was not
    // found.
    int id;
    missingId: {
      // The id is stored before each search, so the first failure in this order is the one
      // reported. For example, a layout with bottom but no iv_back reports iv_back.
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.nav_bottom_nav;
      BottomNavigationView navBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (navBottomNav == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A different root type throws ClassCastException
      // here.
      return new ActivityRiskAssessmentBinding((ConstraintLayout) rootView, bottom, ivBack,
          layoutTitle, navBottomNav, tvTitle, tvTitleRight);
    }
    // Reached only through a break. getResourceName converts the stored id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
