/*
 * Binds one top-level comment row from its layout into public final fields. The row has two
 * dividers, an arrow image, a portrait, an expand LinearLayout, a RecyclerView for replies and
 * five text views for comment count, content, IP address, like count, name and time. Both inflate
 * methods inflate the layout and then delegate to bind. bind looks up each of the twelve children,
 * and only after all are found does it build the instance through the private constructor. A
 * missing child stops the lookup at once and raises a NullPointerException that carries its
 * resource name.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;

public final class ItemCommunityCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final View divideLine2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageFilterView ivPortrait;

  @NonNull
  public final LinearLayout layoutExpand;

  @NonNull
  public final RecyclerView recyclerCommentReply;

  @NonNull
  public final TextView tvCommentCount;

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

  private ItemCommunityCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divideLine, @NonNull View divideLine2, @NonNull ImageView ivArrow,
      @NonNull ImageFilterView ivPortrait, @NonNull LinearLayout layoutExpand,
      @NonNull RecyclerView recyclerCommentReply, @NonNull TextView tvCommentCount,
      @NonNull TextView tvContent, @NonNull TextView tvIpAddr, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.divideLine2 = divideLine2;
    this.ivArrow = ivArrow;
    this.ivPortrait = ivPortrait;
    this.layoutExpand = layoutExpand;
    this.recyclerCommentReply = recyclerCommentReply;
    this.tvCommentCount = tvCommentCount;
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
  public static ItemCommunityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so the layout root, not the parent, is
    // what bind receives and what the binding wraps.
    View root = inflater.inflate(R.layout.item_community_comment, parent, false);
    // Attaching here requires a non-null parent; passing null together with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The lookups run in a fixed order, so when several children are missing, only the first in
    // this order is reported.
    missingId: {
      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      // This is a second, separate divider that must exist alongside divide_line; each is a
      // distinct required id.
      id = R.id.divide_line2;
      View divideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (divideLine2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ImageFilterView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.layout_expand;
      LinearLayout layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.recycler_comment_reply;
      // The RecyclerView is matched by id alone, like the other children; no adapter or item check
      // happens here.
      RecyclerView recyclerCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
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

      // The constructor receives the twelve children in the same order as its parameter list; the
      // root cast throws ClassCastException if the layout root is another type.
      return new ItemCommunityCommentBinding((ConstraintLayout) rootView, divideLine, divideLine2,
          ivArrow, ivPortrait, layoutExpand, recyclerCommentReply, tvCommentCount, tvContent,
          tvIpAddr, tvLike, tvName, tvTime);
    }
    // Example: with divide_line present and divide_line2 missing, the block breaks with id =
    // R.id.divide_line2, and getResourceName turns that int into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
