/*
 * Binds the activity_integral_mine_exchange_list layout to typed references: a title bar in its
 * own binding, a LinearLayout, a RecyclerView and a SmartRefreshLayout. All four are required and
 * all are found under a LinearLayout root. Callers can inflate through either overload or pass an
 * already inflated root to bind. bind builds the instance only after every lookup succeeds and
 * otherwise throws, naming the first missing id.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIntegralMineExchangeListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are children located under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityIntegralMineExchangeListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.Title = Title;
    this.llNoData = llNoData;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralMineExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralMineExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is left to addView below. A true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_integral_mine_exchange_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralMineExchangeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title bar becomes a nested binding, so its inner views are reached through Title.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      // The id is set before each lookup so that a break reports this exact child; lookups run in
      // field order.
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

      // Reached only when all four children exist; the cast to LinearLayout throws
      // ClassCastException if the layout's root is some other type.
      return new ActivityIntegralMineExchangeListBinding((LinearLayout) rootView, binding_Title,
          llNoData, recycleView, refreshLayout);
    }
    // The numeric id becomes a resource name, so a missing ll_no_data yields "Missing required
    // view with ID: " followed by something like <package>:id/ll_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
