/*
 * Binds the activity_change_pwd layout, a LinearLayout root with ten required child views, to
 * public fields named after their ids. inflate creates the tree and hands the root to bind. bind
 * resolves the ids in alphabetical order and builds the binding only when every view is present.
 * The first missing id stops the lookup and is reported in a NullPointerException.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;

public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names come from the ids by dropping each underscore and capitalising the letter after
   * it: againpwd_change becomes againpwdChange and pwdimg_regist becomes pwdimgRegist. Ids without
   * underscores, such as againpwd, keep their name.
   */
  @NonNull
  public final ImageView againpwd;

  @NonNull
  public final EditText againpwdChange;

  @NonNull
  public final EditText codeChange;

  @NonNull
  public final ImageView codeimg;

  /**
   * Declared as Button, so the login_btn view must be a Button or a subclass of it.
   */
  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText phoneChange;

  @NonNull
  public final ImageView phoneimg;

  @NonNull
  public final EditText pwdChange;

  @NonNull
  public final ImageView pwdimgRegist;

  @NonNull
  public final TextView tologinChange;

  private ActivityChangePwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView againpwd,
      @NonNull EditText againpwdChange, @NonNull EditText codeChange, @NonNull ImageView codeimg,
      @NonNull Button loginBtn, @NonNull EditText phoneChange, @NonNull ImageView phoneimg,
      @NonNull EditText pwdChange, @NonNull ImageView pwdimgRegist,
      @NonNull TextView tologinChange) {
    this.rootView = rootView;
    this.againpwd = againpwd;
    this.againpwdChange = againpwdChange;
    this.codeChange = codeChange;
    this.codeimg = codeimg;
    this.loginBtn = loginBtn;
    this.phoneChange = phoneChange;
    this.phoneimg = phoneimg;
    this.pwdChange = pwdChange;
    this.pwdimgRegist = pwdimgRegist;
    this.tologinChange = tologinChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    // parent is dereferenced only when attaching, so a null parent is accepted when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    int id;
    // If code_change were absent, againpwd and againpwd_change would already have been found. id
    // would then hold R.id.code_change, and the block would be left before codeimg is examined.
    missingId: {
      id = R.id.againpwd;
      ImageView againpwd = ViewBindings.findChildViewById(rootView, id);
      if (againpwd == null) {
        break missingId;
      }

      id = R.id.againpwd_change;
      EditText againpwdChange = ViewBindings.findChildViewById(rootView, id);
      if (againpwdChange == null) {
        break missingId;
      }

      id = R.id.code_change;
      EditText codeChange = ViewBindings.findChildViewById(rootView, id);
      if (codeChange == null) {
        break missingId;
      }

      id = R.id.codeimg;
      ImageView codeimg = ViewBindings.findChildViewById(rootView, id);
      if (codeimg == null) {
        break missingId;
      }

      id = R.id.login_btn;
      // The generic result is cast implicitly to Button. A view of a different class under
      // login_btn throws ClassCastException rather than taking the missing-id path.
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.phone_change;
      EditText phoneChange = ViewBindings.findChildViewById(rootView, id);
      if (phoneChange == null) {
        break missingId;
      }

      id = R.id.phoneimg;
      ImageView phoneimg = ViewBindings.findChildViewById(rootView, id);
      if (phoneimg == null) {
        break missingId;
      }

      id = R.id.pwd_change;
      EditText pwdChange = ViewBindings.findChildViewById(rootView, id);
      if (pwdChange == null) {
        break missingId;
      }

      id = R.id.pwdimg_regist;
      ImageView pwdimgRegist = ViewBindings.findChildViewById(rootView, id);
      if (pwdimgRegist == null) {
        break missingId;
      }

      id = R.id.tologin_change;
      TextView tologinChange = ViewBindings.findChildViewById(rootView, id);
      if (tologinChange == null) {
        break missingId;
      }

      // Several of the ten views share a type (four EditTexts, four ImageViews), so arguments must
      // follow the constructor's parameter order; a swap between two of them would still compile.
      return new ActivityChangePwdBinding((LinearLayout) rootView, againpwd, againpwdChange,
          codeChange, codeimg, loginBtn, phoneChange, phoneimg, pwdChange, pwdimgRegist,
          tologinChange);
    }
    // Builds a message such as <package>:id/code_change from the id left behind by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
