/*
 * Wraps the dialog_province_city_bottom_picker_view layout so callers reach its two lists and two
 * buttons as typed fields instead of repeated id lookups. Either inflate overload inflates the
 * layout and hands its root to bind, and bind can also be called directly on a view inflated
 * elsewhere. bind resolves the four child views in a fixed order, then either builds the binding
 * or throws an exception naming the first id it could not find.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class DialogProvinceCityBottomPickerViewBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it is given to LinearLayout, so the layout's root
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCity;

  @NonNull
  public final RecyclerView recyclerViewProvince;

  @NonNull
  public final RoundTextView rtvCancel;

  @NonNull
  public final RoundTextView rtvConfirm;

  /**
   * Private, so instances come only from bind, and only after all four lookups have returned
   * non-null views.
   */
  private DialogProvinceCityBottomPickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewCity, @NonNull RecyclerView recyclerViewProvince,
      @NonNull RoundTextView rtvCancel, @NonNull RoundTextView rtvConfirm) {
    this.rootView = rootView;
    this.recyclerViewCity = recyclerViewCity;
    this.recyclerViewProvince = recyclerViewProvince;
    this.rtvCancel = rtvCancel;
    this.rtvConfirm = rtvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProvinceCityBottomPickerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProvinceCityBottomPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the parent
    // without adding the view, so the inflater returns the layout's own root rather than parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_province_city_bottom_picker_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProvinceCityBottomPickerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view_city;
      RecyclerView recyclerViewCity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCity == null) {
        break missingId;
      }

      id = R.id.recycler_view_province;
      RecyclerView recyclerViewProvince = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProvince == null) {
        break missingId;
      }

      id = R.id.rtv_cancel;
      RoundTextView rtvCancel = ViewBindings.findChildViewById(rootView, id);
      if (rtvCancel == null) {
        break missingId;
      }

      id = R.id.rtv_confirm;
      RoundTextView rtvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtvConfirm == null) {
        break missingId;
      }

      return new DialogProvinceCityBottomPickerViewBinding((LinearLayout) rootView,
          recyclerViewCity, recyclerViewProvince, rtvCancel, rtvConfirm);
    }
    // getResourceName turns the integer id into its full package:type/entry name, for example one
    // ending in id/rtv_cancel when that was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
