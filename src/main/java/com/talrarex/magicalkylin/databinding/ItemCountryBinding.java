/*
 * Binds a country item whose layout is a single ShapeTextView. That view is both the root and the
 * only field, so bind needs no child lookups. It only checks for null and casts. The inflate
 * overloads create the view and hand it to bind.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.talrarex.magicalkylin.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvCountryContent;

  private ItemCountryBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvCountryContent) {
    this.rootView = rootView;
    this.tvCountryContent = tvCountryContent;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // With no children to search, a null view would otherwise surface only as a failure inside a
    // later call, so this check names the argument up front.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The content field and the root are the same object, so changing one changes what getRoot
    // returns.
    ShapeTextView tvCountryContent = (ShapeTextView) rootView;

    // Throws ClassCastException if the passed view is not a ShapeTextView.
    return new ItemCountryBinding((ShapeTextView) rootView, tvCountryContent);
  }
}
