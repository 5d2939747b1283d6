/*
 * Gives typed, non-null access to the views of the activity_materialdownload_detail layout: a
 * title bar binding, a RoundTextView, two TextViews and a WebView. inflate builds the tree from
 * that layout and hands the root to bind. bind checks the five required ids in a fixed order, then
 * either constructs the binding or throws with the resource name of the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityMaterialdownloadDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the result of ItemTitlebarBinding.bind on the view with id Title rather than that view
   * itself.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final RoundTextView rtvDownload;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private ActivityMaterialdownloadDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull RoundTextView rtvDownload,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.Title = Title;
    this.rtvDownload = rtvDownload;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialdownloadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialdownloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the attach step in one place below; when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_materialdownload_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialdownloadDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The nested binding is created as soon as Title is found, before the later ids are checked,
      // so it is built even when a later lookup fails and bind throws.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.rtv_download;
      RoundTextView rtvDownload = ViewBindings.findChildViewById(rootView, id);
      if (rtvDownload == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type ends in ClassCastException rather
      // than the missing-view exception.
      return new ActivityMaterialdownloadDetailBinding((LinearLayout) rootView, binding_Title,
          rtvDownload, tvPrice, tvTitle, webView);
    }
    // id still holds the lookup that failed, e.g. R.id.web_view when only the WebView is absent,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
