/*
 * Wraps the activity_login layout, giving typed access to twelve views and to the ConstraintLayout
 * root. The inflate methods build the tree and pass its root to bind. bind looks up each id in a
 * fixed order and throws on the first one that is absent, so the private constructor only ever
 * receives non-null views. Unlike the screens with a title bar, every field here is a direct view
 * lookup; none is a nested binding.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The root is held as a ConstraintLayout, and getRoot returns it with that type so callers
     * need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView btnLogin;

    @NonNull
    public final RoundTextView btnQuicklogin;

    @NonNull
    public final RoundTextView btnRegister;

    @NonNull
    public final LinearLayout containerTextLink;

    /**
     * This ConstraintLayout is a separate child found by its own id, distinct from the root
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout containerTop;

    @NonNull
    public final ConstraintLayout containerTopLeft;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final FrameLayout flVerifyCode;

    @NonNull
    public final FrameLayout frameLoginAccount;

    @NonNull
    public final TextView tvForgetPassword;

    @NonNull
    public final TextView tvWelcome;

    /**
     * Private, so only bind can create an instance, and bind calls it only after all twelve
     * lookups have succeeded.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView btnLogin, @NonNull RoundTextView btnQuicklogin,
            @NonNull RoundTextView btnRegister, @NonNull LinearLayout containerTextLink,
            @NonNull ConstraintLayout containerTop, @NonNull ConstraintLayout containerTopLeft,
            @NonNull EditText etPassword, @NonNull EditText etPhoneNumber,
            @NonNull FrameLayout flVerifyCode, @NonNull FrameLayout frameLoginAccount,
            @NonNull TextView tvForgetPassword, @NonNull TextView tvWelcome) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnQuicklogin = btnQuicklogin;
        this.btnRegister = btnRegister;
        this.containerTextLink = containerTextLink;
        this.containerTop = containerTop;
        this.containerTopLeft = containerTopLeft;
        this.etPassword = etPassword;
        this.etPhoneNumber = etPhoneNumber;
        this.flVerifyCode = flVerifyCode;
        this.frameLoginAccount = frameLoginAccount;
        this.tvForgetPassword = tvForgetPassword;
        this.tvWelcome = tvWelcome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and does not attach, so adding getRoot() to a window or container is left to
     * the caller.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root, which bind
        // requires. The parent, when given, still supplies the layout params, and the addView
        // below does the attaching.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // Calls addView directly, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run top to bottom, and the first null stops them. For example, if et_password
     * and tv_welcome are both absent, the exception names et_password.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that was not found.
        int id;
        missingId: {
            id = R.id.btn_login;
            RoundTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btn_quicklogin;
            RoundTextView btnQuicklogin = ViewBindings.findChildViewById(rootView, id);
            if (btnQuicklogin == null) {
                break missingId;
            }

            id = R.id.btn_register;
            RoundTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.container_text_link;
            LinearLayout containerTextLink = ViewBindings.findChildViewById(rootView, id);
            if (containerTextLink == null) {
                break missingId;
            }

            id = R.id.container_top;
            ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
            if (containerTop == null) {
                break missingId;
            }

            id = R.id.container_top_left;
            ConstraintLayout containerTopLeft = ViewBindings.findChildViewById(rootView, id);
            if (containerTopLeft == null) {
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

            id = R.id.fl_verify_code;
            FrameLayout flVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (flVerifyCode == null) {
                break missingId;
            }

            id = R.id.frame_login_account;
            FrameLayout frameLoginAccount = ViewBindings.findChildViewById(rootView, id);
            if (frameLoginAccount == null) {
                break missingId;
            }

            id = R.id.tv_forget_password;
            TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetPassword == null) {
                break missingId;
            }

            id = R.id.tv_welcome;
            TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome == null) {
                break missingId;
            }

            // The cast requires the tree's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, btnQuicklogin,
                    btnRegister, containerTextLink, containerTop, containerTopLeft, etPassword,
                    etPhoneNumber, flVerifyCode, frameLoginAccount, tvForgetPassword, tvWelcome);
        }
        // getResourceName turns the failed id into its full name. A failure at tv_welcome, for
        // instance, produces "Missing required view with ID:
        // com.bribetra.android.edu:id/tv_welcome".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
