/*
 * Binds the dialog_user_privacy_protocol layout, giving typed access to its WebView and its
 * RoundTextView confirm button. Both inflate overloads end in bind, which finds the two children
 * in order and throws an exception naming the first one that is absent.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class DialogUserPrivacyProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnRuleConfirm;

  /**
   * Stored exactly as found; nothing in this class configures the WebView or loads content into
   * it.
   */
  @NonNull
  public final WebView webView;

  private DialogUserPrivacyProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnRuleConfirm, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnRuleConfirm = btnRuleConfirm;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own top view and not parent; parent is
    // only used to build layout params.
    View root = inflater.inflate(R.layout.dialog_user_privacy_protocol, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPrivacyProtocolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so if both views are missing the error names btn_rule_confirm.
      id = R.id.btn_rule_confirm;
      RoundTextView btnRuleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnRuleConfirm == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast relies on the layout's root element being a LinearLayout; any other root class
      // throws ClassCastException here.
      return new DialogUserPrivacyProtocolBinding((LinearLayout) rootView, btnRuleConfirm, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
