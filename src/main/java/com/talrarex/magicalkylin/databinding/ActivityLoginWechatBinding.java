/*
 * Connects an alternative login layout to typed fields. The layout is a LinearLayout root holding
 * a title include, a shape-styled container that acts as the login button, a checkbox and two
 * policy text links. bind checks these five IDs in order and builds an instance only when all of
 * them are present. The first missing ID becomes a NullPointerException that names it.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.talrarex.magicalkylin.R;

public final class ActivityLoginWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * loginBtn here is a RelativeLayout-based container, not a text view. Any label inside it is not
   * exposed as a field of this binding.
   */
  @NonNull
  public final ShapeRelativeLayout loginBtn;

  /**
   * The checkbox state is not read here. Any rule tying login to it belongs to the caller.
   */
  @NonNull
  public final CheckBox loginCheck;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private, so instances come only from bind after all five lookups have succeeded.
   */
  private ActivityLoginWechatBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull ShapeRelativeLayout loginBtn,
      @NonNull CheckBox loginCheck, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.loginBtn = loginBtn;
    this.loginCheck = loginCheck;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens below, so bind always receives
    // this layout's root.
    View root = inflater.inflate(R.layout.activity_login_wechat, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWechatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title binding is made before the remaining four lookups, so a later failure discards
      // it.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.login_btn;
      ShapeRelativeLayout loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_check;
      CheckBox loginCheck = ViewBindings.findChildViewById(rootView, id);
      if (loginCheck == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Reached only when the title, button, checkbox and both text links were all found.
      return new ActivityLoginWechatBinding((LinearLayout) rootView, binding_layoutTitle, loginBtn,
          loginCheck, tvPrivacyPolicy, tvUserAgreement);
    }
    // For example, with tv_privacy_policy absent, id still holds R.id.tv_privacy_policy, and
    // tv_user_agreement is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
