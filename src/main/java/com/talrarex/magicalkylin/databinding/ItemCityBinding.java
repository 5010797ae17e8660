/*
 * Wraps the item_city layout, whose root is a ShapeTextView that is also exposed as tvCityContent.
 * inflate reads the layout, optionally attaches it, and passes the root to bind, which checks it
 * for null and casts it without looking up any children.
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

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvCityContent;

  private ItemCityBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvCityContent) {
    this.rootView = rootView;
    this.tvCityContent = tvCityContent;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters from that parent without
    // being added; the flag below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a ShapeTextView, this cast throws ClassCastException.
    ShapeTextView tvCityContent = (ShapeTextView) rootView;

    return new ItemCityBinding((ShapeTextView) rootView, tvCityContent);
  }
}
