/*
 * Binds the offline course-detail layout to typed view references in the same way. inflate builds
 * the tree and passes its root to bind. bind finds 21 required children by id in a fixed order and
 * constructs the binding only if none is missing; otherwise it throws naming the first missing id.
 * Callers then read the public final fields and pass getRoot to the screen.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.talrarex.magicalkylin.R;

/**
 * Each public field corresponds to exactly one lookup in bind and one constructor parameter, so
 * adding or removing a view means changing all three together.
 */
public final class ActivityCourseOfflineDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; a layout whose top element is
   * another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RadioButton rbCourseIntroduce;

  @NonNull
  public final RadioButton rbCourseTeacher;

  @NonNull
  public final RecyclerView recyclerTeacher;

  @NonNull
  public final RadioGroup rgCourse;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvIntroContent;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final ShapeTextView tvPeopleStudy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrainPlace;

  @NonNull
  public final TextView tvTrainTime;

  /**
   * Only bind calls this, after every reference has been checked for null, so the constructor
   * assigns without checking.
   */
  private ActivityCourseOfflineDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTitle, @NonNull RadioButton rbCourseIntroduce,
      @NonNull RadioButton rbCourseTeacher, @NonNull RecyclerView recyclerTeacher,
      @NonNull RadioGroup rgCourse, @NonNull TextView tvCollect, @NonNull TextView tvContent,
      @NonNull TextView tvCoursePrice, @NonNull TextView tvCustomerService,
      @NonNull TextView tvHour, @NonNull TextView tvIntroContent, @NonNull TextView tvMinute,
      @NonNull ShapeTextView tvPeopleStudy, @NonNull TextView tvPrice, @NonNull TextView tvSecond,
      @NonNull TextView tvTitle, @NonNull TextView tvTrainPlace, @NonNull TextView tvTrainTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.rbCourseIntroduce = rbCourseIntroduce;
    this.rbCourseTeacher = rbCourseTeacher;
    this.recyclerTeacher = recyclerTeacher;
    this.rgCourse = rgCourse;
    this.tvCollect = tvCollect;
    this.tvContent = tvContent;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCustomerService = tvCustomerService;
    this.tvHour = tvHour;
    this.tvIntroContent = tvIntroContent;
    this.tvMinute = tvMinute;
    this.tvPeopleStudy = tvPeopleStudy;
    this.tvPrice = tvPrice;
    this.tvSecond = tvSecond;
    this.tvTitle = tvTitle;
    this.tvTrainPlace = tvTrainPlace;
    this.tvTrainTime = tvTrainTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attaching turned off.
   */
  @NonNull
  public static ActivityCourseOfflineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true requires a non-null parent, since the method adds the
   * root to it directly.
   */
  @NonNull
  public static ActivityCourseOfflineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here so the returned view is the layout root rather than the
    // parent; when requested, the view is added by hand on the next lines, and a non-null parent
    // still supplies fitting LayoutParams.
    View root = inflater.inflate(R.layout.activity_course_offline_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root holding these ids, whether it came from inflate or was inflated elsewhere.
   * The first lookup that returns null ends the search.
   */
  @NonNull
  public static ActivityCourseOfflineDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves the block with id set to the lookup that failed; the only other way out is
    // the return at its end.
    missingId: {
      id = R.id.iv_back;
      // The result is cast to ImageView through the generic return type, so a view with this id
      // but of another class throws ClassCastException rather than being treated as missing.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Example: if iv_back is found and iv_share is absent, the break happens with id equal to
      // R.id.iv_share, and the error message names iv_share.
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rb_course_introduce;
      RadioButton rbCourseIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rbCourseIntroduce == null) {
        break missingId;
      }

      id = R.id.rb_course_teacher;
      RadioButton rbCourseTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rbCourseTeacher == null) {
        break missingId;
      }

      id = R.id.recycler_teacher;
      RecyclerView recyclerTeacher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTeacher == null) {
        break missingId;
      }

      id = R.id.rg_course;
      RadioGroup rgCourse = ViewBindings.findChildViewById(rootView, id);
      if (rgCourse == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_intro_content;
      TextView tvIntroContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroContent == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_people_study;
      // The element with id tv_people_study must be a ShapeTextView or a subclass, or the cast
      // fails.
      ShapeTextView tvPeopleStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleStudy == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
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

      id = R.id.tv_train_time;
      TextView tvTrainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTime == null) {
        break missingId;
      }

      // Runs only after all 21 lookups succeed. The twelve plain TextView arguments share one
      // type, so their order must match the constructor parameters exactly; a swap would compile
      // and silently bind the wrong view.
      return new ActivityCourseOfflineDetailBinding((ConstraintLayout) rootView, ivBack, ivShare,
          layoutBottom, layoutTitle, rbCourseIntroduce, rbCourseTeacher, recyclerTeacher, rgCourse,
          tvCollect, tvContent, tvCoursePrice, tvCustomerService, tvHour, tvIntroContent, tvMinute,
          tvPeopleStudy, tvPrice, tvSecond, tvTitle, tvTrainPlace, tvTrainTime);
    }
    // Converts the failing numeric id into its qualified resource name, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding; callers get either all 21
    // views or an unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
