/*
 * Binds the popup_to_comment layout, a LinearLayout root holding the ShapeEditText
 * etCommentContent and the TextView tvSend. The inflate methods produce the root and pass it to
 * bind, which finds both children by ID and builds the instance only when both exist; otherwise it
 * throws, naming the missing view.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.talrarex.magicalkylin.R;

public final class PopupToCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText etCommentContent;

  @NonNull
  public final TextView tvSend;

  private PopupToCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText etCommentContent, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etCommentContent = etCommentContent;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupToCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupToCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching off, LayoutInflater returns the inflated root itself; attachToParent set to
    // true then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_to_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupToCommentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed; id still holds that ID. If
    // et_comment_content is missing, tv_send is never searched.
    missingId: {
      id = R.id.et_comment_content;
      ShapeEditText etCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (etCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopupToCommentBinding((LinearLayout) rootView, etCommentContent, tvSend);
    }
    // The resource name makes the exception read, for example, "Missing required view with ID:
    // com.talrarex.magicalkylin:id/tv_send".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
