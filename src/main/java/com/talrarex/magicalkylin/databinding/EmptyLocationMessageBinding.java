/*
 * Holds only the RelativeLayout root of the empty_location_message layout, as no child view is
 * bound. The inflate overloads inflate that layout without attaching, optionally add it to parent,
 * and return the result of bind.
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

public final class EmptyLocationMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private EmptyLocationMessageBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLocationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLocationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself; the separate addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.empty_location_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLocationMessageBinding bind(@NonNull View rootView) {
    // Guards against null, which the cast below would otherwise accept silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout's top element is not a RelativeLayout.
    return new EmptyLocationMessageBinding((RelativeLayout) rootView);
  }
}
