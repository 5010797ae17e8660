/*
 * Inflates the guard-collect screen layout and binds three of its child views into one object with
 * direct references: the included title bar and two RecyclerViews. Both inflate overloads end in
 * bind. bind looks up each required view in a fixed order and either returns a fully populated
 * instance or throws. A constructed binding therefore never holds a null field.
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

public final class ActivityGuardCollectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Wraps the included title layout in its own binding instead of exposing the bare view, so the
     * title's children are reached through this field.
     */
    @NonNull
    public final LayoutTitleBinding layoutTitle;

    @NonNull
    public final RecyclerView recyclerContent;

    @NonNull
    public final RecyclerView recyclerTab;

    private ActivityGuardCollectBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView recyclerContent,
            @NonNull RecyclerView recyclerTab) {
        this.rootView = rootView;
        this.layoutTitle = layoutTitle;
        this.recyclerContent = recyclerContent;
        this.recyclerTab = recyclerTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuardCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no LayoutParams are built for the root and nothing is attached; the
        // caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuardCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attaching is done separately so the returned
        // root is the inflated view. If attachToParent is true while parent is null, addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_guard_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuardCollectBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, on a break, it names the first view not found, in
        // the order layout_title, recycler_content, recycler_tab.
        missingId: {
            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

            id = R.id.recycler_content;
            RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerContent == null) {
                break missingId;
            }

            id = R.id.recycler_tab;
            RecyclerView recyclerTab = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTab == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type fails with ClassCastException.
            return new ActivityGuardCollectBinding((LinearLayout) rootView, binding_layoutTitle,
                    recyclerContent, recyclerTab);
        }
        // Example: if recycler_tab is absent, id still equals R.id.recycler_tab, and the message
        // carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
