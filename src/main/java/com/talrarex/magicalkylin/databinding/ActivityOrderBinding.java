/*
 * Binds the activity_order layout, a RelativeLayout root with thirty-three required child views:
 * thirteen TextViews, six ImageViews, nine RelativeLayouts, two LinearLayouts, two RadioButtons
 * and one Button. The inflate overloads create the view tree and pass it to bind, which looks up
 * the children one at a time in alphabetical ID order and, once all are found, hands them to the
 * private constructor. No nested binding is built here, and the first missing view stops bind with
 * a NullPointerException naming its ID, so a returned binding never carries a null field.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;

public final class ActivityOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final TextView beizhu;

  /**
   * changeCity and changeTime are the only two children bound as LinearLayouts.
   */
  @NonNull
  public final LinearLayout changeCity;

  @NonNull
  public final LinearLayout changeTime;

  @NonNull
  public final TextView city;

  @NonNull
  public final RelativeLayout cityLayout;

  @NonNull
  public final TextView dzf;

  @NonNull
  public final ImageView fwimg;

  @NonNull
  public final RelativeLayout goodsLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView jianBtn;

  @NonNull
  public final Button ljzfButton;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public final TextView orderDanwei;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView priceSum;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout timeLayout;

  /**
   * A plain RelativeLayout, unlike the title bars of the other screens here that are bound through
   * LayoutTitleBinding, so nothing inside it is reached through a nested binding.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvServiceCity;

  @NonNull
  public final TextView tvTitle;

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
   * Parameters follow the field order, which is alphabetical by ID, and bind passes its arguments
   * in that same order; many neighbours share a type, so swapping two of them would still compile
   * but wire the wrong view to a field.
   */
  private ActivityOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addBtn,
      @NonNull TextView beizhu, @NonNull LinearLayout changeCity, @NonNull LinearLayout changeTime,
      @NonNull TextView city, @NonNull RelativeLayout cityLayout, @NonNull TextView dzf,
      @NonNull ImageView fwimg, @NonNull RelativeLayout goodsLayout, @NonNull ImageView ivBack,
      @NonNull ImageView jianBtn, @NonNull Button ljzfButton, @NonNull RelativeLayout msgLayout,
      @NonNull TextView name, @NonNull TextView numTxt, @NonNull TextView orderDanwei,
      @NonNull TextView orderPrice, @NonNull TextView orderType, @NonNull TextView priceSum,
      @NonNull TextView time, @NonNull RelativeLayout timeLayout,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvServiceCity,
      @NonNull TextView tvTitle, @NonNull RelativeLayout userLayout,
      @NonNull RadioButton wxButton, @NonNull ImageView wxImg, @NonNull RelativeLayout wxLayout,
      @NonNull RadioButton zfbButton, @NonNull ImageView zfbImg,
      @NonNull RelativeLayout zfbLayout, @NonNull TextView zffs,
      @NonNull RelativeLayout zffsLayout) {
    // Plain assignments with no checks; non-null arguments come from bind, the only caller of this
    // private constructor.
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.beizhu = beizhu;
    this.changeCity = changeCity;
    this.changeTime = changeTime;
    this.city = city;
    this.cityLayout = cityLayout;
    this.dzf = dzf;
    this.fwimg = fwimg;
    this.goodsLayout = goodsLayout;
    this.ivBack = ivBack;
    this.jianBtn = jianBtn;
    this.ljzfButton = ljzfButton;
    this.msgLayout = msgLayout;
    this.name = name;
    this.numTxt = numTxt;
    this.orderDanwei = orderDanwei;
    this.orderPrice = orderPrice;
    this.orderType = orderType;
    this.priceSum = priceSum;
    this.time = time;
    this.timeLayout = timeLayout;
    this.titleLayout = titleLayout;
    this.tvServiceCity = tvServiceCity;
    this.tvTitle = tvTitle;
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
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned tree is detached and its root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, while attachToRoot stays false
    // so inflate returns the layout root itself; attaching then happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so its lookups search only beneath this
    // layout's own root.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup and outlives the labeled block, so after a break it names
    // the view that was not found.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order, so when several views are missing only the first in
      // that order is reported; for example, if both dzf and zffs are missing, the error names
      // dzf.
      id = R.id.add_btn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.beizhu;
      TextView beizhu = ViewBindings.findChildViewById(rootView, id);
      if (beizhu == null) {
        break missingId;
      }

      id = R.id.change_city;
      LinearLayout changeCity = ViewBindings.findChildViewById(rootView, id);
      if (changeCity == null) {
        break missingId;
      }

      id = R.id.change_time;
      LinearLayout changeTime = ViewBindings.findChildViewById(rootView, id);
      if (changeTime == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_layout;
      RelativeLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.dzf;
      TextView dzf = ViewBindings.findChildViewById(rootView, id);
      if (dzf == null) {
        break missingId;
      }

      id = R.id.fwimg;
      ImageView fwimg = ViewBindings.findChildViewById(rootView, id);
      if (fwimg == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      RelativeLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jian_btn;
      ImageView jianBtn = ViewBindings.findChildViewById(rootView, id);
      if (jianBtn == null) {
        break missingId;
      }

      id = R.id.ljzf_button;
      // findChildViewById returns its result through an unchecked generic type, so a view with
      // this ID that is not a Button fails with ClassCastException on this assignment instead of
      // the missing-view error.
      Button ljzfButton = ViewBindings.findChildViewById(rootView, id);
      if (ljzfButton == null) {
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

      id = R.id.num_txt;
      TextView numTxt = ViewBindings.findChildViewById(rootView, id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.order_danwei;
      TextView orderDanwei = ViewBindings.findChildViewById(rootView, id);
      if (orderDanwei == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.price_sum;
      TextView priceSum = ViewBindings.findChildViewById(rootView, id);
      if (priceSum == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_layout;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // A missing title_layout is reported here by its own ID; no nested bind runs in between, as
      // it does for the included title bars of the other screens.
      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_service_city;
      TextView tvServiceCity = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_layout;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.wx_button;
      // wx_button and zfb_button are looked up as separate RadioButtons and no RadioGroup is
      // bound, so this binding itself does not tie the two together.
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

      // Reached only after all thirty-three lookups succeed; the arguments must stay in
      // constructor parameter order for each field to get its own view.
      return new ActivityOrderBinding((RelativeLayout) rootView, addBtn, beizhu, changeCity,
          changeTime, city, cityLayout, dzf, fwimg, goodsLayout, ivBack, jianBtn, ljzfButton,
          msgLayout, name, numTxt, orderDanwei, orderPrice, orderType, priceSum, time, timeLayout,
          titleLayout, tvServiceCity, tvTitle, userLayout, wxButton, wxImg, wxLayout, zfbButton,
          zfbImg, zfbLayout, zffs, zffsLayout);
    }
    // getResourceName gives the package:type/name form of the failing ID, so a missing
    // ljzf_button, for example, appears by that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
