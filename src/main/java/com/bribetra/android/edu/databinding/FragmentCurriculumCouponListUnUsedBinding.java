/*
 * Binds the fragment_curriculum_coupon_list_un_used layout, exposing an empty-state LinearLayout
 * and a RecyclerView as fields. Callers inflate through either overload, which passes the root to
 * bind, or call bind on an existing view. bind resolves the two ids in order and throws a
 * NullPointerException naming the first one missing.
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

public final class FragmentCurriculumCouponListUnUsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only accepts a LinearLayout under R.id.ll_empty_container, and rejects one that is
   * missing or of another class.
   */
  @NonNull
  public final LinearLayout llEmptyContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCurriculumCouponListUnUsedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llEmptyContainer = llEmptyContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurriculumCouponListUnUsedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurriculumCouponListUnUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's top view, with parent used only to build
    // layout params.
    View root = inflater.inflate(R.layout.fragment_curriculum_coupon_list_un_used, parent, false);
    // When true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurriculumCouponListUnUsedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // First lookup, so a root lacking both children reports ll_empty_container.
      id = R.id.ll_empty_container;
      LinearLayout llEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyContainer == null) {
        break missingId;
      }

      // The same ids are looked up whichever layout the root was inflated from; only the ids and
      // view classes are checked.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Built only after both lookups are non-null, which keeps the public fields non-null as
      // annotated.
      return new FragmentCurriculumCouponListUnUsedBinding((LinearLayout) rootView,
          llEmptyContainer, recyclerView);
    }
    // For example, if only recycler_view is absent, id holds R.id.recycler_view and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
