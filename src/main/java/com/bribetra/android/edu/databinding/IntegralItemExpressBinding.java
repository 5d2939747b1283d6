/*
 * Maps R.layout.integral_item_express onto a holder with four child views: two line views and two
 * text views. inflate loads the layout detached and optionally adds it to a parent, then bind
 * resolves each child by ID in declaration order. A child that cannot be found aborts binding with
 * a NullPointerException naming that ID.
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

public final class IntegralItemExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so the layout may use any view class for this line without a cast
   * failing in bind. Only View methods are available to callers.
   */
  @NonNull
  public final View llLineBottom;

  @NonNull
  public final View llLineTop;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  private IntegralItemExpressBinding(@NonNull LinearLayout rootView, @NonNull View llLineBottom,
      @NonNull View llLineTop, @NonNull TextView tvInfo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llLineBottom = llLineBottom;
    this.llLineTop = llLineTop;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralItemExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralItemExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which bind casts to
    // LinearLayout. Attaching happens separately via addView.
    View root = inflater.inflate(R.layout.integral_item_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralItemExpressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break, id always identifies the first
    // view not found. Views after it are never searched.
    missingId: {
      id = R.id.ll_line_bottom;
      View llLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLineBottom == null) {
        break missingId;
      }

      id = R.id.ll_line_top;
      View llLineTop = ViewBindings.findChildViewById(rootView, id);
      if (llLineTop == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A non-LinearLayout root would raise ClassCastException here, after every child lookup has
      // already succeeded.
      return new IntegralItemExpressBinding((LinearLayout) rootView, llLineBottom, llLineTop,
          tvInfo, tvTime);
    }
    // The resource name lookup happens only on the failure path, so successful binds never touch
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
