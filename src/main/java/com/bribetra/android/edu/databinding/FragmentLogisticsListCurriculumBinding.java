/*
 * Binds the fragment_logistics_list_curriculum layout, whose root must be a LinearLayout, to its
 * single required RecyclerView. Callers either inflate the layout through one of the two inflate
 * overloads, which end in bind, or call bind on an existing root. bind either returns the binding
 * or throws, naming the id it could not find.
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

public final class FragmentLogisticsListCurriculumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under recycler_view, a different id from the recycle_view used by the book list binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLogisticsListCurriculumBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogisticsListCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's outer layout_ attributes produce no LayoutParams until some
    // parent adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogisticsListCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind always receives the layout root rather
    // than parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_logistics_list_curriculum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogisticsListCurriculumBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a LinearLayout; the
      // missing-view message does not cover that case.
      return new FragmentLogisticsListCurriculumBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
