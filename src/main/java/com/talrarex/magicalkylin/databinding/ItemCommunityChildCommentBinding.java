/*
 * Holds typed references to the views of one child-comment row: a divider, a portrait image and
 * five text views for content, IP address, like count, name and time. Callers can inflate the row
 * layout through either inflate method, which both end in bind. They can also call bind directly
 * on a view they already hold. bind resolves all seven children before it calls the private
 * constructor, so a binding exists only when every child was found. If any child is missing, the
 * whole call fails with a NullPointerException that names that resource.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;

public final class ItemCommunityChildCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageFilterView ivPortrait;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIpAddr;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemCommunityChildCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divideLine, @NonNull ImageFilterView ivPortrait, @NonNull TextView tvContent,
      @NonNull TextView tvIpAddr, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.ivPortrait = ivPortrait;
    this.tvContent = tvContent;
    this.tvIpAddr = tvIpAddr;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityChildCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityChildCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the returned view is always the layout root and
    // never the parent; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_community_child_comment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityChildCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A normal pass returns inside the block, so the code after it runs only after a break, with
    // id still set to the child that failed.
    missingId: {
      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ImageFilterView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ip_addr;
      TextView tvIpAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddr == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when all children were found.
      return new ItemCommunityChildCommentBinding((ConstraintLayout) rootView, divideLine,
          ivPortrait, tvContent, tvIpAddr, tvLike, tvName, tvTime);
    }
    // Example: if tv_content is absent, id still holds R.id.tv_content, and the message ends with
    // a full name such as com.talrarex.magicalkylin:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
