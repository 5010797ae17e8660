/*
 * Gives typed access to the item_chat_answer_jingyue layout, a RelativeLayout root with seven
 * named descendants: four image views, a LinearLayout and a ConstraintLayout container, and one
 * text view. Its IDs are those of ItemChatAnswerBinding without layout_info, recycler,
 * recycler_related and tv_info_title. inflate reads the layout, optionally attaches it, and hands
 * the root to bind. bind checks each ID in a fixed order and either returns the filled binding or
 * throws an exception naming the first missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;

public final class ItemChatAnswerJingyueBinding implements ViewBinding {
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
  public final ConstraintLayout layoutOperate;

  @NonNull
  public final TextView tvChatAnswerContent;

  private ItemChatAnswerJingyueBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChatAnswerPortrait, @NonNull ImageView ivCopy,
      @NonNull ImageView ivPlayPause, @NonNull ImageView ivReload,
      @NonNull LinearLayout layoutContent, @NonNull ConstraintLayout layoutOperate,
      @NonNull TextView tvChatAnswerContent) {
    this.rootView = rootView;
    this.ivChatAnswerPortrait = ivChatAnswerPortrait;
    this.ivCopy = ivCopy;
    this.ivPlayPause = ivPlayPause;
    this.ivReload = ivReload;
    this.layoutContent = layoutContent;
    this.layoutOperate = layoutOperate;
    this.tvChatAnswerContent = tvChatAnswerContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAnswerJingyueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAnswerJingyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters here; attaching is left to the flag
    // below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_answer_jingyue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAnswerJingyueBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so the error can name the missing view.
    int id;
    // Each null lookup breaks out of this labelled block with id set to the view that was missing,
    // so the code after the block can name it; the return inside runs only when all seven were
    // found.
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

      // Example: if layout_operate is absent, the five lookups before it succeed, id stays at
      // R.id.layout_operate, and tv_chat_answer_content is never looked up.
      id = R.id.layout_operate;
      ConstraintLayout layoutOperate = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperate == null) {
        break missingId;
      }

      id = R.id.tv_chat_answer_content;
      TextView tvChatAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatAnswerContent == null) {
        break missingId;
      }

      // The root is cast only after every child is found; if it is not a RelativeLayout this
      // throws ClassCastException.
      return new ItemChatAnswerJingyueBinding((RelativeLayout) rootView, ivChatAnswerPortrait,
          ivCopy, ivPlayPause, ivReload, layoutContent, layoutOperate, tvChatAnswerContent);
    }
    // getResourceName yields package:id/entry, so the example above produces a message ending in
    // id/layout_operate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
