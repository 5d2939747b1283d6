/*
 * Gives typed access to the eight child views of the item_mine_appointment layout: four
 * RoundButtons and four TextViews under a LinearLayout root. Either inflate overload builds the
 * view tree and hands it to bind, which must find every child before the private constructor runs.
 * A partial binding is never produced, so callers can use each public field without null checks.
 * getRoot returns the same LinearLayout that bind was given.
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

import ezy.ui.view.RoundButton;

public final class ItemMineAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton rbCancel;

  @NonNull
  public final RoundButton rbFinished;

  @NonNull
  public final RoundButton rbLive;

  @NonNull
  public final RoundButton rbNoStart;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarn;

  /**
   * Only bind calls this, after each lookup has returned a view.
   */
  private ItemMineAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton rbCancel, @NonNull RoundButton rbFinished,
      @NonNull RoundButton rbLive, @NonNull RoundButton rbNoStart, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull TextView tvTitle, @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.rbCancel = rbCancel;
    this.rbFinished = rbFinished;
    this.rbLive = rbLive;
    this.rbNoStart = rbNoStart;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are dropped, which matters when the row is
    // placed in a list; the overload below avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here rather than passed to inflate, so inflate returns the
    // layout's own root and bind receives that view. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_mine_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineAppointmentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The four RoundButtons are checked first, then the four TextViews, and whichever is missing
    // first is reported. For example, a layout lacking both rb_live and tv_warn reports rb_live.
    missingId: {
      id = R.id.rb_cancel;
      RoundButton rbCancel = ViewBindings.findChildViewById(rootView, id);
      if (rbCancel == null) {
        break missingId;
      }

      id = R.id.rb_finished;
      RoundButton rbFinished = ViewBindings.findChildViewById(rootView, id);
      if (rbFinished == null) {
        break missingId;
      }

      id = R.id.rb_live;
      RoundButton rbLive = ViewBindings.findChildViewById(rootView, id);
      if (rbLive == null) {
        break missingId;
      }

      id = R.id.rb_no_start;
      RoundButton rbNoStart = ViewBindings.findChildViewById(rootView, id);
      if (rbNoStart == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemMineAppointmentBinding((LinearLayout) rootView, rbCancel, rbFinished, rbLive,
          rbNoStart, tvEndTime, tvStartTime, tvTitle, tvWarn);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
