/*
 * Exposes the eighteen required child views of the activity_user_info layout as final typed
 * fields, alongside its LinearLayout root. The path is the same for every entry point: inflate
 * produces an unattached tree, optionally adds it to parent, and hands the root to bind. bind
 * walks through the ids one by one and either builds the binding with all of them or throws on the
 * first that cannot be found. Because the constructor is private, a binding can only come from
 * bind, so every field it holds was found under the given root.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import com.talrarex.magicalkylin.R;

/**
 * Binding for activity_user_info, the signed-in user's own profile page.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Root handed back by getRoot, typed as LinearLayout because bind casts the supplied root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as ShapeableImageView, so the view with id iv_portrait must be that Material class or a
   * subclass.
   */
  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutFollowFans;

  @NonNull
  public final LinearLayout layoutLike;

  /**
   * layout_tabs is a HorizontalScrollView, not a LinearLayout as its name pattern might suggest,
   * and it must be that class in the layout.
   */
  @NonNull
  public final HorizontalScrollView layoutTabs;

  /**
   * The id recycler is also looked up by other bindings; each lookup is limited to the tree under
   * its own root, so they do not interfere.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvCollectArticle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvToPublish;

  @NonNull
  public final TextView tvVideoArticle;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivPortrait, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutFollowFans, @NonNull LinearLayout layoutLike,
      @NonNull HorizontalScrollView layoutTabs, @NonNull RecyclerView recycler,
      @NonNull TextView tvAll, @NonNull TextView tvArticle, @NonNull TextView tvCollectArticle,
      @NonNull TextView tvDesc, @NonNull TextView tvFansNum, @NonNull TextView tvFollowNum,
      @NonNull TextView tvLikeNum, @NonNull TextView tvLocation, @NonNull TextView tvNickname,
      @NonNull TextView tvToPublish, @NonNull TextView tvVideoArticle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPortrait = ivPortrait;
    this.layoutEmpty = layoutEmpty;
    this.layoutFollowFans = layoutFollowFans;
    this.layoutLike = layoutLike;
    this.layoutTabs = layoutTabs;
    this.recycler = recycler;
    this.tvAll = tvAll;
    this.tvArticle = tvArticle;
    this.tvCollectArticle = tvCollectArticle;
    this.tvDesc = tvDesc;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvLikeNum = tvLikeNum;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
    this.tvToPublish = tvToPublish;
    this.tvVideoArticle = tvVideoArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent argument is used both to shape the root's layout params and, when attachToParent is
   * true, as the target of addView.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater, so the returned view is always
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root whose tree contains all eighteen ids with matching view types. If
   * a view has the right id but the wrong type, the generic lookup returns it under the expected
   * type and the mismatch fails with ClassCastException.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    // The lookups run in the order below, and the first null wins. For example, if both tv_desc
    // and tv_nickname are absent, the message names tv_desc because it is checked earlier.
    missingId: {
      id = R.id.iv_back;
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

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_tabs;
      HorizontalScrollView layoutTabs = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_collect_article;
      TextView tvCollectArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectArticle == null) {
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

      id = R.id.tv_to_publish;
      TextView tvToPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvToPublish == null) {
        break missingId;
      }

      id = R.id.tv_video_article;
      TextView tvVideoArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoArticle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two of the same type,
      // such as tvFansNum and tvFollowNum, would compile but bind the wrong views.
      return new ActivityUserInfoBinding((LinearLayout) rootView, ivBack, ivPortrait, layoutEmpty,
          layoutFollowFans, layoutLike, layoutTabs, recycler, tvAll, tvArticle, tvCollectArticle,
          tvDesc, tvFansNum, tvFollowNum, tvLikeNum, tvLocation, tvNickname, tvToPublish,
          tvVideoArticle);
    }
    // The id left over from the failed step is turned into its package:type/entry name, such as
    // com.talrarex.magicalkylin:id/layout_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
