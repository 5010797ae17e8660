/*
 * Binds the RelativeLayout root of the empty_order_layout layout, with no child views looked up.
 * Each inflate overload inflates the layout detached and passes the root to bind, which checks the
 * root for null and casts it.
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

public final class EmptyOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private EmptyOrderLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself; attaching is done here only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyOrderLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast cleanly and the binding would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's top element must be a RelativeLayout for this cast to succeed.
    return new EmptyOrderLayoutBinding((RelativeLayout) rootView);
  }
}
