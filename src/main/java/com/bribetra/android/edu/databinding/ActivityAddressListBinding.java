/*
 * Gives typed access to the address-list layout. An inflate overload builds the view tree, and
 * bind resolves the title-bar include, the edit button, the no-address container and the
 * RecyclerView by id. An instance is created only once all four lookups succeed.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final Button btnToEditAddress;

  @NonNull
  public final LinearLayout noAddressListContainer;

  /**
   * Handed over as inflated; nothing here sets an adapter or a layout manager, and a RecyclerView
   * needs both before it shows items.
   */
  @NonNull
  public final RecyclerView recycleView;

  private ActivityAddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull Button btnToEditAddress,
      @NonNull LinearLayout noAddressListContainer, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.Title = Title;
    this.btnToEditAddress = btnToEditAddress;
    this.noAddressListContainer = noAddressListContainer;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root for bind.
    // attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.Title;
      // findChildViewById returns null instead of throwing when the id is absent, which is what
      // lets each check below leave the block.
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.btn_to_edit_address;
      // The variable's declared type fixes the generic return type, so a view with this id but
      // another class throws ClassCastException here rather than yielding null.
      Button btnToEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnToEditAddress == null) {
        break missingId;
      }

      id = R.id.no_address_list_container;
      LinearLayout noAddressListContainer = ViewBindings.findChildViewById(rootView, id);
      if (noAddressListContainer == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, the type getRoot returns.
      return new ActivityAddressListBinding((RelativeLayout) rootView, binding_Title,
          btnToEditAddress, noAddressListContainer, recycleView);
    }
    // getResourceName turns the int id into a readable resource name, so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
