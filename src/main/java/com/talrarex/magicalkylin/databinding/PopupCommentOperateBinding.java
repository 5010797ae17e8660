/*
 * Wraps the popup_comment_operate layout, a RelativeLayout with two ShapeTextViews, in a binding
 * object. The inflate overloads produce the root view and pass it to bind. bind finds both
 * children by id and either constructs the binding or throws for the first one absent.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.talrarex.magicalkylin.R;

public final class PopupCommentOperateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvDelete;

  /**
   * Private; reached only from bind once tvCancel and tvDelete have both been found.
   */
  private PopupCommentOperateBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvDelete) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater, so bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.popup_comment_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentOperateBinding bind(@NonNull View rootView) {
    int id;
    // If tv_cancel is absent, the break happens with id still set to R.id.tv_cancel, and tv_delete
    // is not looked up at all.
    missingId: {
      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new PopupCommentOperateBinding((RelativeLayout) rootView, tvCancel, tvDelete);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
