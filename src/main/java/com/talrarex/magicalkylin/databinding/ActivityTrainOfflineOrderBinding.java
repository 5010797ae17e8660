/*
 * Gives typed access to the root and twenty-three child views of the activity_train_offline_order
 * layout, so callers never repeat id lookups. Both inflate overloads build the tree from that
 * layout and pass its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * resolves each required id in a fixed sequence. The first id it cannot find aborts with an
 * exception naming it, so any instance that is returned has every field set. No state is held
 * beyond these final references.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.talrarex.magicalkylin.R;

/**
 * Implementing ViewBinding lets code written against that interface reach the layout through
 * getRoot alone.
 */
public final class ActivityTrainOfflineOrderBinding implements ViewBinding {
  /**
   * The root is held apart from the child fields and is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and non-null by the checks in bind, so updating the screen means
   * calling setters on these views, never replacing the references.
   */
  @NonNull
  public final TextView beizhu;

  @NonNull
  public final ShapeConstraintLayout goodsLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ShapeRelativeLayout layoutToPay;

  @NonNull
  public final LinearLayout layoutTrainPlace;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrainPlace;

  @NonNull
  public final TextView tvTrainTeacher;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final RadioButton wxButton;

  @NonNull
  public final ImageView wxImg;

  @NonNull
  public final RelativeLayout wxLayout;

  @NonNull
  public final RadioButton zfbButton;

  @NonNull
  public final ImageView zfbImg;

  @NonNull
  public final RelativeLayout zfbLayout;

  @NonNull
  public final TextView zffs;

  @NonNull
  public final RelativeLayout zffsLayout;

  /**
   * Private, so instances come only from bind or inflate, which have already proven every argument
   * non-null; the constructor itself checks nothing.
   */
  private ActivityTrainOfflineOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView beizhu, @NonNull ShapeConstraintLayout goodsLayout,
      @NonNull ImageView ivBack, @NonNull ShapeableImageView ivPic,
      @NonNull ShapeRelativeLayout layoutToPay, @NonNull LinearLayout layoutTrainPlace,
      @NonNull RelativeLayout msgLayout, @NonNull TextView name, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvTrainPlace, @NonNull TextView tvTrainTeacher,
      @NonNull RelativeLayout userLayout, @NonNull RadioButton wxButton, @NonNull ImageView wxImg,
      @NonNull RelativeLayout wxLayout, @NonNull RadioButton zfbButton, @NonNull ImageView zfbImg,
      @NonNull RelativeLayout zfbLayout, @NonNull TextView zffs,
      @NonNull RelativeLayout zffsLayout) {
    this.rootView = rootView;
    this.beizhu = beizhu;
    this.goodsLayout = goodsLayout;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.layoutToPay = layoutToPay;
    this.layoutTrainPlace = layoutTrainPlace;
    this.msgLayout = msgLayout;
    this.name = name;
    this.titleLayout = titleLayout;
    this.tvCourseTitle = tvCourseTitle;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTrainPlace = tvTrainPlace;
    this.tvTrainTeacher = tvTrainTeacher;
    this.userLayout = userLayout;
    this.wxButton = wxButton;
    this.wxImg = wxImg;
    this.wxLayout = wxLayout;
    this.zfbButton = zfbButton;
    this.zfbImg = zfbImg;
    this.zfbLayout = zfbLayout;
    this.zffs = zffs;
    this.zffsLayout = zffsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was called with, which for inflate is the inflated layout root, never
    // the parent.
    return rootView;
  }

  @NonNull
  public static ActivityTrainOfflineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns the tree unattached; only the three-argument
    // overload can attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainOfflineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false: it then uses parent only to build LayoutParams for the
    // root and returns the root itself, whereas true would make it return parent and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.activity_train_offline_order, parent, false);
    // Attaching is done by hand after inflating, so when attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainOfflineOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is the single failure exit: any null lookup breaks past the return,
    // leaving id holding exactly the id that failed, and control drops to the error code below.
    missingId: {
      id = R.id.beizhu;
      // findChildViewById searches below rootView and yields null when the id is absent or
      // rootView is not a ViewGroup; a view found under the id but of another class throws
      // ClassCastException at this assignment instead of being reported as missing.
      TextView beizhu = ViewBindings.findChildViewById(rootView, id);
      if (beizhu == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both goods_layout and tv_price are absent, only
      // goods_layout is reported.
      id = R.id.goods_layout;
      ShapeConstraintLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.layout_to_pay;
      ShapeRelativeLayout layoutToPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutToPay == null) {
        break missingId;
      }

      id = R.id.layout_train_place;
      LinearLayout layoutTrainPlace = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrainPlace == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      RelativeLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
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

      id = R.id.user_layout;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.wx_button;
      RadioButton wxButton = ViewBindings.findChildViewById(rootView, id);
      if (wxButton == null) {
        break missingId;
      }

      id = R.id.wx_img;
      ImageView wxImg = ViewBindings.findChildViewById(rootView, id);
      if (wxImg == null) {
        break missingId;
      }

      id = R.id.wx_layout;
      RelativeLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      id = R.id.zfb_button;
      RadioButton zfbButton = ViewBindings.findChildViewById(rootView, id);
      if (zfbButton == null) {
        break missingId;
      }

      id = R.id.zfb_img;
      ImageView zfbImg = ViewBindings.findChildViewById(rootView, id);
      if (zfbImg == null) {
        break missingId;
      }

      id = R.id.zfb_layout;
      RelativeLayout zfbLayout = ViewBindings.findChildViewById(rootView, id);
      if (zfbLayout == null) {
        break missingId;
      }

      id = R.id.zffs;
      TextView zffs = ViewBindings.findChildViewById(rootView, id);
      if (zffs == null) {
        break missingId;
      }

      id = R.id.zffs_layout;
      RelativeLayout zffsLayout = ViewBindings.findChildViewById(rootView, id);
      if (zffsLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast also requires the root
      // itself to be a RelativeLayout, or a ClassCastException is thrown here.
      return new ActivityTrainOfflineOrderBinding((RelativeLayout) rootView, beizhu, goodsLayout,
          ivBack, ivPic, layoutToPay, layoutTrainPlace, msgLayout, name, titleLayout, tvCourseTitle,
          tvPrice, tvTitle, tvTrainPlace, tvTrainTeacher, userLayout, wxButton, wxImg, wxLayout,
          zfbButton, zfbImg, zfbLayout, zffs, zffsLayout);
    }
    // Converts the numeric id into its full resource name of the form package:type/entry, so a
    // missing tv_price yields a message ending in :id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing catches this, so a layout lacking any required id fails immediately at bind rather
    // than later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
