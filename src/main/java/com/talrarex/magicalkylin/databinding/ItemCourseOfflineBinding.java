/*
 * Binds an offline course card rooted in a ShapeConstraintLayout. It exposes a ShapeableImageView
 * picture, a LinearLayout for the train place, and text views for countdown time, price, title,
 * train place and train teacher. The inflate overloads inflate the layout detached, optionally add
 * it to a parent, and pass the root to bind. bind checks all seven children in a fixed order
 * before creating the binding. If any is absent, it throws a NullPointerException that carries the
 * resource name of the first missing one.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.talrarex.magicalkylin.R;

public final class ItemCourseOfflineBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final LinearLayout layoutTrainPlace;

  @NonNull
  public final TextView tvCountdownTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrainPlace;

  @NonNull
  public final TextView tvTrainTeacher;

  private ItemCourseOfflineBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeableImageView ivPic, @NonNull LinearLayout layoutTrainPlace,
      @NonNull TextView tvCountdownTime, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvTrainPlace, @NonNull TextView tvTrainTeacher) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.layoutTrainPlace = layoutTrainPlace;
    this.tvCountdownTime = tvCountdownTime;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTrainPlace = tvTrainPlace;
    this.tvTrainTeacher = tvTrainTeacher;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card with no parent, so it is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is not passed to the inflater, the returned view is always the card
    // root and bind gets that root.
    View root = inflater.inflate(R.layout.item_course_offline, parent, false);
    // A non-null parent is required here, since attaching calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseOfflineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Success on every lookup ends in the return inside the block; falling out of it happens only
    // through a break.
    missingId: {
      id = R.id.iv_pic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.layout_train_place;
      LinearLayout layoutTrainPlace = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrainPlace == null) {
        break missingId;
      }

      id = R.id.tv_countdown_time;
      // The countdown field is only looked up here; nothing in this class sets its text or starts
      // any timer.
      TextView tvCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_train_place;
      TextView tvTrainPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainPlace == null) {
        break missingId;
      }

      id = R.id.tv_train_teacher;
      TextView tvTrainTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTeacher == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ShapeConstraintLayout, after
      // all seven children were found.
      return new ItemCourseOfflineBinding((ShapeConstraintLayout) rootView, ivPic, layoutTrainPlace,
          tvCountdownTime, tvPrice, tvTitle, tvTrainPlace, tvTrainTeacher);
    }
    // Example: if tv_train_teacher, the last lookup, is missing, the other six are found first,
    // and the message ends with the name of tv_train_teacher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
