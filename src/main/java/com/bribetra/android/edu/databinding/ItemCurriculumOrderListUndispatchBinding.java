/*
 * Binds the views of the undispatched order list item layout: a LinearLayout root with ten
 * required children, among them a nested RecyclerView next to the order, payment and price texts.
 * Both inflate overloads funnel into bind. bind resolves each child by ID and throws, naming the
 * first missing one; otherwise it passes all the views to the private constructor. Afterwards the
 * object only holds the references, and callers work through the public fields and getRoot.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ItemCurriculumOrderListUndispatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnCopy;

  @NonNull
  public final LinearLayout llContainerFreightPrice;

  @NonNull
  public final LinearLayout llContainerReducePrice;

  /**
   * Nothing in this class sets an adapter or layout manager on this view; that is left to the code
   * using the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewInner;

  @NonNull
  public final TextView tvFreightPrice;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvReducePrice;

  @NonNull
  public final TextView tvTotalPay;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so the only route to an instance is bind, after every lookup has succeeded.
   */
  private ItemCurriculumOrderListUndispatchBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnCopy, @NonNull LinearLayout llContainerFreightPrice,
      @NonNull LinearLayout llContainerReducePrice, @NonNull RecyclerView recyclerViewInner,
      @NonNull TextView tvFreightPrice, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPayTime, @NonNull TextView tvReducePrice, @NonNull TextView tvTotalPay,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.llContainerFreightPrice = llContainerFreightPrice;
    this.llContainerReducePrice = llContainerReducePrice;
    this.recyclerViewInner = recyclerViewInner;
    this.tvFreightPrice = tvFreightPrice;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayTime = tvPayTime;
    this.tvReducePrice = tvReducePrice;
    this.tvTotalPay = tvTotalPay;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, and its XML layout parameters are not applied because there is no
   * container to build them from.
   */
  @NonNull
  public static ItemCurriculumOrderListUndispatchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumOrderListUndispatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but is told not to attach, so it returns the layout root itself for
    // bind. Attaching happens once, in the step below.
    View root = inflater.inflate(R.layout.item_curriculum_order_list_undispatch, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten children in declaration order, so only the first missing one is reported even
   * when several are absent.
   */
  @NonNull
  public static ItemCurriculumOrderListUndispatchBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id set to the ID that failed, and the code after the block reports it.
    missingId: {
      id = R.id.btn_copy;
      RoundTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.ll_container_freight_price;
      LinearLayout llContainerFreightPrice = ViewBindings.findChildViewById(rootView, id);
      if (llContainerFreightPrice == null) {
        break missingId;
      }

      id = R.id.ll_container_reduce_price;
      LinearLayout llContainerReducePrice = ViewBindings.findChildViewById(rootView, id);
      if (llContainerReducePrice == null) {
        break missingId;
      }

      id = R.id.recycler_view_inner;
      // Returns null when no view below rootView has this ID, and throws ClassCastException if the
      // view found is not a RecyclerView.
      RecyclerView recyclerViewInner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInner == null) {
        break missingId;
      }

      id = R.id.tv_freight_price;
      TextView tvFreightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price;
      TextView tvReducePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReducePrice == null) {
        break missingId;
      }

      id = R.id.tv_total_pay;
      TextView tvTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPay == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Casting rootView here means bind accepts only this layout's LinearLayout root.
      return new ItemCurriculumOrderListUndispatchBinding((LinearLayout) rootView, btnCopy,
          llContainerFreightPrice, llContainerReducePrice, recyclerViewInner, tvFreightPrice,
          tvOrderNumber, tvPayTime, tvReducePrice, tvTotalPay, tvTotalPrice);
    }
    // Resolves the failed numeric ID to its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
