/*
 * Binds the views of the fragment_index_practice layout to non-null public fields: a
 * SmartRefreshLayout, a RecyclerView, a filter LinearLayout, four llPractice…Container
 * LinearLayouts and a title RelativeLayout under a CoordinatorLayout root. inflate creates the
 * tree and passes it to bind, which looks up each required id below the root in field order. bind
 * then either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each instance owns the references of one view tree; the fields are final and set only in the
 * private constructor.
 */
public final class FragmentIndexPracticeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llContainerFilter;

  @NonNull
  public final LinearLayout llPracticeCollectContainer;

  @NonNull
  public final LinearLayout llPracticeMockContainer;

  @NonNull
  public final LinearLayout llPracticeWrongContainer;

  @NonNull
  public final LinearLayout llPracticeYearContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * refreshLayout and recyclerView are bound as independent fields; bind requires both but does
   * not check how they are nested.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rllPracticeTitle;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShow;

  /**
   * Called only from bind. The four llPractice…Container parameters are adjacent LinearLayouts, so
   * a reordering compiles and silently swaps the containers.
   */
  private FragmentIndexPracticeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llContainerFilter,
      @NonNull LinearLayout llPracticeCollectContainer,
      @NonNull LinearLayout llPracticeMockContainer,
      @NonNull LinearLayout llPracticeWrongContainer,
      @NonNull LinearLayout llPracticeYearContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rllPracticeTitle,
      @NonNull TextView tvSetting, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.llContainerFilter = llContainerFilter;
    this.llPracticeCollectContainer = llPracticeCollectContainer;
    this.llPracticeMockContainer = llPracticeMockContainer;
    this.llPracticeWrongContainer = llPracticeWrongContainer;
    this.llPracticeYearContainer = llPracticeYearContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rllPracticeTitle = rllPracticeTitle;
    this.tvSetting = tvSetting;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout_ attributes become LayoutParams of the parent's
    // type; attachToRoot stays false, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_index_practice, parent, false);
    // attachToParent true needs a non-null parent. The root is added before bind, so a failed
    // lookup throws after the view is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexPracticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The same labeled-block scheme: id is set before each lookup, so after a break it names the
    // first view, in field order, that was not found. Example: with ll_container_filter absent, id
    // stays R.id.ll_container_filter, and the message names it even if later ids are missing too.
    missingId: {
      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_container_filter;
      LinearLayout llContainerFilter = ViewBindings.findChildViewById(rootView, id);
      if (llContainerFilter == null) {
        break missingId;
      }

      id = R.id.ll_practice_collect_container;
      LinearLayout llPracticeCollectContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPracticeCollectContainer == null) {
        break missingId;
      }

      id = R.id.ll_practice_mock_container;
      LinearLayout llPracticeMockContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPracticeMockContainer == null) {
        break missingId;
      }

      id = R.id.ll_practice_wrong_container;
      LinearLayout llPracticeWrongContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPracticeWrongContainer == null) {
        break missingId;
      }

      id = R.id.ll_practice_year_container;
      LinearLayout llPracticeYearContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPracticeYearContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rll_practice_title;
      RelativeLayout rllPracticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rllPracticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded. The cast requires the root to be a
      // CoordinatorLayout and throws ClassCastException otherwise.
      return new FragmentIndexPracticeBinding((CoordinatorLayout) rootView, ivTopBg,
          llContainerFilter, llPracticeCollectContainer, llPracticeMockContainer,
          llPracticeWrongContainer, llPracticeYearContainer, recyclerView, refreshLayout,
          rllPracticeTitle, tvSetting, tvShow);
    }
    // getResourceName turns the int id into its package:type/name form for the message, e.g.
    // <package>:id/tv_show when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
