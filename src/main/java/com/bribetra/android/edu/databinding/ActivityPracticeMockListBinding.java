/*
 * Gives typed access to the activity_practice_mock_list layout. Its LinearLayout root carries a
 * title bar, four LinearLayouts (area, grade, nav, subject), four TextViews with the same
 * suffixes, a TabLayout and a ViewPager2. Instances come only from bind, reached directly or
 * through either inflate overload. bind checks all eleven children before it constructs anything.
 */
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

public final class ActivityPracticeMockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private, so every instance goes through bind and has passed its null
   * checks. The arguments follow the same order as the lookups in bind.
   */
  private ActivityPracticeMockListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llGrade, @NonNull LinearLayout llNav, @NonNull LinearLayout llSubject,
      @NonNull TabLayout tabLayout, @NonNull TextView tvArea, @NonNull TextView tvGrade,
      @NonNull TextView tvNav, @NonNull TextView tvSubject, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.Title = Title;
    this.llArea = llArea;
    this.llGrade = llGrade;
    this.llNav = llNav;
    this.llSubject = llSubject;
    this.tabLayout = tabLayout;
    this.tvArea = tvArea;
    this.tvGrade = tvGrade;
    this.tvNav = tvNav;
    this.tvSubject = tvSubject;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeMockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeMockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params at inflation. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_practice_mock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeMockListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With eleven lookups, the reported id is the first missing one in order. For example, if
    // tv_grade is absent, the checks for Title through tv_area pass and id becomes R.id.tv_grade.
    // The break then skips the rest, and the exception names tv_grade even if tv_nav is absent
    // too.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The Title field holds the ItemTitlebarBinding built from the found view, not the view
      // itself. That nested bind runs only after the null check above has passed.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_grade;
      LinearLayout llGrade = ViewBindings.findChildViewById(rootView, id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      LinearLayout llNav = ViewBindings.findChildViewById(rootView, id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      LinearLayout llSubject = ViewBindings.findChildViewById(rootView, id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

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

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is another type throws
      // ClassCastException here, after all eleven lookups have succeeded.
      return new ActivityPracticeMockListBinding((LinearLayout) rootView, binding_Title, llArea,
          llGrade, llNav, llSubject, tabLayout, tvArea, tvGrade, tvNav, tvSubject, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
