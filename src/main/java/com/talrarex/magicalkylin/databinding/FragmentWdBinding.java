/*
 * Binds the fragment_wd layout, whose root is a NestedScrollView holding eighteen required views:
 * the head image, the user name text, the setting image and layout, and several image and
 * RelativeLayout pairs. Both inflate overloads funnel into bind, which looks up each id in
 * alphabetical order of the id names. The first null lookup ends the search, and the unresolved id
 * is turned into its resource name for a NullPointerException. Only a binding with all eighteen
 * views found is ever constructed. Unlike the training bindings, no public root field exists, so
 * the root is reached only through getRoot.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrarex.magicalkylin.R;

public final class FragmentWdBinding implements ViewBinding {
  /**
   * The NestedScrollView at the top of the layout, exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout fwLayout;

  @NonNull
  public final ImageView gysImg;

  @NonNull
  public final RelativeLayout gysrzLayout;

  /**
   * Typed as Material's ShapeableImageView, not a plain ImageView. findChildViewById is generic,
   * so if the view with id head_img has another type, the assignment in bind throws
   * ClassCastException instead of reaching the missing-view path.
   */
  @NonNull
  public final ShapeableImageView headImg;

  @NonNull
  public final RelativeLayout layoutPortrait;

  @NonNull
  public final RelativeLayout layoutVip;

  @NonNull
  public final ImageView settingImg;

  /**
   * Paired with settingImg above; the layout provides both as separate ids, and bind requires
   * both.
   */
  @NonNull
  public final RelativeLayout settingLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView wdddImg;

  @NonNull
  public final RelativeLayout wdddLayout;

  @NonNull
  public final RelativeLayout wdfwLayout;

  @NonNull
  public final ImageView wdhyImg;

  @NonNull
  public final RelativeLayout wdhyLayout;

  @NonNull
  public final ImageView wdpxImg;

  @NonNull
  public final RelativeLayout wdpxLayout;

  @NonNull
  public final ImageView wszlImg;

  @NonNull
  public final RelativeLayout wszlLayout;

  private FragmentWdBinding(@NonNull NestedScrollView rootView, @NonNull RelativeLayout fwLayout,
      @NonNull ImageView gysImg, @NonNull RelativeLayout gysrzLayout,
      @NonNull ShapeableImageView headImg, @NonNull RelativeLayout layoutPortrait,
      @NonNull RelativeLayout layoutVip, @NonNull ImageView settingImg,
      @NonNull RelativeLayout settingLayout, @NonNull TextView userName,
      @NonNull ImageView wdddImg, @NonNull RelativeLayout wdddLayout,
      @NonNull RelativeLayout wdfwLayout, @NonNull ImageView wdhyImg,
      @NonNull RelativeLayout wdhyLayout, @NonNull ImageView wdpxImg,
      @NonNull RelativeLayout wdpxLayout, @NonNull ImageView wszlImg,
      @NonNull RelativeLayout wszlLayout) {
    this.rootView = rootView;
    this.fwLayout = fwLayout;
    this.gysImg = gysImg;
    this.gysrzLayout = gysrzLayout;
    this.headImg = headImg;
    this.layoutPortrait = layoutPortrait;
    this.layoutVip = layoutVip;
    this.settingImg = settingImg;
    this.settingLayout = settingLayout;
    this.userName = userName;
    this.wdddImg = wdddImg;
    this.wdddLayout = wdddLayout;
    this.wdfwLayout = wdfwLayout;
    this.wdhyImg = wdhyImg;
    this.wdhyLayout = wdhyLayout;
    this.wdpxImg = wdpxImg;
    this.wdpxLayout = wdpxLayout;
    this.wszlImg = wszlImg;
    this.wszlLayout = wszlLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent while still
    // returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.fragment_wd, parent, false);
    // addView runs on parent directly, so attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eighteen lookups run in the order fw_layout, gys_img, gysrz_layout, head_img and so on,
   * alphabetically by id name. If several views are missing, only the alphabetically first is
   * named. Example: with both user_name and wddd_img absent, the block exits at user_name, id is
   * R.id.user_name, and wddd_img is never searched.
   */
  @NonNull
  public static FragmentWdBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.fw_layout;
      RelativeLayout fwLayout = ViewBindings.findChildViewById(rootView, id);
      if (fwLayout == null) {
        break missingId;
      }

      id = R.id.gys_img;
      ImageView gysImg = ViewBindings.findChildViewById(rootView, id);
      if (gysImg == null) {
        break missingId;
      }

      id = R.id.gysrz_layout;
      RelativeLayout gysrzLayout = ViewBindings.findChildViewById(rootView, id);
      if (gysrzLayout == null) {
        break missingId;
      }

      id = R.id.head_img;
      ShapeableImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.layout_portrait;
      RelativeLayout layoutPortrait = ViewBindings.findChildViewById(rootView, id);
      if (layoutPortrait == null) {
        break missingId;
      }

      id = R.id.layout_vip;
      RelativeLayout layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
        break missingId;
      }

      id = R.id.setting_img;
      ImageView settingImg = ViewBindings.findChildViewById(rootView, id);
      if (settingImg == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.wddd_img;
      ImageView wdddImg = ViewBindings.findChildViewById(rootView, id);
      if (wdddImg == null) {
        break missingId;
      }

      id = R.id.wddd_layout;
      RelativeLayout wdddLayout = ViewBindings.findChildViewById(rootView, id);
      if (wdddLayout == null) {
        break missingId;
      }

      id = R.id.wdfw_layout;
      RelativeLayout wdfwLayout = ViewBindings.findChildViewById(rootView, id);
      if (wdfwLayout == null) {
        break missingId;
      }

      id = R.id.wdhy_img;
      ImageView wdhyImg = ViewBindings.findChildViewById(rootView, id);
      if (wdhyImg == null) {
        break missingId;
      }

      id = R.id.wdhy_layout;
      RelativeLayout wdhyLayout = ViewBindings.findChildViewById(rootView, id);
      if (wdhyLayout == null) {
        break missingId;
      }

      id = R.id.wdpx_img;
      ImageView wdpxImg = ViewBindings.findChildViewById(rootView, id);
      if (wdpxImg == null) {
        break missingId;
      }

      id = R.id.wdpx_layout;
      RelativeLayout wdpxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wdpxLayout == null) {
        break missingId;
      }

      id = R.id.wszl_img;
      ImageView wszlImg = ViewBindings.findChildViewById(rootView, id);
      if (wszlImg == null) {
        break missingId;
      }

      id = R.id.wszl_layout;
      RelativeLayout wszlLayout = ViewBindings.findChildViewById(rootView, id);
      if (wszlLayout == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded. A root that is not a
      // NestedScrollView therefore causes ClassCastException only when no view is missing; any
      // missing view is reported first.
      return new FragmentWdBinding((NestedScrollView) rootView, fwLayout, gysImg, gysrzLayout,
          headImg, layoutPortrait, layoutVip, settingImg, settingLayout, userName, wdddImg,
          wdddLayout, wdfwLayout, wdhyImg, wdhyLayout, wdpxImg, wdpxLayout, wszlImg, wszlLayout);
    }
    // getResourceName yields the id's package:type/entry form. It throws
    // Resources.NotFoundException if id does not name a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and the message text carries the missing id's
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
