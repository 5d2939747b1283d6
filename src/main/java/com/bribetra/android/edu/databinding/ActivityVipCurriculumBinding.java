/*
 * Binds the activity_vip_curriculum layout: a title bar, a no_data container and a list. inflate
 * builds the layout and hands the root to bind. bind checks the three ids in order and either
 * returns a complete binding or throws naming the first id it could not find.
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

public final class ActivityVipCurriculumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  /**
   * Must exist under the root as a LinearLayout; bind throws if it is absent, whether or not it is
   * visible.
   */
  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recycleView;

  private ActivityVipCurriculumBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull LinearLayout noData,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.Title = Title;
    this.noData = noData;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; it is added to only when
   * attachToParent is true, and must then be non-null.
   */
  @NonNull
  public static ActivityVipCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_curriculum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCurriculumBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // Three lookups; a break from any of them leaves id at the failing one.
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

      // This layout uses the id recycle_view for its list.
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // All three views were found; the root must be a LinearLayout for this cast.
      return new ActivityVipCurriculumBinding((LinearLayout) rootView, binding_Title, noData,
          recycleView);
    }
    // The id is turned into a readable resource name for the message, e.g. one ending in
    // id/no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
