/*
 * Holds typed references to the views of the community video detail layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the tree from
 * R.layout.activity_community_video_detail and passes its root to bind. bind finds seventeen child
 * views by id and hands them to the private constructor, and it can also be called alone on a tree
 * inflated elsewhere. Construction is all or nothing: if any listed id is absent, no binding is
 * returned and a NullPointerException names the missing id.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrarex.magicalkylin.R;
import com.view.text.view.TagTextView;

public final class ActivityCommunityVideoDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout. It is kept private and exposed only through getRoot, whose
   * return type fixes it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  /**
   * Typed as TagTextView, so the view found for tv_content must be of that class. The generic
   * lookup casts to the declared type, so a mismatch surfaces as a ClassCastException inside bind.
   */
  @NonNull
  public final TagTextView tvContent;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  private ActivityCommunityVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivFollow,
      @NonNull ShapeableImageView ivPortrait, @NonNull RelativeLayout layoutInfo,
      @NonNull LinearLayout layoutRight, @NonNull ImageView playPause,
      @NonNull PlayerView playerView, @NonNull TextView tvAddr, @NonNull TextView tvCollect,
      @NonNull TextView tvComment, @NonNull TagTextView tvContent, @NonNull TextView tvExpand,
      @NonNull TextView tvLike, @NonNull TextView tvLocation, @NonNull TextView tvNickname,
      @NonNull TextView tvShare, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFollow = ivFollow;
    this.ivPortrait = ivPortrait;
    this.layoutInfo = layoutInfo;
    this.layoutRight = layoutRight;
    this.playPause = playPause;
    this.playerView = playerView;
    this.tvAddr = tvAddr;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
    this.tvLike = tvLike;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root receives no
   * layout parameters from a parent.
   */
  @NonNull
  public static ActivityCommunityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater uses parent only to build layout parameters, and
    // attaching is done separately below. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_community_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityVideoDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, ready for the error message.
    int id;
    // Each lookup that returns null breaks out of this block and skips the constructor. Lookups
    // run in field order, so the first absent id is the one reported. For example, if iv_close and
    // iv_follow are found but iv_portrait is not, id holds R.id.iv_portrait when control leaves
    // the block.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ShapeableImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TagTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A different root type fails here
      // with a ClassCastException even when every child was found.
      return new ActivityCommunityVideoDetailBinding((RelativeLayout) rootView, ivClose, ivFollow,
          ivPortrait, layoutInfo, layoutRight, playPause, playerView, tvAddr, tvCollect, tvComment,
          tvContent, tvExpand, tvLike, tvLocation, tvNickname, tvShare, tvTime);
    }
    // Reached only through a break. getResourceName returns a name of the form package:id/entry,
    // so the message ends with, say, :id/iv_portrait.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
