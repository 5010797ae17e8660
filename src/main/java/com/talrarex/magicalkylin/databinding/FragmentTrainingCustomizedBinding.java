/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views, so getRoot is its only
 * accessor. Both inflate methods call bind, which only checks and casts the root.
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

public final class FragmentTrainingCustomizedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTrainingCustomizedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingCustomizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingCustomizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_training_customized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingCustomizedBinding bind(@NonNull View rootView) {
    // No child lookups follow that would dereference rootView, so this explicit check is where a
    // null root is rejected, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root of the layout to be a LinearLayout; another type throws
    // ClassCastException.
    return new FragmentTrainingCustomizedBinding((LinearLayout) rootView);
  }
}
