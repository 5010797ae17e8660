/*
 * Binds the activity_user_introduction layout: an EditText, a save TextView, and a nested title
 * layout that is wrapped in its own LayoutTitleBinding. inflate creates the tree and calls bind,
 * which resolves the three ids in order and builds the nested binding from the view found under
 * layout_title. The outer binding therefore gives callers the title's views through layoutTitle
 * instead of through raw views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.magicalkylin.R;

/**
 * Binding for activity_user_introduction: title bar, signature input and save button.
 */
public final class ActivityUserIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIntroduce;

  /**
   * Holds a second binding object rather than a view, so the title's children are reached as
   * layoutTitle's fields.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvSave;

  private ActivityUserIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etIntroduce, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etIntroduce = etIntroduce;
    this.layoutTitle = layoutTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's own root; parent, if given, is
    // used only for layout params at this point.
    View root = inflater.inflate(R.layout.activity_user_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserIntroductionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_introduce;
      EditText etIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Fetched as a plain View because only LayoutTitleBinding.bind needs it; its concrete type
      // is left to that call.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built before tv_save is looked up, so whatever
      // LayoutTitleBinding.bind does with this view happens even if tv_save is then found missing.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when et_introduce, layout_title and tv_save all resolved; the cast requires a
      // LinearLayout root.
      return new ActivityUserIntroductionBinding((LinearLayout) rootView, etIntroduce,
          binding_layoutTitle, tvSave);
    }
    // Reports the first of the three ids that was missing, for example
    // com.talrarex.magicalkylin:id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
