/*
 * Holds direct references to the two child views of the item_curriculum_detail_sku_property_tag
 * layout, so callers can read them without repeated lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind finds each required child by ID and builds the holder. If
 * a child is absent, bind throws an exception naming that ID, and no holder is created.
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

public final class ItemCurriculumDetailSkuPropertyTagBinding implements ViewBinding {
  /**
   * The RelativeLayout at the top of the inflated tree; getRoot returns it, and it is the view a
   * caller places in a parent or list.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoSku;

  @NonNull
  public final RoundTextView tvTag;

  private ItemCurriculumDetailSkuPropertyTagBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCurriculumDetailSkuPropertyTagBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurriculumDetailSkuPropertyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent and still
    // return the item's own root, which bind needs; attaching is then done by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_curriculum_detail_sku_property_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurriculumDetailSkuPropertyTagBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that was not found; lookups run in field order, so if both children are
    // missing, iv_no_sku is the one reported.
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

      return new ItemCurriculumDetailSkuPropertyTagBinding((RelativeLayout) rootView, ivNoSku,
          tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
