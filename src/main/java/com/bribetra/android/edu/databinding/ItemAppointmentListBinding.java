/*
 * Maps R.layout.item_appointment_list onto an image view and three text views under a LinearLayout
 * root. inflate loads the layout detached and optionally adds it to the given parent, then hands
 * the root to bind. bind resolves the children in the order iv_clickcard, tv_clickcard_name,
 * tv_time_end, tv_time_start. The first one not found stops binding with a NullPointerException
 * naming its resource.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ItemAppointmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its ID name with the field of the same name in ItemClickcardListBinding, but each
   * binding searches only its own layout's tree.
   */
  @NonNull
  public final ImageView ivClickcard;

  @NonNull
  public final TextView tvClickcardName;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  private ItemAppointmentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClickcard,
      @NonNull TextView tvClickcardName, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.ivClickcard = ivClickcard;
    this.tvClickcardName = tvClickcardName;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToRoot false lets the root's layout_ attributes
    // resolve against the parent's LayoutParams type without adding it yet.
    View root = inflater.inflate(R.layout.item_appointment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. For example, if both time text views were absent, only
    // tv_time_end would be reported, because binding stops at the first failure.
    missingId: {
      id = R.id.iv_clickcard;
      ImageView ivClickcard = ViewBindings.findChildViewById(rootView, id);
      if (ivClickcard == null) {
        break missingId;
      }

      id = R.id.tv_clickcard_name;
      TextView tvClickcardName = ViewBindings.findChildViewById(rootView, id);
      if (tvClickcardName == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // The holder is built only after all four lookups succeed, so no field of a returned binding
      // is null.
      return new ItemAppointmentListBinding((LinearLayout) rootView, ivClickcard, tvClickcardName,
          tvTimeEnd, tvTimeStart);
    }
    // The resource name has the package:type/entry form, which makes the message show the layout
    // ID name that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
