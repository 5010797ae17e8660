/*
 * Binds the popup_comment_reply layout: a ShapeRelativeLayout root holding a ShapeEditText for
 * input and a TextView beside it. The inflate overloads lead into bind. bind requires both
 * children to be present and otherwise throws a NullPointerException carrying the missing view's
 * resource name.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeEditText;
import com.talrarex.magicalkylin.R;

public final class PopupCommentReplyBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeEditText etReplyContent;

  @NonNull
  public final TextView tvSend;

  /**
   * Private; bind calls it only after both lookups have returned non-null views.
   */
  private PopupCommentReplyBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeEditText etReplyContent, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etReplyContent = etReplyContent;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the inflated root is returned and bound.
    // parent only contributes layout params unless attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.popup_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentReplyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that it names the failed view after a break. If
    // et_reply_content is missing, tv_send is never searched.
    missingId: {
      id = R.id.et_reply_content;
      ShapeEditText etReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (etReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Built only when both children were found; a root that is not a ShapeRelativeLayout makes
      // this cast throw ClassCastException.
      return new PopupCommentReplyBinding((ShapeRelativeLayout) rootView, etReplyContent, tvSend);
    }
    // The resolved resource name makes the exception message identify the view that the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
