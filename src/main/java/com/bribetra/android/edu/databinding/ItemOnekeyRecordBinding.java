/*
 * Holds the views of the item_onekey_record layout, two RoundTextViews and two TextViews under a
 * ConstraintLayout, as final fields. Construction runs from inflate to bind to the private
 * constructor. bind stops with a NullPointerException naming the first child it cannot find, so
 * any binding that exists has all four fields set.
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
import com.flyco.roundview.RoundTextView;

public final class ItemOnekeyRecordBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView rtvClickStart;

  @NonNull
  public final RoundTextView rtvClickView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemOnekeyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView rtvClickStart, @NonNull RoundTextView rtvClickView,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rtvClickStart = rtvClickStart;
    this.rtvClickView = rtvClickView;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnekeyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnekeyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's root rather than the parent.
    // attachToParent is honoured just after, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_onekey_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnekeyRecordBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first miss. With rtv_click_view absent, rtv_click_start is found and id
    // ends at R.id.rtv_click_view, which the message reports.
    missingId: {
      id = R.id.rtv_click_start;
      RoundTextView rtvClickStart = ViewBindings.findChildViewById(rootView, id);
      if (rtvClickStart == null) {
        break missingId;
      }

      id = R.id.rtv_click_view;
      RoundTextView rtvClickView = ViewBindings.findChildViewById(rootView, id);
      if (rtvClickView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemOnekeyRecordBinding((ConstraintLayout) rootView, rtvClickStart, rtvClickView,
          tvName, tvTime);
    }
    // The id is turned into its resource name so the error text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
