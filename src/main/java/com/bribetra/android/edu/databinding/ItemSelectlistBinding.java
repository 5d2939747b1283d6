/*
 * Binds item_selectlist, a ConstraintLayout root, to a nested ConstraintLayout and an image and a
 * text view. inflate produces the tree, and bind resolves cl_jingxuan1, iv_jingxuan1 and
 * tv_jingxuan1 in that order. The id reported as missing is therefore the first absent one in that
 * sequence. Unlike bindings that reuse the root as a field, clJingxuan1 is found by id lookup
 * rather than taken from the root.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ItemSelectlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clJingxuan1;

  @NonNull
  public final ImageView ivJingxuan1;

  @NonNull
  public final TextView tvJingxuan1;

  private ItemSelectlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clJingxuan1, @NonNull ImageView ivJingxuan1,
      @NonNull TextView tvJingxuan1) {
    this.rootView = rootView;
    this.clJingxuan1 = clJingxuan1;
    this.ivJingxuan1 = ivJingxuan1;
    this.tvJingxuan1 = tvJingxuan1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true, the add is explicit and parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_selectlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectlistBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.cl_jingxuan1;
      // The result is cast to ConstraintLayout on assignment, so a view with this id but another
      // class throws ClassCastException here instead of breaking out.
      ConstraintLayout clJingxuan1 = ViewBindings.findChildViewById(rootView, id);
      if (clJingxuan1 == null) {
        break missingId;
      }

      id = R.id.iv_jingxuan1;
      ImageView ivJingxuan1 = ViewBindings.findChildViewById(rootView, id);
      if (ivJingxuan1 == null) {
        break missingId;
      }

      id = R.id.tv_jingxuan1;
      TextView tvJingxuan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJingxuan1 == null) {
        break missingId;
      }

      // The root is cast only after all three children are found.
      return new ItemSelectlistBinding((ConstraintLayout) rootView, clJingxuan1, ivJingxuan1,
          tvJingxuan1);
    }
    // For example, if cl_jingxuan1 and iv_jingxuan1 exist but tv_jingxuan1 does not, the message
    // names tv_jingxuan1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
