/*
 * Binds the fragment_training_online layout, a LinearLayout root holding three RecyclerViews, a
 * radio group with two buttons, a scrollable tab strip, two images and a search text view. Callers
 * get an instance from either inflate overload or from bind on an existing tree. bind searches for
 * ten ids in alphabetical order and throws a NullPointerException that names the first one it
 * cannot find. The constructor is private and only stores the views that bind found.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;

/**
 * 技能培训，线上课程
 */
public final class FragmentTrainingOnlineBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the root field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExpandFold;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RecyclerView recyclerCourse;

  @NonNull
  public final RecyclerView recyclerFollow;

  @NonNull
  public final RecyclerView recyclerTab;

  /**
   * Same instance as rootView, since bind casts rootView once for this field and again for the
   * constructor's first argument.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final HorizontalScrollView tabHorizontal;

  @NonNull
  public final TextView tvSearchContent;

  private FragmentTrainingOnlineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivExpandFold, @NonNull RadioGroup radiogroup, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RecyclerView recyclerCourse,
      @NonNull RecyclerView recyclerFollow, @NonNull RecyclerView recyclerTab,
      @NonNull LinearLayout root, @NonNull HorizontalScrollView tabHorizontal,
      @NonNull TextView tvSearchContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivExpandFold = ivExpandFold;
    this.radiogroup = radiogroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.recyclerCourse = recyclerCourse;
    this.recyclerFollow = recyclerFollow;
    this.recyclerTab = recyclerTab;
    this.root = root;
    this.tabHorizontal = tabHorizontal;
    this.tvSearchContent = tvSearchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root carries no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching happens in the next step, so the
    // view handed to bind is always the layout root, whichever flag is given.
    View root = inflater.inflate(R.layout.fragment_training_online, parent, false);
    // A true flag with a null parent fails on addView, so callers must supply a parent when they
    // ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null. Example: if iv_back is found but iv_expand_fold is absent, the
   * block exits with id = R.id.iv_expand_fold. radiogroup and every later id are never searched,
   * so a second missing view goes unreported until the first is restored.
   */
  @NonNull
  public static FragmentTrainingOnlineBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_expand_fold;
      ImageView ivExpandFold = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandFold == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.recycler_course;
      RecyclerView recyclerCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourse == null) {
        break missingId;
      }

      id = R.id.recycler_follow;
      RecyclerView recyclerFollow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFollow == null) {
        break missingId;
      }

      id = R.id.recycler_tab;
      RecyclerView recyclerTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTab == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, ClassCastException is thrown here, after iv_back
      // through recycler_tab were found but before tab_horizontal and tv_search_content are
      // checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tab_horizontal;
      HorizontalScrollView tabHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tabHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_search_content;
      TextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContent == null) {
        break missingId;
      }

      // All ten views are non-null at this point, so the returned binding satisfies every @NonNull
      // field.
      return new FragmentTrainingOnlineBinding((LinearLayout) rootView, ivBack, ivExpandFold,
          radiogroup, rb1, rb2, recyclerCourse, recyclerFollow, recyclerTab, root, tabHorizontal,
          tvSearchContent);
    }
    // The resource name, rather than the raw int, is what makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception rather than a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
