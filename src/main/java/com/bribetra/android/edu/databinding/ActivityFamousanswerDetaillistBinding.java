/*
 * Gives typed access to the six views that the activity_famousanswer_detaillist layout must
 * contain beneath its LinearLayout root: a nested title binding, an ImageView, a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and a Spinner. Both inflate overloads end in bind, which
 * checks the ids in field order and throws NullPointerException naming the first one that is
 * absent, so a returned binding never holds a null view.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFamousanswerDetaillistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final ImageView ivFamous;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Spinner spSelect;

  /**
   * Stores references only. bind supplies every argument after its null checks.
   */
  private ActivityFamousanswerDetaillistBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull ImageView ivFamous,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Spinner spSelect) {
    this.rootView = rootView;
    this.Title = Title;
    this.ivFamous = ivFamous;
    this.llNoData = llNoData;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.spSelect = spSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamousanswerDetaillistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousanswerDetaillistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the optional parent only shapes the
    // layout params and addView below does the attaching. attachToParent true with a null parent
    // throws NullPointerException at that addView.
    View root = inflater.inflate(R.layout.activity_famousanswer_detaillist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamousanswerDetaillistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id so that a break leaves the missing one in id. For example,
    // a layout without sp_select passes five lookups and then breaks with id equal to
    // R.id.sp_select.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title view is replaced by its nested binding before it is stored.
      ItemTitlebarBinding TitleBinding = ItemTitlebarBinding.bind(Title);

      id = R.id.iv_famous;
      ImageView ivFamous = ViewBindings.findChildViewById(rootView, id);
      if (ivFamous == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sp_select;
      Spinner spSelect = ViewBindings.findChildViewById(rootView, id);
      if (spSelect == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new ActivityFamousanswerDetaillistBinding((LinearLayout) rootView, TitleBinding,
          ivFamous, llNoData, recycleView, refreshLayout, spSelect);
    }
    // The message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
