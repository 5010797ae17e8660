/*
 * Holds typed references to four child views of the custom_exo_player_video_view layout. inflate
 * adds the layout's views into a required parent and binds that parent, so getRoot returns the
 * caller's parent. bind looks up each ID in turn and throws a NullPointerException naming the
 * first one it cannot find; otherwise it passes all four views to the private constructor.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;

public final class CustomExoPlayerVideoViewBinding implements ViewBinding {
  /**
   * The view handed to bind, which after inflate is the parent the layout was merged into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout exoCenterControls;

  @NonNull
  public final View exoControlsBackground;

  @NonNull
  public final ImageView exoPlayPause;

  @NonNull
  public final View exoProgressPlaceholder;

  private CustomExoPlayerVideoViewBinding(@NonNull View rootView,
      @NonNull LinearLayout exoCenterControls, @NonNull View exoControlsBackground,
      @NonNull ImageView exoPlayPause, @NonNull View exoProgressPlaceholder) {
    this.rootView = rootView;
    this.exoCenterControls = exoCenterControls;
    this.exoControlsBackground = exoControlsBackground;
    this.exoPlayPause = exoPlayPause;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExoPlayerVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because bind(parent) needs a view to search and the annotation is not
    // enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached to parent, and the returned view is ignored in favour of
    // binding parent.
    inflater.inflate(R.layout.custom_exo_player_video_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomExoPlayerVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failing ID in id for the error message.
    missingId: {
      id = androidx.media3.ui.R.id.exo_center_controls;
      LinearLayout exoCenterControls = ViewBindings.findChildViewById(rootView, id);
      if (exoCenterControls == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_controls_background;
      View exoControlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (exoControlsBackground == null) {
        break missingId;
      }

      // Bound here as an ImageView, while the control-view binding expects an ImageButton under
      // the same app ID.
      id = R.id.exo_play_pause;
      ImageView exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      return new CustomExoPlayerVideoViewBinding(rootView, exoCenterControls,
          exoControlsBackground, exoPlayPause, exoProgressPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
