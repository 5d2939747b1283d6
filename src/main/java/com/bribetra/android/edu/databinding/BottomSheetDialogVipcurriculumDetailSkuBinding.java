/*
 * Binds the views of the bottom_sheet_dialog_vipcurriculum_detail_sku layout to typed public
 * fields, so callers reach them without repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up twelve child views by id in a fixed order and
 * passes them to the private constructor only when every lookup succeeds. A missing id stops the
 * lookups at the first failure and throws a NullPointerException naming that id, so a built
 * binding never holds a null field.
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

public final class BottomSheetDialogVipcurriculumDetailSkuBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot; the twelve child views
   * below are public final fields that are all non-null once an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnAddToCart;

  @NonNull
  public final RoundTextView btnBuy;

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
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as passed.
   */
  private BottomSheetDialogVipcurriculumDetailSkuBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a container
   * or dialog itself.
   */
  @NonNull
  public static BottomSheetDialogVipcurriculumDetailSkuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to create layout params for the root, while
   * attaching is left to the explicit addView; attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static BottomSheetDialogVipcurriculumDetailSkuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_vipcurriculum_detail_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; the root must be a LinearLayout holding
   * all twelve ids, or the cast or the missing-id path throws.
   */
  @NonNull
  public static BottomSheetDialogVipcurriculumDetailSkuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so a break leaves it naming the view that was not
    // found; with several absent, the first in this order is reported.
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

      return new BottomSheetDialogVipcurriculumDetailSkuBinding((LinearLayout) rootView,
          btnAddToCart, btnBuy, btnNotAllowBuy, btnWatchVideo, ivPic, llContainerBuyBtn,
          llContainerGroupBuyBtn, recyclerView, rtvGroupBuyPrice, tvSelectSkuGroupPrice,
          tvSelectSkuName, tvSelectSkuPrice);
    }
    // Example: if only tv_select_sku_name is absent, the first ten lookups succeed, the eleventh
    // breaks out with id set to R.id.tv_select_sku_name, and the message ends with a name of the
    // form package:id/tv_select_sku_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
