package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout file R.layout.activity_evaluation_record_detail.
 * This class holds references to views in the layout and provides a type-safe
 * way to access them without needing to call findViewById.
 */
public final class ActivityEvaluationRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title; // A binding for the included title bar layout.

  @NonNull
  public final TabLayout tabLayout; // A binding for the TabLayout.

  @NonNull
  public final TextView tvShowResult; // A binding for the TextView.

  @NonNull
  public final ViewPager2 viewPager; // A binding for the ViewPager2.

  // Private constructor to create the binding object.
  private ActivityEvaluationRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull TabLayout tabLayout,
      @NonNull TextView tvShowResult, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.Title = Title;
    this.tabLayout = tabLayout;
    this.tvShowResult = tvShowResult;
    this.viewPager = viewPager;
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
   * @return A new instance of ActivityEvaluationRecordDetailBinding.
   */
  @NonNull
  public static ActivityEvaluationRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this binding from the given LayoutInflater and parent ViewGroup.
   *
   * @param inflater The LayoutInflater to use for inflation.
   * @param parent The parent ViewGroup to attach the inflated layout to.
   * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
   * @return A new instance of ActivityEvaluationRecordDetailBinding.
   */
  @NonNull
  public static ActivityEvaluationRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind() gets the layout root rather than parent; attaching is
    // handled by the branch below.
    View root = inflater.inflate(R.layout.activity_evaluation_record_detail, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true; this call would throw.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds all the child views in a given View and binds them to their respective fields.
   *
   * @param rootView The root View of the layout.
   * @return A new instance of ActivityEvaluationRecordDetailBinding.
   */
  @NonNull
  public static ActivityEvaluationRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path with id set to the
    // view that was not found.
    missingId: {
      // Find the included title bar view.
      id = R.id.Title;
      View TitleView = ViewBindings.findChildViewById(rootView, id);
      if (TitleView == null) {
        break missingId;
      }
      // Builds the included title bar's binding, which can throw on its own if that included
      // layout lacks required views.
      ItemTitlebarBinding Title = ItemTitlebarBinding.bind(TitleView);

      // Find the TabLayout.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Find the TextView.
      id = R.id.tv_show_result;
      TextView tvShowResult = ViewBindings.findChildViewById(rootView, id);
      if (tvShowResult == null) {
        break missingId;
      }

      // Find the ViewPager2.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // If all views are found, return a new binding object.
      return new ActivityEvaluationRecordDetailBinding((LinearLayout) rootView, Title, tabLayout,
          tvShowResult, viewPager);
    }
    // If a view is not found, throw an exception.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first absent view by resource name as a NullPointerException so every public
    // field can stay non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
