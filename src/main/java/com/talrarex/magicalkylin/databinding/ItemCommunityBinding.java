/*
 * Gives typed access to the item_community layout: a MaterialCardView root holding two image
 * views, an ImageFilterView portrait and four text views. inflate reads the layout, optionally
 * attaches it to a parent, and hands the root to bind. bind looks up the seven children by ID in a
 * fixed order and stops at the first absent one, throwing an exception that names it. When all are
 * found it builds a binding whose final fields keep those views for its whole life.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talrarex.magicalkylin.R;

public final class ItemCommunityBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageFilterView ivUploadPortrait;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUploadName;

    private ItemCommunityBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivPic, @NonNull ImageView ivPlay, @NonNull ImageFilterView ivUploadPortrait, @NonNull TextView tvLikeCount, @NonNull TextView tvPosition, @NonNull TextView tvTitle, @NonNull TextView tvUploadName) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivPlay = ivPlay;
        this.ivUploadPortrait = ivUploadPortrait;
        this.tvLikeCount = tvLikeCount;
        this.tvPosition = tvPosition;
        this.tvTitle = tvTitle;
        this.tvUploadName = tvUploadName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout parameters that suit it, but attaching
        // waits for the flag below; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_community, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunityBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view ID so the error can name the missing view.
        int id;
        // A null lookup breaks out of this labelled block with id still set to the view being
        // sought, so the code after the block knows which view to report; the return inside runs
        // only if all seven were found.
        missingId:
        {
            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.iv_upload_portrait;
            ImageFilterView ivUploadPortrait = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadPortrait == null) {
                break missingId;
            }

            id = R.id.tv_like_count;
            TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }

            // Example: if tv_position is missing, the four lookups before it succeed, id stays at
            // R.id.tv_position, and tv_title and tv_upload_name are never looked up.
            id = R.id.tv_position;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_upload_name;
            TextView tvUploadName = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadName == null) {
                break missingId;
            }

            // The root is cast to MaterialCardView only after every child is found; a root of
            // another type throws ClassCastException here.
            return new ItemCommunityBinding((MaterialCardView) rootView, ivPic, ivPlay, ivUploadPortrait, tvLikeCount, tvPosition, tvTitle, tvUploadName);
        }
        // getResourceName yields package:id/entry, so the example above gives a message ending in
        // id/tv_position.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
