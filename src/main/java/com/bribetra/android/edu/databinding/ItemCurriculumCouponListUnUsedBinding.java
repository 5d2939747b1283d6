/*
 * Binds the item_curriculum_coupon_list_un_used layout. Its CardView root holds three TextViews
 * with the same IDs and field names as the other coupon list bindings, though it inflates its own
 * layout. The two inflate overloads differ only in whether a parent is supplied and the root
 * attached. Both end in bind, which either resolves all three views or throws naming the first
 * missing ID.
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

public final class ItemCurriculumCouponListUnUsedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValidTime;

  /**
   * Reachable only through bind, after each child has been found.
   */
  private ItemCurriculumCouponListUnUsedBinding(@NonNull CardView rootView,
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
  public static ItemCurriculumCouponListUnUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumCouponListUnUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root to parent afterwards, so parent must then be non-null.
    // With false, the caller stays responsible for adding the root to a container.
    View root = inflater.inflate(R.layout.item_curriculum_coupon_list_un_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumCouponListUnUsedBinding bind(@NonNull View rootView) {
    int id;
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

      return new ItemCurriculumCouponListUnUsedBinding((CardView) rootView, tvCouponPrice, tvName,
          tvValidTime);
    }
    // Reached only by a break out of the labeled block, when id holds the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
