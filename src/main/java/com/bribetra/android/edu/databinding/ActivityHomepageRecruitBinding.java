/*
 * Exposes the three required views of the activity_homepage_recruit layout (a nested title
 * binding, a RecyclerView and a SmartRefreshLayout) through final fields on a binding whose root
 * is a LinearLayout. Both inflate overloads end in bind, which looks the ids up in order. bind
 * either returns a complete binding or throws NullPointerException naming the first missing id.
 */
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

public final class ActivityHomepageRecruitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  /**
   * Looked up by R.id.recycle_recruit_list, not by the recycle_view id that the other list
   * bindings here use.
   */
  @NonNull
  public final RecyclerView recycleRecruitList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityHomepageRecruitBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RecyclerView recycleRecruitList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.Title = Title;
    this.recycleRecruitList = recycleRecruitList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomepageRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomepageRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView below does so only on request, and it requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_homepage_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomepageRecruitBinding bind(@NonNull View rootView) {
    int id;
    // Example: if refresh_layout is absent, the first two lookups pass, id ends as
    // R.id.refresh_layout, and control jumps past the return to the throw.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding TitleBinding = ItemTitlebarBinding.bind(Title);

      id = R.id.recycle_recruit_list;
      RecyclerView recycleRecruitList = ViewBindings.findChildViewById(rootView, id);
      if (recycleRecruitList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The cast assumes the layout root is a
      // LinearLayout.
      return new ActivityHomepageRecruitBinding((LinearLayout) rootView, TitleBinding,
          recycleRecruitList, refreshLayout);
    }
    // Turns the stored id into its resource name for the NullPointerException message, so the
    // first absent view is named rather than numbered.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
