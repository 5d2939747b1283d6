/*
 * Binds the activity_hotfreecurriculum layout to typed references for its title bar, two
 * LinearLayouts, a RecyclerView, a SmartRefreshLayout and a TextView, all of them required. Both
 * inflate overloads create the view tree and end in bind. bind looks the six children up under the
 * root in a fixed order and builds the instance only when every one is found. If one is missing it
 * throws with the resource name of the first gap, so the lookup order decides which id a broken
 * layout reports.
 */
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHotfreecurriculumBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; every other field is a child found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final LinearLayout llNavId;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNavId;

  private ActivityHotfreecurriculumBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull LinearLayout llNavId,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvNavId) {
    this.rootView = rootView;
    this.Title = Title;
    this.llNavId = llNavId;
    this.llNoData = llNoData;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.tvNavId = tvNavId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotfreecurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotfreecurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if any, only supplies layout
    // params. The view is added afterwards when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_hotfreecurriculum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotfreecurriculumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title bar is wrapped in its own binding, so its inner views are reached through Title
      // rather than through fields here.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      // Each id is stored before its lookup so that a break carries the id that failed. For
      // example, if ll_navId and ll_no_data are both absent, only ll_navId is reported.
      id = R.id.ll_navId;
      LinearLayout llNavId = ViewBindings.findChildViewById(rootView, id);
      if (llNavId == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_navId;
      TextView tvNavId = ViewBindings.findChildViewById(rootView, id);
      if (tvNavId == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast to LinearLayout to match the
      // field and the return type of getRoot.
      return new ActivityHotfreecurriculumBinding((LinearLayout) rootView, binding_Title, llNavId,
          llNoData, recycleView, refreshLayout, tvNavId);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads
    // "Missing required view with ID: " followed by something like <package>:id/tv_navId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
