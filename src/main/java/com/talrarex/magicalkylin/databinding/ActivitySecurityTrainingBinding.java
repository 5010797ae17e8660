/*
 * Binds the activity_security_training layout, whose ConstraintLayout root holds one required
 * BottomNavigationView. inflate builds the tree unattached, adds it to parent only on request, and
 * passes the root to bind, which fails fast if nav_bottom_nav is absent.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.talrarex.magicalkylin.R;

/**
 * Binding for activity_security_training: the training NavHost and its bottom navigation.
 */
public final class ActivitySecurityTrainingBinding implements ViewBinding {
  /**
   * Root of the layout; it must be a ConstraintLayout, since bind casts rootView to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView navBottomNav;

  private ActivitySecurityTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView navBottomNav) {
    this.rootView = rootView;
    this.navBottomNav = navBottomNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view equal to the layout's root; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_security_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityTrainingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so any failure message always names nav_bottom_nav.
      id = R.id.nav_bottom_nav;
      BottomNavigationView navBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (navBottomNav == null) {
        break missingId;
      }

      // Throws ClassCastException here if the given root is not a ConstraintLayout.
      return new ActivitySecurityTrainingBinding((ConstraintLayout) rootView, navBottomNav);
    }
    // Builds the message from the full resource name, for example
    // com.talrarex.magicalkylin:id/nav_bottom_nav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
