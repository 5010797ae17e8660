/*
 * Gives typed access to the root and seventeen child views of the
 * activity_train_offline_pay_success layout. Either inflate overload inflates that layout and
 * hands the root to bind. bind looks up each required id in a fixed order and throws on the first
 * one it cannot find, naming it. Any binding that is returned therefore holds a non-null reference
 * for every field, and these never change afterward.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.talrarex.magicalkylin.R;

/**
 * Implementing ViewBinding means getRoot is the one method generic callers rely on.
 */
public final class ActivityTrainOfflinePaySuccessBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once from a lookup bind has already checked, so none is
   * ever null on a returned instance.
   */
  @NonNull
  public final RelativeLayout cglayout;

  @NonNull
  public final ShapeConstraintLayout goodsLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final LinearLayout layoutTrainPlace;

  @NonNull
  public final LinearLayout sfjeLayout;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvTrainPlace;

  @NonNull
  public final TextView tvTrainTeacher;

  @NonNull
  public final TextView zfcg;

  @NonNull
  public final TextView zfcgFinish;

  @NonNull
  public final TextView zfcgName;

  @NonNull
  public final TextView zfcgOrderno;

  @NonNull
  public final TextView zfcgPhone;

  @NonNull
  public final TextView zfcgPrice;

  @NonNull
  public final TextView zfcgXdtime;

  @NonNull
  public final TextView zfcgZffs;

  /**
   * Private, so the null checks in bind are the only route to an instance; this constructor only
   * stores its arguments.
   */
  private ActivityTrainOfflinePaySuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cglayout, @NonNull ShapeConstraintLayout goodsLayout,
      @NonNull ImageView img, @NonNull ShapeableImageView ivPic,
      @NonNull LinearLayout layoutTrainPlace, @NonNull LinearLayout sfjeLayout,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvTrainPlace,
      @NonNull TextView tvTrainTeacher, @NonNull TextView zfcg, @NonNull TextView zfcgFinish,
      @NonNull TextView zfcgName, @NonNull TextView zfcgOrderno, @NonNull TextView zfcgPhone,
      @NonNull TextView zfcgPrice, @NonNull TextView zfcgXdtime, @NonNull TextView zfcgZffs) {
    this.rootView = rootView;
    this.cglayout = cglayout;
    this.goodsLayout = goodsLayout;
    this.img = img;
    this.ivPic = ivPic;
    this.layoutTrainPlace = layoutTrainPlace;
    this.sfjeLayout = sfjeLayout;
    this.tvCourseTitle = tvCourseTitle;
    this.tvTrainPlace = tvTrainPlace;
    this.tvTrainTeacher = tvTrainTeacher;
    this.zfcg = zfcg;
    this.zfcgFinish = zfcgFinish;
    this.zfcgName = zfcgName;
    this.zfcgOrderno = zfcgOrderno;
    this.zfcgPhone = zfcgPhone;
    this.zfcgPrice = zfcgPrice;
    this.zfcgXdtime = zfcgXdtime;
    this.zfcgZffs = zfcgZffs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout root that bind received, not any parent given to inflate.
    return rootView;
  }

  @NonNull
  public static ActivityTrainOfflinePaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainOfflinePaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root, using parent only to derive
    // LayoutParams; true would return parent and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.activity_train_offline_pay_success, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainOfflinePaySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id equal to the id that
    // failed, which the code after the block turns into the error message.
    missingId: {
      id = R.id.cglayout;
      // findChildViewById searches descendants of rootView and returns null when nothing matches
      // or rootView is not a ViewGroup; a match of the wrong view class throws ClassCastException
      // here instead.
      RelativeLayout cglayout = ViewBindings.findChildViewById(rootView, id);
      if (cglayout == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      ShapeConstraintLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      // Order matters for reporting: with both img and zfcg_price missing, only img is named,
      // because the block exits at the first failure.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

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

      id = R.id.sfje_layout;
      LinearLayout sfjeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sfjeLayout == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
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

      id = R.id.zfcg;
      TextView zfcg = ViewBindings.findChildViewById(rootView, id);
      if (zfcg == null) {
        break missingId;
      }

      id = R.id.zfcg_finish;
      TextView zfcgFinish = ViewBindings.findChildViewById(rootView, id);
      if (zfcgFinish == null) {
        break missingId;
      }

      id = R.id.zfcg_name;
      TextView zfcgName = ViewBindings.findChildViewById(rootView, id);
      if (zfcgName == null) {
        break missingId;
      }

      id = R.id.zfcg_orderno;
      TextView zfcgOrderno = ViewBindings.findChildViewById(rootView, id);
      if (zfcgOrderno == null) {
        break missingId;
      }

      id = R.id.zfcg_phone;
      TextView zfcgPhone = ViewBindings.findChildViewById(rootView, id);
      if (zfcgPhone == null) {
        break missingId;
      }

      id = R.id.zfcg_price;
      TextView zfcgPrice = ViewBindings.findChildViewById(rootView, id);
      if (zfcgPrice == null) {
        break missingId;
      }

      id = R.id.zfcg_xdtime;
      TextView zfcgXdtime = ViewBindings.findChildViewById(rootView, id);
      if (zfcgXdtime == null) {
        break missingId;
      }

      id = R.id.zfcg_zffs;
      TextView zfcgZffs = ViewBindings.findChildViewById(rootView, id);
      if (zfcgZffs == null) {
        break missingId;
      }

      // Reached only if all seventeen lookups returned views; the cast throws ClassCastException
      // when the root is not a RelativeLayout.
      return new ActivityTrainOfflinePaySuccessBinding((RelativeLayout) rootView, cglayout,
          goodsLayout, img, ivPic, layoutTrainPlace, sfjeLayout, tvCourseTitle, tvTrainPlace,
          tvTrainTeacher, zfcg, zfcgFinish, zfcgName, zfcgOrderno, zfcgPhone, zfcgPrice, zfcgXdtime,
          zfcgZffs);
    }
    // getResourceName gives the full package:type/entry name, so a missing zfcg_orderno is
    // reported with a name ending in :id/zfcg_orderno.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so a layout without any required id fails at bind instead
    // of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
