/*
 * Binds the item_normalvip_clockin_record layout, a ConstraintLayout holding one RoundLinearLayout
 * and three TextViews, to final fields. The inflate overloads pass the new tree to bind. bind
 * looks up each of the four children and builds the binding only when all are present; otherwise
 * it throws with the missing view's resource name. getRoot returns the ConstraintLayout root.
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
import com.flyco.roundview.RoundLinearLayout;

public final class ItemNormalvipClockinRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundLinearLayout rlAnalysis;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvYearmonth;

  private ItemNormalvipClockinRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundLinearLayout rlAnalysis, @NonNull TextView tvDay, @NonNull TextView tvHour,
      @NonNull TextView tvYearmonth) {
    this.rootView = rootView;
    this.rlAnalysis = rlAnalysis;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvYearmonth = tvYearmonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalvipClockinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalvipClockinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than the parent, which bind relies
    // on. Attaching, when asked for, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_normalvip_clockin_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalvipClockinRecordBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The four lookups run in the order rl_analysis, tv_day, tv_hour, tv_yearmonth. If only
    // tv_hour is absent, the first two succeed and id is left at R.id.tv_hour for the message.
    missingId: {
      id = R.id.rl_analysis;
      RoundLinearLayout rlAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (rlAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_yearmonth;
      TextView tvYearmonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearmonth == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemNormalvipClockinRecordBinding((ConstraintLayout) rootView, rlAnalysis, tvDay,
          tvHour, tvYearmonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
