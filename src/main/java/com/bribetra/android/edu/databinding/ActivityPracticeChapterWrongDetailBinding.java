/*
 * Gives typed access to the views of the activity_practice_chapter_wrong_detail layout: previous
 * and next buttons, two web views, two text views and four linear layouts under a LinearLayout
 * root. bind checks eleven children in order and builds the binding only when all are present;
 * otherwise it throws, naming the first absent id. Both inflate overloads go through bind, so a
 * binding obtained either way has every field non-null.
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

public final class ActivityPracticeChapterWrongDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * llContainer and llEmptyContainer are both held. This class sets no visibility, so choosing
   * which one shows is left to the caller.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llEmptyContainer;

  @NonNull
  public final LinearLayout llRemove;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvType;

  /**
   * Two WebView fields are bound; this class loads no content into either.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewAnalysis;

  /**
   * Private; only bind calls it, after every argument has been found.
   */
  private ActivityPracticeChapterWrongDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull Button btnNext, @NonNull Button btnPre,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llEmptyContainer, @NonNull LinearLayout llRemove,
      @NonNull TextView tvCount, @NonNull TextView tvType, @NonNull WebView webView,
      @NonNull WebView webViewAnalysis) {
    this.rootView = rootView;
    this.Title = Title;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.linearLayout = linearLayout;
    this.llContainer = llContainer;
    this.llEmptyContainer = llEmptyContainer;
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
  public static ActivityPracticeChapterWrongDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeChapterWrongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A parent, if given, only shapes the root's layout params, and
    // addView below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_practice_chapter_wrong_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeChapterWrongDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share the single error path after it, with id
    // holding the last id tried.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title bar is bound first, so a missing Title is reported before any other view.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);
      id = R.id.btn_next;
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
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }
      id = R.id.ll_empty_container;
      LinearLayout llEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyContainer == null) {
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
      // The WebView type comes from this declaration through the generic return of
      // findChildViewById; a view of another class under web_view throws ClassCastException here.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      id = R.id.web_view_analysis;
      WebView webViewAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (webViewAnalysis == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout.
      return new ActivityPracticeChapterWrongDetailBinding((LinearLayout) rootView, binding_Title,
          btnNext, btnPre, linearLayout, llContainer, llEmptyContainer, llRemove, tvCount, tvType,
          webView, webViewAnalysis);
    }
    // For a missing ll_remove, the message ends with the resource name id/ll_remove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
