/*
 * Collects typed references to the twelve required views of the fragment_community layout under a
 * ConstraintLayout root. The views include two RecyclerViews, a RadioGroup, a
 * HorizontalScrollView, a SmartRefreshLayout and several image, text and layout views. inflate
 * inflates the layout detached, optionally adds it to a parent, and passes the root to bind. bind
 * resolves every view in a fixed order and either builds the binding or throws naming the first
 * missing id. All fields are final, so one binding reflects a single inflated view tree.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.talrarex.magicalkylin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 社区
 */
public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so only TextView methods are reachable through this field, whatever
   * subclass the layout places there.
   */
  @NonNull
  public final TextView etSearchContent;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView ivExpandFold;

  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ShapeRelativeLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutTabs;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HorizontalScrollView tabHorizontal;

  /**
   * Private, so instances come only from bind, after every argument has been found and is
   * non-null.
   */
  private FragmentCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etSearchContent, @NonNull RelativeLayout frameLayout,
      @NonNull ImageView ivExpandFold, @NonNull ShapeableImageView ivPortrait,
      @NonNull ImageView ivPublish, @NonNull ShapeRelativeLayout layoutSearch,
      @NonNull RelativeLayout layoutTabs, @NonNull RadioGroup radiogroup,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerTab,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull HorizontalScrollView tabHorizontal) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.frameLayout = frameLayout;
    this.ivExpandFold = ivExpandFold;
    this.ivPortrait = ivPortrait;
    this.ivPublish = ivPublish;
    this.layoutSearch = layoutSearch;
    this.layoutTabs = layoutTabs;
    this.radiogroup = radiogroup;
    this.recycler = recycler;
    this.recyclerTab = recyclerTab;
    this.refreshLayout = refreshLayout;
    this.tabHorizontal = tabHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root rather than parent, which bind
    // needs; parent still shapes the root's layout parameters and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view.
    // With the first eight views present and recycler_tab absent, the block exits at the tenth
    // check and the message names recycler_tab.
    missingId: {
      id = R.id.et_search_content;
      // The variable's declared class is the expected widget type; a view with the right id but
      // another class throws ClassCastException here instead of being reported as missing.
      TextView etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_expand_fold;
      ImageView ivExpandFold = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandFold == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ShapeableImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.layout_search;
      ShapeRelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_tabs;
      RelativeLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_tab;
      RecyclerView recyclerTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTab == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_horizontal;
      HorizontalScrollView tabHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tabHorizontal == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new FragmentCommunityBinding((ConstraintLayout) rootView, etSearchContent, frameLayout,
          ivExpandFold, ivPortrait, ivPublish, layoutSearch, layoutTabs, radiogroup, recycler,
          recyclerTab, refreshLayout, tabHorizontal);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
