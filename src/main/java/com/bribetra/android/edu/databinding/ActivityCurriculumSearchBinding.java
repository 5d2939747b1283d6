/*
 * Keeps typed references to the views of the activity_curriculum_search layout. Either inflate
 * overload creates the layout and passes its top view to bind. bind resolves each required id in a
 * fixed order and gives the eight results to the private constructor, or throws for the first one
 * it cannot find. A caller that already has the inflated tree can call bind directly.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityCurriculumSearchBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that type once every lookup
   * succeeds; any other root type throws ClassCastException there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wraps the view found under R.id.Title through ItemTitlebarBinding.bind, so the title's
   * children are reached through this nested binding rather than a plain view.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final ImageView btnClearHistory;

  @NonNull
  public final RoundTextView btnSearch;

  @NonNull
  public final EditText etSearchInput;

  /**
   * There are two separate tag layouts, this one and hotFlowTags below, each resolved from its own
   * id.
   */
  @NonNull
  public final TagFlowLayout historyFlowTags;

  @NonNull
  public final TagFlowLayout hotFlowTags;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Called only from bind, after all eight views were found, so every field holds a non-null view.
   */
  private ActivityCurriculumSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull ImageView btnClearHistory,
      @NonNull RoundTextView btnSearch, @NonNull EditText etSearchInput,
      @NonNull TagFlowLayout historyFlowTags, @NonNull TagFlowLayout hotFlowTags,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.Title = Title;
    this.btnClearHistory = btnClearHistory;
    this.btnSearch = btnSearch;
    this.etSearchInput = etSearchInput;
    this.historyFlowTags = historyFlowTags;
    this.hotFlowTags = hotFlowTags;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to its window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind expects.
    // The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_curriculum_search, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // The checks stop at the first absent view. For example, if both et_search_input and
    // refresh_layout are missing, only et_search_input is named.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.btn_clear_history;
      ImageView btnClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnClearHistory == null) {
        break missingId;
      }

      id = R.id.btn_search;
      RoundTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search_input;
      EditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.history_flow_tags;
      TagFlowLayout historyFlowTags = ViewBindings.findChildViewById(rootView, id);
      if (historyFlowTags == null) {
        break missingId;
      }

      id = R.id.hot_flow_tags;
      TagFlowLayout hotFlowTags = ViewBindings.findChildViewById(rootView, id);
      if (hotFlowTags == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // R.id constants are shared across the app's layouts, so this is the same id value that the
      // recruitment list binding looks up for its refresh layout.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ActivityCurriculumSearchBinding((CoordinatorLayout) rootView, binding_Title,
          btnClearHistory, btnSearch, etSearchInput, historyFlowTags, hotFlowTags, recycleView,
          refreshLayout);
    }
    // getResourceName turns the failing id into a name of the form package:id/entry so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
