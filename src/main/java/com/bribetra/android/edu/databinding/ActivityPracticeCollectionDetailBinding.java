/*
 * Gives typed access to the views of the activity_practice_collection_detail layout: previous and
 * next buttons, two web views, two text views and two linear layouts under a LinearLayout root.
 * bind checks nine children in a fixed order and returns a binding only when all exist; otherwise
 * it throws with the missing id. The views match the wrong-detail binding, except that
 * ll_container and ll_empty_container are not looked up here.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ActivityPracticeCollectionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included title bar, bound through ItemTitlebarBinding so its own views sit one level
   * deeper.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llRemove;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewAnalysis;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ActivityPracticeCollectionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull Button btnNext, @NonNull Button btnPre,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llRemove,
      @NonNull TextView tvCount, @NonNull TextView tvType, @NonNull WebView webView,
      @NonNull WebView webViewAnalysis) {
    this.rootView = rootView;
    this.Title = Title;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.linearLayout = linearLayout;
    this.llRemove = llRemove;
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
  public static ActivityPracticeCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and a given parent only resolves layout params. The addView
    // call below does the attaching, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_practice_collection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeCollectionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first null breaks out with id still set to that
    // view's id.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);
      id = R.id.btn_next;
      // The Button type is inferred from this declaration; a view of another class with this id
      // throws ClassCastException on assignment.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      id = R.id.btn_pre;
      Button btnPre = ViewBindings.findChildViewById(rootView, id);
      if (btnPre == null) {
        break missingId;
      }
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }
      id = R.id.ll_remove;
      LinearLayout llRemove = ViewBindings.findChildViewById(rootView, id);
      if (llRemove == null) {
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
      // Every lookup succeeded here; the root cast requires a LinearLayout.
      return new ActivityPracticeCollectionDetailBinding((LinearLayout) rootView, binding_Title,
          btnNext, btnPre, linearLayout, llRemove, tvCount, tvType, webView, webViewAnalysis);
    }
    // getResourceName returns package:type/entry, so a missing web_view_analysis reports a name
    // ending in id/web_view_analysis.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
