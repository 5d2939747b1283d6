/*
 * Presents the item_practice_year_order_list layout, a CardView holding a copy button and text
 * views for name, order number, order time and price. bind resolves all five children before the
 * private constructor stores them. Each instance therefore exposes non-null views and the CardView
 * root through getRoot.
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
import com.flyco.roundview.RoundTextView;

public final class ItemPracticeYearOrderListBinding implements ViewBinding {
  /**
   * Declared as CardView to match the cast in bind; the binding assumes the layout's top element
   * is a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundTextView btnCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPrice;

  private ItemPracticeYearOrderListBinding(@NonNull CardView rootView,
      @NonNull RoundTextView btnCopy, @NonNull TextView tvName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeYearOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeYearOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // while still returning the CardView root to bind. If attachToParent is true and parent is
    // null, the call throws at addView.
    View root = inflater.inflate(R.layout.item_practice_year_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeYearOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // If btn_copy is present but tv_name is missing, the break leaves id at R.id.tv_name and the
    // three later IDs are never looked up.
    missingId: {
      id = R.id.btn_copy;
      RoundTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemPracticeYearOrderListBinding((CardView) rootView, btnCopy, tvName,
          tvOrderNumber, tvOrderTime, tvPrice);
    }
    // getResourceName turns the numeric id into its resource name, so the NullPointerException
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
