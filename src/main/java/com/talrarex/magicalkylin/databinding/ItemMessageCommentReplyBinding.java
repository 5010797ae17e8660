/*
 * Binds the item_message_comment_reply layout: three ImageViews, a ShapeableImageView portrait and
 * four TextViews under a LinearLayout root, one binding per inflated row. inflate with a parent
 * and attachToParent set to false is the form that lets the row take layout params from its
 * container without being added to it. bind resolves the eight ids in order, builds the binding if
 * all are present, and otherwise throws, naming the first missing id.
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

import com.google.android.material.imageview.ShapeableImageView;

import com.talrarex.magicalkylin.R;

/**
 * Binding for item_message_comment_reply, a like/comment/reply row of the interaction messages.
 */
public final class ItemMessageCommentReplyBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot and cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Must be a ShapeableImageView in the layout, since the field has that type.
   */
  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMessageCommentReplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull ImageView ivPlay, @NonNull ShapeableImageView ivPortrait, @NonNull ImageView ivTag,
      @NonNull TextView tvContent, @NonNull TextView tvReplyContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.ivPortrait = ivPortrait;
    this.ivTag = ivTag;
    this.tvContent = tvContent;
    this.tvReplyContent = tvReplyContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the row root that bind needs; parent
    // only informs its layout params.
    View root = inflater.inflate(R.layout.item_message_comment_reply, parent, false);
    // Adds the row to parent only on request, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing id, or ClassCastException if the root is not a
   * LinearLayout.
   */
  @NonNull
  public static ItemMessageCommentReplyBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw below, with id still holding the failed lookup's
    // id.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ShapeableImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight views were found, matching the @NonNull field contract.
      return new ItemMessageCommentReplyBinding((LinearLayout) rootView, ivPic, ivPlay, ivPortrait,
          ivTag, tvContent, tvReplyContent, tvTime, tvTitle);
    }
    // For example, a row layout without tv_reply_content is reported as
    // com.talrarex.magicalkylin:id/tv_reply_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
