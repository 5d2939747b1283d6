/*
 * Exposes the views of the item_curriculum_appointment layout: an EditText for an appointment
 * count, a nested LinearLayout that contains the editing controls, and six text views for chapter
 * name, broadcast start time, count range, counts already booked and left, and a not-in-time
 * notice. Either inflate method produces the tree and passes it to bind. Bind resolves all eight
 * children under the LinearLayout root in field order. It returns a binding only when every one is
 * found and otherwise throws, naming the first missing id.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ItemCurriculumAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText rather than a TextView, so the count here is editable input; bind fails if the
   * layout places a plain TextView at this id.
   */
  @NonNull
  public final EditText etAppointmentCount;

  /**
   * A LinearLayout found by id among the root's descendants. It is a separate view from the root,
   * even though both have the same type.
   */
  @NonNull
  public final LinearLayout llContainerEditAppointment;

  @NonNull
  public final TextView tvAppointmentCountRange;

  @NonNull
  public final TextView tvChapterBroadcastStartTime;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvHasAppointmentCount;

  @NonNull
  public final TextView tvLeftCount;

  @NonNull
  public final TextView tvNotInAppointmentTime;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private ItemCurriculumAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAppointmentCount,
      @NonNull LinearLayout llContainerEditAppointment, @NonNull TextView tvAppointmentCountRange,
      @NonNull TextView tvChapterBroadcastStartTime, @NonNull TextView tvChapterName,
      @NonNull TextView tvHasAppointmentCount, @NonNull TextView tvLeftCount,
      @NonNull TextView tvNotInAppointmentTime) {
    this.rootView = rootView;
    this.etAppointmentCount = etAppointmentCount;
    this.llContainerEditAppointment = llContainerEditAppointment;
    this.tvAppointmentCountRange = tvAppointmentCountRange;
    this.tvChapterBroadcastStartTime = tvChapterBroadcastStartTime;
    this.tvChapterName = tvChapterName;
    this.tvHasAppointmentCount = tvHasAppointmentCount;
    this.tvLeftCount = tvLeftCount;
    this.tvNotInAppointmentTime = tvNotInAppointmentTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurriculumAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does so on request. A null parent
    // combined with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_curriculum_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, and the first miss breaks out. For example, if
    // tv_chapter_name and tv_left_count are both absent, id is left at R.id.tv_chapter_name and
    // the later lookups are skipped.
    missingId: {
      id = R.id.et_appointment_count;
      EditText etAppointmentCount = ViewBindings.findChildViewById(rootView, id);
      if (etAppointmentCount == null) {
        break missingId;
      }

      id = R.id.ll_container_edit_appointment;
      LinearLayout llContainerEditAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llContainerEditAppointment == null) {
        break missingId;
      }

      id = R.id.tv_appointment_count_range;
      TextView tvAppointmentCountRange = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentCountRange == null) {
        break missingId;
      }

      id = R.id.tv_chapter_broadcast_start_time;
      TextView tvChapterBroadcastStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterBroadcastStartTime == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_has_appointment_count;
      TextView tvHasAppointmentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHasAppointmentCount == null) {
        break missingId;
      }

      id = R.id.tv_left_count;
      TextView tvLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCount == null) {
        break missingId;
      }

      id = R.id.tv_not_in_appointment_time;
      TextView tvNotInAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotInAppointmentTime == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout; another type
      // throws a ClassCastException here.
      return new ItemCurriculumAppointmentBinding((LinearLayout) rootView, etAppointmentCount,
          llContainerEditAppointment, tvAppointmentCountRange, tvChapterBroadcastStartTime,
          tvChapterName, tvHasAppointmentCount, tvLeftCount, tvNotInAppointmentTime);
    }
    // The exception text is the fixed prefix plus the package:type/entry name of the first id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
