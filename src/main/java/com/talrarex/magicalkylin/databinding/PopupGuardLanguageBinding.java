/*
 * Binds the popup_guard_language layout, whose root is a RelativeLayout, to nine typed child view
 * references. inflate builds the tree from that layout and passes its root to bind. bind looks
 * each id up under that root in field order and returns a holder only when all nine are present;
 * otherwise it throws naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.talrarex.magicalkylin.R;

public final class PopupGuardLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RelativeLayout layoutChinese;

  @NonNull
  public final RelativeLayout layoutEnglish;

  @NonNull
  public final ShapeTextView tvBack;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a holder only comes from bind, with every argument already checked for null.
   */
  private PopupGuardLanguageBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivDialogClose, @NonNull RelativeLayout layoutChinese,
      @NonNull RelativeLayout layoutEnglish, @NonNull ShapeTextView tvBack,
      @NonNull TextView tvChinese, @NonNull ShapeTextView tvConfirm, @NonNull TextView tvEnglish,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivDialogClose = ivDialogClose;
    this.layoutChinese = layoutChinese;
    this.layoutEnglish = layoutEnglish;
    this.tvBack = tvBack;
    this.tvChinese = tvChinese;
    this.tvConfirm = tvConfirm;
    this.tvEnglish = tvEnglish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance that bind received, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static PopupGuardLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuardLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent.
    // Attaching is done by addView below; with attachToParent true, a null parent fails there.
    View root = inflater.inflate(R.layout.popup_guard_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuardLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null the break leaves it
    // holding exactly the id that failed.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      // layout_chinese is checked before tv_chinese, so a tree lacking both reports
      // layout_chinese.
      id = R.id.layout_chinese;
      RelativeLayout layoutChinese = ViewBindings.findChildViewById(rootView, id);
      if (layoutChinese == null) {
        break missingId;
      }

      id = R.id.layout_english;
      RelativeLayout layoutEnglish = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnglish == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ShapeTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching here means all nine lookups returned non-null. The cast still requires the root
      // to be a RelativeLayout and throws ClassCastException otherwise.
      return new PopupGuardLanguageBinding((RelativeLayout) rootView, divider, ivDialogClose,
          layoutChinese, layoutEnglish, tvBack, tvChinese, tvConfirm, tvEnglish, tvTitle);
    }
    // getResourceName supplies the full package, type and entry name of the failed id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
