/*
 * Binds the activity_integral_logistics_detail layout to typed references for fifteen required
 * children: a title bar wrapped in its own binding, two RecyclerViews, two RoundLinearLayouts,
 * three RoundTextViews and seven TextViews. Both inflate overloads build the tree from that layout
 * and hand the root to bind. bind resolves the children one at a time, in the same order the
 * fields are declared. Only when all fifteen are found does it call the private constructor;
 * otherwise it throws, naming the first missing id.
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
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

public final class ActivityIntegralLogisticsDetailBinding implements ViewBinding {
  /**
   * The LinearLayout that getRoot returns; all fifteen public fields are children located beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  /**
   * Distinct from recyclerView below: the two come from different ids, goods_recycler_view and
   * recycler_view. Because they share a type, swapping them would compile yet bind the wrong list.
   */
  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundLinearLayout rllCompany;

  @NonNull
  public final RoundLinearLayout rllTarget;

  /**
   * rtvConfirm, rtvConfirmFalse and rtvGoodsConfirm share one type and are passed to the
   * constructor by position. A swapped argument in bind would still compile, so their order must
   * match these declarations.
   */
  @NonNull
  public final RoundTextView rtvConfirm;

  @NonNull
  public final RoundTextView rtvConfirmFalse;

  @NonNull
  public final RoundTextView rtvGoodsConfirm;

  /**
   * The seven TextView fields likewise share one type, so the positional constructor call only
   * stays correct if its argument order keeps matching the order declared here.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDvyCompany;

  @NonNull
  public final TextView tvDvyNo;

  @NonNull
  public final TextView tvDvyStatus;

  @NonNull
  public final TextView tvNoLogistics;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvReceiverMobile;

  private ActivityIntegralLogisticsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RecyclerView goodsRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull RoundLinearLayout rllCompany,
      @NonNull RoundLinearLayout rllTarget, @NonNull RoundTextView rtvConfirm,
      @NonNull RoundTextView rtvConfirmFalse, @NonNull RoundTextView rtvGoodsConfirm,
      @NonNull TextView tvAddress, @NonNull TextView tvDvyCompany, @NonNull TextView tvDvyNo,
      @NonNull TextView tvDvyStatus, @NonNull TextView tvNoLogistics, @NonNull TextView tvReceiver,
      @NonNull TextView tvReceiverMobile) {
    this.rootView = rootView;
    this.Title = Title;
    this.goodsRecyclerView = goodsRecyclerView;
    this.recyclerView = recyclerView;
    this.rllCompany = rllCompany;
    this.rllTarget = rllTarget;
    this.rtvConfirm = rtvConfirm;
    this.rtvConfirmFalse = rtvConfirmFalse;
    this.rtvGoodsConfirm = rtvGoodsConfirm;
    this.tvAddress = tvAddress;
    this.tvDvyCompany = tvDvyCompany;
    this.tvDvyNo = tvDvyNo;
    this.tvDvyStatus = tvDvyStatus;
    this.tvNoLogistics = tvNoLogistics;
    this.tvReceiver = tvReceiver;
    this.tvReceiverMobile = tvReceiverMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the returned root has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens through addView below. A
    // true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_integral_logistics_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralLogisticsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title bar gets its own binding; its inner views are reached through Title rather than
      // through fields of this class.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      // Each id is stored before its lookup, so a break reports the id being sought. If
      // goods_recycler_view is absent, the message names it even when later children are missing
      // too.
      id = R.id.goods_recycler_view;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The two RoundLinearLayouts are required like every other child; a layout variant without
      // rll_company fails here before rll_target is even checked.
      id = R.id.rll_company;
      RoundLinearLayout rllCompany = ViewBindings.findChildViewById(rootView, id);
      if (rllCompany == null) {
        break missingId;
      }

      id = R.id.rll_target;
      RoundLinearLayout rllTarget = ViewBindings.findChildViewById(rootView, id);
      if (rllTarget == null) {
        break missingId;
      }

      id = R.id.rtv_confirm;
      RoundTextView rtvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtvConfirm == null) {
        break missingId;
      }

      id = R.id.rtv_confirm_false;
      RoundTextView rtvConfirmFalse = ViewBindings.findChildViewById(rootView, id);
      if (rtvConfirmFalse == null) {
        break missingId;
      }

      id = R.id.rtv_goods_confirm;
      RoundTextView rtvGoodsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtvGoodsConfirm == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_dvy_company;
      TextView tvDvyCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvDvyCompany == null) {
        break missingId;
      }

      id = R.id.tv_dvy_no;
      TextView tvDvyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDvyNo == null) {
        break missingId;
      }

      id = R.id.tv_dvy_status;
      TextView tvDvyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDvyStatus == null) {
        break missingId;
      }

      id = R.id.tv_no_logistics;
      TextView tvNoLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLogistics == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_receiver_mobile;
      TextView tvReceiverMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverMobile == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The arguments follow the field order
      // exactly, and the root is cast to LinearLayout, which throws ClassCastException for any
      // other root type.
      return new ActivityIntegralLogisticsDetailBinding((LinearLayout) rootView, binding_Title,
          goodsRecyclerView, recyclerView, rllCompany, rllTarget, rtvConfirm, rtvConfirmFalse,
          rtvGoodsConfirm, tvAddress, tvDvyCompany, tvDvyNo, tvDvyStatus, tvNoLogistics,
          tvReceiver, tvReceiverMobile);
    }
    // getResourceName maps the failing id to its full name, for example
    // <package>:id/tv_receiver_mobile when only the last child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
