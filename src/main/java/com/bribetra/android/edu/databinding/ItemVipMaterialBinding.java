/*
 * Binds the item_vip_material layout, whose RoundLinearLayout root holds a RoundButton and two
 * text views. inflate creates the tree, and bind looks up rtv_download_see, tv_date and
 * tv_info_name in that order. bind then casts the root and builds the binding, or throws for the
 * first ID it cannot find.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundLinearLayout;

import ezy.ui.view.RoundButton;

public final class ItemVipMaterialBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * A RoundButton, not a TextView; the view with this ID must be of that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RoundButton rtvDownloadSee;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfoName;

  private ItemVipMaterialBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundButton rtvDownloadSee, @NonNull TextView tvDate,
      @NonNull TextView tvInfoName) {
    this.rootView = rootView;
    this.rtvDownloadSee = rtvDownloadSee;
    this.tvDate = tvDate;
    this.tvInfoName = tvInfoName;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies layout parameters to the inflated root; attaching is done below only
   * on request.
   */
  @NonNull
  public static ItemVipMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipMaterialBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here, with id left at that view's ID.
    missingId: {
      id = R.id.rtv_download_see;
      RoundButton rtvDownloadSee = ViewBindings.findChildViewById(rootView, id);
      if (rtvDownloadSee == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_info_name;
      TextView tvInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoName == null) {
        break missingId;
      }

      // The root is cast to RoundLinearLayout only after every child is found.
      return new ItemVipMaterialBinding((RoundLinearLayout) rootView, rtvDownloadSee, tvDate,
          tvInfoName);
    }
    // Only the first missing ID is reported, since the search stops at it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
