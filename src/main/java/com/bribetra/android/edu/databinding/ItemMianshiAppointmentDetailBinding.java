/*
 * Holds typed references to the child views of the item_mianshi_appointment_detail layout, so
 * callers read them as fields instead of looking them up by id. Both inflate overloads end in
 * bind. bind resolves all eleven children in a fixed order and only then builds the instance
 * through the private constructor, so every field is set once and is never null afterwards.
 * getRoot hands back the RoundLinearLayout that bind received, and that is the view a caller adds
 * to a screen or list.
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
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

public final class ItemMianshiAppointmentDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's concrete
   * RoundLinearLayout root.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RoundTextView rtvAppointment;

  @NonNull
  public final RoundTextView rtvBuyAppointmentTimes;

  @NonNull
  public final RoundTextView rtvCannotAppointment;

  @NonNull
  public final RoundTextView rtvNotbuyAppointmentTimes;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSubjectname;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarnNoappointemnt;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemMianshiAppointmentDetailBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llContainer,
      @NonNull RoundTextView rtvAppointment, @NonNull RoundTextView rtvBuyAppointmentTimes,
      @NonNull RoundTextView rtvCannotAppointment,
      @NonNull RoundTextView rtvNotbuyAppointmentTimes, @NonNull TextView tvSign,
      @NonNull TextView tvSubjectname, @NonNull TextView tvTimes, @NonNull TextView tvTitle,
      @NonNull TextView tvWarnNoappointemnt) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.rtvAppointment = rtvAppointment;
    this.rtvBuyAppointmentTimes = rtvBuyAppointmentTimes;
    this.rtvCannotAppointment = rtvCannotAppointment;
    this.rtvNotbuyAppointmentTimes = rtvNotbuyAppointmentTimes;
    this.tvSign = tvSign;
    this.tvSubjectname = tvSubjectname;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
    this.tvWarnNoappointemnt = tvWarnNoappointemnt;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMianshiAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the XML are not resolved against any
    // container; use the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMianshiAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Passing false keeps
    // inflate returning the layout's own root rather than the parent, which is the view bind
    // expects. When attachToParent is true the parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_mianshi_appointment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMianshiAppointmentDetailBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first miss. For example, if iv_icon is found but ll_container is not, id
    // still holds R.id.ll_container when control leaves the block, so the message names that view.
    missingId: {
      id = R.id.iv_icon;
      // ViewBindings.findChildViewById looks for the id among the views under rootView and returns
      // null when none matches, which each check below tests.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rtv_appointment;
      RoundTextView rtvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (rtvAppointment == null) {
        break missingId;
      }

      id = R.id.rtv_buy_appointment_times;
      RoundTextView rtvBuyAppointmentTimes = ViewBindings.findChildViewById(rootView, id);
      if (rtvBuyAppointmentTimes == null) {
        break missingId;
      }

      id = R.id.rtv_cannot_appointment;
      RoundTextView rtvCannotAppointment = ViewBindings.findChildViewById(rootView, id);
      if (rtvCannotAppointment == null) {
        break missingId;
      }

      id = R.id.rtv_notbuy_appointment_times;
      RoundTextView rtvNotbuyAppointmentTimes = ViewBindings.findChildViewById(rootView, id);
      if (rtvNotbuyAppointmentTimes == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_subjectname;
      TextView tvSubjectname = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectname == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warn_noappointemnt;
      TextView tvWarnNoappointemnt = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnNoappointemnt == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RoundLinearLayout.
      return new ItemMianshiAppointmentDetailBinding((RoundLinearLayout) rootView, ivIcon,
          llContainer, rtvAppointment, rtvBuyAppointmentTimes, rtvCannotAppointment,
          rtvNotbuyAppointmentTimes, tvSign, tvSubjectname, tvTimes, tvTitle, tvWarnNoappointemnt);
    }
    // getResourceName turns the numeric id into its full resource name, so the error names the
    // view rather than a number. This String shares its name with the block label, which Java
    // keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
