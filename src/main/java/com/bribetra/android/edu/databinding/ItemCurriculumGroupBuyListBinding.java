/*
 * Wraps the item_curriculum_group_buy_list layout, whose binding exposes only its root
 * LinearLayout and no child views. inflate builds the tree and bind wraps it, so no ID lookups
 * happen and no missing-view error can occur.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bribetra.android.edu.R;

public final class ItemCurriculumGroupBuyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCurriculumGroupBuyListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurriculumGroupBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumGroupBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_curriculum_group_buy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumGroupBuyListBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation; a null root fails here with
    // the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemCurriculumGroupBuyListBinding((LinearLayout) rootView);
  }
}
