/*
 * Binds a course list row rooted in a ShapeRelativeLayout, with a status image and text views for
 * course name and position. The inflate overloads produce the view and forward it to bind. bind
 * finds the three children in order and throws a NullPointerException naming the first missing id.
 * It constructs the binding only when all three are present.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.talrarex.magicalkylin.R;

public final class ItemCourseListBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivCourseStatus;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvPosition;

  private ItemCourseListBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView ivCourseStatus, @NonNull TextView tvCourseName,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivCourseStatus = ivCourseStatus;
    this.tvCourseName = tvCourseName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and leaves the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the row root; parent only contributes
    // layout params when non-null.
    View root = inflater.inflate(R.layout.item_course_list, parent, false);
    // Calling with true and a null parent fails, since addView needs the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Three lookups guard the return; any null among them skips straight past the block.
    missingId: {
      id = R.id.iv_course_status;
      ImageView ivCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseStatus == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The root must be a ShapeRelativeLayout or this cast throws ClassCastException.
      return new ItemCourseListBinding((ShapeRelativeLayout) rootView, ivCourseStatus, tvCourseName,
          tvPosition);
    }
    // Example: with tv_position missing, id is R.id.tv_position, so the exception message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
