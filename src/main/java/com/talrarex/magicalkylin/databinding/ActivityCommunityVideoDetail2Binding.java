/*
 * Holds typed references to the two child views of the activity_community_video_detail2 layout, a
 * back image and a ViewPager2, under a RelativeLayout root. Both inflate methods end in bind,
 * which looks up the two ids in order, casts the root and builds the instance. If either view is
 * missing, bind throws a NullPointerException naming that id.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talrarex.magicalkylin.R;

public final class ActivityCommunityVideoDetail2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityCommunityVideoDetail2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityVideoDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityVideoDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is the layout root. The parent only supplies
    // layout params, and attaching is a separate step that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_community_video_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityVideoDetail2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block skips construction. id then holds the missing id, iv_back if both are
    // absent, since it is checked first.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityCommunityVideoDetail2Binding((RelativeLayout) rootView, ivBack, viewPager2);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
