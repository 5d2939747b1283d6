/*
 * Binds item_tag, a LinearLayout root containing one RoundTextView with id tag, which is exposed
 * through the tag field. bind looks up the tag and throws when it is absent, then casts the root
 * and builds the binding.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tag;

  private ItemTagBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached. When attachToParent is true, the view is added to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // Null means no descendant carries this id. A view with the id but another class fails on the
    // assignment's cast instead.
    RoundTextView tag = ViewBindings.findChildViewById(rootView, R.id.tag);
    if (tag == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tag);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the lookup, so a wrong root type surfaces only when tag exists.
    return new ItemTagBinding((LinearLayout) rootView, tag);
  }
}
