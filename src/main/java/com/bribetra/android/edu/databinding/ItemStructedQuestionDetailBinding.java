/*
 * Binds item_structed_question_detail, a LinearLayout root, to seven child views: two layouts, a
 * NestedScrollView, two text views and two WebViews. inflate builds the tree, and bind looks each
 * child up by id in declaration order. It stops at the first one absent and throws with that
 * view's resource name. A binding is built only when all seven are present, which is why every
 * public field is non-null. The binding holds the WebViews as plain references and does nothing to
 * load or configure them.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ItemStructedQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAnalysisTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewAnalysis;

  private ItemStructedQuestionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llAnalysisTitle,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCount, @NonNull TextView tvType,
      @NonNull WebView webView, @NonNull WebView webViewAnalysis) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.llAnalysisTitle = llAnalysisTitle;
    this.scrollView = scrollView;
    this.tvCount = tvCount;
    this.tvType = tvType;
    this.webView = webView;
    this.webViewAnalysis = webViewAnalysis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStructedQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStructedQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, parent must be non-null, and the
    // binding still wraps the inflated root rather than parent.
    View root = inflater.inflate(R.layout.item_structed_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStructedQuestionDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_analysis_title;
      LinearLayout llAnalysisTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAnalysisTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Each assignment casts to the declared type. For example, a view with id scroll_view that
      // is not a NestedScrollView throws ClassCastException rather than being reported as missing.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // web_view is checked before web_view_analysis, so if both are absent, only web_view is
      // named.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_analysis;
      WebView webViewAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (webViewAnalysis == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a wrong root type is noticed
      // last.
      return new ItemStructedQuestionDetailBinding((LinearLayout) rootView, linearLayout,
          llAnalysisTitle, scrollView, tvCount, tvType, webView, webViewAnalysis);
    }
    // For example, a layout lacking ll_analysis_title finds linear_layout, breaks on
    // ll_analysis_title and names it in the message. The remaining five ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
