/*
 * Connects the main screen layout to typed fields. The layout is a RelativeLayout root with a
 * bottom navigation bar and a fragment container. bind finds bottom first, then
 * nav_host_fragment_container, and constructs the binding only when both exist. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talrarex.magicalkylin.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only a reference to the bar. Menu handling and any link to navigation are set up by the
   * caller.
   */
  @NonNull
  public final BottomNavigationView bottom;

  /**
   * Holds the container view itself. A fragment hosted in it is reached through the fragment
   * manager, not through this field.
   */
  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottom,
      @NonNull FragmentContainerView navHostFragmentContainer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.navHostFragmentContainer = navHostFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the RelativeLayout root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom;
      BottomNavigationView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_container;
      // Checked second, so if both views are missing the error names bottom rather than this
      // container.
      FragmentContainerView navHostFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bottom, navHostFragmentContainer);
    }
    // id holds the ID that was not found, and getResourceName gives its qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
