/*
 * Wraps the activity_login_reset_password layout: a LinearLayout root, a title bar exposed as a
 * nested binding, and nine other views. Inflating builds the tree and hands its root to bind. bind
 * checks each id in order and stops with an exception naming the first one that is missing. Only a
 * fully resolved set of views reaches the private constructor.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityLoginResetPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Exposes the included title bar through its own binding, so its inner views are reached as
     * Title's fields.
     */
    @NonNull
    public final ItemTitlebarBinding Title;

    @NonNull
    public final RoundTextView btnGetVerifyCode;

    @NonNull
    public final RoundTextView btnRegister;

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

    /**
     * Private, so instances come only from bind, after every lookup has returned non-null.
     */
    private ActivityLoginResetPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull ItemTitlebarBinding Title, @NonNull RoundTextView btnGetVerifyCode,
            @NonNull RoundTextView btnRegister, @NonNull EditText etImgValidCode,
            @NonNull EditText etPassword, @NonNull EditText etPhoneNumber,
            @NonNull EditText etRePassword, @NonNull EditText etVerifyCode,
            @NonNull FrameLayout flVerifyCode, @NonNull ImageView ivImgCode) {
        this.rootView = rootView;
        this.Title = Title;
        this.btnGetVerifyCode = btnGetVerifyCode;
        this.btnRegister = btnRegister;
        this.etImgValidCode = etImgValidCode;
        this.etPassword = etPassword;
        this.etPhoneNumber = etPhoneNumber;
        this.etRePassword = etRePassword;
        this.etVerifyCode = etVerifyCode;
        this.flVerifyCode = flVerifyCode;
        this.ivImgCode = ivImgCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's root, which bind needs. Attaching
        // to the parent, if requested, happens once through addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_login_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Title is looked up first. A layout missing the title bar is therefore reported as missing
     * Title, even if later views are also absent.
     */
    @NonNull
    public static ActivityLoginResetPasswordBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that was not found.
        int id;
        missingId: {
            id = R.id.Title;
            View Title = ViewBindings.findChildViewById(rootView, id);
            if (Title == null) {
                break missingId;
            }
            // Runs only after the null check. Any exception from ItemTitlebarBinding.bind leaves
            // this method before the remaining ids are examined.
            ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

            id = R.id.btn_get_verify_code;
            RoundTextView btnGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (btnGetVerifyCode == null) {
                break missingId;
            }

            id = R.id.btn_register;
            RoundTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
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

            // The cast assumes a LinearLayout root; a tree with any other root type throws
            // ClassCastException here.
            return new ActivityLoginResetPasswordBinding((LinearLayout) rootView, binding_Title,
                    btnGetVerifyCode, btnRegister, etImgValidCode, etPassword, etPhoneNumber,
                    etRePassword, etVerifyCode, flVerifyCode, ivImgCode);
        }
        // The id left over from the failed lookup is turned into a name such as
        // com.bribetra.android.edu:id/et_re_password, so the message shows exactly which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
