/*
 * Binds the bottom_sheet_dialog_curriculum_detail_sku layout: twelve child views under a
 * LinearLayout root, among them two RoundButton views and three RoundTextView views. inflate
 * builds the layout and hands its root to bind, which looks up each id in a fixed order, stops at
 * the first one missing and throws with its resource name. Only a complete set reaches the private
 * constructor, and since the references are final, one instance stays tied to one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

import ezy.ui.view.RoundButton;

/**
 * Several ids share names with the activity binding, such as btn_buy and btn_not_allow_buy, but
 * each binding searches only under its own root, so the same id in two layouts does not mix up
 * their views.
 */
public final class BottomSheetDialogCurriculumDetailSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnAddToCart;

  @NonNull
  public final RoundTextView btnBuy;

  /**
   * Declared as RoundButton here, while the field of the same name in the activity binding is a
   * RoundTextView, so code handling both cannot treat them as one type.
   */
  @NonNull
  public final RoundButton btnNotAllowBuy;

  @NonNull
  public final RoundButton btnWatchVideo;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llContainerBuyBtn;

  @NonNull
  public final LinearLayout llContainerGroupBuyBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView rtvGroupBuyPrice;

  @NonNull
  public final TextView tvSelectSkuGroupPrice;

  @NonNull
  public final TextView tvSelectSkuName;

  @NonNull
  public final TextView tvSelectSkuPrice;

  /**
   * Stores references only; bind is its sole caller and has already rejected every null.
   */
  private BottomSheetDialogCurriculumDetailSkuBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnAddToCart, @NonNull RoundTextView btnBuy,
      @NonNull RoundButton btnNotAllowBuy, @NonNull RoundButton btnWatchVideo,
      @NonNull ImageView ivPic, @NonNull LinearLayout llContainerBuyBtn,
      @NonNull LinearLayout llContainerGroupBuyBtn, @NonNull RecyclerView recyclerView,
      @NonNull RoundTextView rtvGroupBuyPrice, @NonNull TextView tvSelectSkuGroupPrice,
      @NonNull TextView tvSelectSkuName, @NonNull TextView tvSelectSkuPrice) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnBuy = btnBuy;
    this.btnNotAllowBuy = btnNotAllowBuy;
    this.btnWatchVideo = btnWatchVideo;
    this.ivPic = ivPic;
    this.llContainerBuyBtn = llContainerBuyBtn;
    this.llContainerGroupBuyBtn = llContainerGroupBuyBtn;
    this.recyclerView = recyclerView;
    this.rtvGroupBuyPrice = rtvGroupBuyPrice;
    this.tvSelectSkuGroupPrice = tvSelectSkuGroupPrice;
    this.tvSelectSkuName = tvSelectSkuName;
    this.tvSelectSkuPrice = tvSelectSkuPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogCurriculumDetailSkuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogCurriculumDetailSkuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; when attachToParent is true the root is
    // added to the parent by hand, and the parent then must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_curriculum_detail_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; a tree lacking any of the twelve views never yields a
   * partial result.
   */
  @NonNull
  public static BottomSheetDialogCurriculumDetailSkuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id naming the first
    // view that could not be found.
    missingId: {
      id = R.id.btn_add_to_cart;
      RoundTextView btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      RoundTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // Assigned to a RoundButton variable, so a view with this id of an unrelated class fails
      // with ClassCastException at this assignment rather than producing null.
      id = R.id.btn_not_allow_buy;
      RoundButton btnNotAllowBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnNotAllowBuy == null) {
        break missingId;
      }

      id = R.id.btn_watch_video;
      RoundButton btnWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchVideo == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_container_buy_btn;
      LinearLayout llContainerBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (llContainerBuyBtn == null) {
        break missingId;
      }

      id = R.id.ll_container_group_buy_btn;
      LinearLayout llContainerGroupBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (llContainerGroupBuyBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rtv_group_buy_price;
      RoundTextView rtvGroupBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (rtvGroupBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_sku_group_price;
      TextView tvSelectSkuGroupPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSkuGroupPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_sku_name;
      TextView tvSelectSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSkuName == null) {
        break missingId;
      }

      id = R.id.tv_select_sku_price;
      TextView tvSelectSkuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSkuPrice == null) {
        break missingId;
      }

      // The root cast to LinearLayout is unchecked and runs only after all twelve lookups succeed.
      return new BottomSheetDialogCurriculumDetailSkuBinding((LinearLayout) rootView, btnAddToCart,
          btnBuy, btnNotAllowBuy, btnWatchVideo, ivPic, llContainerBuyBtn, llContainerGroupBuyBtn,
          recyclerView, rtvGroupBuyPrice, tvSelectSkuGroupPrice, tvSelectSkuName,
          tvSelectSkuPrice);
    }
    // For example, if btn_add_to_cart is absent, the very first lookup breaks out, no other id is
    // tried, and the message names btn_add_to_cart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
