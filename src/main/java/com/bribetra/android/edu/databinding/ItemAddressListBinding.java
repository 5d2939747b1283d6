/*
 * Maps R.layout.item_address_list, whose root is a CardView, onto a holder of an edit button, a
 * default-selection radio button and three text views. bind finds those five children by ID in
 * order. It reuses the root itself as itemContainer instead of searching for it. Failure to find
 * any child ends in a NullPointerException carrying the resource name of that ID.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton imgRevise;

  /**
   * Refers to the same CardView object as rootView. Changes made through either field affect one
   * view.
   */
  @NonNull
  public final CardView itemContainer;

  @NonNull
  public final RadioButton radioSetDefault;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvReceiver;

  private ItemAddressListBinding(@NonNull CardView rootView, @NonNull ImageButton imgRevise,
      @NonNull CardView itemContainer, @NonNull RadioButton radioSetDefault,
      @NonNull TextView tvAddress, @NonNull TextView tvMobile, @NonNull TextView tvReceiver) {
    this.rootView = rootView;
    this.imgRevise = imgRevise;
    this.itemContainer = itemContainer;
    this.radioSetDefault = radioSetDefault;
    this.tvAddress = tvAddress;
    this.tvMobile = tvMobile;
    this.tvReceiver = tvReceiver;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. addView below attaches the card when requested,
    // so the returned root is the card and not the parent.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    int id;
    // If img_revise is absent, control leaves the block before itemContainer is assigned, and id
    // holds R.id.img_revise for the error message.
    missingId: {
      id = R.id.img_revise;
      ImageButton imgRevise = ViewBindings.findChildViewById(rootView, id);
      if (imgRevise == null) {
        break missingId;
      }

      // The root is taken by casting because ViewBindings.findChildViewById searches beneath the
      // given view, so a lookup for the root's own ID would not match the root. This cast throws
      // ClassCastException if the root is not a CardView.
      CardView itemContainer = (CardView) rootView;
      id = R.id.radio_set_default;
      RadioButton radioSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (radioSetDefault == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      // rootView and itemContainer are passed as the same instance, which keeps getRoot and
      // itemContainer consistent.
      return new ItemAddressListBinding((CardView) rootView, imgRevise, itemContainer,
          radioSetDefault, tvAddress, tvMobile, tvReceiver);
    }
    // Reached only through a break, so id here always names a failed lookup and never a successful
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
