/*
 * Gives typed references to the five child views of the popup_curriculum_detail_union_sku layout,
 * whose root is a LinearLayout: a RoundTextView, an ImageView, a RecyclerView and two TextViews.
 * inflate inflates the layout detached and hands the root to bind. bind finds each child by id in
 * a fixed order and either builds the binding or throws on the first missing id.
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

public final class PopupCurriculumDetailUnionSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnAddToCart;

  @NonNull
  public final ImageView ivPic;

  /**
   * Only the reference is held. This class sets no adapter or layout manager, so the caller must
   * supply both before the list shows any items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSelectSkuName;

  @NonNull
  public final TextView tvSelectSkuPrice;

  private PopupCurriculumDetailUnionSkuBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnAddToCart, @NonNull ImageView ivPic,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSelectSkuName,
      @NonNull TextView tvSelectSkuPrice) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.ivPic = ivPic;
    this.recyclerView = recyclerView;
    this.tvSelectSkuName = tvSelectSkuName;
    this.tvSelectSkuPrice = tvSelectSkuPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCurriculumDetailUnionSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached; with attachToParent true, the root is added afterwards by
   * addView, so parent must then be non-null.
   */
  @NonNull
  public static PopupCurriculumDetailUnionSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_curriculum_detail_union_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCurriculumDetailUnionSkuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The first null stops the scan. With btn_add_to_cart and iv_pic found but recycler_view
      // absent, id is R.id.recycler_view at the break, and the two text views are never looked up.
      id = R.id.btn_add_to_cart;
      RoundTextView btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The LinearLayout cast runs only after all five lookups pass; any other root type throws
      // ClassCastException here.
      return new PopupCurriculumDetailUnionSkuBinding((LinearLayout) rootView, btnAddToCart, ivPic,
          recyclerView, tvSelectSkuName, tvSelectSkuPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
