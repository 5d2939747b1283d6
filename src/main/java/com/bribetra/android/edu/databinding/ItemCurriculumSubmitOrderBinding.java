/*
 * Binds one item_curriculum_submit_order card, with a CardView root holding a picture, a name, a
 * unit price, a SKU property line and a total price. inflate creates the card and passes its root
 * to bind. bind checks the five children by id and builds the binding only if all five exist.
 * Otherwise it throws a NullPointerException that names the missing id.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ItemCurriculumSubmitOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, exposed publicly for callers that need the card itself.
   */
  @NonNull
  public final CardView itemContainer;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkuProperty;

  @NonNull
  public final TextView tvTotalPrice;

  private ItemCurriculumSubmitOrderBinding(@NonNull CardView rootView,
      @NonNull CardView itemContainer, @NonNull ImageView ivPic, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSkuProperty, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivPic = ivPic;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSkuProperty = tvSkuProperty;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurriculumSubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens through addView below when asked.
    View root = inflater.inflate(R.layout.item_curriculum_submit_order, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumSubmitOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException before any id is checked; no break can occur before id is first
      // assigned below.
      CardView itemContainer = (CardView) rootView;

      // Checked in order: if iv_pic and tv_name exist but tv_price does not, the error names
      // R.id.tv_price.
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku_property;
      TextView tvSkuProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuProperty == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // rootView and itemContainer receive the same object.
      return new ItemCurriculumSubmitOrderBinding((CardView) rootView, itemContainer, ivPic, tvName,
          tvPrice, tvSkuProperty, tvTotalPrice);
    }
    // Only a break reaches here, with id holding the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
