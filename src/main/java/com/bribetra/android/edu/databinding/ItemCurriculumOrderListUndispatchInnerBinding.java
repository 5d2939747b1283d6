/*
 * Binds the four child views of the undispatched order's inner item layout to a LinearLayout root:
 * an image plus name, price and property texts. inflate and bind work as in the other item
 * bindings. Lookups run in a fixed order, and the first missing ID is reported through a
 * NullPointerException.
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

public final class ItemCurriculumOrderListUndispatchInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkuProperty;

  private ItemCurriculumOrderListUndispatchInnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pic, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSkuProperty) {
    this.rootView = rootView;
    this.pic = pic;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSkuProperty = tvSkuProperty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurriculumOrderListUndispatchInnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumOrderListUndispatchInnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout parameters come from parent while the
    // returned view is still this layout's root.
    View root = inflater.inflate(R.layout.item_curriculum_order_list_undispatch_inner, parent, false);
    // parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All four lookups must succeed. Otherwise control breaks to the error path with id still
   * holding the failed lookup's ID.
   */
  @NonNull
  public static ItemCurriculumOrderListUndispatchInnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new ItemCurriculumOrderListUndispatchInnerBinding((LinearLayout) rootView, pic, tvName,
          tvPrice, tvSkuProperty);
    }
    // For example, a layout lacking tv_price leaves id at R.id.tv_price, and the message carries
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
