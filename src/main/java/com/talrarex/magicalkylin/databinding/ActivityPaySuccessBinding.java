/*
 * Wraps the view tree of the activity_pay_success layout so callers get its thirteen required
 * child views as typed final fields instead of repeated lookups. Both inflate overloads end in
 * bind. bind looks each id up under the root in a fixed order and builds the object only once
 * every view is found. A missing id stops the chain and throws an exception that names that id, so
 * a constructed instance never holds a null view.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cglayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View linne;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout sfjeLayout;

  @NonNull
  public final TextView zfcg;

  @NonNull
  public final TextView zfcgFinish;

  @NonNull
  public final TextView zfcgName;

  @NonNull
  public final TextView zfcgOrderno;

  @NonNull
  public final TextView zfcgPhone;

  @NonNull
  public final TextView zfcgPrice;

  @NonNull
  public final TextView zfcgXdtime;

  @NonNull
  public final TextView zfcgZffs;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityPaySuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cglayout, @NonNull ImageView img, @NonNull View linne,
      @NonNull RecyclerView recycler, @NonNull LinearLayout sfjeLayout, @NonNull TextView zfcg,
      @NonNull TextView zfcgFinish, @NonNull TextView zfcgName, @NonNull TextView zfcgOrderno,
      @NonNull TextView zfcgPhone, @NonNull TextView zfcgPrice, @NonNull TextView zfcgXdtime,
      @NonNull TextView zfcgZffs) {
    this.rootView = rootView;
    this.cglayout = cglayout;
    this.img = img;
    this.linne = linne;
    this.recycler = recycler;
    this.sfjeLayout = sfjeLayout;
    this.zfcg = zfcg;
    this.zfcgFinish = zfcgFinish;
    this.zfcgName = zfcgName;
    this.zfcgOrderno = zfcgOrderno;
    this.zfcgPhone = zfcgPhone;
    this.zfcgPrice = zfcgPrice;
    this.zfcgXdtime = zfcgXdtime;
    this.zfcgZffs = zfcgZffs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, because attaching here would make
    // the inflater return the parent instead of the layout's own root, and bind needs that root.
    // Passing parent still lets the root's layout params be built.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // Each step stores the id before it searches, so the first null result in this order decides
      // which id is reported. For example, if cglayout and img exist but linne does not, the chain
      // breaks with id left at linne.
      id = R.id.cglayout;
      RelativeLayout cglayout = ViewBindings.findChildViewById(rootView, id);
      if (cglayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linne;
      View linne = ViewBindings.findChildViewById(rootView, id);
      if (linne == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sfje_layout;
      LinearLayout sfjeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sfjeLayout == null) {
        break missingId;
      }

      id = R.id.zfcg;
      TextView zfcg = ViewBindings.findChildViewById(rootView, id);
      if (zfcg == null) {
        break missingId;
      }

      id = R.id.zfcg_finish;
      TextView zfcgFinish = ViewBindings.findChildViewById(rootView, id);
      if (zfcgFinish == null) {
        break missingId;
      }

      id = R.id.zfcg_name;
      TextView zfcgName = ViewBindings.findChildViewById(rootView, id);
      if (zfcgName == null) {
        break missingId;
      }

      id = R.id.zfcg_orderno;
      TextView zfcgOrderno = ViewBindings.findChildViewById(rootView, id);
      if (zfcgOrderno == null) {
        break missingId;
      }

      id = R.id.zfcg_phone;
      TextView zfcgPhone = ViewBindings.findChildViewById(rootView, id);
      if (zfcgPhone == null) {
        break missingId;
      }

      id = R.id.zfcg_price;
      TextView zfcgPrice = ViewBindings.findChildViewById(rootView, id);
      if (zfcgPrice == null) {
        break missingId;
      }

      id = R.id.zfcg_xdtime;
      TextView zfcgXdtime = ViewBindings.findChildViewById(rootView, id);
      if (zfcgXdtime == null) {
        break missingId;
      }

      id = R.id.zfcg_zffs;
      TextView zfcgZffs = ViewBindings.findChildViewById(rootView, id);
      if (zfcgZffs == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type fails here with a
      // ClassCastException, not with the missing-id message.
      return new ActivityPaySuccessBinding((RelativeLayout) rootView, cglayout, img, linne,
          recycler, sfjeLayout, zfcg, zfcgFinish, zfcgName, zfcgOrderno, zfcgPhone, zfcgPrice,
          zfcgXdtime, zfcgZffs);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into a
    // readable name of the form package:id/linne, which is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
