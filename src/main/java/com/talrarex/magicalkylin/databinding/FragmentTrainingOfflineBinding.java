/*
 * Gives typed, final references to the views of the fragment_training_offline layout, whose root
 * is a LinearLayout. Both inflate methods end in bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up ten child views by id, in alphabetical order of their id
 * names, and stops at the first one that is absent, throwing with that id's resource name. A
 * returned binding therefore never holds a null view.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;

/**
 * 技能培训，线下课程
 */
public final class FragmentTrainingOfflineBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes this same object to the public root field as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RecyclerView recyclerOfflineCourse;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Holds the same LinearLayout as rootView, because bind casts the one rootView for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final HorizontalScrollView tabHorizontal;

  private FragmentTrainingOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchContent, @NonNull ImageView ivBack, @NonNull RadioGroup radiogroup,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb5,
      @NonNull RadioButton rb6, @NonNull RecyclerView recyclerOfflineCourse,
      @NonNull SwipeRefreshLayout refresh, @NonNull LinearLayout root,
      @NonNull HorizontalScrollView tabHorizontal) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ivBack = ivBack;
    this.radiogroup = radiogroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.recyclerOfflineCourse = recyclerOfflineCourse;
    this.refresh = refresh;
    this.root = root;
    this.tabHorizontal = tabHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing from which to build LayoutParams out of the root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false builds the root's LayoutParams from parent without
    // attaching it. It also returns the layout root itself, which bind needs; with true, the
    // inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_training_offline, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before it searches rootView's descendants. Example: if et_search_content,
   * iv_back and radiogroup are found but rb1 is not, the block exits with id = R.id.rb1. Nothing
   * from rb2 through tab_horizontal is then searched, and the message ends with rb1's full
   * resource name.
   */
  @NonNull
  public static FragmentTrainingOfflineBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.et_search_content;
      EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.rb5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rb6;
      RadioButton rb6 = ViewBindings.findChildViewById(rootView, id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.id.recycler_offline_course;
      RecyclerView recyclerOfflineCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOfflineCourse == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout. Because this runs
      // before the tab_horizontal lookup, a wrong root type is reported this way even when
      // tab_horizontal is also missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tab_horizontal;
      HorizontalScrollView tabHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tabHorizontal == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null, which the @NonNull fields rely on.
      return new FragmentTrainingOfflineBinding((LinearLayout) rootView, etSearchContent, ivBack,
          radiogroup, rb1, rb2, rb5, rb6, recyclerOfflineCourse, refresh, root, tabHorizontal);
    }
    // getResourceName turns the int id into its package:type/entry name. It throws
    // Resources.NotFoundException instead if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
