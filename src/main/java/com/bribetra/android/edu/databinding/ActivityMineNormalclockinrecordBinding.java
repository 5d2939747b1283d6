/*
 * Provides typed, non-null references into the activity_mine_normalclockinrecord layout: a title
 * bar binding, a LinearLayout llEmptyContainer, a RecyclerView, a SmartRefreshLayout and a
 * TextView tvOrganize. inflate creates the view tree from that layout and sends the root to bind.
 * bind finds the five ids in a fixed order, then returns a binding made by the private constructor
 * or throws with the resource name of the first id it did not find.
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

public final class ActivityMineNormalclockinrecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding that ItemTitlebarBinding.bind builds from the view with id Title, not the
   * view itself.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final LinearLayout llEmptyContainer;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvOrganize;

  private ActivityMineNormalclockinrecordBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull LinearLayout llEmptyContainer,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvOrganize) {
    this.rootView = rootView;
    this.Title = Title;
    this.llEmptyContainer = llEmptyContainer;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.tvOrganize = tvOrganize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is what callers place on screen.
    return rootView;
  }

  @NonNull
  public static ActivityMineNormalclockinrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineNormalclockinrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a supplied parent still shapes the layout params,
    // and attaching is handled below.
    View root = inflater.inflate(R.layout.activity_mine_normalclockinrecord, parent, false);
    if (attachToParent) {
      // Runs only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineNormalclockinrecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // id is assigned before each search, so whichever check breaks leaves id pointing at the
    // missing view; the order fixes which one is reported when several are absent, e.g.
    // recycle_view before tv_organize.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.ll_empty_container;
      LinearLayout llEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyContainer == null) {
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

      id = R.id.tv_organize;
      TextView tvOrganize = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganize == null) {
        break missingId;
      }

      // All five views were found; the root is cast to LinearLayout, so another root type fails
      // here with ClassCastException.
      return new ActivityMineNormalclockinrecordBinding((LinearLayout) rootView, binding_Title,
          llEmptyContainer, recycleView, refreshLayout, tvOrganize);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
