/*
 * Binds the curriculum-appointment layout's views to typed fields. These include three EditText
 * inputs, two RoundTextView buttons, two Guidelines, an image, a list and three text labels, plus
 * a nested title-bar binding. inflate creates the layout and passes its root to bind. bind looks
 * up the thirteen children in a fixed order and passes them to the private constructor. A binding
 * exists only when all are found; otherwise the first missing id is named in a
 * NullPointerException.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityCurriculumAppointmentBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts it to LinearLayout, so the layout must keep a
   * LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the title bar, created by ItemTitlebarBinding.bind from the view found
   * under the Title id.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  /**
   * The three EditText fields hold mobile, name and remark input, and are read directly through
   * these references.
   */
  @NonNull
  public final EditText etAppointmentUserMobile;

  @NonNull
  public final EditText etAppointmentUserName;

  @NonNull
  public final EditText etAppointmentUserRemark;

  /**
   * Guidelines are ConstraintLayout positioning helpers. They are still required views here, so
   * removing either one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLineHorizontal;

  @NonNull
  public final Guideline guideLineVertical;

  @NonNull
  public final ImageView ivCurriculumPic;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Two distinct buttons, rtvSaveUserInfo and rtvSubmitAppointment, each found by its own id.
   */
  @NonNull
  public final RoundTextView rtvSaveUserInfo;

  @NonNull
  public final RoundTextView rtvSubmitAppointment;

  @NonNull
  public final TextView tvCurriculumAppointmentLeftTimes;

  @NonNull
  public final TextView tvCurriculumName;

  @NonNull
  public final TextView tvCurriculumProperty;

  /**
   * Private constructor, so every instance passes through bind's null checks first; it only stores
   * the references.
   */
  private ActivityCurriculumAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull EditText etAppointmentUserMobile,
      @NonNull EditText etAppointmentUserName, @NonNull EditText etAppointmentUserRemark,
      @NonNull Guideline guideLineHorizontal, @NonNull Guideline guideLineVertical,
      @NonNull ImageView ivCurriculumPic, @NonNull RecyclerView recyclerView,
      @NonNull RoundTextView rtvSaveUserInfo, @NonNull RoundTextView rtvSubmitAppointment,
      @NonNull TextView tvCurriculumAppointmentLeftTimes, @NonNull TextView tvCurriculumName,
      @NonNull TextView tvCurriculumProperty) {
    this.rootView = rootView;
    this.Title = Title;
    this.etAppointmentUserMobile = etAppointmentUserMobile;
    this.etAppointmentUserName = etAppointmentUserName;
    this.etAppointmentUserRemark = etAppointmentUserRemark;
    this.guideLineHorizontal = guideLineHorizontal;
    this.guideLineVertical = guideLineVertical;
    this.ivCurriculumPic = ivCurriculumPic;
    this.recyclerView = recyclerView;
    this.rtvSaveUserInfo = rtvSaveUserInfo;
    this.rtvSubmitAppointment = rtvSubmitAppointment;
    this.tvCurriculumAppointmentLeftTimes = tvCurriculumAppointmentLeftTimes;
    this.tvCurriculumName = tvCurriculumName;
    this.tvCurriculumProperty = tvCurriculumProperty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurriculumAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurriculumAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment, so the inflater returns the root rather than parent, and bind can
    // cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_curriculum_appointment, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurriculumAppointmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step writes id before searching, so a break carries the id of the first absent view in
    // declaration order. If guide_line_horizontal and tv_curriculum_name are both missing, only
    // guide_line_horizontal is reported.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title view is converted into its nested binding immediately, before the remaining
      // lookups run.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.et_appointment_user_mobile;
      EditText etAppointmentUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (etAppointmentUserMobile == null) {
        break missingId;
      }

      id = R.id.et_appointment_user_name;
      EditText etAppointmentUserName = ViewBindings.findChildViewById(rootView, id);
      if (etAppointmentUserName == null) {
        break missingId;
      }

      id = R.id.et_appointment_user_remark;
      EditText etAppointmentUserRemark = ViewBindings.findChildViewById(rootView, id);
      if (etAppointmentUserRemark == null) {
        break missingId;
      }

      id = R.id.guide_line_horizontal;
      Guideline guideLineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guideLineHorizontal == null) {
        break missingId;
      }

      id = R.id.guide_line_vertical;
      Guideline guideLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical == null) {
        break missingId;
      }

      id = R.id.iv_curriculum_pic;
      ImageView ivCurriculumPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCurriculumPic == null) {
        break missingId;
      }

      // The id recycler_view is also used in other layouts. Lookup is scoped to this rootView, so
      // it resolves to this layout's list.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rtv_save_user_info;
      RoundTextView rtvSaveUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rtvSaveUserInfo == null) {
        break missingId;
      }

      id = R.id.rtv_submit_appointment;
      RoundTextView rtvSubmitAppointment = ViewBindings.findChildViewById(rootView, id);
      if (rtvSubmitAppointment == null) {
        break missingId;
      }

      id = R.id.tv_curriculum_appointment_left_times;
      TextView tvCurriculumAppointmentLeftTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumAppointmentLeftTimes == null) {
        break missingId;
      }

      id = R.id.tv_curriculum_name;
      TextView tvCurriculumName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumName == null) {
        break missingId;
      }

      id = R.id.tv_curriculum_property;
      TextView tvCurriculumProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumProperty == null) {
        break missingId;
      }

      // Reached only after all thirteen children were found. The LinearLayout cast throws
      // ClassCastException on any other root type.
      return new ActivityCurriculumAppointmentBinding((LinearLayout) rootView, binding_Title,
          etAppointmentUserMobile, etAppointmentUserName, etAppointmentUserRemark,
          guideLineHorizontal, guideLineVertical, ivCurriculumPic, recyclerView, rtvSaveUserInfo,
          rtvSubmitAppointment, tvCurriculumAppointmentLeftTimes, tvCurriculumName,
          tvCurriculumProperty);
    }
    // Converts the numeric id into its full resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
