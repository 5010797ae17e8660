/*
 * Inflates the main location screen, rooted in a ConstraintLayout, and binds a bottom bar
 * container, a FrameLayout for screen content and a BottomNavigationView. The inflate overloads
 * create the view and hand it to bind, which resolves each id in turn and throws if any is
 * missing.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talrarex.magicalkylin.R;

public final class ActivityLocationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottom;

    /**
     * Exposed as a plain FrameLayout; this class places nothing inside it.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final BottomNavigationView navBottomNav;

    private ActivityLocationBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottom,
            @NonNull FrameLayout fragmentContainer,
            @NonNull BottomNavigationView navBottomNav) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.fragmentContainer = fragmentContainer;
        this.navBottomNav = navBottomNav;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached, without parent-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the return value is the new root, which bind requires;
        // attaching is then done once below.
        View root = inflater.inflate(R.layout.activity_location, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocationBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run bottom, fragment_container, nav_bottom_nav; id keeps the current one so
        // the error path can name it.
        missingId: {
            id = R.id.bottom;
            LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.nav_bottom_nav;
            BottomNavigationView navBottomNav = ViewBindings.findChildViewById(rootView, id);
            if (navBottomNav == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; another root element type throws
            // ClassCastException.
            return new ActivityLocationBinding((ConstraintLayout) rootView, bottom, fragmentContainer,
                    navBottomNav);
        }
        // Example: if nav_bottom_nav is absent, the message ends with that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
