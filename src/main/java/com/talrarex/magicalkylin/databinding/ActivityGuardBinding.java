/*
 * Binds the views of the activity_guard layout to typed fields. Either inflate method builds the
 * view tree and hands the root to bind, which resolves fourteen children by id in a fixed order
 * and stops at the first one missing. The root must be a ConstraintLayout; a cast checks this only
 * after every child is found. The private constructor is reached only from bind, so each public
 * field is non-null once an instance exists.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talrarex.magicalkylin.R;

public final class ActivityGuardBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot(), which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView guardForeign;

  @NonNull
  public final TextView guardNative;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutChange;

  @NonNull
  public final LinearLayout layoutChange2;

  @NonNull
  public final RelativeLayout layoutTabs;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rbCollect;

  @NonNull
  public final RadioButton rbComment;

  @NonNull
  public final RadioButton rbOrder;

  @NonNull
  public final RadioButton rbRecommend;

  @NonNull
  public final TextView tvTabContent;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the sole caller, and every view it passes has already been checked for
   * null.
   */
  private ActivityGuardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull TextView guardForeign, @NonNull TextView guardNative, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutChange, @NonNull LinearLayout layoutChange2,
      @NonNull RelativeLayout layoutTabs, @NonNull RadioGroup radiogroup,
      @NonNull RadioButton rbCollect, @NonNull RadioButton rbComment, @NonNull RadioButton rbOrder,
      @NonNull RadioButton rbRecommend, @NonNull TextView tvTabContent,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.bg = bg;
    this.guardForeign = guardForeign;
    this.guardNative = guardNative;
    this.ivBack = ivBack;
    this.layoutChange = layoutChange;
    this.layoutChange2 = layoutChange2;
    this.layoutTabs = layoutTabs;
    this.radiogroup = radiogroup;
    this.rbCollect = rbCollect;
    this.rbComment = rbComment;
    this.rbOrder = rbOrder;
    this.rbRecommend = rbRecommend;
    this.tvTabContent = tvTabContent;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; the parent only supplies layout params, and attaching is
    // left to the explicit branch below.
    View root = inflater.inflate(R.layout.activity_guard, parent, false);
    // addView is reached only when attachToParent is true, so a non-null parent is required then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the shared error path below, with id holding the view that was
    // not found.
    missingId: {
      // Lookups run in this order, and when several views are missing only the first one reached
      // is reported.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.guard_foreign;
      TextView guardForeign = ViewBindings.findChildViewById(rootView, id);
      if (guardForeign == null) {
        break missingId;
      }

      id = R.id.guard_native;
      TextView guardNative = ViewBindings.findChildViewById(rootView, id);
      if (guardNative == null) {
        break missingId;
      }

      // ActivityCustomizedBinding also looks up R.id.iv_back and R.id.radiogroup. Here the search
      // covers only the rootView passed in, so only this layout's views can match.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_change;
      LinearLayout layoutChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutChange == null) {
        break missingId;
      }

      // layout_change2 is its own id; if only it is absent, layout_change passes and the message
      // ends in id/layout_change2.
      id = R.id.layout_change2;
      LinearLayout layoutChange2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutChange2 == null) {
        break missingId;
      }

      id = R.id.layout_tabs;
      RelativeLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rb_collect;
      RadioButton rbCollect = ViewBindings.findChildViewById(rootView, id);
      if (rbCollect == null) {
        break missingId;
      }

      id = R.id.rb_comment;
      RadioButton rbComment = ViewBindings.findChildViewById(rootView, id);
      if (rbComment == null) {
        break missingId;
      }

      id = R.id.rb_order;
      RadioButton rbOrder = ViewBindings.findChildViewById(rootView, id);
      if (rbOrder == null) {
        break missingId;
      }

      id = R.id.rb_recommend;
      RadioButton rbRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rbRecommend == null) {
        break missingId;
      }

      id = R.id.tv_tab_content;
      TextView tvTabContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTabContent == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all fourteen lookups, so a missing child is reported
      // before a wrong root type raises ClassCastException.
      return new ActivityGuardBinding((ConstraintLayout) rootView, bg, guardForeign, guardNative,
          ivBack, layoutChange, layoutChange2, layoutTabs, radiogroup, rbCollect, rbComment,
          rbOrder, rbRecommend, tvTabContent, viewPager2);
    }
    // Resolves the numeric id to its package:type/entry name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A partly bound instance is never returned; any missing view ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
