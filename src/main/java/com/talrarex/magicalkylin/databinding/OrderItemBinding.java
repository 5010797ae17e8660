/*
 * Binds the order_item layout's views to typed fields so callers can reach each child without
 * repeated lookups. Callers either use one of the two inflate overloads, which both end in bind,
 * or pass an already inflated root straight to bind. bind looks up seventeen child ids in a fixed
 * order and stops at the first one it cannot find, so a constructed binding holds only non-null
 * references. The root must be a ShapeConstraintLayout because bind casts it. All fields are final
 * and set once, so the binding reflects the view tree as it was when bind ran.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.talrarex.magicalkylin.R;

public final class OrderItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same reference bind received, cast to the
   * layout type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageFilterView ivPic;

  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final LinearLayout layoutComplete;

  @NonNull
  public final LinearLayout layoutPayMoney;

  @NonNull
  public final LinearLayout layoutToPay;

  @NonNull
  public final TextView tvGuardCountry;

  @NonNull
  public final ShapeTextView tvLeft;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final ShapeTextView tvRight;

  @NonNull
  public final TextView tvServiceCountry;

  @NonNull
  public final TextView tvServicePerson;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToConfirm;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private OrderItemBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageFilterView ivPic, @NonNull ShapeableImageView ivPortrait,
      @NonNull LinearLayout layoutComplete, @NonNull LinearLayout layoutPayMoney,
      @NonNull LinearLayout layoutToPay, @NonNull TextView tvGuardCountry,
      @NonNull ShapeTextView tvLeft, @NonNull TextView tvPayMoney, @NonNull ShapeTextView tvRight,
      @NonNull TextView tvServiceCountry, @NonNull TextView tvServicePerson,
      @NonNull TextView tvServiceTime, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvToConfirm) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.ivPortrait = ivPortrait;
    this.layoutComplete = layoutComplete;
    this.layoutPayMoney = layoutPayMoney;
    this.layoutToPay = layoutToPay;
    this.tvGuardCountry = tvGuardCountry;
    this.tvLeft = tvLeft;
    this.tvPayMoney = tvPayMoney;
    this.tvRight = tvRight;
    this.tvServiceCountry = tvServiceCountry;
    this.tvServicePerson = tvServicePerson;
    this.tvServiceTime = tvServiceTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToConfirm = tvToConfirm;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to derive layout params for the root.
   */
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false even when attachToParent is true, because attaching
    // there would make inflate return the parent instead of the inflated view, and bind would then
    // run on the wrong root. Passing parent still lets it supply the root's layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each step stores its id before the lookup and breaks out on null, so only the first absent
    // id in this order is reported. For example, if iv_delete exists but iv_pic does not, id holds
    // R.id.iv_pic when control leaves the block, and none of the later lookups run.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageFilterView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ShapeableImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.layout_complete;
      LinearLayout layoutComplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplete == null) {
        break missingId;
      }

      id = R.id.layout_pay_money;
      LinearLayout layoutPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayMoney == null) {
        break missingId;
      }

      id = R.id.layout_to_pay;
      LinearLayout layoutToPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutToPay == null) {
        break missingId;
      }

      id = R.id.tv_guard_country;
      TextView tvGuardCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardCountry == null) {
        break missingId;
      }

      id = R.id.tv_left;
      ShapeTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_right;
      ShapeTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_service_country;
      TextView tvServiceCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCountry == null) {
        break missingId;
      }

      id = R.id.tv_service_person;
      TextView tvServicePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePerson == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_confirm;
      TextView tvToConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvToConfirm == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The cast throws
      // ClassCastException if rootView is not a ShapeConstraintLayout.
      return new OrderItemBinding((ShapeConstraintLayout) rootView, ivDelete, ivPic, ivPortrait,
          layoutComplete, layoutPayMoney, layoutToPay, tvGuardCountry, tvLeft, tvPayMoney, tvRight,
          tvServiceCountry, tvServicePerson, tvServiceTime, tvStatus, tvTime, tvTitle, tvToConfirm);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message names the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception means the inflated tree lacks a view that this binding needs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
