/*
 * Binds three text views of the item_vip_examdtoscorevolist layout under a LinearLayout root. The
 * inflate overloads produce the root and call bind. bind searches tv_accuracy, tv_examDto and
 * tv_score in that order, then casts the root and builds the binding. The first missing ID ends
 * the search with a NullPointerException naming it.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ItemVipExamdtoscorevolistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvExamDto;

  @NonNull
  public final TextView tvScore;

  /**
   * Private, so bind is the only way to get an instance, and bind checks the three child
   * references for null before calling it.
   */
  private ItemVipExamdtoscorevolistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccuracy, @NonNull TextView tvExamDto, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.tvAccuracy = tvAccuracy;
    this.tvExamDto = tvExamDto;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipExamdtoscorevolistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipExamdtoscorevolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout root rather than the parent;
    // the attach step below is done explicitly.
    View root = inflater.inflate(R.layout.item_vip_examdtoscorevolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipExamdtoscorevolistBinding bind(@NonNull View rootView) {
    int id;
    // The label and the break statements give one failure path below, shared by all three lookups.
    missingId: {
      id = R.id.tv_accuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_examDto;
      TextView tvExamDto = ViewBindings.findChildViewById(rootView, id);
      if (tvExamDto == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root cast happens after the lookups, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemVipExamdtoscorevolistBinding((LinearLayout) rootView, tvAccuracy, tvExamDto,
          tvScore);
    }
    // getResourceName resolves id through the root's Resources, giving the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
