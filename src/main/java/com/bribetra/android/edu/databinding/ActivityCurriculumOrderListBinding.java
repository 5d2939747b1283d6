/*
 * Binds the order-list layout: a LinearLayout root with a title-bar binding, a TabLayout and a
 * ViewPager2 underneath. Both inflate overloads funnel into bind, which looks the children up in
 * declaration order. bind either builds the object with all three set or throws for the first
 * absent id.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCurriculumOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the R.id.Title view, not the raw view.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCurriculumOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.Title = Title;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, when present, only shapes layout params, so bind
    // gets the inflated root.
    View root = inflater.inflate(R.layout.activity_curriculum_order_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break from any check below skips the return, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.Title;
      // Only descendants of rootView are searched; a match on the root itself does not count.
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding TitleBinding = ItemTitlebarBinding.bind(Title);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new ActivityCurriculumOrderListBinding((LinearLayout) rootView, TitleBinding, tabLayout,
          viewPager);
    }
    // Example: without tabLayout, only the Title lookup passes, id stays R.id.tabLayout, and
    // view_pager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
