/*
 * Holds typed references to the four children of the persondata_item layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and hand the root to bind. bind finds
 * each child by id in a fixed order and either builds the binding or throws an exception naming
 * the first id it could not find.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;

public final class PersondataItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cylxrBianji;

  @NonNull
  public final ImageView cylxrDel;

  @NonNull
  public final TextView cylxrName;

  @NonNull
  public final TextView cylxrNumeber;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private PersondataItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cylxrBianji,
      @NonNull ImageView cylxrDel, @NonNull TextView cylxrName, @NonNull TextView cylxrNumeber) {
    this.rootView = rootView;
    this.cylxrBianji = cylxrBianji;
    this.cylxrDel = cylxrDel;
    this.cylxrName = cylxrName;
    this.cylxrNumeber = cylxrNumeber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersondataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersondataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is kept false so that the inflated view, not parent, comes back
    // and reaches bind. Parent still provides the layout params, and the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.persondata_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersondataItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a null result breaks out it still names the
    // failed view. For example, it holds cylxr_del if cylxr_bianji was found but cylxr_del was
    // not.
    missingId: {
      id = R.id.cylxr_bianji;
      ImageView cylxrBianji = ViewBindings.findChildViewById(rootView, id);
      if (cylxrBianji == null) {
        break missingId;
      }

      id = R.id.cylxr_del;
      ImageView cylxrDel = ViewBindings.findChildViewById(rootView, id);
      if (cylxrDel == null) {
        break missingId;
      }

      id = R.id.cylxr_name;
      TextView cylxrName = ViewBindings.findChildViewById(rootView, id);
      if (cylxrName == null) {
        break missingId;
      }

      id = R.id.cylxr_numeber;
      TextView cylxrNumeber = ViewBindings.findChildViewById(rootView, id);
      if (cylxrNumeber == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes this cast throw
      // ClassCastException.
      return new PersondataItemBinding((RelativeLayout) rootView, cylxrBianji, cylxrDel, cylxrName,
          cylxrNumeber);
    }
    // Converts the failed id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
