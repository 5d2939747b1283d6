/*
 * Maps R.layout.item_appointment_date onto a holder whose container field is the ConstraintLayout
 * root itself, plus one text view found by ID. bind performs a single lookup. If tv_substribute
 * cannot be found, bind throws a NullPointerException naming it.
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

public final class ItemAppointmentDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView, exposed under its layout name so callers can style the whole
   * item through it.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvSubstribute;

  private ItemAppointmentDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextView tvSubstribute) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvSubstribute = tvSubstribute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_appointment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, because the child search runs beneath rootView and would
      // not return the root. A root of another type fails here with ClassCastException before any
      // ID check.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // The only lookup, so the error path can only ever report R.id.tv_substribute.
      id = R.id.tv_substribute;
      TextView tvSubstribute = ViewBindings.findChildViewById(rootView, id);
      if (tvSubstribute == null) {
        break missingId;
      }

      return new ItemAppointmentDateBinding((ConstraintLayout) rootView, clContainer, tvSubstribute
      );
    }
    // id is definitely assigned by the time control gets here, since the only break follows its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
