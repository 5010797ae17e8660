/*
 * Gives typed access to fourteen views inside the teacher detail layout, whose outermost element
 * is a CoordinatorLayout. Either inflate method ends in bind. bind resolves each id in turn and
 * builds the object only when all fourteen exist; otherwise it throws a NullPointerException
 * carrying the missing id's resource name. The fields are final, so each binding refers to a
 * single inflated tree for its whole life.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrarex.magicalkylin.R;

public final class ActivityTeacherDetailBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to CoordinatorLayout. A layout with any other outer element
   * makes bind throw ClassCastException after all lookups have passed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A separate TextView from tvFollow. Each is bound from its own id, and this one comes from
   * R.id.follow.
   */
  @NonNull
  public final TextView follow;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as ShapeableImageView, so the element with this id must be that class or a subclass.
   * A plain ImageView there fails with a ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout layoutNamePortrait;

  @NonNull
  public final RadioButton rbCourse;

  @NonNull
  public final RadioButton rbIntroduce;

  @NonNull
  public final RecyclerView recyclerCourse;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Only stores references. bind has already checked every argument for null.
   */
  private ActivityTeacherDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView follow,
      @NonNull ImageView ivBack, @NonNull ShapeableImageView ivPortrait, @NonNull ImageView ivShare,
      @NonNull RelativeLayout layoutNamePortrait, @NonNull RadioButton rbCourse,
      @NonNull RadioButton rbIntroduce, @NonNull RecyclerView recyclerCourse,
      @NonNull RadioGroup rg, @NonNull TextView tvCourseNum, @NonNull TextView tvDesc,
      @NonNull TextView tvFollow, @NonNull TextView tvFollowNum, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.follow = follow;
    this.ivBack = ivBack;
    this.ivPortrait = ivPortrait;
    this.ivShare = ivShare;
    this.layoutNamePortrait = layoutNamePortrait;
    this.rbCourse = rbCourse;
    this.rbIntroduce = rbIntroduce;
    this.recyclerCourse = recyclerCourse;
    this.rg = rg;
    this.tvCourseNum = tvCourseNum;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvTeacherName = tvTeacherName;
  }

  /**
   * Returns the CoordinatorLayout that bind received, narrowly typed so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is left detached and the root's XML layout parameters are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not parent. When
    // attachToParent is true, parent must be non-null, because the root is added to it by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_teacher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required id once, in the order below, and fails on the first one not found
   * under rootView.
   */
  @NonNull
  public static ActivityTeacherDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // The id is assigned before each search, so a failed check leaves `id` naming the view that
      // was not found when control leaves the labelled block.
      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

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

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_name_portrait;
      RelativeLayout layoutNamePortrait = ViewBindings.findChildViewById(rootView, id);
      if (layoutNamePortrait == null) {
        break missingId;
      }

      id = R.id.rb_course;
      RadioButton rbCourse = ViewBindings.findChildViewById(rootView, id);
      if (rbCourse == null) {
        break missingId;
      }

      id = R.id.rb_introduce;
      RadioButton rbIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rbIntroduce == null) {
        break missingId;
      }

      id = R.id.recycler_course;
      RecyclerView recyclerCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourse == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_course_num;
      TextView tvCourseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The argument order must follow the
      // constructor's parameters. Eight neighbours are TextViews or RadioButtons, so a swap would
      // compile yet bind the wrong view.
      return new ActivityTeacherDetailBinding((CoordinatorLayout) rootView, follow, ivBack,
          ivPortrait, ivShare, layoutNamePortrait, rbCourse, rbIntroduce, recyclerCourse, rg,
          tvCourseNum, tvDesc, tvFollow, tvFollowNum, tvTeacherName);
    }
    // Turns the numeric id into its resource name. A missing portrait, for example, gives "Missing
    // required view with ID: com.talrarex.magicalkylin:id/iv_portrait".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
