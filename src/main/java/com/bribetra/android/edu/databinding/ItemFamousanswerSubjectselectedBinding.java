/*
 * Binds a row with a count text and a subject title text under a ConstraintLayout root. inflate
 * builds the row from its layout and hands it to bind. bind looks up both children by id and
 * returns a holder with final references, or throws naming the first one it cannot find.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ItemFamousanswerSubjectselectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCounts;

  @NonNull
  public final TextView tvSubjecttitle;

  private ItemFamousanswerSubjectselectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCounts, @NonNull TextView tvSubjecttitle) {
    this.rootView = rootView;
    this.tvCounts = tvCounts;
    this.tvSubjecttitle = tvSubjecttitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamousanswerSubjectselectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only for layout params, since attachToRoot is false. It must be
   * non-null when attachToParent is true, because the row is then added to it directly.
   */
  @NonNull
  public static ItemFamousanswerSubjectselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_famousanswer_subjectselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamousanswerSubjectselectedBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // tv_counts is checked before tv_subjecttitle. If both are absent, the exception names
    // tv_counts only.
    missingId: {
      id = R.id.tv_counts;
      TextView tvCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvCounts == null) {
        break missingId;
      }

      id = R.id.tv_subjecttitle;
      TextView tvSubjecttitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjecttitle == null) {
        break missingId;
      }

      // Unlike the other rows, this root must be a ConstraintLayout; a LinearLayout root would
      // fail with a ClassCastException here.
      return new ItemFamousanswerSubjectselectedBinding((ConstraintLayout) rootView, tvCounts,
          tvSubjecttitle);
    }
    // This line is reached only by a break, so id always holds an id that was searched for and
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
