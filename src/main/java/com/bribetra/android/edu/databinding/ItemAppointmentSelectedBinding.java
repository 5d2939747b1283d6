/*
 * Maps R.layout.item_appointment_selected onto a delete image view and a time text view under a
 * LinearLayout root. Both inflate overloads end in bind. bind finds iv_del first, then tv_time.
 * Whichever is first not found is named in the NullPointerException thrown after the labeled
 * block.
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

public final class ItemAppointmentSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvTime;

  private ItemAppointmentSelectedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params come from defaults rather than from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the value bind receives is the item's own root, which it
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_appointment_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentSelectedBinding bind(@NonNull View rootView) {
    int id;
    // iv_del is checked first. If both views are absent, the error names iv_del and tv_time is
    // never searched.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // tv_time is searched independently of iv_del's position. Either view may sit at any depth
      // under the root.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemAppointmentSelectedBinding((LinearLayout) rootView, ivDel, tvTime);
    }
    // id is guaranteed assigned here, because each break comes after an assignment to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
