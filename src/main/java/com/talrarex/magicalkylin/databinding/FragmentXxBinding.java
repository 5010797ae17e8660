/*
 * Binds the fragment_xx layout: a ConstraintLayout root with a title RelativeLayout, a title
 * TextView and a RecyclerView. Either inflate overload ends in bind, which finds the three
 * children in alphabetical order of their id names. If one is missing, bind throws with that id's
 * resource name, so a constructed binding always holds all three.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;

public final class FragmentXxBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView xxRecycler;

  private FragmentXxBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView tvTitle,
      @NonNull RecyclerView xxRecycler) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvTitle = tvTitle;
    this.xxRecycler = xxRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root; attachment, if requested, is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_xx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if layout_title is present but tv_title is absent, the block exits with id =
   * R.id.tv_title and xx_recycler is not searched.
   */
  @NonNull
  public static FragmentXxBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xx_recycler;
      RecyclerView xxRecycler = ViewBindings.findChildViewById(rootView, id);
      if (xxRecycler == null) {
        break missingId;
      }

      // Casts the root only after the three lookups succeed, so a non-ConstraintLayout root throws
      // ClassCastException only when no child view is missing.
      return new FragmentXxBinding((ConstraintLayout) rootView, layoutTitle, tvTitle, xxRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
