/*
 * Binds the activity_regist layout to twelve required views: four EditText inputs, four
 * ImageViews, three TextViews, and one included title layout wrapped in a nested
 * LayoutTitleBinding. The inflate overloads inflate the layout and hand its root to bind. bind
 * resolves each id in turn and throws with the resource name of the first one it cannot find. An
 * instance is therefore built only when every view is present.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;

public final class ActivityRegistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView againpwd;

  @NonNull
  public final EditText againpwdRegist;

  @NonNull
  public final EditText codeRegist;

  @NonNull
  public final ImageView codeimg;

  /**
   * Nested binding of the included title layout. The views inside it are read through this object,
   * not through fields on this class.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final EditText phoneRegist;

  @NonNull
  public final ImageView phoneimg;

  @NonNull
  public final EditText pwdRegist;

  @NonNull
  public final ImageView pwdimgRegist;

  @NonNull
  public final TextView registerBtn;

  @NonNull
  public final TextView tologinRegist;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Private, so every instance comes from bind with all views already confirmed present.
   */
  private ActivityRegistBinding(@NonNull LinearLayout rootView, @NonNull ImageView againpwd,
      @NonNull EditText againpwdRegist, @NonNull EditText codeRegist, @NonNull ImageView codeimg,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull EditText phoneRegist,
      @NonNull ImageView phoneimg, @NonNull EditText pwdRegist, @NonNull ImageView pwdimgRegist,
      @NonNull TextView registerBtn, @NonNull TextView tologinRegist, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.againpwd = againpwd;
    this.againpwdRegist = againpwdRegist;
    this.codeRegist = codeRegist;
    this.codeimg = codeimg;
    this.layoutTitle = layoutTitle;
    this.phoneRegist = phoneRegist;
    this.phoneimg = phoneimg;
    this.pwdRegist = pwdRegist;
    this.pwdimgRegist = pwdimgRegist;
    this.registerBtn = registerBtn;
    this.tologinRegist = tologinRegist;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the inflater returns the layout's root rather than parent, as
    // bind requires. parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that after a break it names the lookup that failed.
    int id;
    missingId: {
      // The id is set before each search, so after a break it holds the first missing one. For
      // example, if againpwd is present but againpwd_regist is not, the message names
      // againpwd_regist.
      id = R.id.againpwd;
      ImageView againpwd = ViewBindings.findChildViewById(rootView, id);
      if (againpwd == null) {
        break missingId;
      }

      id = R.id.againpwd_regist;
      EditText againpwdRegist = ViewBindings.findChildViewById(rootView, id);
      if (againpwdRegist == null) {
        break missingId;
      }

      id = R.id.code_regist;
      EditText codeRegist = ViewBindings.findChildViewById(rootView, id);
      if (codeRegist == null) {
        break missingId;
      }

      id = R.id.codeimg;
      ImageView codeimg = ViewBindings.findChildViewById(rootView, id);
      if (codeimg == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind runs mid-chain. If the included layout lacks a view it needs, its
      // exception is thrown before phone_regist and the later ids are checked.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.phone_regist;
      EditText phoneRegist = ViewBindings.findChildViewById(rootView, id);
      if (phoneRegist == null) {
        break missingId;
      }

      id = R.id.phoneimg;
      ImageView phoneimg = ViewBindings.findChildViewById(rootView, id);
      if (phoneimg == null) {
        break missingId;
      }

      id = R.id.pwd_regist;
      EditText pwdRegist = ViewBindings.findChildViewById(rootView, id);
      if (pwdRegist == null) {
        break missingId;
      }

      id = R.id.pwdimg_regist;
      ImageView pwdimgRegist = ViewBindings.findChildViewById(rootView, id);
      if (pwdimgRegist == null) {
        break missingId;
      }

      id = R.id.register_btn;
      TextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.tologin_regist;
      TextView tologinRegist = ViewBindings.findChildViewById(rootView, id);
      if (tologinRegist == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type fails here with
      // ClassCastException.
      return new ActivityRegistBinding((LinearLayout) rootView, againpwd, againpwdRegist,
          codeRegist, codeimg, binding_layoutTitle, phoneRegist, phoneimg, pwdRegist, pwdimgRegist,
          registerBtn, tologinRegist, tvGetCode);
    }
    // Reached only via a break. The numeric id is turned into a name of the form package:id/entry
    // and added to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
