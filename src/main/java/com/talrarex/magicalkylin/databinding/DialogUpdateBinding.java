/*
 * Binds the dialog_update layout, whose LinearLayout root holds a close icon and four TextViews,
 * to final fields. inflate builds the tree without attaching it, adds it to parent only if asked,
 * and calls bind. bind checks the five ids in a fixed order and creates the binding only when all
 * of them are present under the root.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;

/**
 * Binding for dialog_update, the new-version dialog of the home page.
 */
public final class DialogUpdateBinding implements ViewBinding {
  /**
   * Root view of the layout, exposed only via getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMoreLog;

  @NonNull
  public final TextView tvToUpdate;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvVersionName;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvMoreLog, @NonNull TextView tvToUpdate, @NonNull TextView tvUpdateContent,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvMoreLog = tvMoreLog;
    this.tvToUpdate = tvToUpdate;
    this.tvUpdateContent = tvUpdateContent;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching here, so the inflater returns the layout root itself rather than parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    // Attaching by hand means parent cannot be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException when the root
   * is not a LinearLayout.
   */
  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each null check jumps to the throw after this block; id at that point is the lookup that
    // failed.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_more_log;
      TextView tvMoreLog = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreLog == null) {
        break missingId;
      }

      id = R.id.tv_to_update;
      TextView tvToUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvToUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Every lookup succeeded here, so all five @NonNull fields hold views from this tree.
      return new DialogUpdateBinding((LinearLayout) rootView, ivClose, tvMoreLog, tvToUpdate,
          tvUpdateContent, tvVersionName);
    }
    // For example, a layout without tv_version_name makes bind throw with
    // com.talrarex.magicalkylin:id/tv_version_name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
