/*
 * Holds typed references to the views of the activity_community_article_detail layout, including a
 * Banner, two scroll or list containers and many text views. Callers obtain an instance through
 * inflate, which inflates the layout and then calls bind, or through bind directly on an existing
 * root. bind resolves nineteen child ids one after another and gives them to the private
 * constructor together with the root cast to ConstraintLayout. The references are assigned once
 * and stay final. If any lookup comes back empty, no binding is built, and a NullPointerException
 * names the id that failed first.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.talrarex.magicalkylin.R;
import com.youth.banner.Banner;

public final class ActivityCommunityArticleDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so passing a view of another
   * type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPortrait;

  /**
   * Here layout_title is bound as a plain RelativeLayout, whereas the add-article binding wraps
   * the same id in a nested binding; the type is fixed per layout.
   */
  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIpAddr;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ShapeTextView tvToComment;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after confirming each view exists, which is what makes the NonNull
   * annotations hold.
   */
  private ActivityCommunityArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull LinearLayout bottom, @NonNull ImageView ivBack,
      @NonNull ImageView ivPortrait, @NonNull RelativeLayout layoutTitle,
      @NonNull RecyclerView recyclerComment, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvCommentCount,
      @NonNull TextView tvContent, @NonNull TextView tvContentTitle, @NonNull TextView tvFollow,
      @NonNull TextView tvIpAddr, @NonNull TextView tvLike, @NonNull TextView tvPublishTime,
      @NonNull TextView tvShare, @NonNull ShapeTextView tvToComment,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottom = bottom;
    this.ivBack = ivBack;
    this.ivPortrait = ivPortrait;
    this.layoutTitle = layoutTitle;
    this.recyclerComment = recyclerComment;
    this.scrollView = scrollView;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvFollow = tvFollow;
    this.tvIpAddr = tvIpAddr;
    this.tvLike = tvLike;
    this.tvPublishTime = tvPublishTime;
    this.tvShare = tvShare;
    this.tvToComment = tvToComment;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root; the parent
    // still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_community_article_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityArticleDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves this block early. Because id is reassigned before every lookup,
    // the code after the block knows which id was missing.
    missingId: {
      // The order below decides which id is reported. If both banner and tv_like were missing,
      // only banner would appear in the message, because the block is left at the first failure.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView recyclerComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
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

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_to_comment;
      ShapeTextView tvToComment = ViewBindings.findChildViewById(rootView, id);
      if (tvToComment == null) {
        break missingId;
      }

      // The id name uses mixed case (tv_userName), unlike the others, and must match the layout
      // exactly or this lookup returns null.
      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All nineteen lookups succeeded at this point, so every field of the new binding is
      // non-null.
      return new ActivityCommunityArticleDetailBinding((ConstraintLayout) rootView, banner, bottom,
          ivBack, ivPortrait, layoutTitle, recyclerComment, scrollView, tvCollect, tvComment,
          tvCommentCount, tvContent, tvContentTitle, tvFollow, tvIpAddr, tvLike, tvPublishTime,
          tvShare, tvToComment, tvUserName);
    }
    // Converts the failing id to its resource name, so the message shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
