/*
 * Binds the item_curriculum_detail_union_curriculum layout: two RoundTextView buttons and four
 * text views under a LinearLayout root. inflate builds the tree, and bind then resolves every
 * child by ID before it constructs the holder, so the holder is never created partly filled. Any
 * missing child ends binding with a NullPointerException that carries that child's resource name.
 * After construction, the holder only hands out the views it found and keeps no other state.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ItemCurriculumDetailUnionCurriculumBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the inflated tree; getRoot exposes it so the item can be added
   * to a list or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are RoundTextView, not plain TextView, so the layout must declare that type for
   * these IDs; the lookup's generic return is cast to it.
   */
  @NonNull
  public final RoundTextView rtvAddUnionToCart;

  @NonNull
  public final RoundTextView rtvToUnionDetail;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvReducePrice;

  private ItemCurriculumDetailUnionCurriculumBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView rtvAddUnionToCart, @NonNull RoundTextView rtvToUnionDetail,
      @NonNull TextView tvBrief, @NonNull TextView tvName, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvReducePrice) {
    this.rootView = rootView;
    this.rtvAddUnionToCart = rtvAddUnionToCart;
    this.rtvToUnionDetail = rtvToUnionDetail;
    this.tvBrief = tvBrief;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvReducePrice = tvReducePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurriculumDetailUnionCurriculumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumDetailUnionCurriculumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only for layout params, and attaching separately, keeps root pointing at
    // the item's LinearLayout; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_curriculum_detail_union_curriculum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumDetailUnionCurriculumBinding bind(@NonNull View rootView) {
    int id;
    // Six children are checked: the two buttons first, then brief, name, origin price and reduce
    // price. If, say, tv_name and tv_origin_price are both absent, the exception names tv_name,
    // because the walk breaks out at the first failure.
    missingId: {
      id = R.id.rtv_add_union_to_cart;
      RoundTextView rtvAddUnionToCart = ViewBindings.findChildViewById(rootView, id);
      if (rtvAddUnionToCart == null) {
        break missingId;
      }

      id = R.id.rtv_to_union_detail;
      RoundTextView rtvToUnionDetail = ViewBindings.findChildViewById(rootView, id);
      if (rtvToUnionDetail == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price;
      TextView tvReducePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReducePrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; it runs only after all six lookups
      // succeed.
      return new ItemCurriculumDetailUnionCurriculumBinding((LinearLayout) rootView,
          rtvAddUnionToCart, rtvToUnionDetail, tvBrief, tvName, tvOriginPrice, tvReducePrice);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null, and the
    // message spells out its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
