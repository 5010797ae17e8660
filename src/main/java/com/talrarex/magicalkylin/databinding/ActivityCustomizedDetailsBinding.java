/*
 * Binds the views of the activity_customized_details layout to typed fields. Either inflate method
 * builds the view tree and passes its root to bind, which resolves sixteen children by id in a
 * fixed order and stops at the first one missing. The field root is not looked up: it is the
 * top-level view itself, cast to RelativeLayout, so root and getRoot() return the same object. A
 * built instance holds only non-null views, and a failed lookup surfaces as a NullPointerException
 * naming the missing id.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;
import com.stx.xhb.androidx.XBanner;

public final class ActivityCustomizedDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(), which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addgwcButton;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ImageView city;

  @NonNull
  public final RelativeLayout cityLayout;

  @NonNull
  public final TextView citySelect;

  @NonNull
  public final ImageView fwxq;

  @NonNull
  public final Button fwxqGwc;

  @NonNull
  public final ImageView gotocity;

  @NonNull
  public final LinearLayout gwcLayout;

  @NonNull
  public final LinearLayout kfLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView processIntroduce;

  /**
   * The same object as rootView; bind sets it from a cast of the top-level view rather than from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ConstraintLayout serviceLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final XBanner topImg;

  @NonNull
  public final Button yuyueButton;

  /**
   * Private, so instances come only from bind, after every looked-up view has passed its null
   * check.
   */
  private ActivityCustomizedDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addgwcButton, @NonNull RelativeLayout bottom, @NonNull ImageView city,
      @NonNull RelativeLayout cityLayout, @NonNull TextView citySelect, @NonNull ImageView fwxq,
      @NonNull Button fwxqGwc, @NonNull ImageView gotocity, @NonNull LinearLayout gwcLayout,
      @NonNull LinearLayout kfLayout, @NonNull TextView price, @NonNull TextView processIntroduce,
      @NonNull RelativeLayout root, @NonNull ConstraintLayout serviceLayout,
      @NonNull LinearLayout titleLayout, @NonNull XBanner topImg, @NonNull Button yuyueButton) {
    this.rootView = rootView;
    this.addgwcButton = addgwcButton;
    this.bottom = bottom;
    this.city = city;
    this.cityLayout = cityLayout;
    this.citySelect = citySelect;
    this.fwxq = fwxq;
    this.fwxqGwc = fwxqGwc;
    this.gotocity = gotocity;
    this.gwcLayout = gwcLayout;
    this.kfLayout = kfLayout;
    this.price = price;
    this.processIntroduce = processIntroduce;
    this.root = root;
    this.serviceLayout = serviceLayout;
    this.titleLayout = titleLayout;
    this.topImg = topImg;
    this.yuyueButton = yuyueButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the inflater never attaches, so adding the view
    // to the parent happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_customized_details, parent, false);
    // addView is called only when attachToParent is true, which requires a non-null parent in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizedDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the shared error path, and id still names
    // the view that was not found.
    missingId: {
      // The order of lookups decides which id is reported: when several views are missing, only
      // the first in this sequence appears in the message.
      id = R.id.addgwc_button;
      Button addgwcButton = ViewBindings.findChildViewById(rootView, id);
      if (addgwcButton == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.city;
      ImageView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_layout;
      RelativeLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.city_select;
      TextView citySelect = ViewBindings.findChildViewById(rootView, id);
      if (citySelect == null) {
        break missingId;
      }

      // fwxq and fwxq_gwc are separate ids checked one after the other; if both are absent, only
      // fwxq is reported.
      id = R.id.fwxq;
      ImageView fwxq = ViewBindings.findChildViewById(rootView, id);
      if (fwxq == null) {
        break missingId;
      }

      id = R.id.fwxq_gwc;
      Button fwxqGwc = ViewBindings.findChildViewById(rootView, id);
      if (fwxqGwc == null) {
        break missingId;
      }

      id = R.id.gotocity;
      ImageView gotocity = ViewBindings.findChildViewById(rootView, id);
      if (gotocity == null) {
        break missingId;
      }

      id = R.id.gwc_layout;
      LinearLayout gwcLayout = ViewBindings.findChildViewById(rootView, id);
      if (gwcLayout == null) {
        break missingId;
      }

      id = R.id.kf_layout;
      LinearLayout kfLayout = ViewBindings.findChildViewById(rootView, id);
      if (kfLayout == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.process_introduce;
      TextView processIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (processIntroduce == null) {
        break missingId;
      }

      // This cast runs partway through the sequence, before service_layout is checked. A root that
      // is not a RelativeLayout throws ClassCastException here, even when a later child is also
      // missing, and that child is then never reported.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.service_layout;
      ConstraintLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_img;
      XBanner topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.yuyue_button;
      Button yuyueButton = ViewBindings.findChildViewById(rootView, id);
      if (yuyueButton == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, and it is the same object already held in
      // root.
      return new ActivityCustomizedDetailsBinding((RelativeLayout) rootView, addgwcButton, bottom,
          city, cityLayout, citySelect, fwxq, fwxqGwc, gotocity, gwcLayout, kfLayout, price,
          processIntroduce, root, serviceLayout, titleLayout, topImg, yuyueButton);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
