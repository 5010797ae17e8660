/*
 * Holds typed references to the child views of the custom_exo_player_control_view layout, so
 * callers reach them without repeated lookups. inflate adds the layout's views straight into a
 * required parent and then passes that parent to bind, so the parent becomes the binding's root.
 * bind searches the root for nine IDs in a fixed order, some from the Media3 UI library's
 * resources and some from the app's own. It builds the binding only when all nine are found; the
 * first missing one ends the search with a NullPointerException naming its resource.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;

public final class CustomExoPlayerControlViewBinding implements ViewBinding {
  /**
   * The exact view given to bind; after inflate this is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout exoBasicControls;

  @NonNull
  public final FrameLayout exoBottomBar;

  @NonNull
  public final View exoControlsBackground;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFullscreen;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final View exoProgressPlaceholder;

  @NonNull
  public final ImageView ivBack;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private CustomExoPlayerControlViewBinding(@NonNull View rootView,
      @NonNull LinearLayout exoBasicControls, @NonNull FrameLayout exoBottomBar,
      @NonNull View exoControlsBackground, @NonNull TextView exoDuration,
      @NonNull ImageButton exoFullscreen, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull View exoProgressPlaceholder,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.exoBasicControls = exoBasicControls;
    this.exoBottomBar = exoBottomBar;
    this.exoControlsBackground = exoControlsBackground;
    this.exoDuration = exoDuration;
    this.exoFullscreen = exoFullscreen;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, and bind needs a real view to search, so a
    // null parent is rejected at once with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent; its return value is not
    // needed because the lookups below run under parent itself.
    inflater.inflate(R.layout.custom_exo_player_control_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomExoPlayerControlViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its ID in id before searching, so a break leaves id holding
    // the ID that failed for the message built after the block.
    missingId: {
      // Media3 UI IDs and app IDs such as exo_duration are mixed here; both kinds must exist
      // somewhere under rootView.
      id = androidx.media3.ui.R.id.exo_basic_controls;
      LinearLayout exoBasicControls = ViewBindings.findChildViewById(rootView, id);
      if (exoBasicControls == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_bottom_bar;
      FrameLayout exoBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (exoBottomBar == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_controls_background;
      View exoControlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (exoControlsBackground == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen;
      ImageButton exoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      return new CustomExoPlayerControlViewBinding(rootView, exoBasicControls, exoBottomBar,
          exoControlsBackground, exoDuration, exoFullscreen, exoPlayPause, exoPosition,
          exoProgressPlaceholder, ivBack);
    }
    // Reached only through a break. getResourceName turns the failing ID into its full
    // package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
