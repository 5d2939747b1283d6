/*
 * Holds direct references to the views of the item_curriculum_cart row layout so callers avoid
 * repeated lookups. Both inflate overloads inflate that layout and pass its root to bind. bind
 * resolves eight child views by ID and either returns a filled binding or throws, naming the first
 * ID it could not find. The private constructor leaves the static methods as the only way to get
 * an instance.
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

public final class ItemCurriculumCartBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the given root to LinearLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBind;

  @NonNull
  public final ImageView ivOver;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llContainerRemove;

  @NonNull
  public final ImageView rivSkuPic;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvTitle;

  private ItemCurriculumCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBind,
      @NonNull ImageView ivOver, @NonNull ImageView ivRemove,
      @NonNull LinearLayout llContainerRemove, @NonNull ImageView rivSkuPic,
      @NonNull TextView tvPrice, @NonNull TextView tvSku, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBind = ivBind;
    this.ivOver = ivOver;
    this.ivRemove = ivRemove;
    this.llContainerRemove = llContainerRemove;
    this.rivSkuPic = rivSkuPic;
    this.tvPrice = tvPrice;
    this.tvSku = tvSku;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurriculumCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent, while attachment is decided below. A true attachToParent with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.item_curriculum_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumCartBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the ID that
    // failed. Because lookups run in field order, only the first missing view is reported.
    missingId: {
      id = R.id.iv_bind;
      ImageView ivBind = ViewBindings.findChildViewById(rootView, id);
      if (ivBind == null) {
        break missingId;
      }

      id = R.id.iv_over;
      ImageView ivOver = ViewBindings.findChildViewById(rootView, id);
      if (ivOver == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.ll_container_remove;
      LinearLayout llContainerRemove = ViewBindings.findChildViewById(rootView, id);
      if (llContainerRemove == null) {
        break missingId;
      }

      id = R.id.riv_sku_pic;
      ImageView rivSkuPic = ViewBindings.findChildViewById(rootView, id);
      if (rivSkuPic == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCurriculumCartBinding((LinearLayout) rootView, ivBind, ivOver, ivRemove,
          llContainerRemove, rivSkuPic, tvPrice, tvSku, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. The local
    // can share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
