/*
 * Binds the item_vip_material_package layout: a RoundLinearLayout root with two image views and
 * two text views. bind finds iv_icon, iv_pic, tv_brief and tv_file_name in that order. The first
 * one that cannot be found stops the search, and its resource name goes into a
 * NullPointerException. Otherwise the root is cast and all views are stored in a binding whose
 * fields are final. The inflate overloads build the tree and hand its root to bind.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundLinearLayout;

public final class ItemVipMaterialPackageBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvFileName;

  /**
   * Each parameter is stored by reference, so the fields point at the views in the inflated tree.
   */
  private ItemVipMaterialPackageBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivPic, @NonNull TextView tvBrief,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivPic = ivPic;
    this.tvBrief = tvBrief;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    // Returns the same root on every call; this is the view to add to a container.
    return rootView;
  }

  @NonNull
  public static ItemVipMaterialPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipMaterialPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned value is the layout root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_material_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipMaterialPackageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the throw below.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // All four lookups passed; a root that is not a RoundLinearLayout throws ClassCastException
      // here.
      return new ItemVipMaterialPackageBinding((RoundLinearLayout) rootView, ivIcon, ivPic, tvBrief,
          tvFileName);
    }
    // If iv_pic and tv_brief are both missing, the error names only iv_pic, the earlier one in the
    // search order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
