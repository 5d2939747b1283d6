/*
 * Binds the item_face_curriculum_detail_sku_property_tag layout to two typed fields: a
 * RelativeLayout root holding an image and a rounded text tag. inflate creates the tree and passes
 * it to bind, which finds iv_no_sku and then tv_tag. The binding is built only when both exist.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ItemFaceCurriculumDetailSkuPropertyTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoSku;

  @NonNull
  public final RoundTextView tvTag;

  /**
   * Private. bind calls it only after both lookups return non-null views, so neither field is ever
   * null.
   */
  private ItemFaceCurriculumDetailSkuPropertyTagBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoSku, @NonNull RoundTextView tvTag) {
    this.rootView = rootView;
    this.ivNoSku = ivNoSku;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceCurriculumDetailSkuPropertyTagBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, so the
    // container that later adds the root applies its defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceCurriculumDetailSkuPropertyTagBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_face_curriculum_detail_sku_property_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceCurriculumDetailSkuPropertyTagBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    // If iv_no_sku is missing, tv_tag is never checked and the message names iv_no_sku. The cast
    // to RelativeLayout happens only after both views are found.
    missingId: {
      id = R.id.iv_no_sku;
      ImageView ivNoSku = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSku == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      RoundTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemFaceCurriculumDetailSkuPropertyTagBinding((RelativeLayout) rootView, ivNoSku,
          tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
