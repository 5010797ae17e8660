/*
 * Gives typed, non-null access to the six views of the dz_item layout: four text views and two
 * image views under a RelativeLayout root. Callers either use an inflate overload, which always
 * ends in bind, or pass an already inflated root to bind. Both paths return a binding whose fields
 * never change after construction.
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

import com.talrarex.magicalkylin.R;

public final class DzItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dzContent;

  @NonNull
  public final ImageView dzGwc;

  @NonNull
  public final ImageView dzImg;

  @NonNull
  public final TextView dzPrice;

  @NonNull
  public final TextView dzTitle;

  @NonNull
  public final TextView dzType;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private DzItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView dzContent,
      @NonNull ImageView dzGwc, @NonNull ImageView dzImg, @NonNull TextView dzPrice,
      @NonNull TextView dzTitle, @NonNull TextView dzType) {
    this.rootView = rootView;
    this.dzContent = dzContent;
    this.dzGwc = dzGwc;
    this.dzImg = dzImg;
    this.dzPrice = dzPrice;
    this.dzTitle = dzTitle;
    this.dzType = dzType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DzItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DzItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root, which bind needs,
    // while parent still shapes that root's layout parameters; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DzItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the first view not found. If dz_content
    // is found but dz_gwc is not, the block exits at the second check and the message names
    // dz_gwc.
    missingId: {
      id = R.id.dz_content;
      TextView dzContent = ViewBindings.findChildViewById(rootView, id);
      if (dzContent == null) {
        break missingId;
      }

      id = R.id.dz_gwc;
      ImageView dzGwc = ViewBindings.findChildViewById(rootView, id);
      if (dzGwc == null) {
        break missingId;
      }

      id = R.id.dz_img;
      ImageView dzImg = ViewBindings.findChildViewById(rootView, id);
      if (dzImg == null) {
        break missingId;
      }

      id = R.id.dz_price;
      TextView dzPrice = ViewBindings.findChildViewById(rootView, id);
      if (dzPrice == null) {
        break missingId;
      }

      id = R.id.dz_title;
      TextView dzTitle = ViewBindings.findChildViewById(rootView, id);
      if (dzTitle == null) {
        break missingId;
      }

      id = R.id.dz_type;
      TextView dzType = ViewBindings.findChildViewById(rootView, id);
      if (dzType == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a RelativeLayout fails this
      // cast.
      return new DzItemBinding((RelativeLayout) rootView, dzContent, dzGwc, dzImg, dzPrice,
          dzTitle, dzType);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
