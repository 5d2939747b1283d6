/*
 * Binds the activity_eldpdf layout: a title bar, kept as an ItemTitlebarBinding, and a WebView,
 * under a LinearLayout root. inflate builds the tree and passes the root to bind. bind finds both
 * children by id in order and either constructs the binding or throws a NullPointerException
 * naming the missing id.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityEldpdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  /**
   * This is the WebView class imported from com.tencent.smtt.sdk, not android.webkit.WebView, so
   * code using this field must use that class's API.
   */
  @NonNull
  public final WebView webView;

  private ActivityEldpdfBinding(@NonNull LinearLayout rootView, @NonNull ItemTitlebarBinding Title,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.Title = Title;
    this.webView = webView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEldpdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEldpdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout's root; parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_eldpdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEldpdfBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title bar binding is built before web_view is looked up, so with both missing, the
      // reported id is Title's.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityEldpdfBinding((LinearLayout) rootView, binding_Title, webView);
    }
    // id still holds the id of the lookup that failed, R.id.Title or R.id.web_view, and is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
