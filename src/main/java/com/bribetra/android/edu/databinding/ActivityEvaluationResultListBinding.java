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

/**
 * A view binding class for the layout file R.layout.activity_evaluation_result_list.
 * This class holds references to views in the layout and provides a type-safe
 * way to access them without needing to call findViewById.
 */
public final class ActivityEvaluationResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title; // A binding for the included title bar layout.

  @NonNull
  public final RecyclerView recyclerView; // A binding for the RecyclerView.

  @NonNull
  public final SmartRefreshLayout refreshLayout; // A binding for the SmartRefreshLayout.

  // Private constructor to create the binding object.
  private ActivityEvaluationResultListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.Title = Title;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root passed to bind().
    return rootView;
  }

  /**
   * Inflates a new instance of this binding from the given LayoutInflater.
   *
   * @param inflater The LayoutInflater to use for inflation.
   * @return A new instance of ActivityEvaluationResultListBinding.
   */
  @NonNull
  public static ActivityEvaluationResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this binding from the given LayoutInflater and parent ViewGroup.
   *
   * @param inflater The LayoutInflater to use for inflation.
   * @param parent The parent ViewGroup to attach the inflated layout to.
   * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
   * @return A new instance of ActivityEvaluationResultListBinding.
   */
  @NonNull
  public static ActivityEvaluationResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned binding always wraps this layout's root.
    View root = inflater.inflate(R.layout.activity_evaluation_result_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds all the child views in a given View and binds them to their respective fields.
   *
   * @param rootView The root View of the layout.
   * @return A new instance of ActivityEvaluationResultListBinding.
   */
  @NonNull
  public static ActivityEvaluationResultListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the missing view's ID, which the shared error
    // path below reports.
    missingId: {
      // Find the included title bar view.
      id = R.id.Title;
      View TitleView = ViewBindings.findChildViewById(rootView, id);
      if (TitleView == null) {
        break missingId;
      }
      // The included title bar is bound through its own binding class, which may throw if its
      // internal views are absent.
      ItemTitlebarBinding Title = ItemTitlebarBinding.bind(TitleView);

      // Find the RecyclerView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Find the SmartRefreshLayout.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // If all views are found, return a new binding object.
      return new ActivityEvaluationResultListBinding((LinearLayout) rootView, Title, recyclerView,
          refreshLayout);
    }
    // If a view is not found, throw an exception.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view as a NullPointerException with its resource name, keeping
    // every field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
