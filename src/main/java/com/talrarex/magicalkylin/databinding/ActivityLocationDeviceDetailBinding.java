/*
 * Inflates the device-detail screen, rooted in a LinearLayout, and binds a portrait image, the
 * included title bar and thirteen text fields. The text fields cover contacts, labels, location
 * time, name, number, position, SIM, status and type. The inflate overloads only create and
 * optionally attach the root, then defer to bind. bind resolves the fifteen required children in a
 * fixed order and either builds an instance with every field set or throws naming the first
 * missing id.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;

public final class ActivityLocationDeviceDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPortrait;

    /**
     * Held as a nested binding, so the title bar's own views are reached through this field rather
     * than looked up again.
     */
    @NonNull
    public final LayoutTitleBinding layoutTitle;

    /**
     * Several names come in pairs such as tvDeviceSim and tvDeviceSimLabel, or tvDeviceType and
     * tvDeviceTypeLabel; each is a separate required view, and all are checked by bind.
     */
    @NonNull
    public final TextView tvContactsPhone;

    @NonNull
    public final TextView tvDeviceContacts;

    @NonNull
    public final TextView tvDeviceLabel;

    @NonNull
    public final TextView tvDeviceLocationTime;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvDeviceNum;

    @NonNull
    public final TextView tvDevicePosition;

    @NonNull
    public final TextView tvDeviceSim;

    @NonNull
    public final TextView tvDeviceSimLabel;

    @NonNull
    public final TextView tvDeviceStatus;

    @NonNull
    public final TextView tvDeviceType;

    @NonNull
    public final TextView tvDeviceTypeLabel;

    @NonNull
    public final TextView tvPosition;

    /**
     * Private constructor; the only caller is bind, after every argument has been verified
     * non-null.
     */
    private ActivityLocationDeviceDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivPortrait, @NonNull LayoutTitleBinding layoutTitle,
            @NonNull TextView tvContactsPhone, @NonNull TextView tvDeviceContacts,
            @NonNull TextView tvDeviceLabel, @NonNull TextView tvDeviceLocationTime,
            @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceNum,
            @NonNull TextView tvDevicePosition, @NonNull TextView tvDeviceSim,
            @NonNull TextView tvDeviceSimLabel, @NonNull TextView tvDeviceStatus,
            @NonNull TextView tvDeviceType, @NonNull TextView tvDeviceTypeLabel,
            @NonNull TextView tvPosition) {
        this.rootView = rootView;
        this.ivPortrait = ivPortrait;
        this.layoutTitle = layoutTitle;
        this.tvContactsPhone = tvContactsPhone;
        this.tvDeviceContacts = tvDeviceContacts;
        this.tvDeviceLabel = tvDeviceLabel;
        this.tvDeviceLocationTime = tvDeviceLocationTime;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceNum = tvDeviceNum;
        this.tvDevicePosition = tvDevicePosition;
        this.tvDeviceSim = tvDeviceSim;
        this.tvDeviceSimLabel = tvDeviceSimLabel;
        this.tvDeviceStatus = tvDeviceStatus;
        this.tvDeviceType = tvDeviceType;
        this.tvDeviceTypeLabel = tvDeviceTypeLabel;
        this.tvPosition = tvPosition;
    }

    /**
     * Returns the same LinearLayout passed to the constructor, typed narrowly so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocationDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment; the caller is responsible for placing getRoot() in
        // a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, only shapes the root's LayoutParams; with attachToRoot false,
        // inflate returns the inflated root.
        View root = inflater.inflate(R.layout.activity_location_device_detail, parent, false);
        if (attachToParent) {
            // Attaching happens only on request; a null parent here with attachToParent true
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocationDeviceDetailBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order starts with iv_portrait and layout_title. A missing portrait is therefore
        // reported even when the title is also absent.
        missingId: {
            id = R.id.iv_portrait;
            ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
            if (ivPortrait == null) {
                break missingId;
            }

            id = R.id.layout_title;
            // Fetched as a plain View because it is the root of an included layout that gets its
            // own binding next.
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // Any failure inside the title binding surfaces from this call, before id moves on to
            // tv_contacts_phone.
            LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

            id = R.id.tv_contacts_phone;
            // The generic lookup casts to TextView by assignment; a different view class with this
            // id throws ClassCastException instead of taking the missing-id path.
            TextView tvContactsPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvContactsPhone == null) {
                break missingId;
            }

            id = R.id.tv_device_contacts;
            TextView tvDeviceContacts = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceContacts == null) {
                break missingId;
            }

            id = R.id.tv_device_label;
            TextView tvDeviceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceLabel == null) {
                break missingId;
            }

            id = R.id.tv_device_location_time;
            TextView tvDeviceLocationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceLocationTime == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_device_num;
            TextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceNum == null) {
                break missingId;
            }

            id = R.id.tv_device_position;
            TextView tvDevicePosition = ViewBindings.findChildViewById(rootView, id);
            if (tvDevicePosition == null) {
                break missingId;
            }

            id = R.id.tv_device_sim;
            TextView tvDeviceSim = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceSim == null) {
                break missingId;
            }

            // The label views are required just like the value views; removing one from the layout
            // makes bind throw.
            id = R.id.tv_device_sim_label;
            TextView tvDeviceSimLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceSimLabel == null) {
                break missingId;
            }

            id = R.id.tv_device_status;
            TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceStatus == null) {
                break missingId;
            }

            id = R.id.tv_device_type;
            TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceType == null) {
                break missingId;
            }

            id = R.id.tv_device_type_label;
            TextView tvDeviceTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceTypeLabel == null) {
                break missingId;
            }

            // Final required lookup; success here is the only route to the constructor call below.
            id = R.id.tv_position;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a layout whose root element is another type fails
            // here after all fifteen lookups.
            return new ActivityLocationDeviceDetailBinding((LinearLayout) rootView, ivPortrait,
                    binding_layoutTitle, tvContactsPhone, tvDeviceContacts, tvDeviceLabel,
                    tvDeviceLocationTime, tvDeviceName, tvDeviceNum, tvDevicePosition, tvDeviceSim,
                    tvDeviceSimLabel, tvDeviceStatus, tvDeviceType, tvDeviceTypeLabel, tvPosition);
        }
        // Example: if tv_device_status is missing, the twelve earlier lookups succeeded, id equals
        // R.id.tv_device_status, and the exception message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
