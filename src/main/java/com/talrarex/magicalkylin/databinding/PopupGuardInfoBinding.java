/*
 * Binds the popup_guard_info layout, whose root is a RelativeLayout, to fourteen typed child view
 * references. inflate turns the layout into a view tree and hands the root to bind. bind resolves
 * each id under that root in a fixed order, then either returns a holder with every field set or
 * throws naming the first id it could not find. The holder only stores references and sets no
 * text, listeners or adapter.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.talrarex.magicalkylin.R;

public final class PopupGuardInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RelativeLayout layoutLanguage;

  @NonNull
  public final RelativeLayout layoutSex;

  @NonNull
  public final RelativeLayout layoutType;

  /**
   * Exposed as found; this holder assigns no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final ShapeTextView tvReset;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that a holder is only built by bind, after every one of the fourteen lookups has
   * succeeded.
   */
  private PopupGuardInfoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull View divider, @NonNull EditText etRemark, @NonNull ImageView ivDialogClose,
      @NonNull RelativeLayout layoutLanguage, @NonNull RelativeLayout layoutSex,
      @NonNull RelativeLayout layoutType, @NonNull RecyclerView recycler,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvLanguage, @NonNull ShapeTextView tvReset,
      @NonNull TextView tvSex, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.divider = divider;
    this.etRemark = etRemark;
    this.ivDialogClose = ivDialogClose;
    this.layoutLanguage = layoutLanguage;
    this.layoutSex = layoutSex;
    this.layoutType = layoutType;
    this.recycler = recycler;
    this.tvConfirm = tvConfirm;
    this.tvLanguage = tvLanguage;
    this.tvReset = tvReset;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attachToParent is true, so the inflater returns the
    // layout's own root rather than the parent, and that root is what bind receives. The addView
    // call then does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_guard_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuardInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried. Reaching
    // the end of the block means all fourteen views were found.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.layout_language;
      RelativeLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layout_sex;
      RelativeLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.layout_type;
      RelativeLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      ShapeTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. A different root type throws
      // ClassCastException here, after all lookups have passed.
      return new PopupGuardInfoBinding((RelativeLayout) rootView, bottom, divider, etRemark,
          ivDialogClose, layoutLanguage, layoutSex, layoutType, recycler, tvConfirm, tvLanguage,
          tvReset, tvSex, tvTitle, tvType);
    }
    // For example, if tv_reset exists but tv_sex and tv_title do not, tv_sex is checked first. The
    // message then names tv_sex, and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
