/*
 * Inflates the item_follow_fans layout, or wraps one already inflated, and holds its
 * ShapeConstraintLayout root with a portrait image and four text views as final fields. Each
 * inflate path goes through bind, which checks the five ids one after another and throws on the
 * first that has no matching view. A holder that is built therefore has every field set.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.talrarex.magicalkylin.R;

public final class ItemFollowFansBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final TextView tvArticleNum;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNickname;

  private ItemFollowFansBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeableImageView ivPortrait, @NonNull TextView tvArticleNum,
      @NonNull TextView tvFansNum, @NonNull TextView tvFollow, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.tvArticleNum = tvArticleNum;
    this.tvFansNum = tvFansNum;
    this.tvFollow = tvFollow;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself rather than the parent, and
    // bind needs that root. The addView below does the attaching, and it throws if asked to attach
    // with a null parent.
    View root = inflater.inflate(R.layout.item_follow_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowFansBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the fixed order below. For example, if tv_fans_num were absent, id would
      // still hold R.id.tv_fans_num at the break and the message would name it, even if later ids
      // were also missing.
      id = R.id.iv_portrait;
      ShapeableImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_article_num;
      TextView tvArticleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleNum == null) {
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

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. A root that is not a
      // ShapeConstraintLayout fails this cast with ClassCastException.
      return new ItemFollowFansBinding((ShapeConstraintLayout) rootView, ivPortrait, tvArticleNum,
          tvFansNum, tvFollow, tvNickname);
    }
    // id still holds the value set just before the failed lookup, so the name matches the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
