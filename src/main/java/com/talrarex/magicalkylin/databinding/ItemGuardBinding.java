/*
 * Inflates the item_guard layout, or binds an existing one, and keeps eleven children under a
 * ShapeConstraintLayout root: a guideline, two shapeable images, a tag image, a linear layout, a
 * rating bar and five text views. Both inflate overloads end in bind, which resolves the ids in a
 * fixed order and constructs the holder only once all eleven are found, so every public field is
 * non-null. Nothing is set on the views here; they are only looked up and handed out through the
 * fields.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.talrarex.magicalkylin.R;

public final class ItemGuardBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final ImageView ivVideoTag;

  @NonNull
  public final LinearLayout layoutScoreComment;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  private ItemGuardBinding(@NonNull ShapeConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ShapeableImageView ivPic, @NonNull ShapeableImageView ivPortrait,
      @NonNull ImageView ivVideoTag, @NonNull LinearLayout layoutScoreComment,
      @NonNull RatingBar ratingbar, @NonNull TextView tvCommentCount,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice, @NonNull TextView tvScore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivPic = ivPic;
    this.ivPortrait = ivPortrait;
    this.ivVideoTag = ivVideoTag;
    this.layoutScoreComment = layoutScoreComment;
    this.ratingbar = ratingbar;
    this.tvCommentCount = tvCommentCount;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item. With no parent there is nothing to build layout params from,
    // so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root. Attaching through addView
    // afterwards keeps that return value, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuardBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.guideline;
      // Each lookup searches the views under rootView and yields null when the id is absent, which
      // triggers the break.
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

      id = R.id.iv_video_tag;
      ImageView ivVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTag == null) {
        break missingId;
      }

      id = R.id.layout_score_comment;
      LinearLayout layoutScoreComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutScoreComment == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed. A root that is not a
      // ShapeConstraintLayout fails here with ClassCastException.
      return new ItemGuardBinding((ShapeConstraintLayout) rootView, guideline, ivPic, ivPortrait,
          ivVideoTag, layoutScoreComment, ratingbar, tvCommentCount, tvOriginPrice, tvPrice,
          tvScore, tvTitle);
    }
    // For example, a layout lacking tv_price leaves id equal to R.id.tv_price, and the message
    // carries its full resource name in package:id/tv_price form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
