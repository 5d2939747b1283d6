/*
 * Binds the curriculum category-option layout: a nested title bar, a RoundTextView confirm button
 * and a RecyclerView. inflate creates the layout and passes its root to bind. bind finds the three
 * children in order and throws a NullPointerException naming the first one missing. A binding is
 * created only when all three are present and the root is a LinearLayout.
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
import com.flyco.roundview.RoundTextView;

public final class ActivityCurriculumCategoryOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  /**
   * Although named btn, this is a RoundTextView, and the lookup result is assigned to that type.
   */
  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final RecyclerView recycleView;

  private ActivityCurriculumCategoryOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RoundTextView btnConfirm,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.Title = Title;
    this.btnConfirm = btnConfirm;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumCategoryOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumCategoryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root itself is returned for bind while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_curriculum_category_option, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumCategoryOptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Because id is written before each search, a break leaves the first absent view's id. With
    // btn_confirm and recycle_view both missing, only btn_confirm is reported.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.btn_confirm;
      RoundTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ActivityCurriculumCategoryOptionBinding((LinearLayout) rootView, binding_Title,
          btnConfirm, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
