/*
 * Binds the bottom_sheet_dialog_face_curriculum_detail_sku layout, a smaller set of five views
 * under a LinearLayout root. inflate builds the layout and passes its root to bind, which checks
 * each id in turn and throws on the first one missing; the private constructor is reached only
 * when all five are found.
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

/**
 * Shares field names such as btnBuy and ivPic with the other sheet binding, but it searches only
 * under its own root, so the two never read each other's views.
 */
public final class BottomSheetDialogFaceCurriculumDetailSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnBuy;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSelectSkuName;

  @NonNull
  public final TextView tvSelectSkuPrice;

  /**
   * Stores the five references without checks, relying on bind to have found each one.
   */
  private BottomSheetDialogFaceCurriculumDetailSkuBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnBuy, @NonNull ImageView ivPic, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSelectSkuName, @NonNull TextView tvSelectSkuPrice) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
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
  public static BottomSheetDialogFaceCurriculumDetailSkuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogFaceCurriculumDetailSkuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a true attachToParent then adds the root to parent by hand and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_face_curriculum_detail_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogFaceCurriculumDetailSkuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from btn_buy first to tv_select_sku_price last, and id is set before each, so on
    // a break it names the missing view.
    missingId: {
      id = R.id.btn_buy;
      RoundTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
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

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException here, after
      // all five views were found.
      return new BottomSheetDialogFaceCurriculumDetailSkuBinding((LinearLayout) rootView, btnBuy,
          ivPic, recyclerView, tvSelectSkuName, tvSelectSkuPrice);
    }
    // For example, a layout lacking recycler_view passes the first two lookups, breaks on the
    // third and reports recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
