/*
 * Binds a course card whose root is a ShapeConstraintLayout. It exposes a ShapeableImageView
 * portrait, a tag image, a RelativeLayout for the portrait area, and text views for description,
 * price and title. Each inflate overload inflates the layout detached, attaches it only when
 * asked, and passes the root to bind. bind resolves the six children in a fixed order and builds
 * the binding only when all exist. Otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.talrarex.magicalkylin.R;

public final class ItemCourseBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout layoutPortrait;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeableImageView ivPortrait, @NonNull ImageView ivTag,
      @NonNull RelativeLayout layoutPortrait, @NonNull TextView tvDesc, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.ivTag = ivTag;
    this.layoutPortrait = layoutPortrait;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the course card root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    // addView on parent means true here is valid only with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Every successful lookup falls through to the next one; only the final return leaves the
    // block without a break.
    missingId: {
      id = R.id.iv_portrait;
      ShapeableImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.layout_portrait;
      // The portrait area is a separate required id from iv_portrait; having one without the other
      // still fails.
      RelativeLayout layoutPortrait = ViewBindings.findChildViewById(rootView, id);
      if (layoutPortrait == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new ItemCourseBinding((ShapeConstraintLayout) rootView, ivPortrait, ivTag,
          layoutPortrait, tvDesc, tvPrice, tvTitle);
    }
    // Example: if tv_price is missing, the four lookups before it succeed, id is R.id.tv_price,
    // and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
