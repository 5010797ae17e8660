/*
 * Binds the views of the activity_follow_fans layout to typed fields. Either inflate method builds
 * the view tree and passes its root to bind, which looks up each required child by id and stops at
 * the first one absent. The included title section is found as a plain View and wrapped by
 * LayoutTitleBinding.bind, so its views are reached through the nested layoutTitle field. Only
 * when all lookups succeed is the root cast to LinearLayout and the private constructor called.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.talrarex.magicalkylin.R;

public final class ActivityFollowFansBinding implements ViewBinding {
  /**
   * Private and returned through getRoot() as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFans;

  @NonNull
  public final LinearLayout layoutFollow;

  /**
   * Holds the binding built from the view found under R.id.layout_title, not that view itself.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final ShapeView viewFans;

  @NonNull
  public final ShapeView viewFollow;

  /**
   * Private, so only bind creates instances, and it does so after every lookup has succeeded.
   */
  private ActivityFollowFansBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFans, @NonNull LinearLayout layoutFollow,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView recycler,
      @NonNull TextView tvFans, @NonNull TextView tvFollow, @NonNull ShapeView viewFans,
      @NonNull ShapeView viewFollow) {
    this.rootView = rootView;
    this.layoutFans = layoutFans;
    this.layoutFollow = layoutFollow;
    this.layoutTitle = layoutTitle;
    this.recycler = recycler;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.viewFans = viewFans;
    this.viewFollow = viewFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes the root's layout params, and
    // adding it happens in the branch below.
    View root = inflater.inflate(R.layout.activity_follow_fans, parent, false);
    // addView runs only when attachToParent is true, so a non-null parent is needed then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowFansBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id naming the missing view; success returns
    // from inside it.
    missingId: {
      id = R.id.layout_fans;
      LinearLayout layoutFans = ViewBindings.findChildViewById(rootView, id);
      if (layoutFans == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      LinearLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Found as a plain View because it only serves as the root handed to the nested binding
      // built next.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind runs before recycler and the later ids are checked, so any exception it
      // raises comes first.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.view_fans;
      ShapeView viewFans = ViewBindings.findChildViewById(rootView, id);
      if (viewFans == null) {
        break missingId;
      }

      id = R.id.view_follow;
      ShapeView viewFollow = ViewBindings.findChildViewById(rootView, id);
      if (viewFollow == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported ahead
      // of a wrong root type.
      return new ActivityFollowFansBinding((LinearLayout) rootView, layoutFans, layoutFollow,
          binding_layoutTitle, recycler, tvFans, tvFollow, viewFans, viewFollow);
    }
    // getResourceName gives the package:type/entry name; for example, a missing view_fans yields a
    // message ending in id/view_fans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
