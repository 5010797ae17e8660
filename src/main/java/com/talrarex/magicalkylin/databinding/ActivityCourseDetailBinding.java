/*
 * Binds the course-detail layout to typed view references. inflate turns the layout resource into
 * a view tree and passes its root to bind. bind looks up each required child by id and calls the
 * private constructor only when every lookup succeeds, storing the views in public final fields.
 * Callers reach widgets through those fields and hand getRoot to the screen. Because bind is the
 * only way to build an instance, a binding never exists with a view missing; a layout lacking any
 * listed id fails inside bind with an exception naming that id.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.view.ShapeTextView;
import com.talrarex.magicalkylin.R;

/**
 * Exposing another view takes four matching edits: a field, a constructor parameter, a lookup in
 * bind, and a constructor argument placed in parameter order.
 */
public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the inflated root to this type,
   * so the layout's root element must be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBigPic;

  @NonNull
  public final ImageView ivIntroContent;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutCourseList;

  @NonNull
  public final FrameLayout layoutIntro;

  @NonNull
  public final LinearLayout layoutTeacherIntro;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RadioButton rbCourseIntroduce;

  @NonNull
  public final RadioButton rbCourseList;

  @NonNull
  public final RadioButton rbCourseTeacher;

  @NonNull
  public final RecyclerView recyclerCourse;

  @NonNull
  public final RecyclerView recyclerTeacher;

  @NonNull
  public final RadioGroup rgCourse;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvIntroContent;

  @NonNull
  public final ShapeTextView tvPeopleStudy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only entry point; it just copies references and checks nothing,
   * relying on bind having already rejected every null.
   */
  private ActivityCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivBack,
      @NonNull ImageView ivBigPic, @NonNull ImageView ivIntroContent, @NonNull ImageView ivShare,
      @NonNull AppBarLayout layoutAppbar, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutCourseList,
      @NonNull FrameLayout layoutIntro, @NonNull LinearLayout layoutTeacherIntro,
      @NonNull RelativeLayout layoutTitle, @NonNull RadioButton rbCourseIntroduce,
      @NonNull RadioButton rbCourseList, @NonNull RadioButton rbCourseTeacher,
      @NonNull RecyclerView recyclerCourse, @NonNull RecyclerView recyclerTeacher,
      @NonNull RadioGroup rgCourse, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCollect, @NonNull TextView tvContent, @NonNull TextView tvCourseCount,
      @NonNull TextView tvCoursePrice, @NonNull TextView tvCustomerService,
      @NonNull TextView tvIntroContent, @NonNull ShapeTextView tvPeopleStudy,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.ivBack = ivBack;
    this.ivBigPic = ivBigPic;
    this.ivIntroContent = ivIntroContent;
    this.ivShare = ivShare;
    this.layoutAppbar = layoutAppbar;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutCourseList = layoutCourseList;
    this.layoutIntro = layoutIntro;
    this.layoutTeacherIntro = layoutTeacherIntro;
    this.layoutTitle = layoutTitle;
    this.rbCourseIntroduce = rbCourseIntroduce;
    this.rbCourseList = rbCourseList;
    this.rbCourseTeacher = rbCourseTeacher;
    this.recyclerCourse = recyclerCourse;
    this.recyclerTeacher = recyclerTeacher;
    this.rgCourse = rgCourse;
    this.scrollView = scrollView;
    this.tvCollect = tvCollect;
    this.tvContent = tvContent;
    this.tvCourseCount = tvCourseCount;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCustomerService = tvCustomerService;
    this.tvIntroContent = tvIntroContent;
    this.tvPeopleStudy = tvPeopleStudy;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root that was passed to bind, typed more narrowly than the View the
   * ViewBinding interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent LayoutInflater has nothing to
   * build LayoutParams from, so the root's XML layout attributes take effect only once a container
   * adds it.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build LayoutParams that suit it, but attaching is
    // always refused here and done by hand below. That way inflate returns the layout's own root
    // rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, for example by setContentView. Lookups run one at a
   * time in field order, and the first missing view stops the search.
   */
  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path with id still holding the failing id; the code after the block can only be
    // reached through a break, since the block otherwise ends in a return.
    missingId: {
      id = R.id.coordinator;
      // findChildViewById searches the root's descendants and is generic, so the assignment casts
      // the result to the declared type; a view with this id but of another class raises
      // ClassCastException rather than coming back as null.
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // Example: if coordinator is found but iv_back is not, id is left as R.id.iv_back when the
      // break runs, so the exception names iv_back rather than coordinator.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_big_pic;
      ImageView ivBigPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBigPic == null) {
        break missingId;
      }

      id = R.id.iv_intro_content;
      ImageView ivIntroContent = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroContent == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_course_list;
      LinearLayout layoutCourseList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCourseList == null) {
        break missingId;
      }

      id = R.id.layout_intro;
      FrameLayout layoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }

      id = R.id.layout_teacher_intro;
      LinearLayout layoutTeacherIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeacherIntro == null) {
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

      id = R.id.rb_course_list;
      RadioButton rbCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rbCourseList == null) {
        break missingId;
      }

      id = R.id.rb_course_teacher;
      RadioButton rbCourseTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rbCourseTeacher == null) {
        break missingId;
      }

      id = R.id.recycler_course;
      RecyclerView recyclerCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourse == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      TextView tvCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCount == null) {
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

      id = R.id.tv_intro_content;
      TextView tvIntroContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroContent == null) {
        break missingId;
      }

      id = R.id.tv_people_study;
      // Bound the same way as the plain views, but the element with id tv_people_study must be a
      // ShapeTextView or a subclass for the cast to succeed.
      ShapeTextView tvPeopleStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleStudy == null) {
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

      // Reached only when all 28 lookups returned non-null. Arguments must follow the
      // constructor's parameter order exactly, because the eight plain TextView parameters, among
      // others, share a type, and swapping two would compile but bind the wrong view.
      return new ActivityCourseDetailBinding((ConstraintLayout) rootView, coordinator, ivBack,
          ivBigPic, ivIntroContent, ivShare, layoutAppbar, layoutBottom, layoutContent,
          layoutCourseList, layoutIntro, layoutTeacherIntro, layoutTitle, rbCourseIntroduce,
          rbCourseList, rbCourseTeacher, recyclerCourse, recyclerTeacher, rgCourse, scrollView,
          tvCollect, tvContent, tvCourseCount, tvCoursePrice, tvCustomerService, tvIntroContent,
          tvPeopleStudy, tvPrice, tvTitle);
    }
    // getResourceName gives the package-qualified form, such as package:id/iv_back, which
    // identifies the failing entry more precisely than the bare integer would.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown instead of returning null, so callers of bind
    // and inflate get either a complete binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
