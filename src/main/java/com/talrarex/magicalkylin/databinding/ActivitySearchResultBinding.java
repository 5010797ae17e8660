/*
 * Typed access to activity_search_result: the text field, the back and delete icons, the search
 * label, the layout_content and layout_history containers, both lists, the radiogroup and the
 * refresh layout. inflate creates the layout and calls bind. bind checks all ten views by id, in
 * alphabetical order of their ids, and throws a NullPointerException for the first one absent.
 */
package com.talrarex.magicalkylin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.talrarex.magicalkylin.R;

/**
 * Binding for activity_search_result: search bar, history, and the tabbed result list.
 */
public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerHistory;

  /**
   * refresh is typed as SmartRefreshLayout, so callers get that class's own API without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameter order matches the lookup order in bind, and the constructor is private, so bind is
   * the sole source of instances.
   */
  private ActivitySearchResultBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivDel, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutHistory, @NonNull RadioGroup radiogroup,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerHistory,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.layoutContent = layoutContent;
    this.layoutHistory = layoutHistory;
    this.radiogroup = radiogroup;
    this.recycler = recycler;
    this.recyclerHistory = recyclerHistory;
    this.refresh = refresh;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, producing a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards,
    // so parent must not be null then.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error below can name the view that failed.
    int id;
    // Suppose recycler is found but recycler_history is not. The break then skips the remaining
    // lookups and the return, and the throw reports recycler_history.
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

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_history;
      LinearLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The refresh layout is found like any other child; nothing here configures it.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root is cast to LinearLayout.
      return new ActivitySearchResultBinding((LinearLayout) rootView, etContent, ivBack, ivDel,
          layoutContent, layoutHistory, radiogroup, recycler, recyclerHistory, refresh, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
