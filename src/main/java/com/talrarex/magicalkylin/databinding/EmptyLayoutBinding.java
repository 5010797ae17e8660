/*
 * Wraps the root of the empty_layout layout, whose top element is a LinearLayout, and binds no
 * child views. The inflate overloads inflate the layout detached and pass the root to bind.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrarex.magicalkylin.R;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view as the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast, leaving getRoot returning null despite its
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Unlike the RelativeLayout-rooted bindings, this cast requires a LinearLayout root and throws
    // ClassCastException otherwise.
    return new EmptyLayoutBinding((LinearLayout) rootView);
  }
}
