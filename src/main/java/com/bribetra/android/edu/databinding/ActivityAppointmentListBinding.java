/*
 * Maps the activity_appointment_list layout onto typed fields so callers reach its views without
 * repeated id lookups. An instance comes from inflate, which inflates the layout and passes its
 * root to bind, or from calling bind on a root that is already inflated. bind resolves each
 * required child by id and wraps the included title bar in its own binding. It then builds the
 * instance, or throws an exception naming the first view it could not find.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ActivityAppointmentListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to LinearLayout, so a
   * layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvMyAppointment;

  /**
   * Private, so bind is the only caller, and it runs only after every lookup returned a view.
   */
  private ActivityAppointmentListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull LinearLayout noData,
      @NonNull RecyclerView recycleView, @NonNull TextView tvMyAppointment) {
    this.rootView = rootView;
    this.Title = Title;
    this.noData = noData;
    this.recycleView = recycleView;
    this.tvMyAppointment = tvMyAppointment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout parameters for it. Attaching happens
    // separately below, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_appointment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block with id still holding that view's id, so only
    // the earliest missing view is reported. If no_data and recycle_view are both absent, the
    // message names no_data.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_my_appointment;
      TextView tvMyAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAppointment == null) {
        break missingId;
      }

      return new ActivityAppointmentListBinding((LinearLayout) rootView, binding_Title, noData,
          recycleView, tvMyAppointment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
