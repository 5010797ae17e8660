/*
 * Connects the login screen layout to twelve typed child fields under a LinearLayout root. inflate
 * produces the tree and hands it to bind, which looks up each required ID in turn. These are the
 * text links, the icons, the button, the checkbox and the two input fields. An instance is built
 * only after all twelve are found; the first absent ID stops the sequence and is reported through
 * a NullPointerException carrying its resource name. No listeners, input rules or checks are set
 * here, so the fields are raw views for the caller to wire.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.talrarex.magicalkylin.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgetpwd;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final ShapeTextView loginBtn;

  /**
   * The checkbox state is neither read nor enforced here. Any requirement that it be ticked before
   * login is left to the caller.
   */
  @NonNull
  public final CheckBox loginCheck;

  /**
   * Both input fields are plain EditText references. Input type, masking and validation come from
   * the layout or the caller, not from this class.
   */
  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final EditText loginPwd;

  @NonNull
  public final ImageView phoneimg;

  @NonNull
  public final ImageView pwdimgLogin;

  @NonNull
  public final TextView toregist;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private, with bind as its only caller, so every argument has already been found in the layout.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView forgetpwd,
      @NonNull ImageView ivDel, @NonNull ImageView ivWechatLogin, @NonNull ShapeTextView loginBtn,
      @NonNull CheckBox loginCheck, @NonNull EditText loginPhone, @NonNull EditText loginPwd,
      @NonNull ImageView phoneimg, @NonNull ImageView pwdimgLogin, @NonNull TextView toregist,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.forgetpwd = forgetpwd;
    this.ivDel = ivDel;
    this.ivWechatLogin = ivWechatLogin;
    this.loginBtn = loginBtn;
    this.loginCheck = loginCheck;
    this.loginPhone = loginPhone;
    this.loginPwd = loginPwd;
    this.phoneimg = phoneimg;
    this.pwdimgLogin = pwdimgLogin;
    this.toregist = toregist;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied to the root at this point, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step because inflating with attachToRoot true would return
    // parent instead of the login root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Reached only when attachToParent is true, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order, from forgetpwd first to tv_user_agreement last, decides which ID is named
    // when several are missing.
    missingId: {
      id = R.id.forgetpwd;
      TextView forgetpwd = ViewBindings.findChildViewById(rootView, id);
      if (forgetpwd == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.login_btn;
      ShapeTextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_check;
      CheckBox loginCheck = ViewBindings.findChildViewById(rootView, id);
      if (loginCheck == null) {
        break missingId;
      }

      id = R.id.login_phone;
      EditText loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      // For example, if both login_pwd and phoneimg are absent, the break here means the error
      // names login_pwd and phoneimg is never checked.
      id = R.id.login_pwd;
      EditText loginPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginPwd == null) {
        break missingId;
      }

      id = R.id.phoneimg;
      ImageView phoneimg = ViewBindings.findChildViewById(rootView, id);
      if (phoneimg == null) {
        break missingId;
      }

      id = R.id.pwdimg_login;
      ImageView pwdimgLogin = ViewBindings.findChildViewById(rootView, id);
      if (pwdimgLogin == null) {
        break missingId;
      }

      id = R.id.toregist;
      TextView toregist = ViewBindings.findChildViewById(rootView, id);
      if (toregist == null) {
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

      // Reached only after all twelve lookups have found their views.
      return new ActivityLoginBinding((LinearLayout) rootView, forgetpwd, ivDel, ivWechatLogin,
          loginBtn, loginCheck, loginPhone, loginPwd, phoneimg, pwdimgLogin, toregist,
          tvPrivacyPolicy, tvUserAgreement);
    }
    // id is left at the failed lookup, so getResourceName turns it into the qualified name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
