/*
 * Binds the item_curriculum_category_option layout, whose RoundLinearLayout root holds one
 * TextView found by ID. The inflate overloads inflate the layout and pass its root to bind, which
 * either returns the binding or throws naming the missing ID.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundLinearLayout;

public final class ItemCurriculumCategoryOptionBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView label;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, so this view can
   * never be reported missing.
   */
  @NonNull
  public final RoundLinearLayout linearLayout;

  private ItemCurriculumCategoryOptionBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView label, @NonNull RoundLinearLayout linearLayout) {
    this.rootView = rootView;
    this.label = label;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurriculumCategoryOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumCategoryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies layout parameters suited to parent. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_curriculum_category_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumCategoryOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RoundLinearLayout, before any
      // binding is built.
      RoundLinearLayout linearLayout = (RoundLinearLayout) rootView;

      return new ItemCurriculumCategoryOptionBinding((RoundLinearLayout) rootView, label,
          linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
