/*
 * Wraps the item_onekey_ui layout: an EditText, a WebView, a NestedScrollView, two LinearLayouts
 * and three TextViews under a LinearLayout root. Callers use inflate to build the tree or bind to
 * wrap one they already have; both paths end in the same check of all eight children. The private
 * constructor runs only after every lookup returns a view, so no public field is null. Any missing
 * child aborts the whole binding with a NullPointerException that carries its resource name.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ItemOnekeyUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUseranswer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountTotal;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind is the only caller and has already confirmed each argument.
   */
  private ItemOnekeyUiBinding(@NonNull LinearLayout rootView, @NonNull EditText etUseranswer,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llCount,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCount,
      @NonNull TextView tvCountTotal, @NonNull TextView tvType, @NonNull WebView webView) {
    this.rootView = rootView;
    this.etUseranswer = etUseranswer;
    this.linearLayout = linearLayout;
    this.llCount = llCount;
    this.scrollView = scrollView;
    this.tvCount = tvCount;
    this.tvCountTotal = tvCountTotal;
    this.tvType = tvType;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnekeyUiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnekeyUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root for bind. addView runs only when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_onekey_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnekeyUiBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Children are checked in a fixed order, from et_useranswer to web_view. If both scroll_view
    // and web_view are missing, id stops at R.id.scroll_view and only that one is reported.
    missingId: {
      id = R.id.et_useranswer;
      EditText etUseranswer = ViewBindings.findChildViewById(rootView, id);
      if (etUseranswer == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_total;
      TextView tvCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTotal == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException.
      return new ItemOnekeyUiBinding((LinearLayout) rootView, etUseranswer, linearLayout, llCount,
          scrollView, tvCount, tvCountTotal, tvType, webView);
    }
    // getResourceName gives the id's full resource name, so the message shows the view's name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
