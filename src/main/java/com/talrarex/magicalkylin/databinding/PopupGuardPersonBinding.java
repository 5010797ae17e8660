/*
 * Binds the popup_guard_person layout, whose root is a RelativeLayout, to eleven typed child view
 * references, among them two minus/plus TextView pairs and two EditTexts. inflate builds the view
 * tree and passes its root to bind. bind resolves every id under that root in a fixed order and
 * returns the holder only when all are found; otherwise it throws naming the first missing id. The
 * holder keeps references only and reads or changes no counts.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.talrarex.magicalkylin.R;

public final class PopupGuardPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adultMinus;

  @NonNull
  public final TextView adultPlus;

  @NonNull
  public final TextView childrenMinus;

  @NonNull
  public final TextView childrenPlus;

  @NonNull
  public final View divider;

  /**
   * A plain EditText reference; this holder sets no input type, limit or initial text on it.
   */
  @NonNull
  public final EditText etAdultNum;

  @NonNull
  public final EditText etChildrenNum;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final ShapeTextView tvReset;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates a holder, after all eleven lookups succeed.
   */
  private PopupGuardPersonBinding(@NonNull RelativeLayout rootView, @NonNull TextView adultMinus,
      @NonNull TextView adultPlus, @NonNull TextView childrenMinus, @NonNull TextView childrenPlus,
      @NonNull View divider, @NonNull EditText etAdultNum, @NonNull EditText etChildrenNum,
      @NonNull ImageView ivDialogClose, @NonNull ShapeTextView tvConfirm,
      @NonNull ShapeTextView tvReset, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adultMinus = adultMinus;
    this.adultPlus = adultPlus;
    this.childrenMinus = childrenMinus;
    this.childrenPlus = childrenPlus;
    this.divider = divider;
    this.etAdultNum = etAdultNum;
    this.etChildrenNum = etChildrenNum;
    this.ivDialogClose = ivDialogClose;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuardPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuardPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, and that
    // root is the view bind must receive. The attaching is done by addView below, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_guard_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuardPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block makes the first null lookup jump past the return to the throw, with id
    // left on the failed id.
    missingId: {
      // Lookup order follows the field order. With adult_minus present but adult_plus absent, the
      // message names adult_plus and nothing after it is checked.
      id = R.id.adult_minus;
      TextView adultMinus = ViewBindings.findChildViewById(rootView, id);
      if (adultMinus == null) {
        break missingId;
      }

      id = R.id.adult_plus;
      TextView adultPlus = ViewBindings.findChildViewById(rootView, id);
      if (adultPlus == null) {
        break missingId;
      }

      id = R.id.children_minus;
      TextView childrenMinus = ViewBindings.findChildViewById(rootView, id);
      if (childrenMinus == null) {
        break missingId;
      }

      id = R.id.children_plus;
      TextView childrenPlus = ViewBindings.findChildViewById(rootView, id);
      if (childrenPlus == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_adult_num;
      EditText etAdultNum = ViewBindings.findChildViewById(rootView, id);
      if (etAdultNum == null) {
        break missingId;
      }

      id = R.id.et_children_num;
      EditText etChildrenNum = ViewBindings.findChildViewById(rootView, id);
      if (etChildrenNum == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      ShapeTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PopupGuardPersonBinding((RelativeLayout) rootView, adultMinus, adultPlus,
          childrenMinus, childrenPlus, divider, etAdultNum, etChildrenNum, ivDialogClose, tvConfirm,
          tvReset, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
