/*
 * Holds typed references to the four child views of the activity_community_publish_success layout:
 * a back image, two ShapeTextViews and a countdown text view. inflate inflates the layout and
 * hands the root to bind, and bind looks up each id, casts the root to LinearLayout and builds the
 * instance. A missing view ends bind with an exception naming the first id that was not found.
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

import com.hjq.shape.view.ShapeTextView;
import com.talrarex.magicalkylin.R;

public final class ActivityCommunityPublishSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeTextView tvBackCommunity;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final ShapeTextView tvShowArticle;

  /**
   * Reached only from bind, after all four views were found.
   */
  private ActivityCommunityPublishSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ShapeTextView tvBackCommunity,
      @NonNull TextView tvCountDown, @NonNull ShapeTextView tvShowArticle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvBackCommunity = tvBackCommunity;
    this.tvCountDown = tvCountDown;
    this.tvShowArticle = tvShowArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens separately, so the
    // method always returns the layout root.
    View root = inflater.inflate(R.layout.activity_community_publish_success, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityPublishSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the lookup in progress, so a break from this block leaves the missing id ready
    // for the message. For example, if only tv_count_down is absent, the message names
    // tv_count_down.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_back_community;
      ShapeTextView tvBackCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCommunity == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_show_article;
      ShapeTextView tvShowArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowArticle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ActivityCommunityPublishSuccessBinding((LinearLayout) rootView, ivBack,
          tvBackCommunity, tvCountDown, tvShowArticle);
    }
    // Turns the id into its resource name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
