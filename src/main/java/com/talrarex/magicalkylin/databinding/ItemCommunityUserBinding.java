/*
 * Wraps a card-style user post row whose root is a CardView. It holds three images for more,
 * picture and play, text views for like count, location and skip number, and a TagTextView title.
 * The inflate overloads create the layout and pass its root to bind. bind finds all seven children
 * before it constructs the binding. A child absent from the layout aborts the call with a
 * NullPointerException naming the missing id.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;
import com.view.text.view.TagTextView;

public final class ItemCommunityUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSkipNum;

  @NonNull
  public final TagTextView tvTitle;

  private ItemCommunityUserBinding(@NonNull CardView rootView, @NonNull ImageView ivMore,
      @NonNull ImageView ivPic, @NonNull ImageView ivPlay, @NonNull TextView tvLikeCount,
      @NonNull TextView tvLocation, @NonNull TextView tvSkipNum, @NonNull TagTextView tvTitle) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.tvLikeCount = tvLikeCount;
    this.tvLocation = tvLocation;
    this.tvSkipNum = tvSkipNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the card gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the addView step below decides it, so bind
    // always gets the CardView root.
    View root = inflater.inflate(R.layout.item_community_user, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // After a normal run the return inside the block exits the method, so reaching the code after
    // the block means one lookup came back null.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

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

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_skip_num;
      TextView tvSkipNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // findChildViewById returns the view under this id typed as TagTextView; it is null only
      // when no such id exists below rootView.
      TagTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the view passed in is not a CardView, this cast throws ClassCastException after every
      // child was already resolved.
      return new ItemCommunityUserBinding((CardView) rootView, ivMore, ivPic, ivPlay, tvLikeCount,
          tvLocation, tvSkipNum, tvTitle);
    }
    // Example: a layout without iv_play stops at that lookup, and the message reads with the
    // resource name of iv_play appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
