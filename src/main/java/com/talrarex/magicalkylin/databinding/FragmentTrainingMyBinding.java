/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views, only the root through
 * getRoot. Either inflate method inflates the layout and passes the result to bind.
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

public final class FragmentTrainingMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTrainingMyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_training_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingMyBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check on rootView; null is rejected here rather than
    // being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the root of the layout is a LinearLayout, and any other root type throws
    // ClassCastException.
    return new FragmentTrainingMyBinding((LinearLayout) rootView);
  }
}
