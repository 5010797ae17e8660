/*
 * Maps the fragment_community_video_detail layout to typed fields: a media3 PlayerView, a
 * play/pause icon, a portrait, a follow icon, an info container and ten TextViews, all under a
 * RelativeLayout root. Both inflate overloads produce the tree and pass its root to bind, which
 * performs fifteen lookups in a fixed order. bind builds the binding only when every lookup
 * succeeds and throws on the first that fails. The fields are final and assigned once in the
 * private constructor, so a binding always refers to a single inflated page.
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

/**
 * Binding for fragment_community_video_detail, one page of the video post pager.
 */
public final class FragmentCommunityVideoDetailBinding implements ViewBinding {
  /**
   * Root of the page; it is a RelativeLayout, unlike the LinearLayout roots of the other bindings
   * here, and bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final ImageView playPause;

  /**
   * A media3 PlayerView; the view with id player_view must be this class for the lookup result to
   * be usable as typed.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * tv_addr and tv_location are two separate required views, and both must exist in the layout.
   */
  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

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

  private FragmentCommunityVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFollow, @NonNull ShapeableImageView ivPortrait,
      @NonNull LinearLayout layoutInfo, @NonNull ImageView playPause,
      @NonNull PlayerView playerView, @NonNull TextView tvAddr, @NonNull TextView tvCollect,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvExpand,
      @NonNull TextView tvLike, @NonNull TextView tvLocation, @NonNull TextView tvNickname,
      @NonNull TextView tvShare, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.ivPortrait = ivPortrait;
    this.layoutInfo = layoutInfo;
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

  @NonNull
  public static FragmentCommunityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's RelativeLayout root
    // rather than the parent container.
    View root = inflater.inflate(R.layout.fragment_community_video_detail, parent, false);
    // When attaching is requested, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated by other code; it must be a RelativeLayout and contain all
   * fifteen ids.
   */
  @NonNull
  public static FragmentCommunityVideoDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the missing view.
    int id;
    // Only the first absent view is reported. For example, if play_pause and tv_time are both
    // missing, the error names play_pause because it is looked up earlier.
    missingId: {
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
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      // The generic lookup returns the view as PlayerView; a different class under this id would
      // fail with ClassCastException at this assignment.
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
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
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

      // Argument order matches the constructor; many arguments are TextViews, so a swap would
      // still compile but would bind the wrong text fields.
      return new FragmentCommunityVideoDetailBinding((RelativeLayout) rootView, ivFollow,
          ivPortrait, layoutInfo, playPause, playerView, tvAddr, tvCollect, tvComment, tvContent,
          tvExpand, tvLike, tvLocation, tvNickname, tvShare, tvTime);
    }
    // Turns the failed id into its full name, such as com.talrarex.magicalkylin:id/player_view,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
