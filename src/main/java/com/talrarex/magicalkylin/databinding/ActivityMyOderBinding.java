/*
 * Holds typed references to the required views of the activity_my_oder layout. Either inflate
 * overload builds the view tree and hands it to bind, which looks up each child by ID, wraps the
 * included title bar in its own LayoutTitleBinding, and only then calls the private constructor,
 * so every field of a returned binding has been found. A missing view ends bind with a
 * NullPointerException naming that ID, and getRoot returns the RelativeLayout the tree starts
 * from.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;

public final class ActivityMyOderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView myorderRecyclerview;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbDzf;

  @NonNull
  public final RadioButton rbYqq;

  @NonNull
  public final RadioButton rbYzf;

  @NonNull
  public final LayoutTitleBinding titlebar;

  @NonNull
  public final RadioGroup wdddRadiogroup;

  private ActivityMyOderBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView myorderRecyclerview, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbDzf, @NonNull RadioButton rbYqq, @NonNull RadioButton rbYzf,
      @NonNull LayoutTitleBinding titlebar, @NonNull RadioGroup wdddRadiogroup) {
    this.rootView = rootView;
    this.myorderRecyclerview = myorderRecyclerview;
    this.rbAll = rbAll;
    this.rbDzf = rbDzf;
    this.rbYqq = rbYqq;
    this.rbYzf = rbYzf;
    this.titlebar = titlebar;
    this.wdddRadiogroup = wdddRadiogroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root from it;
    // attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_oder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a null result that breaks out of this
    // block leaves id naming the view that failed.
    missingId: {
      id = R.id.myorder_recyclerview;
      RecyclerView myorderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myorderRecyclerview == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_dzf;
      RadioButton rbDzf = ViewBindings.findChildViewById(rootView, id);
      if (rbDzf == null) {
        break missingId;
      }

      id = R.id.rb_yqq;
      RadioButton rbYqq = ViewBindings.findChildViewById(rootView, id);
      if (rbYqq == null) {
        break missingId;
      }

      id = R.id.rb_yzf;
      RadioButton rbYzf = ViewBindings.findChildViewById(rootView, id);
      if (rbYzf == null) {
        break missingId;
      }

      id = R.id.titlebar;
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // LayoutTitleBinding.bind runs on the include root before wddd_radiogroup is checked, so any
      // failure it raises comes ahead of the remaining lookup.
      LayoutTitleBinding binding_titlebar = LayoutTitleBinding.bind(titlebar);

      id = R.id.wddd_radiogroup;
      RadioGroup wdddRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (wdddRadiogroup == null) {
        break missingId;
      }

      return new ActivityMyOderBinding((RelativeLayout) rootView, myorderRecyclerview, rbAll, rbDzf,
          rbYqq, rbYzf, binding_titlebar, wdddRadiogroup);
    }
    // Reached only by a break; getResourceName turns the integer ID into its package:type/name
    // form, so a missing rb_yqq is reported by name, not as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
