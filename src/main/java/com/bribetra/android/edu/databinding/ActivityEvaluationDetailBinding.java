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
 * A view binding class for the layout file R.layout.activity_evaluation_detail.
 * This class holds references to views in the layout and provides a type-safe
 * way to access them without needing to call findViewById.
 */
public final class ActivityEvaluationDetailBinding implements ViewBinding {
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
  private ActivityEvaluationDetailBinding(@NonNull LinearLayout rootView,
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
    // Returns the same LinearLayout passed to bind(), not a copy.
    return rootView;
  }

  /**
   * Inflates a new instance of this binding from the given LayoutInflater.
   *
   * @param inflater The LayoutInflater to use for inflation.
   * @return A new instance of ActivityEvaluationDetailBinding.
   */
  @NonNull
  public static ActivityEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this binding from the given LayoutInflater and parent ViewGroup.
   *
   * @param inflater The LayoutInflater to use for inflation.
   * @param parent The parent ViewGroup to attach the inflated layout to.
   * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
   * @return A new instance of ActivityEvaluationDetailBinding.
   */
  @NonNull
  public static ActivityEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false so the root's layout params come
    // from parent but the root is returned, not parent; attaching is done by hand below so bind()
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_evaluation_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this
      // dereference throws even though parent is marked nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds all the child views in a given View and binds them to their respective fields.
   *
   * @param rootView The root View of the layout.
   * @return A new instance of ActivityEvaluationDetailBinding.
   */
  @NonNull
  public static ActivityEvaluationDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first missing view for the error message.
    missingId: {
      // Find the included title bar view.
      id = R.id.Title;
      View TitleView = ViewBindings.findChildViewById(rootView, id);
      if (TitleView == null) {
        break missingId;
      }
      // The title bar is an included layout, so its own binding is built from the found view and
      // will itself throw if that layout lacks its required children.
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
      return new ActivityEvaluationDetailBinding((LinearLayout) rootView, Title, tabLayout,
          tvShowResult, viewPager);
    }
    // If a view is not found, throw an exception.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resource name, so the
    // failure names the absent ID instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
