/*
 * Maps the popup_choose_city layout to five typed child references under a RelativeLayout root:
 * two RecyclerViews, a title, a close image and a plain divider view. Control goes from inflate to
 * bind, which looks up the children in order. bind returns a binding only when all five are found;
 * otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;

public final class PopupChooseCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get just the View API for this child.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final RecyclerView recyclerRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only way to construct an instance, and it guarantees that no argument is
   * null.
   */
  private PopupChooseCityBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivDialogClose, @NonNull RecyclerView recyclerLeft,
      @NonNull RecyclerView recyclerRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivDialogClose = ivDialogClose;
    this.recyclerLeft = recyclerLeft;
    this.recyclerRight = recyclerRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below rather than to the inflater, so root is always the
    // inflated view; a true attach flag would return parent instead.
    View root = inflater.inflate(R.layout.popup_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseCityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the labeled break skips the rest. For example, if
    // recycler_left is absent, id still holds R.id.recycler_left, and recycler_right and tv_title
    // are never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.recycler_left;
      RecyclerView recyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeft == null) {
        break missingId;
      }

      id = R.id.recycler_right;
      RecyclerView recyclerRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; a root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new PopupChooseCityBinding((RelativeLayout) rootView, divider, ivDialogClose,
          recyclerLeft, recyclerRight, tvTitle);
    }
    // The id that caused the break becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
