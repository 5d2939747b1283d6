/*
 * Wraps the inflated address-edit layout and exposes each required child view as a final field. An
 * inflate overload inflates the layout and passes its root to bind. bind looks up every id, builds
 * the nested title-bar binding, and either returns a fully populated instance or throws naming the
 * first id it could not find.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityAddressEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding that ItemTitlebarBinding.bind builds from the view under R.id.Title, not
   * that raw view itself.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final RoundTextView btnSave;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etReceiver;

  @NonNull
  public final RoundTextView rtvDelete;

  @NonNull
  public final EditText tvDetailAddress;

  @NonNull
  public final TextView tvSelectAddress;

  /**
   * Private, so each instance comes from bind after every lookup has succeeded; no argument is
   * checked again here.
   */
  private ActivityAddressEditBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RoundTextView btnSave, @NonNull EditText etMobile,
      @NonNull EditText etReceiver, @NonNull RoundTextView rtvDelete,
      @NonNull EditText tvDetailAddress, @NonNull TextView tvSelectAddress) {
    this.rootView = rootView;
    this.Title = Title;
    this.btnSave = btnSave;
    this.etMobile = etMobile;
    this.etReceiver = etReceiver;
    this.rtvDelete = rtvDelete;
    this.tvDetailAddress = tvDetailAddress;
    this.tvSelectAddress = tvSelectAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's own layout_ attributes produce no LayoutParams
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, and bind
    // needs that root. Attaching is then done by hand, so attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.btn_save;
      RoundTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_receiver;
      EditText etReceiver = ViewBindings.findChildViewById(rootView, id);
      if (etReceiver == null) {
        break missingId;
      }

      id = R.id.rtv_delete;
      RoundTextView rtvDelete = ViewBindings.findChildViewById(rootView, id);
      if (rtvDelete == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      EditText tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      TextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, the type getRoot
      // returns; any other root type throws ClassCastException here.
      return new ActivityAddressEditBinding((LinearLayout) rootView, binding_Title, btnSave,
          etMobile, etReceiver, rtvDelete, tvDetailAddress, tvSelectAddress);
    }
    // id still holds the value tried last, which is the missing one. If btn_save is absent, for
    // example, the message carries the resource name of R.id.btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
