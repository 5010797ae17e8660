/*
 * Inflates or binds the item_guard_company_info layout, keeping its ShapeConstraintLayout root and
 * twelve child views: a guideline, the icCompanyLogo ShapeableImageView, an ImageFilterView
 * picture, a rating bar and eight text views. Both inflate overloads hand their view to bind,
 * which resolves the ids in a fixed order and throws on the first that is absent. A constructed
 * holder therefore carries all twelve. No text or image is set on the views here.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.talrarex.magicalkylin.R;

public final class ItemGuardCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView icCompanyLogo;

  @NonNull
  public final ImageFilterView ivPic;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvGuardInfo;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvServiceNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root and twelve views in the same order bind finds them; only bind calls it.
   */
  private ItemGuardCompanyInfoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ShapeableImageView icCompanyLogo,
      @NonNull ImageFilterView ivPic, @NonNull RatingBar ratingbar, @NonNull TextView tvCollectNum,
      @NonNull TextView tvCommentNum, @NonNull TextView tvGuardInfo,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice, @NonNull TextView tvScore,
      @NonNull TextView tvServiceNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.icCompanyLogo = icCompanyLogo;
    this.ivPic = ivPic;
    this.ratingbar = ratingbar;
    this.tvCollectNum = tvCollectNum;
    this.tvCommentNum = tvCommentNum;
    this.tvGuardInfo = tvGuardInfo;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvScore = tvScore;
    this.tvServiceNum = tvServiceNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuardCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, and its layout_ attributes go
    // unused for lack of a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuardCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can get matching layout params. attachToRoot is false so
    // the inflater returns the item root rather than the parent. addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guard_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuardCompanyInfoBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.guideline;
      // Every lookup is made against rootView, so a view nested inside another container in the
      // layout is still found.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ic_company_logo;
      ShapeableImageView icCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (icCompanyLogo == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageFilterView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_guard_info;
      TextView tvGuardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardInfo == null) {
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

      id = R.id.tv_service_num;
      TextView tvServiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a ShapeConstraintLayout.
      return new ItemGuardCompanyInfoBinding((ShapeConstraintLayout) rootView, guideline,
          icCompanyLogo, ivPic, ratingbar, tvCollectNum, tvCommentNum, tvGuardInfo, tvOriginPrice,
          tvPrice, tvScore, tvServiceNum, tvTitle);
    }
    // Example: if tv_guard_info is the first absent id, the six earlier lookups succeed and id is
    // R.id.tv_guard_info at the break. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
