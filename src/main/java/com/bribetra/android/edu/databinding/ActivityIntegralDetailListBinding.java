/*
 * Binds the activity_integral_detail_list layout, rooted in a LinearLayout, to its title bar, a
 * LinearLayout, a RecyclerView and a SmartRefreshLayout. The inflate overloads create the view
 * tree and pass the root to bind. bind resolves the four required children in order and stops at
 * the first one it does not find, throwing with that id's resource name instead of returning a
 * partly filled binding.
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

public final class ActivityIntegralDetailListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are children found under it.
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

  private ActivityIntegralDetailListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityIntegralDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place getRoot() in a container or set it
    // as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is done by addView below.
    // When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.activity_integral_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralDetailListBinding bind(@NonNull View rootView) {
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

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException rather than returning.
      return new ActivityIntegralDetailListBinding((LinearLayout) rootView, binding_Title, llNoData,
          recycleView, refreshLayout);
    }
    // getResourceName converts the failing id into a readable name, such as
    // <package>:id/refresh_layout when only the refresh layout is missing, and the
    // NullPointerException message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
