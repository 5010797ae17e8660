/*
 * Wraps the item_ai_related layout, whose root is a ShapeTextView that is also exposed as
 * tvRelated. inflate reads the layout, optionally attaches it, and passes the root to bind, which
 * checks it for null and casts it without looking up any children.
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

public final class ItemAiRelatedBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvRelated;

  private ItemAiRelatedBinding(@NonNull ShapeTextView rootView, @NonNull ShapeTextView tvRelated) {
    this.rootView = rootView;
    this.tvRelated = tvRelated;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters from that parent without
    // being added yet; addView below attaches it only when asked, and needs parent to be non-null
    // then.
    View root = inflater.inflate(R.layout.item_ai_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiRelatedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a ShapeTextView, this cast throws ClassCastException instead of
    // returning a binding.
    ShapeTextView tvRelated = (ShapeTextView) rootView;

    return new ItemAiRelatedBinding((ShapeTextView) rootView, tvRelated);
  }
}
