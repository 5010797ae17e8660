/*
 * Binds the activity_person_data layout to eighteen directly typed child views and one included
 * title layout. The included layout is exposed as its own nested LayoutTitleBinding rather than as
 * a plain view. Callers either inflate through an inflate overload or pass an existing root to
 * bind, and both paths end in bind. bind checks the ids in the fixed order shown and stops at the
 * first one that is absent. It then throws with that id's resource name, so every field of a built
 * instance is non-null.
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

public final class ActivityPersonDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView cityImg;

  @NonNull
  public final RelativeLayout cityLayout;

  @NonNull
  public final TextView country;

  @NonNull
  public final RelativeLayout countryLayout;

  @NonNull
  public final ImageView goImg;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final LinearLayout layoutAddContacts;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nameImg;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final RecyclerView persondataRecycler;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final TextView sex;

  @NonNull
  public final ImageView sexImg;

  @NonNull
  public final RelativeLayout sexLayout;

  /**
   * Holds the nested binding for the included title layout, so callers reach the views inside that
   * layout through this object rather than through fields on this class.
   */
  @NonNull
  public final LayoutTitleBinding titlebar;

  /**
   * Private, so bind is the only way to create an instance, and it passes a view or nested binding
   * for every parameter only after each lookup has succeeded.
   */
  private ActivityPersonDataBinding(@NonNull LinearLayout rootView, @NonNull TextView city,
      @NonNull ImageView cityImg, @NonNull RelativeLayout cityLayout, @NonNull TextView country,
      @NonNull RelativeLayout countryLayout, @NonNull ImageView goImg, @NonNull ImageView headImg,
      @NonNull RelativeLayout headLayout, @NonNull LinearLayout layoutAddContacts,
      @NonNull TextView name, @NonNull ImageView nameImg, @NonNull RelativeLayout nameLayout,
      @NonNull RecyclerView persondataRecycler, @NonNull TextView phone,
      @NonNull RelativeLayout phoneLayout, @NonNull TextView sex, @NonNull ImageView sexImg,
      @NonNull RelativeLayout sexLayout, @NonNull LayoutTitleBinding titlebar) {
    this.rootView = rootView;
    this.city = city;
    this.cityImg = cityImg;
    this.cityLayout = cityLayout;
    this.country = country;
    this.countryLayout = countryLayout;
    this.goImg = goImg;
    this.headImg = headImg;
    this.headLayout = headLayout;
    this.layoutAddContacts = layoutAddContacts;
    this.name = name;
    this.nameImg = nameImg;
    this.nameLayout = nameLayout;
    this.persondataRecycler = persondataRecycler;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.sex = sex;
    this.sexImg = sexImg;
    this.sexLayout = sexLayout;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that the returned view is the layout's own root, which bind
    // casts to LinearLayout. Attaching here would return the parent instead. parent is still
    // passed so that layout params are built for the root.
    View root = inflater.inflate(R.layout.activity_person_data, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonDataBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the code after it can read which lookup failed.
    int id;
    missingId: {
      // Every step writes id before it searches, so after a break id holds the first missing view
      // in this order. For example, if city, city_img and city_layout exist but country does not,
      // the error names country.
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_img;
      ImageView cityImg = ViewBindings.findChildViewById(rootView, id);
      if (cityImg == null) {
        break missingId;
      }

      id = R.id.city_layout;
      RelativeLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_layout;
      RelativeLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.go_img;
      ImageView goImg = ViewBindings.findChildViewById(rootView, id);
      if (goImg == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_layout;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.layout_add_contacts;
      LinearLayout layoutAddContacts = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddContacts == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_img;
      ImageView nameImg = ViewBindings.findChildViewById(rootView, id);
      if (nameImg == null) {
        break missingId;
      }

      id = R.id.name_layout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.persondata_recycler;
      RecyclerView persondataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (persondataRecycler == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sex_img;
      ImageView sexImg = ViewBindings.findChildViewById(rootView, id);
      if (sexImg == null) {
        break missingId;
      }

      id = R.id.sex_layout;
      RelativeLayout sexLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // Only the included layout's root is needed here, so it is looked up as a plain View. Its
      // own children are resolved by the nested bind call below.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // The nested bind works on the included root and can throw its own missing-view exception
      // before this class is constructed.
      LayoutTitleBinding binding_titlebar = LayoutTitleBinding.bind(titlebar);

      // The cast requires the root to be a LinearLayout. A different root type throws
      // ClassCastException here instead of the missing-id error.
      return new ActivityPersonDataBinding((LinearLayout) rootView, city, cityImg, cityLayout,
          country, countryLayout, goImg, headImg, headLayout, layoutAddContacts, name, nameImg,
          nameLayout, persondataRecycler, phone, phoneLayout, sex, sexImg, sexLayout,
          binding_titlebar);
    }
    // Reached only through a break. getResourceName turns the stored number into a name like
    // package:id/country for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
