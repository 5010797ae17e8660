/*
 * Gives typed access to the item_chat_question layout: a RelativeLayout root with a
 * ShapeableImageView portrait and a question text view. inflate reads the layout, optionally
 * attaches it to a parent, and passes the root to bind. bind finds both children by ID in order
 * and throws an exception naming the first one it cannot find.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrarex.magicalkylin.R;

public final class ItemChatQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivChatAnswerPortrait;

  @NonNull
  public final TextView tvChatQuestionContent;

  private ItemChatQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivChatAnswerPortrait,
      @NonNull TextView tvChatQuestionContent) {
    this.rootView = rootView;
    this.ivChatAnswerPortrait = ivChatAnswerPortrait;
    this.tvChatQuestionContent = tvChatQuestionContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment follows the flag below, and a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatQuestionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this labelled block with id set to the missing view, so the
    // throw after it can name that view.
    missingId: {
      id = R.id.iv_chat_answer_portrait;
      ShapeableImageView ivChatAnswerPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivChatAnswerPortrait == null) {
        break missingId;
      }

      id = R.id.tv_chat_question_content;
      TextView tvChatQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatQuestionContent == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new ItemChatQuestionBinding((RelativeLayout) rootView, ivChatAnswerPortrait,
          tvChatQuestionContent);
    }
    // getResourceName returns package:id/entry, so a missing portrait gives a message ending in
    // id/iv_chat_answer_portrait.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
