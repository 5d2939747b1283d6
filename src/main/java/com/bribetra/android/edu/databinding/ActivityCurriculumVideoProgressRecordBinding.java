/*
 * Binds the activity_curriculum_video_progress_record layout: a title bar, a view held as noData,
 * a RecyclerView and a SmartRefreshLayout, under a LinearLayout root. inflate builds the tree and
 * calls bind, which looks up the four children in a fixed order. bind either passes them to the
 * private constructor or throws a NullPointerException naming the first missing id. The title bar
 * is kept as its own ItemTitlebarBinding.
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

public final class ActivityCurriculumVideoProgressRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  /**
   * A LinearLayout bound like the list views; this binding does not switch between it and
   * recyclerView, so callers choose which one is visible.
   */
  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the imported SmartRefreshLayout so callers can reach its refresh API without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so callers must go through inflate or bind, which guarantee that no argument is null.
   */
  private ActivityCurriculumVideoProgressRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull LinearLayout noData,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.Title = Title;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumVideoProgressRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumVideoProgressRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned; attaching, when asked for, is
    // done by hand on the next line.
    View root = inflater.inflate(R.layout.activity_curriculum_video_progress_record, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumVideoProgressRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike its snake-case neighbours, so the layout must use
      // exactly the name refreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new ActivityCurriculumVideoProgressRecordBinding((LinearLayout) rootView, binding_Title,
          noData, recyclerView, refreshLayout);
    }
    // id names the lookup that failed: if no_data is found but recycler_view is not, the message
    // carries R.id.recycler_view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
