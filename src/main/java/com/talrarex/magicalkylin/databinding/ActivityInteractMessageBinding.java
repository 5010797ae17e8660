/*
 * Inflates the interact-message screen and holds typed references to its title bar, tab strip and
 * ViewPager2 page container. The inflate overloads differ only in whether a parent supplies
 * LayoutParams and receives the view. Both pass the inflated root to bind, which resolves every
 * required view or throws naming the missing one.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talrarex.magicalkylin.R;

public final class ActivityInteractMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutTitleBinding layoutTitle;

    /**
     * The tab strip and the pager are only stored side by side; no link between tabs and pages is
     * made in this class.
     */
    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final ViewPager2 viewPager2;

    private ActivityInteractMessageBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutTitleBinding layoutTitle, @NonNull TabLayout tablayout,
            @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.layoutTitle = layoutTitle;
        this.tablayout = tablayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInteractMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is neither attached nor given parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInteractMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_interact_message, parent, false);
        if (attachToParent) {
            // addView runs only after inflation with attachToRoot false, so the root is added
            // exactly once; a null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInteractMessageBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the return and lands on the error path, with
        // id still holding the identifier whose lookup returned null.
        missingId: {
            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // The included title must be bound before the next id is assigned. Otherwise a failure
            // inside the title would be reported against the wrong id.
            LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

            id = R.id.tablayout;
            TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Reaching this line means all three lookups succeeded, so every field of the new
            // instance is non-null.
            return new ActivityInteractMessageBinding((LinearLayout) rootView, binding_layoutTitle,
                    tablayout, viewPager2);
        }
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
