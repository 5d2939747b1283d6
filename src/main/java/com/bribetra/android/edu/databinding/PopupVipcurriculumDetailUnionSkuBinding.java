/*
 * Gives typed references to the five child views of the popup_vipcurriculum_detail_union_sku
 * layout, whose root is a LinearLayout. Its fields, ids and lookup order match
 * PopupCurriculumDetailUnionSkuBinding, but it inflates and binds its own layout. Each of the two
 * layouts must therefore declare all five ids with these view classes. bind checks each id in
 * order and throws on the first missing one.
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

public final class PopupVipcurriculumDetailUnionSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the flyco RoundTextView, so the layout element with id btn_add_to_cart must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView btnAddToCart;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSelectSkuName;

  @NonNull
  public final TextView tvSelectSkuPrice;

  private PopupVipcurriculumDetailUnionSkuBinding(@NonNull LinearLayout rootView,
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
  public static PopupVipcurriculumDetailUnionSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation; attaching is a later addView, so
   * attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static PopupVipcurriculumDetailUnionSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_vipcurriculum_detail_union_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVipcurriculumDetailUnionSkuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Example: if only tv_select_sku_price is missing, the first four lookups succeed, id ends
      // as R.id.tv_select_sku_price, and the exception names that id.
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

      return new PopupVipcurriculumDetailUnionSkuBinding((LinearLayout) rootView, btnAddToCart,
          ivPic, recyclerView, tvSelectSkuName, tvSelectSkuPrice);
    }
    // Reached only by a break; getResourceName turns the stored id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
