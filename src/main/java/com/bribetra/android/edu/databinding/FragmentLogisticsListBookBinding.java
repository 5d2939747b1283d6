/*
 * Binds the fragment_logistics_list_book layout, whose root must be a LinearLayout, to its one
 * required child: the RecyclerView with id recycle_view. Both inflate overloads inflate the layout
 * without attaching it and pass the root to bind. bind either builds the object or throws, naming
 * the id it could not find.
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

public final class FragmentLogisticsListBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once, from bind's successful lookup, so it is never null.
   */
  @NonNull
  public final RecyclerView recycleView;

  private FragmentLogisticsListBookBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogisticsListBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogisticsListBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies LayoutParams. Attaching happens below, so bind gets the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_logistics_list_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogisticsListBookBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Only the child was checked, so a root that is not a LinearLayout fails this cast with a
      // ClassCastException.
      return new FragmentLogisticsListBookBinding((LinearLayout) rootView, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
