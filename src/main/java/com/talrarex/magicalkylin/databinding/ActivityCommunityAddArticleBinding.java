/*
 * Holds typed references to the views of the activity_community_add_article layout, so callers can
 * use them without looking each one up. An instance comes from either inflate method or from bind
 * on a view that is already inflated, and both inflate methods end in bind. bind looks up
 * seventeen child ids in a fixed order and passes them, with the cast root, to the private
 * constructor. The references are set once and never change. If any required view is absent, bind
 * throws an exception naming the first missing id and returns no binding.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.talrarex.magicalkylin.R;

public final class ActivityCommunityAddArticleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the inflated root to LinearLayout, so the
   * layout's top element must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivChoosePic;

  @NonNull
  public final ImageView ivChooseVideo;

  @NonNull
  public final RelativeLayout layoutLocation;

  @NonNull
  public final RelativeLayout layoutPublishTime;

  /**
   * Unlike the other fields, this is a nested binding and not a view: bind finds the view with id
   * layout_title and wraps it through LayoutTitleBinding.bind, so its children are reached through
   * this object.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout layoutUploadChoose;

  @NonNull
  public final FrameLayout layoutUploadPicVideo;

  @NonNull
  public final CheckBox loginCheck;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final ShapeTextView tvAddArticle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ActivityCommunityAddArticleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull ImageView ivChoosePic,
      @NonNull ImageView ivChooseVideo, @NonNull RelativeLayout layoutLocation,
      @NonNull RelativeLayout layoutPublishTime, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull LinearLayout layoutUploadChoose, @NonNull FrameLayout layoutUploadPicVideo,
      @NonNull CheckBox loginCheck, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerVideo, @NonNull ShapeTextView tvAddArticle,
      @NonNull TextView tvLocation, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvPublishTime, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivChoosePic = ivChoosePic;
    this.ivChooseVideo = ivChooseVideo;
    this.layoutLocation = layoutLocation;
    this.layoutPublishTime = layoutPublishTime;
    this.layoutTitle = layoutTitle;
    this.layoutUploadChoose = layoutUploadChoose;
    this.layoutUploadPicVideo = layoutUploadPicVideo;
    this.loginCheck = loginCheck;
    this.recycler = recycler;
    this.recyclerVideo = recyclerVideo;
    this.tvAddArticle = tvAddArticle;
    this.tvLocation = tvLocation;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPublishTime = tvPublishTime;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityAddArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and the caller must
    // place it in the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityAddArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout params from it. Passing false keeps the
    // returned view as the inflated root, because inflating with attach set to true would return
    // the parent instead, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_community_add_article, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityAddArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor and reaching
    // the throw below. id always holds the id tried most recently, so at that point it is the
    // missing one.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported.
      // For example, with et_content present and et_title missing, the exception names et_title.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_choose_pic;
      ImageView ivChoosePic = ViewBindings.findChildViewById(rootView, id);
      if (ivChoosePic == null) {
        break missingId;
      }

      id = R.id.iv_choose_video;
      ImageView ivChooseVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseVideo == null) {
        break missingId;
      }

      id = R.id.layout_location;
      RelativeLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_publish_time;
      RelativeLayout layoutPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublishTime == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // LayoutTitleBinding.bind runs its own lookups inside the view found for layout_title, so a
      // view missing there fails inside that call, not through missingId.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.layout_upload_choose;
      LinearLayout layoutUploadChoose = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadChoose == null) {
        break missingId;
      }

      id = R.id.layout_upload_pic_video;
      FrameLayout layoutUploadPicVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadPicVideo == null) {
        break missingId;
      }

      id = R.id.login_check;
      CheckBox loginCheck = ViewBindings.findChildViewById(rootView, id);
      if (loginCheck == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_video;
      RecyclerView recyclerVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideo == null) {
        break missingId;
      }

      id = R.id.tv_add_article;
      ShapeTextView tvAddArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddArticle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views, so every field of the new binding
      // is non-null.
      return new ActivityCommunityAddArticleBinding((LinearLayout) rootView, etContent, etTitle,
          ivChoosePic, ivChooseVideo, layoutLocation, layoutPublishTime, binding_layoutTitle,
          layoutUploadChoose, layoutUploadPicVideo, loginCheck, recycler, recyclerVideo,
          tvAddArticle, tvLocation, tvPrivacyPolicy, tvPublishTime, tvUserAgreement);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
