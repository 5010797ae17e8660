/*
 * Keeps direct references to the views of the location screen layout, so callers can reach them
 * without repeated lookups. A caller can inflate the layout through either inflate method, both of
 * which end in bind, or can pass an already inflated root to bind. bind looks up each of the
 * twenty-three child views by id in a fixed order. It builds an instance only when every lookup
 * succeeds, so each public field is non-null once an instance exists; otherwise it throws with the
 * first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.hjq.shape.view.ShapeTextView;
import com.talrarex.magicalkylin.R;

public final class FragmentLocationBinding implements ViewBinding {
  /**
   * The top-level view of the layout. It stays private and is exposed through getRoot, while the
   * child views below are public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout layoutDeviceInfo;

  @NonNull
  public final LinearLayout layoutDeviceInfo2;

  @NonNull
  public final CardView layoutRefresh;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvDeviceModel;

  /**
   * Declared as ShapeTextView rather than plain TextView, so the view found under
   * tv_device_offline must be of that class or bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvDeviceOffline;

  @NonNull
  public final TextView tvExchangeTime;

  @NonNull
  public final TextView tvLocationHistory;

  @NonNull
  public final TextView tvLocationPosition;

  @NonNull
  public final TextView tvLocationTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefreshTime;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSputnik;

  @NonNull
  public final TextView tvTodayMileage;

  /**
   * Private, so instances come only from bind, which passes a value here only after finding every
   * view under its id.
   */
  private FragmentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView ivBack, @NonNull ImageView ivLocation,
      @NonNull ImageView ivPortrait, @NonNull LinearLayout layoutDeviceInfo,
      @NonNull LinearLayout layoutDeviceInfo2, @NonNull CardView layoutRefresh,
      @NonNull MapView map, @NonNull TextView tvAddress, @NonNull TextView tvBattery,
      @NonNull TextView tvDeviceInfo, @NonNull TextView tvDeviceModel,
      @NonNull ShapeTextView tvDeviceOffline, @NonNull TextView tvExchangeTime,
      @NonNull TextView tvLocationHistory, @NonNull TextView tvLocationPosition,
      @NonNull TextView tvLocationTime, @NonNull TextView tvName, @NonNull TextView tvRefreshTime,
      @NonNull TextView tvSignal, @NonNull TextView tvSpeed, @NonNull TextView tvSputnik,
      @NonNull TextView tvTodayMileage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.ivPortrait = ivPortrait;
    this.layoutDeviceInfo = layoutDeviceInfo;
    this.layoutDeviceInfo2 = layoutDeviceInfo2;
    this.layoutRefresh = layoutRefresh;
    this.map = map;
    this.tvAddress = tvAddress;
    this.tvBattery = tvBattery;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceOffline = tvDeviceOffline;
    this.tvExchangeTime = tvExchangeTime;
    this.tvLocationHistory = tvLocationHistory;
    this.tvLocationPosition = tvLocationPosition;
    this.tvLocationTime = tvLocationTime;
    this.tvName = tvName;
    this.tvRefreshTime = tvRefreshTime;
    this.tvSignal = tvSignal;
    this.tvSpeed = tvSpeed;
    this.tvSputnik = tvSputnik;
    this.tvTodayMileage = tvTodayMileage;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the concrete
   * root type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater has no parent from which to build layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to that parent's type.
    // Attachment is always false here and is done by addView below when requested.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being searched for, so after a break it still names
    // the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. The return
    // inside the block is reached only when all lookups succeed.
    missingId: {
      id = R.id.cardView;
      // findChildViewById returns null when no view under rootView has the id. The result is cast
      // on assignment, so a view of a different class throws ClassCastException instead.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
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

      id = R.id.layout_refresh;
      CardView layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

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

      id = R.id.tv_device_info;
      TextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_device_model;
      TextView tvDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModel == null) {
        break missingId;
      }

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

      id = R.id.tv_location_history;
      TextView tvLocationHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationHistory == null) {
        break missingId;
      }

      id = R.id.tv_location_position;
      TextView tvLocationPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPosition == null) {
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

      id = R.id.tv_refresh_time;
      TextView tvRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTime == null) {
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

      id = R.id.tv_today_mileage;
      TextView tvTodayMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayMileage == null) {
        break missingId;
      }

      // Assumes the root of the layout is a ConstraintLayout; a root of another type throws
      // ClassCastException. The arguments must stay in the same order as the constructor's
      // parameters.
      return new FragmentLocationBinding((ConstraintLayout) rootView, cardView, ivBack, ivLocation,
          ivPortrait, layoutDeviceInfo, layoutDeviceInfo2, layoutRefresh, map, tvAddress, tvBattery,
          tvDeviceInfo, tvDeviceModel, tvDeviceOffline, tvExchangeTime, tvLocationHistory,
          tvLocationPosition, tvLocationTime, tvName, tvRefreshTime, tvSignal, tvSpeed, tvSputnik,
          tvTodayMileage);
    }
    // Example: if every lookup before tv_battery succeeds and tv_battery is absent, id is
    // R.id.tv_battery, and getResourceName returns a name of the form package:id/tv_battery for
    // the message. Only the first missing id, in lookup order, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller of bind never gets a binding that is only
    // partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
