/*
 * Inflates or binds the item_guard_level layout and holds its RelativeLayout root with the
 * ivChoosed image and the tvContent text. Both inflate overloads go through bind, which checks the
 * image first, then the text, and throws naming whichever id is missing first.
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

import com.talrarex.magicalkylin.R;

public final class ItemGuardLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoosed;

  @NonNull
  public final TextView tvContent;

  private ItemGuardLevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoosed,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivChoosed = ivChoosed;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuardLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item with no parent to size its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuardLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached at inflate time so the returned view is the RelativeLayout root. Attaching
    // happens in addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guard_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuardLevelBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_choosed;
      ImageView ivChoosed = ViewBindings.findChildViewById(rootView, id);
      if (ivChoosed == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Both children were found. The cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      return new ItemGuardLevelBinding((RelativeLayout) rootView, ivChoosed, tvContent);
    }
    // id still holds the value set just before the failed lookup, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
