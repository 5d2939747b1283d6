/*
 * Wraps the ConstraintLayout root of the qualification SKU list item layout. No child views are
 * bound by ID, so bind only rejects null and casts the root. Instances come from inflate or bind,
 * as in the other item bindings.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribetra.android.edu.R;

public final class ItemCurriculumQualificationSkuListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCurriculumQualificationSkuListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurriculumQualificationSkuListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumQualificationSkuListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root and not parent.
    View root = inflater.inflate(R.layout.item_curriculum_qualification_sku_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumQualificationSkuListBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop null. Without this check, the cast below would accept
    // null and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ConstraintLayout throws ClassCastException here.
    return new ItemCurriculumQualificationSkuListBinding((ConstraintLayout) rootView);
  }
}
