/*
 * Binds the popup_payment layout: a RelativeLayout root plus seventeen child views, among them two
 * RadioButton and ImageView pairs with their RelativeLayout containers, several course and price
 * TextViews and a ShapeRelativeLayout named layoutToPay. inflate produces the root and hands it to
 * bind. bind looks up each child by ID in the order the fields are declared, and calls the private
 * constructor only if all seventeen are found. The result holds references and no logic of its
 * own; a layout missing any one of these IDs makes bind throw.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.talrarex.magicalkylin.R;

public final class PopupPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ShapeRelativeLayout layoutToPay;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The binding does not link this button with zfbButton; any mutual exclusion between the two
   * comes from the layout or from the caller.
   */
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

  private PopupPaymentBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull ImageView ivDialogClose,
      @NonNull ShapeRelativeLayout layoutToPay, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseNum, @NonNull TextView tvCoursePrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull RadioButton wxButton, @NonNull ImageView wxImg,
      @NonNull RelativeLayout wxLayout, @NonNull RadioButton zfbButton, @NonNull ImageView zfbImg,
      @NonNull RelativeLayout zfbLayout, @NonNull TextView zffs,
      @NonNull RelativeLayout zffsLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.ivDialogClose = ivDialogClose;
    this.layoutToPay = layoutToPay;
    this.tvCourseName = tvCourseName;
    this.tvCourseNum = tvCourseNum;
    this.tvCoursePrice = tvCoursePrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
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
    return rootView;
  }

  @NonNull
  public static PopupPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching off makes LayoutInflater return the layout's own root, which bind
    // expects; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.popup_payment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPaymentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path can report which ID failed.
    int id;
    // Every failed lookup breaks out of this block. Because lookups stop at the first null, a
    // layout missing both wx_img and zfb_img reports only wx_img.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.layout_to_pay;
      ShapeRelativeLayout layoutToPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutToPay == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_num;
      TextView tvCourseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoursePrice == null) {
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

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the inflated root is not a RelativeLayout.
      return new PopupPaymentBinding((RelativeLayout) rootView, divider, divider2, ivDialogClose,
          layoutToPay, tvCourseName, tvCourseNum, tvCoursePrice, tvPrice, tvTitle, wxButton, wxImg,
          wxLayout, zfbButton, zfbImg, zfbLayout, zffs, zffsLayout);
    }
    // getResourceName gives the full "package:id/name" form, so the message reads, for example,
    // "Missing required view with ID: com.talrarex.magicalkylin:id/zffs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
