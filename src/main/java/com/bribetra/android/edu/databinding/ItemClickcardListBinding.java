/*
 * Maps R.layout.item_clickcard_list onto an image view, a RoundTextView and a text view under a
 * ConstraintLayout root. inflate loads the layout detached and optionally adds it to the given
 * parent, then calls bind. bind resolves the children in the order iv_clickcard, rtv_not_start,
 * tv_clickcard_name. The first one not found stops binding with a NullPointerException naming its
 * resource.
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
import com.flyco.roundview.RoundTextView;

public final class ItemClickcardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClickcard;

  /**
   * Typed as RoundTextView, so the view under rtv_not_start is expected to be of that class.
   */
  @NonNull
  public final RoundTextView rtvNotStart;

  @NonNull
  public final TextView tvClickcardName;

  private ItemClickcardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClickcard, @NonNull RoundTextView rtvNotStart,
      @NonNull TextView tvClickcardName) {
    this.rootView = rootView;
    this.ivClickcard = ivClickcard;
    this.rtvNotStart = rtvNotStart;
    this.tvClickcardName = tvClickcardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClickcardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClickcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. addView below attaches the root so that
    // the returned root is the item and not the parent.
    View root = inflater.inflate(R.layout.item_clickcard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClickcardListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it holds the ID that was not found.
    // Later lookups are skipped.
    missingId: {
      id = R.id.iv_clickcard;
      ImageView ivClickcard = ViewBindings.findChildViewById(rootView, id);
      if (ivClickcard == null) {
        break missingId;
      }

      id = R.id.rtv_not_start;
      RoundTextView rtvNotStart = ViewBindings.findChildViewById(rootView, id);
      if (rtvNotStart == null) {
        break missingId;
      }

      id = R.id.tv_clickcard_name;
      TextView tvClickcardName = ViewBindings.findChildViewById(rootView, id);
      if (tvClickcardName == null) {
        break missingId;
      }

      // Construction happens only after all three lookups succeed, so a returned binding never
      // holds a null child.
      return new ItemClickcardListBinding((ConstraintLayout) rootView, ivClickcard, rtvNotStart,
          tvClickcardName);
    }
    // getResourceName converts the integer ID to its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
