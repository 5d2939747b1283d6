/*
 * Maps R.layout.item_appointment_select onto its LinearLayout root and one text view. The root
 * doubles as the background field. bind needs one ID lookup and throws a NullPointerException
 * naming tv_time if that view is not found.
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

public final class ItemAppointmentSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. Setting a background or selection state on it changes the whole
   * item.
   */
  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvTime;

  private ItemAppointmentSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackground, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_appointment_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is obtained by casting rather than by ID, since the child search looks only
      // beneath rootView. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llBackground = (LinearLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llBackground, so both fields alias one view.
      return new ItemAppointmentSelectBinding((LinearLayout) rootView, llBackground, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
