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
import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file R.layout.activity_evaluation_list.
 * This class holds references to views in the layout and provides a type-safe
 * way to access them without needing to call findViewById.
 */
public final class ActivityEvaluationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title; // A binding for the included title bar layout.

  @NonNull
  public final LinearLayout llNoData; // A binding for the "No data" view.

  @NonNull
  public final RecyclerView recyclerView; // A binding for the RecyclerView.

  @NonNull
  public final SmartRefreshLayout refreshLayout; // A binding for the SmartRefreshLayout.

  @NonNull
  public final TextView tvArea; // A binding for the area TextView.

  @NonNull
  public final TextView tvGrade; // A binding for the grade TextView.

  @NonNull
  public final TextView tvNav; // A binding for the nav TextView.

  @NonNull
  public final TextView tvSubject; // A binding for the subject TextView.

  @NonNull
  public final RoundLinearLayout viewArea; // A binding for the area layout.

  @NonNull
  public final RoundLinearLayout viewGrade; // A binding for the grade layout.

  @NonNull
  public final RoundLinearLayout viewNav; // A binding for the nav layout.

  @NonNull
  public final RoundLinearLayout viewSubject; // A binding for the subject layout.

  // Private constructor to create the binding object.
  private ActivityEvaluationListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvArea, @NonNull TextView tvGrade, @NonNull TextView tvNav,
      @NonNull TextView tvSubject, @NonNull RoundLinearLayout viewArea,
      @NonNull RoundLinearLayout viewGrade, @NonNull RoundLinearLayout viewNav,
      @NonNull RoundLinearLayout viewSubject) {
    this.rootView = rootView;
    this.Title = Title;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvArea = tvArea;
    this.tvGrade = tvGrade;
    this.tvNav = tvNav;
    this.tvSubject = tvSubject;
    this.viewArea = viewArea;
    this.viewGrade = viewGrade;
    this.viewNav = viewNav;
    this.viewSubject = viewSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout given to bind().
    return rootView;
  }

  /**
   * Inflates a new instance of this binding from the given LayoutInflater.
   *
   * @param inflater The LayoutInflater to use for inflation.
   * @return A new instance of ActivityEvaluationListBinding.
   */
  @NonNull
  public static ActivityEvaluationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this binding from the given LayoutInflater and parent ViewGroup.
   *
   * @param inflater The LayoutInflater to use for inflation.
   * @param parent The parent ViewGroup to attach the inflated layout to.
   * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
   * @return A new instance of ActivityEvaluationListBinding.
   */
  @NonNull
  public static ActivityEvaluationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned binding always wraps the layout root; attaching
    // happens below only when requested.
    View root = inflater.inflate(R.layout.activity_evaluation_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds all the child views in a given View and binds them to their respective fields.
   *
   * @param rootView The root View of the layout.
   * @return A new instance of ActivityEvaluationListBinding.
   */
  @NonNull
  public static ActivityEvaluationListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view, so only one missing ID is ever
    // reported even if several are absent.
    missingId: {
      // Find the included title bar view.
      id = R.id.Title;
      View TitleView = ViewBindings.findChildViewById(rootView, id);
      if (TitleView == null) {
        break missingId;
      }
      // The included title bar gets its own binding, which validates its children separately and
      // may throw before the remaining lookups run.
      ItemTitlebarBinding Title = ItemTitlebarBinding.bind(TitleView);

      // Find the LinearLayout for "No data".
      id = R.id.ll_no_data;
      // Every view here is required, including the empty-state container; removing any of these
      // IDs from the layout makes bind() throw.
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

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

      // Find the TextViews.
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_nav;
      TextView tvNav = ViewBindings.findChildViewById(rootView, id);
      if (tvNav == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // Find the RoundLinearLayouts.
      id = R.id.view_area;
      RoundLinearLayout viewArea = ViewBindings.findChildViewById(rootView, id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_grade;
      RoundLinearLayout viewGrade = ViewBindings.findChildViewById(rootView, id);
      if (viewGrade == null) {
        break missingId;
      }

      id = R.id.view_nav;
      RoundLinearLayout viewNav = ViewBindings.findChildViewById(rootView, id);
      if (viewNav == null) {
        break missingId;
      }

      id = R.id.view_subject;
      RoundLinearLayout viewSubject = ViewBindings.findChildViewById(rootView, id);
      if (viewSubject == null) {
        break missingId;
      }

      // If all views are found, return a new binding object.
      return new ActivityEvaluationListBinding((LinearLayout) rootView, Title, llNoData,
          recyclerView, refreshLayout, tvArea, tvGrade, tvNav, tvSubject, viewArea, viewGrade, viewNav,
          viewSubject);
    }
    // id still holds the ID whose lookup failed, because it is reassigned just before each search.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here keeps the @NonNull promise on every public field of this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
