/*
 * Wraps the root of the empty_article_layout layout, which exposes no child views, so the binding
 * carries only that root. Both inflate overloads inflate the layout and hand it to bind, which
 * checks the root and casts it.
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

public final class EmptyArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private EmptyArticleLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root; addView then attaches it only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyArticleLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below, and getRoot would return null
    // despite its annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's top element must be a RelativeLayout, or this cast throws ClassCastException.
    return new EmptyArticleLayoutBinding((RelativeLayout) rootView);
  }
}
