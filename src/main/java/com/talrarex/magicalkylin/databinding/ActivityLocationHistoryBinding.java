/*
 * Connects the location-history layout to typed references for its children. inflate builds the
 * view tree from the layout resource and passes the root to bind. bind looks up each required
 * child by ID in a fixed order and stops at the first one it cannot find. Only when every lookup
 * succeeds does bind call the private constructor, so a returned instance holds a reference for
 * each of the seventeen required children as well as the root. A missing child instead ends in a
 * NullPointerException that names that child's resource.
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

public final class ActivityLocationHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout layoutDeviceInfo;

  @NonNull
  public final LinearLayout layoutDeviceInfo2;

  /**
   * Holds a nested binding for the included title layout rather than the raw View found under
   * layout_title.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvDeviceModel;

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
   * Private, so the only way to get an instance is through bind, which has already confirmed that
   * every argument exists in the layout.
   */
  private ActivityLocationHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView ivPortrait,
      @NonNull LinearLayout layoutDeviceInfo, @NonNull LinearLayout layoutDeviceInfo2,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull MapView map, @NonNull TextView tvAddress,
      @NonNull TextView tvBattery, @NonNull TextView tvDeviceModel,
      @NonNull ShapeTextView tvDeviceOffline, @NonNull TextView tvExchangeTime,
      @NonNull TextView tvLocationTime, @NonNull TextView tvName, @NonNull TextView tvSignal,
      @NonNull TextView tvSpeed, @NonNull TextView tvSputnik, @NonNull TextView tvTodayMileage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPortrait = ivPortrait;
    this.layoutDeviceInfo = layoutDeviceInfo;
    this.layoutDeviceInfo2 = layoutDeviceInfo2;
    this.layoutTitle = layoutTitle;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container at inflate time and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityLocationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build the root's layout
    // params from parent's type without adding it. Inflating with attachToRoot true would return
    // parent instead of this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_location_history, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still names the view that was
    // absent, and that is the view the error message reports.
    int id;
    // This labeled block works as a forward jump. Any failed lookup breaks past the return
    // straight to the throw below. Only the first missing view is reported even if several are
    // absent, because the later ones are never checked.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.layout_title;
      // Taken as a plain View because the title binding is built from it on the next line, with no
      // cast.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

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

      id = R.id.tv_today_mileage;
      TextView tvTodayMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayMileage == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new ActivityLocationHistoryBinding((ConstraintLayout) rootView, cardView, ivPortrait,
          layoutDeviceInfo, layoutDeviceInfo2, binding_layoutTitle, map, tvAddress, tvBattery,
          tvDeviceModel, tvDeviceOffline, tvExchangeTime, tvLocationTime, tvName, tvSignal, tvSpeed,
          tvSputnik, tvTodayMileage);
    }
    // For example, if tv_battery is absent, id is still R.id.tv_battery here. getResourceName
    // returns the qualified name in package:id/tv_battery form, so the message reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
