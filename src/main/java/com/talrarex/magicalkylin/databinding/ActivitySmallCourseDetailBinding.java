/*
 * Wraps the view tree inflated from the small-course detail layout so that callers reach its
 * nineteen named child views as typed final fields instead of looking each one up. Both inflate
 * methods end in bind, and bind can also be handed a tree that was inflated some other way. bind
 * resolves every id in a fixed order and builds the object only after all nineteen are found. The
 * first id that is absent becomes a NullPointerException naming that id. The fields never change
 * after construction, so a binding stays tied to the one tree it was built from.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.talrarex.magicalkylin.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. The constructor is
 * private, so instances come only from bind, either directly or through inflate.
 */
public final class ActivitySmallCourseDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts it to LinearLayout, so the layout's outermost element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIntroContent;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final FrameLayout layoutIntro;

  @NonNull
  public final LinearLayout layoutPlayer;

  @NonNull
  public final LinearLayout layoutTeacherIntro;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final PlayerView playerView;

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
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvIntroContent;

  /**
   * Only stores references. bind is the only caller, and it has already checked every argument for
   * null.
   */
  private ActivitySmallCourseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivBack,
      @NonNull ImageView ivIntroContent, @NonNull ImageView ivShare,
      @NonNull AppBarLayout layoutAppbar, @NonNull FrameLayout layoutIntro,
      @NonNull LinearLayout layoutPlayer, @NonNull LinearLayout layoutTeacherIntro,
      @NonNull RelativeLayout layoutTitle, @NonNull PlayerView playerView,
      @NonNull RadioButton rbCourseIntroduce, @NonNull RadioButton rbCourseList,
      @NonNull RadioButton rbCourseTeacher, @NonNull RecyclerView recyclerCourse,
      @NonNull RecyclerView recyclerTeacher, @NonNull RadioGroup rgCourse,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCourseCount,
      @NonNull TextView tvIntroContent) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.ivBack = ivBack;
    this.ivIntroContent = ivIntroContent;
    this.ivShare = ivShare;
    this.layoutAppbar = layoutAppbar;
    this.layoutIntro = layoutIntro;
    this.layoutPlayer = layoutPlayer;
    this.layoutTeacherIntro = layoutTeacherIntro;
    this.layoutTitle = layoutTitle;
    this.playerView = playerView;
    this.rbCourseIntroduce = rbCourseIntroduce;
    this.rbCourseList = rbCourseList;
    this.rbCourseTeacher = rbCourseTeacher;
    this.recyclerCourse = recyclerCourse;
    this.recyclerTeacher = recyclerTeacher;
    this.rgCourse = rgCourse;
    this.scrollView = scrollView;
    this.tvCourseCount = tvCourseCount;
    this.tvIntroContent = tvIntroContent;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container, and the tree is returned detached.
   */
  @NonNull
  public static ActivitySmallCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters for the root. When attachToParent is true, parent must be
   * non-null because the root is then added to it.
   */
  @NonNull
  public static ActivitySmallCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true, LayoutInflater returns the parent
    // instead of the layout's own root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_small_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that carries every id below. All lookups happen once here, so later field
   * reads cost no search.
   */
  @NonNull
  public static ActivitySmallCourseDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Each step stores the id before searching, so when the following check fails, `id` still
      // names the view that was not found. Ids are checked in field order, and only the first
      // missing one is reported even if several are absent.
      id = R.id.coordinator;
      // ViewBindings.findChildViewById searches below rootView rather than rootView itself. It
      // returns null when nothing matches, which is what sends control out of the block.
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.layout_intro;
      FrameLayout layoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }

      id = R.id.layout_player;
      LinearLayout layoutPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayer == null) {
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

      id = R.id.player_view;
      // The lookup's result is assigned to a PlayerView, so the layout element with this id must
      // be that class or a subclass, or a ClassCastException follows.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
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

      id = R.id.tv_course_count;
      TextView tvCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_intro_content;
      TextView tvIntroContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroContent == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The argument order must match the
      // constructor's parameters. Many neighbours share a type, such as the three RadioButtons and
      // two RecyclerViews, so a swap would still compile but bind the wrong view.
      return new ActivitySmallCourseDetailBinding((LinearLayout) rootView, coordinator, ivBack,
          ivIntroContent, ivShare, layoutAppbar, layoutIntro, layoutPlayer, layoutTeacherIntro,
          layoutTitle, playerView, rbCourseIntroduce, rbCourseList, rbCourseTeacher, recyclerCourse,
          recyclerTeacher, rgCourse, scrollView, tvCourseCount, tvIntroContent);
    }
    // Turns the numeric id into its full resource name. A missing back image, for example, yields
    // "Missing required view with ID: com.talrarex.magicalkylin:id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
