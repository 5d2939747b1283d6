/*
 * Binds the activity_practice_year_order_list layout, whose root is a ConstraintLayout. That root
 * holds an included title bar, an empty-state LinearLayout and a RecyclerView. inflate hands the
 * new tree to bind, which checks the three ids in order and builds the instance only when all are
 * found.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ActivityPracticeYearOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included title bar's binding, obtained through ItemTitlebarBinding.bind inside this
   * class's bind.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final LinearLayout llEmptyContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityPracticeYearOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull LinearLayout llEmptyContainer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.Title = Title;
    this.llEmptyContainer = llEmptyContainer;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the ConstraintLayout root, not a LinearLayout as in the other practice-year bindings.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeYearOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attach as false so parent only supplies layout params, then calls addView itself when
   * asked. This path requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityPracticeYearOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_practice_year_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeYearOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first missing view; for
    // example, a layout without recycler_view exits with id equal to R.id.recycler_view.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here.
      return new ActivityPracticeYearOrderListBinding((ConstraintLayout) rootView, binding_Title,
          llEmptyContainer, recyclerView);
    }
    // Turns the numeric id into its resource name, ending in id/ followed by the id's name, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
