/*
 * Collects typed, non-null references into the activity_mine_onekeyrecord layout: a title bar
 * binding, a LinearLayout llEmptyContainer, a RecyclerView, a SmartRefreshLayout and a TextView
 * tvOrganize. inflate builds the tree from that layout and passes the root to bind. bind checks
 * each id in turn and either creates the binding through the private constructor or throws with
 * the name of the first absent id.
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

public final class ActivityMineOnekeyrecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding created by ItemTitlebarBinding.bind from the view with id Title.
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

  private ActivityMineOnekeyrecordBinding(@NonNull LinearLayout rootView,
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
    // Gives back the LinearLayout passed to bind, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityMineOnekeyrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineOnekeyrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent, when given, only supplies layout params until the
    // optional addView below.
    View root = inflater.inflate(R.layout.activity_mine_onekeyrecord, parent, false);
    if (attachToParent) {
      // Only on attachToParent true; that path requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineOnekeyrecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Each lookup first stores its id, so a break carries the id of the view that was not found;
    // if Title itself is missing, no nested binding is built and R.id.Title is reported.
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

      // Reached once all five views exist; the cast means the root must be a LinearLayout.
      return new ActivityMineOnekeyrecordBinding((LinearLayout) rootView, binding_Title,
          llEmptyContainer, recycleView, refreshLayout, tvOrganize);
    }
    // Looks up the resource name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
