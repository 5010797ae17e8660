/*
 * Binds the activity_blogger_info layout, whose root is a ConstraintLayout, to eighteen typed view
 * fields. inflate creates the tree and passes the root to bind. bind resolves each field's id in
 * alphabetical order of id name and constructs the binding only after all eighteen are found. On
 * the first absent id it stops and throws a NullPointerException carrying that id's resource name,
 * so a partial binding is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrarex.magicalkylin.R;

public final class ActivityBloggerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * A material ShapeableImageView rather than a plain ImageView. The layout must declare that
   * class for iv_portrait, or the typed assignment in bind fails.
   */
  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutFollowFans;

  /**
   * Typed as RelativeLayout, unlike the LinearLayout groups around it. Changing the widget class
   * in the layout means changing this field and its lookup together.
   */
  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutTabs;

  /**
   * Only the reference is held; this class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvVideo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityBloggerInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivPortrait, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutFollowFans, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout layoutLike, @NonNull LinearLayout layoutTabs,
      @NonNull RecyclerView recycler, @NonNull TextView tvAll, @NonNull TextView tvArticle,
      @NonNull TextView tvDesc, @NonNull TextView tvFansNum, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowNum, @NonNull TextView tvLikeNum, @NonNull TextView tvLocation,
      @NonNull TextView tvNickname, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPortrait = ivPortrait;
    this.layoutEmpty = layoutEmpty;
    this.layoutFollowFans = layoutFollowFans;
    this.layoutHeader = layoutHeader;
    this.layoutLike = layoutLike;
    this.layoutTabs = layoutTabs;
    this.recycler = recycler;
    this.tvAll = tvAll;
    this.tvArticle = tvArticle;
    this.tvDesc = tvDesc;
    this.tvFansNum = tvFansNum;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvLikeNum = tvLikeNum;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloggerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloggerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, lets the inflater build LayoutParams from the root's layout_
    // attributes even though attachment is deferred.
    View root = inflater.inflate(R.layout.activity_blogger_info, parent, false);
    if (attachToParent) {
      // The view is added here rather than by inflating with attachment. This keeps root equal to
      // the inflated layout root, whereas an attaching inflate would return the parent, which bind
      // cannot use.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloggerInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first failure wins. If tv_follow were absent, the
    // twelve earlier ids would have been found, id would hold R.id.tv_follow, and the thrown
    // message would end in id/tv_follow.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById returns a generic type, so the compiler inserts a cast here. A view with
      // this id but another class raises ClassCastException instead of yielding null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ShapeableImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_follow_fans;
      LinearLayout layoutFollowFans = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowFans == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_tabs;
      LinearLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_article;
      TextView tvArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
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

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // Ten of these arguments are TextViews. Swapping two of them would still compile but would
      // wire fields to the wrong views, so the order must follow the constructor's parameter list.
      return new ActivityBloggerInfoBinding((ConstraintLayout) rootView, ivBack, ivPortrait,
          layoutEmpty, layoutFollowFans, layoutHeader, layoutLike, layoutTabs, recycler, tvAll,
          tvArticle, tvDesc, tvFansNum, tvFollow, tvFollowNum, tvLikeNum, tvLocation, tvNickname,
          tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Here the exception reports a layout and binding that are out of step, not a null argument
    // passed by a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
