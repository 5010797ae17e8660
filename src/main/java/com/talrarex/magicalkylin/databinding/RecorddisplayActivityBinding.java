/*
 * Binds the recorddisplay_activity layout, a RelativeLayout root with a title bar (title,
 * titleCenter, titleLlyBack), a MapView named map, a ToggleButton displaybtn, a RadioGroup and two
 * RadioButtons. Both inflate methods pass the inflated root to bind, which looks up the eight
 * children by ID in field order and constructs the binding only when each is found. The binding
 * holds references only: it sets no listeners and does not drive the map, so all behaviour comes
 * from the caller.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.talrarex.magicalkylin.R;

public final class RecorddisplayActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleButton displaybtn;

  /**
   * The binding calls none of the MapView's own methods; any setup or lifecycle calls the map
   * needs must come from the code that holds this binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RadioButton recordShowActivityGraspRadioButton;

  @NonNull
  public final RadioButton recordShowActivityOriginRadioButton;

  /**
   * Looked up on its own even if the two RadioButtons sit inside it, because findChildViewById
   * searches the whole subtree under the root, not just its direct children.
   */
  @NonNull
  public final RadioGroup recordShowActivityTraceGroup;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final LinearLayout titleLlyBack;

  private RecorddisplayActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton displaybtn, @NonNull MapView map,
      @NonNull RadioButton recordShowActivityGraspRadioButton,
      @NonNull RadioButton recordShowActivityOriginRadioButton,
      @NonNull RadioGroup recordShowActivityTraceGroup, @NonNull RelativeLayout title,
      @NonNull TextView titleCenter, @NonNull LinearLayout titleLlyBack) {
    this.rootView = rootView;
    this.displaybtn = displaybtn;
    this.map = map;
    this.recordShowActivityGraspRadioButton = recordShowActivityGraspRadioButton;
    this.recordShowActivityOriginRadioButton = recordShowActivityOriginRadioButton;
    this.recordShowActivityTraceGroup = recordShowActivityTraceGroup;
    this.title = title;
    this.titleCenter = titleCenter;
    this.titleLlyBack = titleLlyBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecorddisplayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecorddisplayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that the returned view is the layout root, which
    // bind needs; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.recorddisplay_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecorddisplayActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was missing.
    int id;
    // Breaks out at the first view not found; for example, a layout lacking both map and title
    // reports only map, because map is searched first.
    missingId: {
      id = R.id.displaybtn;
      ToggleButton displaybtn = ViewBindings.findChildViewById(rootView, id);
      if (displaybtn == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.record_show_activity_grasp_radio_button;
      RadioButton recordShowActivityGraspRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (recordShowActivityGraspRadioButton == null) {
        break missingId;
      }

      id = R.id.record_show_activity_origin_radio_button;
      RadioButton recordShowActivityOriginRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (recordShowActivityOriginRadioButton == null) {
        break missingId;
      }

      id = R.id.record_show_activity_trace_group;
      RadioGroup recordShowActivityTraceGroup = ViewBindings.findChildViewById(rootView, id);
      if (recordShowActivityTraceGroup == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_center;
      TextView titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
        break missingId;
      }

      id = R.id.title_lly_back;
      LinearLayout titleLlyBack = ViewBindings.findChildViewById(rootView, id);
      if (titleLlyBack == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new RecorddisplayActivityBinding((RelativeLayout) rootView, displaybtn, map,
          recordShowActivityGraspRadioButton, recordShowActivityOriginRadioButton,
          recordShowActivityTraceGroup, title, titleCenter, titleLlyBack);
    }
    // Turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
