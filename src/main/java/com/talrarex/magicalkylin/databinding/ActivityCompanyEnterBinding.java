/*
 * Gives typed access to the views of the company entry layout. The inflate overloads build
 * R.layout.activity_company_enter and pass its root to bind, which looks up sixteen child ids in
 * turn. For the included title layout, bind wraps the found view in its own LayoutTitleBinding
 * instead of storing the raw view. The private constructor only stores what bind found, and
 * getRoot returns the outer ConstraintLayout. A missing id aborts the whole binding with a
 * NullPointerException that names it.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.talrarex.magicalkylin.R;

public final class ActivityCompanyEnterBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot and typed as ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityServe;

  @NonNull
  public final TextView companyType;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView countryServe;

  @NonNull
  public final ShapeEditText etCompanyIntro;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final LinearLayout layoutResult;

  /**
   * Holds a nested binding, not a view. The include's own root and children are reached through
   * it.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCityServe;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvCountryServe;

  @NonNull
  public final ShapeTextView tvSummit;

  /**
   * Called only from bind once every lookup succeeded. layoutTitle arrives already wrapped.
   */
  private ActivityCompanyEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityServe, @NonNull TextView companyType,
      @NonNull NestedScrollView content, @NonNull TextView countryServe,
      @NonNull ShapeEditText etCompanyIntro, @NonNull EditText etCompanyName,
      @NonNull EditText etEmail, @NonNull EditText etPhone, @NonNull ShapeableImageView ivLogo,
      @NonNull LinearLayout layoutResult, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull RecyclerView recycler, @NonNull TextView tvCityServe,
      @NonNull TextView tvCompanyType, @NonNull TextView tvCountryServe,
      @NonNull ShapeTextView tvSummit) {
    this.rootView = rootView;
    this.cityServe = cityServe;
    this.companyType = companyType;
    this.content = content;
    this.countryServe = countryServe;
    this.etCompanyIntro = etCompanyIntro;
    this.etCompanyName = etCompanyName;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.layoutResult = layoutResult;
    this.layoutTitle = layoutTitle;
    this.recycler = recycler;
    this.tvCityServe = tvCityServe;
    this.tvCompanyType = tvCompanyType;
    this.tvCountryServe = tvCountryServe;
    this.tvSummit = tvSummit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent only supplies layout parameters. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_company_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyEnterBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it names the lookup that failed.
    int id;
    // Any null lookup breaks out here, skipping the constructor. Because the checks run in order,
    // the reported id is the first one missing. For example, with city_serve through
    // et_company_name present and et_email absent, id ends up as R.id.et_email.
    missingId: {
      id = R.id.city_serve;
      TextView cityServe = ViewBindings.findChildViewById(rootView, id);
      if (cityServe == null) {
        break missingId;
      }

      id = R.id.company_type;
      TextView companyType = ViewBindings.findChildViewById(rootView, id);
      if (companyType == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.country_serve;
      TextView countryServe = ViewBindings.findChildViewById(rootView, id);
      if (countryServe == null) {
        break missingId;
      }

      id = R.id.et_company_intro;
      ShapeEditText etCompanyIntro = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyIntro == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_result;
      LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Fetched as a plain View because only its id is checked at this point; the typed wrapping
      // follows.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Wrapped right away, before recycler and the later ids are checked. Any failure raised
      // inside LayoutTitleBinding.bind therefore comes ahead of those lookups.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_city_serve;
      TextView tvCityServe = ViewBindings.findChildViewById(rootView, id);
      if (tvCityServe == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      TextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_country_serve;
      TextView tvCountryServe = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryServe == null) {
        break missingId;
      }

      id = R.id.tv_summit;
      ShapeTextView tvSummit = ViewBindings.findChildViewById(rootView, id);
      if (tvSummit == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCompanyEnterBinding((ConstraintLayout) rootView, cityServe, companyType,
          content, countryServe, etCompanyIntro, etCompanyName, etEmail, etPhone, ivLogo,
          layoutResult, binding_layoutTitle, recycler, tvCityServe, tvCompanyType, tvCountryServe,
          tvSummit);
    }
    // getResourceName gives a name of the form package:id/entry, which becomes the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
