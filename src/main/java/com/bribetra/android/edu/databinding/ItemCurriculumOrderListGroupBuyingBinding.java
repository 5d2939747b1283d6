/*
 * Holds typed references to the views of the group-buying order list item layout: a LinearLayout
 * root and fifteen required children. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Both paths end in bind, which looks up
 * each child by resource ID and hands them all to the private constructor. Once built, the object
 * only stores those references. Callers fill the public fields and add getRoot to a container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ItemCurriculumOrderListGroupBuyingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root is typed as the LinearLayout the
   * layout inflates to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnCopy;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llContainerFreightPrice;

  @NonNull
  public final LinearLayout llContainerReducePrice;

  @NonNull
  public final RoundTextView rtvConnectServer;

  @NonNull
  public final RoundTextView rtvShowDetail;

  @NonNull
  public final TextView tvBriefOrProperty;

  @NonNull
  public final TextView tvFreightPrice;

  @NonNull
  public final TextView tvGroupBuyPrice;

  @NonNull
  public final TextView tvName;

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
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself does no checks.
   */
  private ItemCurriculumOrderListGroupBuyingBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnCopy, @NonNull ImageView ivPic,
      @NonNull LinearLayout llContainerFreightPrice, @NonNull LinearLayout llContainerReducePrice,
      @NonNull RoundTextView rtvConnectServer, @NonNull RoundTextView rtvShowDetail,
      @NonNull TextView tvBriefOrProperty, @NonNull TextView tvFreightPrice,
      @NonNull TextView tvGroupBuyPrice, @NonNull TextView tvName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPayTime, @NonNull TextView tvReducePrice, @NonNull TextView tvTotalPay,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.ivPic = ivPic;
    this.llContainerFreightPrice = llContainerFreightPrice;
    this.llContainerReducePrice = llContainerReducePrice;
    this.rtvConnectServer = rtvConnectServer;
    this.rtvShowDetail = rtvShowDetail;
    this.tvBriefOrProperty = tvBriefOrProperty;
    this.tvFreightPrice = tvFreightPrice;
    this.tvGroupBuyPrice = tvGroupBuyPrice;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayTime = tvPayTime;
    this.tvReducePrice = tvReducePrice;
    this.tvTotalPay = tvTotalPay;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns exactly the view bind received, narrowed from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout parameters from, so
   * the XML layout_width and layout_height of the root are not applied.
   */
  @NonNull
  public static ItemCurriculumOrderListGroupBuyingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static ItemCurriculumOrderListGroupBuyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout parameters from parent's
    // type, and the call returns the layout's own root rather than parent, which is what bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_curriculum_order_list_group_buying, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and throws NullPointerException naming the first
   * one that is absent. rootView must be this layout's LinearLayout root, otherwise the cast at
   * the end throws ClassCastException.
   */
  @NonNull
  public static ItemCurriculumOrderListGroupBuyingBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the error path. The label and the String declared after the block share a name but live
    // in separate namespaces.
    missingId: {
      id = R.id.btn_copy;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // ID. The result is cast to the declared type at this assignment, so a view of another class
      // with this ID throws ClassCastException.
      RoundTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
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

      id = R.id.rtv_connect_server;
      RoundTextView rtvConnectServer = ViewBindings.findChildViewById(rootView, id);
      if (rtvConnectServer == null) {
        break missingId;
      }

      id = R.id.rtv_show_detail;
      RoundTextView rtvShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (rtvShowDetail == null) {
        break missingId;
      }

      id = R.id.tv_brief_or_property;
      TextView tvBriefOrProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefOrProperty == null) {
        break missingId;
      }

      id = R.id.tv_freight_price;
      TextView tvFreightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightPrice == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_price;
      TextView tvGroupBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyPrice == null) {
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

      // Reached only when all fifteen lookups succeeded, so every public field is non-null as
      // annotated.
      return new ItemCurriculumOrderListGroupBuyingBinding((LinearLayout) rootView, btnCopy, ivPic,
          llContainerFreightPrice, llContainerReducePrice, rtvConnectServer, rtvShowDetail,
          tvBriefOrProperty, tvFreightPrice, tvGroupBuyPrice, tvName, tvOrderNumber, tvPayTime,
          tvReducePrice, tvTotalPay, tvTotalPrice);
    }
    // getResourceName turns the failed ID into its full package:type/entry name. For example, if
    // iv_pic is absent, id still equals R.id.iv_pic here, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
