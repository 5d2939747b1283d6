/*
 * Gives typed access to the views of the registration layout: a title bar, phone, password,
 * repeat-password, verification-code and image-code inputs, a get-code button, a register button,
 * a protocol checkbox and a privacy text. Both inflate overloads inflate
 * R.layout.activity_register and pass the root to bind. bind looks up every required child by id
 * and builds the instance only when all of them are found. The instance does not change after
 * construction, and callers reach the layout through getRoot and the final public fields.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

import ezy.ui.view.RoundButton;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the view with id Title, not that view itself.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final RoundTextView btnGetVerifyCode;

  @NonNull
  public final RoundButton btnRegister;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etImgValidCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etRePassword;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final FrameLayout flVerifyCode;

  @NonNull
  public final ImageView ivImgCode;

  @NonNull
  public final TextView tvPrivacyProtocol;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RoundTextView btnGetVerifyCode,
      @NonNull RoundButton btnRegister, @NonNull CheckBox cbProtocol,
      @NonNull EditText etImgValidCode, @NonNull EditText etPassword,
      @NonNull EditText etPhoneNumber, @NonNull EditText etRePassword,
      @NonNull EditText etVerifyCode, @NonNull FrameLayout flVerifyCode,
      @NonNull ImageView ivImgCode, @NonNull TextView tvPrivacyProtocol) {
    this.rootView = rootView;
    this.Title = Title;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnRegister = btnRegister;
    this.cbProtocol = cbProtocol;
    this.etImgValidCode = etImgValidCode;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etRePassword = etRePassword;
    this.etVerifyCode = etVerifyCode;
    this.flVerifyCode = flVerifyCode;
    this.ivImgCode = ivImgCode;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches here, so the inflater can take layout params from parent
    // while still returning the layout's own root; with attachToRoot true it would return parent,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Views are checked in this fixed order and the first missing one is reported: if both
      // et_password and et_verify_code are absent, the message names et_password.
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // Wraps the found title view in ItemTitlebarBinding so its children are reached through that
      // binding.
      ItemTitlebarBinding TitleBinding = ItemTitlebarBinding.bind(Title);

      id = R.id.btn_get_verify_code;
      RoundTextView btnGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      RoundButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.et_img_valid_code;
      EditText etImgValidCode = ViewBindings.findChildViewById(rootView, id);
      if (etImgValidCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_re_password;
      EditText etRePassword = ViewBindings.findChildViewById(rootView, id);
      if (etRePassword == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.fl_verify_code;
      FrameLayout flVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (flVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_img_code;
      ImageView ivImgCode = ViewBindings.findChildViewById(rootView, id);
      if (ivImgCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      TextView tvPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, TitleBinding, btnGetVerifyCode,
          btnRegister, cbProtocol, etImgValidCode, etPassword, etPhoneNumber, etRePassword,
          etVerifyCode, flVerifyCode, ivImgCode, tvPrivacyProtocol);
    }
    // getResourceName gives the full package:type/entry name, for example
    // "com.bribetra.android.edu:id/et_password", so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
