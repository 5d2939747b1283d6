/*
 * Binds the dialog_curriculum_rule layout, whose root is a LinearLayout, to a RoundTextView button
 * and a WebView. inflate builds the tree and calls bind, which looks up btn_rule_confirm, then
 * web_view, and throws a NullPointerException naming the first one missing, so an instance always
 * holds both views.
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

public final class DialogCurriculumRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnRuleConfirm;

  @NonNull
  public final WebView webView;

  private DialogCurriculumRuleBinding(@NonNull LinearLayout rootView,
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
  public static DialogCurriculumRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurriculumRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_curriculum_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurriculumRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // Reached only when both lookups succeeded; the cast needs the root to be a LinearLayout.
      return new DialogCurriculumRuleBinding((LinearLayout) rootView, btnRuleConfirm, webView);
    }
    // Example: with btn_rule_confirm present but web_view absent, the second lookup breaks out
    // with id set to R.id.web_view, and the message names package:id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
