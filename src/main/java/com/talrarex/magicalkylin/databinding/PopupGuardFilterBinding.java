/*
 * Binds the popup_guard_filter layout to typed view references. Either inflate overload builds the
 * view tree from that layout and passes its root to bind. bind looks up the divider, close icon
 * and title by id under that root and stores them, with the root, in one holder whose final fields
 * are set once.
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

public final class PopupGuardFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all three lookups have returned non-null
   * views.
   */
  private PopupGuardFilterBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivDialogClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivDialogClose = ivDialogClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuardFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent's layout params apply to the
    // root, while attaching happens separately below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.popup_guard_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuardFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupGuardFilterBinding((LinearLayout) rootView, divider, ivDialogClose, tvTitle);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order. With the divider present and the close icon absent, it names iv_dialog_close, and
    // tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
