/*
 * Binds activity_order_details: a RecyclerView, two TextViews and an included title bar under a
 * RelativeLayout root. inflate builds the tree and delegates to bind, which checks recycler, then
 * titlebar, building its LayoutTitleBinding at once, then tv_copy and tv_order_num; the first one
 * absent ends the search and is named in a NullPointerException, so a returned binding holds all
 * four references.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Stores the nested binding made from the included view rather than the view itself.
   */
  @NonNull
  public final LayoutTitleBinding titlebar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOrderNum;

  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycler, @NonNull LayoutTitleBinding titlebar,
      @NonNull TextView tvCopy, @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.titlebar = titlebar;
    this.tvCopy = tvCopy;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what reaches bind; a true
    // attachToParent then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // LayoutTitleBinding.bind runs before tv_copy is checked, so any failure it raises comes
      // ahead of the checks that follow.
      LayoutTitleBinding binding_titlebar = LayoutTitleBinding.bind(titlebar);

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, recycler, binding_titlebar,
          tvCopy, tvOrderNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
