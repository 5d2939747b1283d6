/*
 * Binds the textbooks layout, a LinearLayout root with a title bar, two LinearLayout containers
 * (ll_selected and no_data), a RecyclerView, a SmartRefreshLayout and a text view, to one object
 * with typed fields. Either inflate overload builds the tree and hands it to bind, which looks
 * each child up once in field order and throws on the first one absent, so callers read the fields
 * directly afterwards.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVipTextbooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the title bar's own binding, built from the view found under the Title id.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTest;

  private ActivityVipTextbooksBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull LinearLayout llSelected,
      @NonNull LinearLayout noData, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.Title = Title;
    this.llSelected = llSelected;
    this.noData = noData;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipTextbooksBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams until the view is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipTextbooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so parent provides LayoutParams; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_vip_textbooks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipTextbooksBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.Title;
      // Lookups search rootView's descendants; with no_data and tv_test both absent, the checks
      // stop at no_data and the message names that id.
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.ll_selected;
      LinearLayout llSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSelected == null) {
        break missingId;
      }

      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // The ids here are recycle_view and, below, refresh_layout in lower case; the record binding
      // uses recycler_view and refresh_Layout, which are different ids.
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

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityVipTextbooksBinding((LinearLayout) rootView, binding_Title, llSelected,
          noData, recycleView, refreshLayout, tvTest);
    }
    // id is the first id not found, turned into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
