/*
 * Gives typed access to the item_chat_answer layout, a RelativeLayout root with eleven named
 * descendants: four image views, three containers, two RecyclerViews and two text views. inflate
 * reads the layout, optionally attaches it to a parent, and passes the root to bind. bind looks
 * the views up one by one in a fixed order and stops at the first absent one, so the error names
 * the earliest missing ID in that order. When all are present they go into final fields that stay
 * fixed for the binding's life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;

public final class ItemChatAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChatAnswerPortrait;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutOperate;

  /**
   * Holds the list view only; nothing in this class sets an adapter or layout manager on it or on
   * recyclerRelated.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerRelated;

  @NonNull
  public final TextView tvChatAnswerContent;

  @NonNull
  public final TextView tvInfoTitle;

  private ItemChatAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChatAnswerPortrait, @NonNull ImageView ivCopy,
      @NonNull ImageView ivPlayPause, @NonNull ImageView ivReload,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutInfo,
      @NonNull ConstraintLayout layoutOperate, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerRelated, @NonNull TextView tvChatAnswerContent,
      @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.ivChatAnswerPortrait = ivChatAnswerPortrait;
    this.ivCopy = ivCopy;
    this.ivPlayPause = ivPlayPause;
    this.ivReload = ivReload;
    this.layoutContent = layoutContent;
    this.layoutInfo = layoutInfo;
    this.layoutOperate = layoutOperate;
    this.recycler = recycler;
    this.recyclerRelated = recyclerRelated;
    this.tvChatAnswerContent = tvChatAnswerContent;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from that parent without adding
    // it; the flag below decides attachment, and true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAnswerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this labelled block with id naming the view being sought, so
    // the code after the block can report it; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.iv_chat_answer_portrait;
      ImageView ivChatAnswerPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivChatAnswerPortrait == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_reload;
      ImageView ivReload = ViewBindings.findChildViewById(rootView, id);
      if (ivReload == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_operate;
      ConstraintLayout layoutOperate = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperate == null) {
        break missingId;
      }

      // Example: if the layout lacks recycler_related, the eight lookups before it succeed, id is
      // left at R.id.recycler_related, and the break skips the lookups for tv_chat_answer_content
      // and tv_info_title.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_related;
      RecyclerView recyclerRelated = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRelated == null) {
        break missingId;
      }

      id = R.id.tv_chat_answer_content;
      TextView tvChatAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all eleven children exist; a root of another
      // type throws ClassCastException here.
      return new ItemChatAnswerBinding((RelativeLayout) rootView, ivChatAnswerPortrait, ivCopy,
          ivPlayPause, ivReload, layoutContent, layoutInfo, layoutOperate, recycler,
          recyclerRelated, tvChatAnswerContent, tvInfoTitle);
    }
    // getResourceName gives a name of the form package:id/entry, so the message for the example
    // above ends in id/recycler_related; an ID unknown to these resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
