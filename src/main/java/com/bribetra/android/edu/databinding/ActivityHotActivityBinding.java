/*
 * Binds the activity_hot_activity layout, whose root is a LinearLayout, to a nested title binding,
 * a LinearLayout found by ll_empty_container, and a RecyclerView. inflate creates the tree and
 * optionally attaches it, then bind checks the three ids in order. bind returns a binding only
 * when all three exist, and otherwise throws NullPointerException with the resource name of the
 * first missing id.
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

public final class ActivityHotActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  /**
   * Required like every other field, so bind fails if the layout lacks ll_empty_container.
   */
  @NonNull
  public final LinearLayout llEmptyContainer;

  @NonNull
  public final RecyclerView recycleView;

  private ActivityHotActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull LinearLayout llEmptyContainer,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.Title = Title;
    this.llEmptyContainer = llEmptyContainer;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and has no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params, and
    // attachment happens through addView below, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.activity_hot_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break leaves it naming the view that was not found,
    // and the code after the block reports that view.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // Only the nested binding made from the title view is kept, not the view itself.
      ItemTitlebarBinding TitleBinding = ItemTitlebarBinding.bind(Title);

      id = R.id.ll_empty_container;
      LinearLayout llEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyContainer == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The cast to LinearLayout assumes the
      // layout root has that type and otherwise throws ClassCastException.
      return new ActivityHotActivityBinding((LinearLayout) rootView, TitleBinding,
          llEmptyContainer, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order, even if a later one is missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
