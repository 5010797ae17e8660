/*
 * Holds the RelativeLayout root of the empty_comment layout and nothing else, since no child view
 * is bound. The inflate overloads inflate the layout detached and pass the root to bind.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrarex.magicalkylin.R;

public final class EmptyCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private EmptyCommentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of parent; attaching, when
    // asked, happens separately and requires parent.
    View root = inflater.inflate(R.layout.empty_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCommentBinding bind(@NonNull View rootView) {
    // A null cast would succeed silently, so null is rejected here with an exception naming the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyCommentBinding((RelativeLayout) rootView);
  }
}
