/*
 * Wraps activity_risk_level in typed fields. bind finds the layout_title view and the recycler,
 * and binds the title view through LayoutTitleBinding so its own views are reached through
 * layoutTitle. It throws a NullPointerException naming the first id it cannot find.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;

/**
 * Binding for activity_risk_level: title bar and the list of risk levels.
 */
public final class ActivityRiskLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title bar, not a plain View.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recycler;

  private ActivityRiskLevelBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiskLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiskLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent still supplies layout params for the root, even though attaching happens
    // separately through addView.
    View root = inflater.inflate(R.layout.activity_risk_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiskLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title view is bound only after it is found, so a missing layout_title is reported
      // before any lookup inside it.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivityRiskLevelBinding((LinearLayout) rootView, binding_layoutTitle, recycler);
    }
    // Reached only through a break; id then holds layout_title or recycler, whichever was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
