/*
 * Inflates the location-alarm detail screen, whose root is a ConstraintLayout, and binds seventeen
 * named children into final fields. These cover a card, two images, two info rows, a map view and
 * a set of text fields for address, battery, model, offline state, times, name, signal, speed,
 * satellite count and mileage. Callers obtain an instance only through inflate or bind. bind
 * checks every id in declaration order and throws on the first one absent from the tree. Once
 * built, the fields point into the same view tree returned by getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.hjq.shape.view.ShapeTextView;
import com.talrarex.magicalkylin.R;

public final class ActivityLocationAlarmDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPortrait;

    @NonNull
    public final LinearLayout layoutDeviceInfo;

    @NonNull
    public final LinearLayout layoutDeviceInfo2;

    /**
     * Only the reference is stored; none of the map view's lifecycle methods are invoked here, so
     * any forwarding it needs happens outside this class.
     */
    @NonNull
    public final MapView map;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBattery;

    @NonNull
    public final TextView tvDeviceModel;

    /**
     * Declared as ShapeTextView, not TextView, so the layout element with id tv_device_offline
     * must be of that type for the lookup in bind to succeed.
     */
    @NonNull
    public final ShapeTextView tvDeviceOffline;

    @NonNull
    public final TextView tvExchangeTime;

    @NonNull
    public final TextView tvLocationTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSignal;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvSputnik;

    @NonNull
    public final TextView tvTodayMileage;

    /**
     * Private, so every instance comes from bind, which passes only views it has checked for null.
     */
    private ActivityLocationAlarmDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cardView, @NonNull ImageView ivBack,
            @NonNull ImageView ivPortrait, @NonNull LinearLayout layoutDeviceInfo,
            @NonNull LinearLayout layoutDeviceInfo2, @NonNull MapView map,
            @NonNull TextView tvAddress, @NonNull TextView tvBattery,
            @NonNull TextView tvDeviceModel, @NonNull ShapeTextView tvDeviceOffline,
            @NonNull TextView tvExchangeTime, @NonNull TextView tvLocationTime,
            @NonNull TextView tvName, @NonNull TextView tvSignal, @NonNull TextView tvSpeed,
            @NonNull TextView tvSputnik, @NonNull TextView tvTodayMileage) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivBack = ivBack;
        this.ivPortrait = ivPortrait;
        this.layoutDeviceInfo = layoutDeviceInfo;
        this.layoutDeviceInfo2 = layoutDeviceInfo2;
        this.map = map;
        this.tvAddress = tvAddress;
        this.tvBattery = tvBattery;
        this.tvDeviceModel = tvDeviceModel;
        this.tvDeviceOffline = tvDeviceOffline;
        this.tvExchangeTime = tvExchangeTime;
        this.tvLocationTime = tvLocationTime;
        this.tvName = tvName;
        this.tvSignal = tvSignal;
        this.tvSpeed = tvSpeed;
        this.tvSputnik = tvSputnik;
        this.tvTodayMileage = tvTodayMileage;
    }

    /**
     * The covariant return type lets callers use the root as a ConstraintLayout without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocationAlarmDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root's XML layout attributes are not resolved
        // against any container until the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the new root itself rather than the parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.activity_location_alarm_detail, parent, false);
        if (attachToParent) {
            // This addView is the only attaching step. Calling it with a null parent throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocationAlarmDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each step below assigns id first, then looks up the view and breaks on null. The
        // exception after the block therefore reports exactly the first id missing in this order:
        // cardView, iv_back, iv_portrait and so on through tv_today_mileage.
        missingId: {
            id = R.id.cardView;
            // findChildViewById returns a generic type, so the assignment to MaterialCardView
            // casts implicitly; a view with this id of another class raises ClassCastException
            // rather than breaking to the missing-id path.
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_portrait;
            ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
            if (ivPortrait == null) {
                break missingId;
            }

            id = R.id.layout_device_info;
            LinearLayout layoutDeviceInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeviceInfo == null) {
                break missingId;
            }

            id = R.id.layout_device_info2;
            LinearLayout layoutDeviceInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeviceInfo2 == null) {
                break missingId;
            }

            // The map view is checked like any other child; its absence yields the same missing-id
            // exception, not a silent null.
            id = R.id.map;
            MapView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_battery;
            TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
            if (tvBattery == null) {
                break missingId;
            }

            id = R.id.tv_device_model;
            TextView tvDeviceModel = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceModel == null) {
                break missingId;
            }

            // Same pattern for the ShapeTextView: a missing view breaks out, while a wrongly typed
            // one fails the implicit cast instead.
            id = R.id.tv_device_offline;
            ShapeTextView tvDeviceOffline = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceOffline == null) {
                break missingId;
            }

            id = R.id.tv_exchange_time;
            TextView tvExchangeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeTime == null) {
                break missingId;
            }

            id = R.id.tv_location_time;
            TextView tvLocationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationTime == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_signal;
            TextView tvSignal = ViewBindings.findChildViewById(rootView, id);
            if (tvSignal == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.tv_sputnik;
            TextView tvSputnik = ViewBindings.findChildViewById(rootView, id);
            if (tvSputnik == null) {
                break missingId;
            }

            // Last required lookup; only if it also succeeds does control reach the constructor
            // below.
            id = R.id.tv_today_mileage;
            TextView tvTodayMileage = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayMileage == null) {
                break missingId;
            }

            // The cast to ConstraintLayout requires the root element to be one; another root type
            // fails here even after all seventeen children were found.
            return new ActivityLocationAlarmDetailBinding((ConstraintLayout) rootView, cardView,
                    ivBack, ivPortrait, layoutDeviceInfo, layoutDeviceInfo2, map, tvAddress,
                    tvBattery, tvDeviceModel, tvDeviceOffline, tvExchangeTime, tvLocationTime,
                    tvName, tvSignal, tvSpeed, tvSputnik, tvTodayMileage);
        }
        // Example: if tv_signal is missing, the ids before it resolved, id equals R.id.tv_signal,
        // and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
