/*
 * Holds typed references into the item_coupon_overdue layout: two ConstraintLayout containers, an
 * icon, and text views for coupon type, deadline, price and use direction. Either inflate method
 * builds the tree and calls bind. Bind looks up all seven children under the LinearLayout root in
 * field order and constructs the binding only once every lookup has succeeded. The first failed
 * lookup throws with that view's resource name. Every field is final and set once in the private
 * constructor, so the references do not change after bind returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ItemCouponOverdueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer1;

  @NonNull
  public final ConstraintLayout clContainer2;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUseDirection;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemCouponOverdueBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContainer1, @NonNull ConstraintLayout clContainer2,
      @NonNull ImageView ivIcon, @NonNull TextView tvCouponType, @NonNull TextView tvDeadline,
      @NonNull TextView tvPrice, @NonNull TextView tvUseDirection) {
    this.rootView = rootView;
    this.clContainer1 = clContainer1;
    this.clContainer2 = clContainer2;
    this.ivIcon = ivIcon;
    this.tvCouponType = tvCouponType;
    this.tvDeadline = tvDeadline;
    this.tvPrice = tvPrice;
    this.tvUseDirection = tvUseDirection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponOverdueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes from the XML have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens in the next step, so the returned root is
    // the inflated layout and not the parent. A null parent together with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_coupon_overdue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponOverdueBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. For example, if tv_deadline is absent, the break
    // leaves id equal to R.id.tv_deadline, and tv_price and tv_use_direction are never searched.
    missingId: {
      id = R.id.cl_container1;
      ConstraintLayout clContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (clContainer1 == null) {
        break missingId;
      }

      id = R.id.cl_container2;
      ConstraintLayout clContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (clContainer2 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_use_direction;
      TextView tvUseDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDirection == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout at the top of the layout; another type throws a
      // ClassCastException here.
      return new ItemCouponOverdueBinding((LinearLayout) rootView, clContainer1, clContainer2,
          ivIcon, tvCouponType, tvDeadline, tvPrice, tvUseDirection);
    }
    // The message is the fixed prefix followed by the package:type/entry name of the first id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
