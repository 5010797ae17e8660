/*
 * Gives typed access to the popup_comment layout: a ShapeConstraintLayout root with a bottom
 * RelativeLayout, a close image, a comment RecyclerView and a title. Inflation always goes through
 * bind. bind checks the four ids in order and refuses to build a binding unless every view is
 * present, so callers can use the fields without null checks.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.talrarex.magicalkylin.R;

public final class PopupCommentBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Exposed as a RelativeLayout, so the matching view in the layout must be that type or a
   * subclass for the lookup to type-check at runtime.
   */
  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and only once all four lookups have returned views.
   */
  private PopupCommentBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RelativeLayout bottom, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerComment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivClose = ivClose;
    this.recyclerComment = recyclerComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching, so the returned view is
    // this layout's root rather than parent.
    View root = inflater.inflate(R.layout.popup_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, and a null result breaks out with that id still set. For
    // example, if bottom and iv_close exist but recycler_comment does not, the error names
    // recycler_comment and tv_title is never checked.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView recyclerComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout, or this cast throws ClassCastException.
      return new PopupCommentBinding((ShapeConstraintLayout) rootView, bottom, ivClose,
          recyclerComment, tvTitle);
    }
    // The numeric id is resolved to its resource name so the failure message points at the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
