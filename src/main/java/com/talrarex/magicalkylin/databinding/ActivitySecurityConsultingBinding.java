/*
 * Wraps the activity_security_consulting layout in a typed holder, so callers reach its views
 * through fields instead of looking each one up by id. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each of the ten required children by id, stops at the
 * first one that is absent, and otherwise hands all of them to the private constructor. Every
 * field is final and set once, so a binding always refers to the single tree it was made from, and
 * getRoot returns that tree's LinearLayout root.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;

/**
 * Binding for activity_security_consulting, the AI safety chat page.
 */
public final class ActivitySecurityConsultingBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and exposed only through getRoot, whose return type
   * narrows the interface's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvVoice;

  private ActivitySecurityConsultingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivBack, @NonNull ImageView ivKeyboard,
      @NonNull LinearLayout layoutVoice, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refresh, @NonNull LinearLayout rootContent,
      @NonNull TextView tvCustomerService, @NonNull TextView tvSend, @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivKeyboard = ivKeyboard;
    this.layoutVoice = layoutVoice;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rootContent = rootContent;
    this.tvCustomerService = tvCustomerService;
    this.tvSend = tvSend;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the inflater has no parent from which to build layout
   * params for the root's layout_ attributes.
   */
  @NonNull
  public static ActivitySecurityConsultingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true, because an attaching inflate
    // returns parent rather than the layout's root, and bind would then search and cast the wrong
    // view. Passing parent still lets the inflater build the root's layout params for that parent
    // type.
    View root = inflater.inflate(R.layout.activity_security_consulting, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere as well as the result of inflate. rootView itself must be a
   * LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivitySecurityConsultingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step sets id before its lookup and breaks out on null, so only the first missing view
    // is reported and the lookups after it never run.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_keyboard;
      ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      LinearLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.root_content;
      LinearLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view, which is what lets every field be
      // @NonNull.
      return new ActivitySecurityConsultingBinding((LinearLayout) rootView, etContent, ivBack,
          ivKeyboard, layoutVoice, recycler, refresh, rootContent, tvCustomerService, tvSend,
          tvVoice);
    }
    // Resources.getResourceName returns the package:type/entry form. For example, if tv_send is
    // absent, the break leaves id at R.id.tv_send and the message ends in
    // com.talrarex.magicalkylin:id/tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
