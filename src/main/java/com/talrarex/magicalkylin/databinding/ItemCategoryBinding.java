/*
 * Gives typed access to the item_category layout: a LinearLayout root holding an image view and a
 * name text view. inflate reads the layout, optionally attaches it to a parent, and hands the root
 * to bind. bind looks up each child by ID and either builds the binding or throws an exception
 * naming the first view it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCategoryImg;

  @NonNull
  public final TextView tvCategoryName;

  private ItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCategoryImg,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivCategoryImg = ivCategoryImg;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view being
    // sought, so control falls through to the throw; finding both views returns from inside the
    // block.
    missingId: {
      id = R.id.iv_category_img;
      ImageView ivCategoryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryImg == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemCategoryBinding((LinearLayout) rootView, ivCategoryImg, tvCategoryName);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so a missing
    // image gives a message ending in id/iv_category_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
