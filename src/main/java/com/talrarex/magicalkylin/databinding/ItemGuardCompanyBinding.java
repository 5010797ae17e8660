/*
 * Inflates or binds the item_guard_company layout and exposes nine child views under its
 * ShapeConstraintLayout root: a guideline, two shapeable images, a linear layout, a ShapeTextView
 * and four plain text views. Both inflate overloads pass their view to bind. bind checks each id
 * in turn and throws NullPointerException naming the first one missing. Only when all nine resolve
 * is the private constructor called, so no public field is ever null.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.talrarex.magicalkylin.R;

public final class ItemGuardCompanyBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final LinearLayout layoutScoreComment;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final ShapeTextView tvGuardLevel;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so construction goes through bind, which guarantees each argument was found.
   */
  private ItemGuardCompanyBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ShapeableImageView ivPic,
      @NonNull ShapeableImageView ivPortrait, @NonNull LinearLayout layoutScoreComment,
      @NonNull TextView tvCompanyName, @NonNull ShapeTextView tvGuardLevel,
      @NonNull TextView tvScore, @NonNull TextView tvServiceCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivPic = ivPic;
    this.ivPortrait = ivPortrait;
    this.layoutScoreComment = layoutScoreComment;
    this.tvCompanyName = tvCompanyName;
    this.tvGuardLevel = tvGuardLevel;
    this.tvScore = tvScore;
    this.tvServiceCount = tvServiceCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuardCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a view with no parent, so layout_ attributes on the root have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuardCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the item root and lets it pick up
    // layout params for that parent. attachToParent true then requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_guard_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuardCompanyBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: the
      // first absent one in this sequence wins, for example guideline before tv_title.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ShapeableImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.layout_score_comment;
      LinearLayout layoutScoreComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutScoreComment == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_guard_level;
      ShapeTextView tvGuardLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardLevel == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_service_count;
      TextView tvServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView comes after the lookups, so a missing child is reported before a
      // wrong root type would be.
      return new ItemGuardCompanyBinding((ShapeConstraintLayout) rootView, guideline, ivPic,
          ivPortrait, layoutScoreComment, tvCompanyName, tvGuardLevel, tvScore, tvServiceCount,
          tvTitle);
    }
    // id still holds the value set just before the failed lookup, so the name matches the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
