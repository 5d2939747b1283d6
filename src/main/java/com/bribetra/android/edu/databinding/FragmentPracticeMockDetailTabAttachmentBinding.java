/*
 * Binds the fragment_practice_mock_detail_tab_attachment layout, whose root must be a
 * LinearLayout, to two required children: a LinearLayout found under ll_container_empty and a
 * RecyclerView. Callers inflate the layout through either inflate overload, both of which end in
 * bind, or call bind on a root they already have. bind returns the binding or throws, naming the
 * first id it could not find.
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

public final class FragmentPracticeMockDetailTabAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null because bind builds an instance only after this lookup succeeded.
   */
  @NonNull
  public final LinearLayout llContainerEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPracticeMockDetailTabAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainerEmpty, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llContainerEmpty = llContainerEmpty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeMockDetailTabAttachmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the outer layout_ attributes of the layout produce no LayoutParams at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeMockDetailTabAttachmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The root is appended to parent below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_practice_mock_detail_tab_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeMockDetailTabAttachmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block with its id.
    int id;
    // Example: if ll_container_empty is absent, the break happens with id still set to it, and
    // recycler_view is never looked up, even if it exists.
    missingId: {
      id = R.id.ll_container_empty;
      LinearLayout llContainerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llContainerEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root's own type was not checked, so a root that is not a LinearLayout fails this cast
      // with a ClassCastException.
      return new FragmentPracticeMockDetailTabAttachmentBinding((LinearLayout) rootView,
          llContainerEmpty, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
