/*
 * Holds typed references to the views of the popup_guard_type layout, whose root is a
 * RelativeLayout. Both inflate methods end in bind, and a caller with an already inflated root can
 * call bind directly. bind finds nine child views by ID and passes them with the root to the
 * private constructor, so each public field is set once and is never null afterwards. If any ID is
 * absent from the tree, no instance is made and bind throws instead.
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

import com.hjq.shape.view.ShapeTextView;
import com.talrarex.magicalkylin.R;

public final class PopupGuardTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RelativeLayout layoutChinesePeople;

  @NonNull
  public final RelativeLayout layoutForeignPeople;

  @NonNull
  public final ShapeTextView tvBack;

  @NonNull
  public final TextView tvChinesePeople;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvForeignPeople;

  @NonNull
  public final TextView tvTitle;

  private PopupGuardTypeBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivDialogClose, @NonNull RelativeLayout layoutChinesePeople,
      @NonNull RelativeLayout layoutForeignPeople, @NonNull ShapeTextView tvBack,
      @NonNull TextView tvChinesePeople, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvForeignPeople, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivDialogClose = ivDialogClose;
    this.layoutChinesePeople = layoutChinesePeople;
    this.layoutForeignPeople = layoutForeignPeople;
    this.tvBack = tvBack;
    this.tvChinesePeople = tvChinesePeople;
    this.tvConfirm = tvConfirm;
    this.tvForeignPeople = tvForeignPeople;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag matters because LayoutInflater returns the parent, not the inflated root,
    // when it attaches, and bind needs the root; passing parent still lets the root take layout
    // params from it.
    View root = inflater.inflate(R.layout.popup_guard_type, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuardTypeBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here before searching, so after a break this holds the ID that was
    // not found.
    int id;
    // A break leaves this labeled block, skips the constructor and reaches the error path; lookups
    // run in field order, so only the first missing view is reported.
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

      id = R.id.layout_chinese_people;
      RelativeLayout layoutChinesePeople = ViewBindings.findChildViewById(rootView, id);
      if (layoutChinesePeople == null) {
        break missingId;
      }

      id = R.id.layout_foreign_people;
      RelativeLayout layoutForeignPeople = ViewBindings.findChildViewById(rootView, id);
      if (layoutForeignPeople == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ShapeTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_chinese_people;
      TextView tvChinesePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvChinesePeople == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_foreign_people;
      TextView tvForeignPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvForeignPeople == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new PopupGuardTypeBinding((RelativeLayout) rootView, divider, ivDialogClose,
          layoutChinesePeople, layoutForeignPeople, tvBack, tvChinesePeople, tvConfirm,
          tvForeignPeople, tvTitle);
    }
    // Turns the numeric ID into its resource name, for example
    // "com.talrarex.magicalkylin:id/tv_title", so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
