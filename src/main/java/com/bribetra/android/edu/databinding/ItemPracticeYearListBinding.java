/*
 * Maps the item_practice_year_list layout, whose root is a RoundRelativeLayout holding three
 * RoundButtons, a LinearLayout container and text views with IDs price, sell_count, title and
 * tv_abbreviated_name. Inflation and binding follow the same path as the other bindings in this
 * package. Because the root type differs, getRoot and the cast in bind use RoundRelativeLayout.
 * bind checks eight children in sequence, and the constructor only stores what it is given.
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
import com.example.customcontrollibs.viewground.RoundRelativeLayout;

import ezy.ui.view.RoundButton;

public final class ItemPracticeYearListBinding implements ViewBinding {
  /**
   * Typed as the RoundRelativeLayout imported from the viewground package, not the same-named
   * class used by other bindings here. A root of that other class would not pass the cast in bind.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final RoundButton btnBuy;

  @NonNull
  public final RoundButton btnDownloadAttachment;

  @NonNull
  public final RoundButton btnShow;

  @NonNull
  public final LinearLayout llContainer1;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sellCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAbbreviatedName;

  private ItemPracticeYearListBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RoundButton btnBuy, @NonNull RoundButton btnDownloadAttachment,
      @NonNull RoundButton btnShow, @NonNull LinearLayout llContainer1, @NonNull TextView price,
      @NonNull TextView sellCount, @NonNull TextView title,
      @NonNull TextView tvAbbreviatedName) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnDownloadAttachment = btnDownloadAttachment;
    this.btnShow = btnShow;
    this.llContainer1 = llContainer1;
    this.price = price;
    this.sellCount = sellCount;
    this.title = title;
    this.tvAbbreviatedName = tvAbbreviatedName;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeYearListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller adds getRoot() to a container later, and layout
    // params are supplied at that point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeYearListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated RoundRelativeLayout rather than parent.
    // Attaching with a null parent would throw NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_practice_year_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeYearListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Eight lookups run in the order listed, so the error names the first absent ID. For example,
    // a layout missing both price and title reports only R.id.price, since the break happens
    // before title is searched.
    missingId: {
      id = R.id.btn_buy;
      RoundButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_download_attachment;
      RoundButton btnDownloadAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadAttachment == null) {
        break missingId;
      }

      id = R.id.btn_show;
      RoundButton btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.ll_container1;
      LinearLayout llContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer1 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sell_count;
      TextView sellCount = ViewBindings.findChildViewById(rootView, id);
      if (sellCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_abbreviated_name;
      TextView tvAbbreviatedName = ViewBindings.findChildViewById(rootView, id);
      if (tvAbbreviatedName == null) {
        break missingId;
      }

      // The cast runs only after all eight children were found, so a root of the wrong class
      // surfaces as ClassCastException instead of the missing-view message.
      return new ItemPracticeYearListBinding((RoundRelativeLayout) rootView, btnBuy,
          btnDownloadAttachment, btnShow, llContainer1, price, sellCount, title,
          tvAbbreviatedName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
