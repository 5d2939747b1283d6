/*
 * Binds the item_curriculum_coupon_list_expired layout, a CardView root with three TextViews, so
 * the item's views are found once. inflate creates the layout and passes its root to bind. bind
 * searches for the three children in field order and returns a binding only if all are present.
 * Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ItemCurriculumCouponListExpiredBinding implements ViewBinding {
  /**
   * The inflated root. bind casts the given view to CardView, so binding a view of another type
   * throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValidTime;

  private ItemCurriculumCouponListExpiredBinding(@NonNull CardView rootView,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvName, @NonNull TextView tvValidTime) {
    this.rootView = rootView;
    this.tvCouponPrice = tvCouponPrice;
    this.tvName = tvName;
    this.tvValidTime = tvValidTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurriculumCouponListExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are derived from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumCouponListExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_curriculum_coupon_list_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumCouponListExpiredBinding bind(@NonNull View rootView) {
    int id;
    // If tv_coupon_price and tv_name are both absent, the search stops at tv_coupon_price, and
    // only that name appears in the exception.
    missingId: {
      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      return new ItemCurriculumCouponListExpiredBinding((CardView) rootView, tvCouponPrice, tvName,
          tvValidTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
