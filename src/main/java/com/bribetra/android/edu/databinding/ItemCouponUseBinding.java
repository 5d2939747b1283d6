/*
 * Gives typed access to the item_coupon_use layout: two ConstraintLayout containers and five text
 * views covering coupon type, deadline, price, a use-coupon control and the use direction. The
 * inflate methods create the tree and hand it to bind. Bind finds all seven children below the
 * LinearLayout root in a fixed order and builds the binding only when none is absent. A missing
 * child throws at once, naming the id that failed, so a returned binding has every field set.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ItemCouponUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer1;

  @NonNull
  public final ConstraintLayout clContainer2;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvPrice;

  /**
   * A required TextView like the others; bind fails if the layout lacks tv_use_coupon.
   */
  @NonNull
  public final TextView tvUseCoupon;

  @NonNull
  public final TextView tvUseDirection;

  /**
   * Private, so only bind creates instances, and only after every view passed here has been found.
   */
  private ItemCouponUseBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContainer1, @NonNull ConstraintLayout clContainer2,
      @NonNull TextView tvCouponType, @NonNull TextView tvDeadline, @NonNull TextView tvPrice,
      @NonNull TextView tvUseCoupon, @NonNull TextView tvUseDirection) {
    this.rootView = rootView;
    this.clContainer1 = clContainer1;
    this.clContainer2 = clContainer2;
    this.tvCouponType = tvCouponType;
    this.tvDeadline = tvDeadline;
    this.tvPrice = tvPrice;
    this.tvUseCoupon = tvUseCoupon;
    this.tvUseDirection = tvUseDirection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponUseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does it when requested. A null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_coupon_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponUseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and stop at the first miss. For example, with tv_price and
    // tv_use_coupon both absent, the break at tv_price comes first, so only tv_price is reported.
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

      id = R.id.tv_use_coupon;
      TextView tvUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCoupon == null) {
        break missingId;
      }

      id = R.id.tv_use_direction;
      TextView tvUseDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDirection == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws a
      // ClassCastException.
      return new ItemCouponUseBinding((LinearLayout) rootView, clContainer1, clContainer2,
          tvCouponType, tvDeadline, tvPrice, tvUseCoupon, tvUseDirection);
    }
    // The message appends the package:type/entry name of the failed id to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
