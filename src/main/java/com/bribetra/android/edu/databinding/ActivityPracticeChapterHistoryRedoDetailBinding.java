/*
 * Binds the views of the activity_practice_chapter_history_redo_detail layout to typed final
 * fields. Either inflate overload inflates the layout and hands the root to bind. bind checks
 * eleven child ids in a fixed order, wraps the title view in an ItemTitlebarBinding, and only then
 * builds the instance. The first missing id stops the checks and is thrown as a
 * NullPointerException naming it. A root that is not a LinearLayout fails the cast, so every field
 * of a built instance is non-null.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ActivityPracticeChapterHistoryRedoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final ImageView collectionIcon;

  /**
   * The pen icon view; the layout must contain an ImageView with id iv_pen, or bind fails.
   */
  @NonNull
  public final ImageView ivPen;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutCard;

  @NonNull
  public final LinearLayout linearLayoutCollection;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final WebView webView;

  /**
   * Private and reached only from bind, which has already verified that each argument is non-null.
   */
  private ActivityPracticeChapterHistoryRedoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull Button btnNext, @NonNull Button btnPre,
      @NonNull ImageView collectionIcon, @NonNull ImageView ivPen, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayoutCard, @NonNull LinearLayout linearLayoutCollection,
      @NonNull TextView tvCount, @NonNull TextView tvType, @NonNull WebView webView) {
    this.rootView = rootView;
    this.Title = Title;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.collectionIcon = collectionIcon;
    this.ivPen = ivPen;
    this.linearLayout = linearLayout;
    this.linearLayoutCard = linearLayoutCard;
    this.linearLayoutCollection = linearLayoutCollection;
    this.tvCount = tvCount;
    this.tvType = tvType;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeChapterHistoryRedoDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeChapterHistoryRedoDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a given parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_practice_chapter_history_redo_detail, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException; the root is added
    // before bind, so it stays in the parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, and id is reassigned before each one, so on failure it holds
   * the id that could not be found.
   */
  @NonNull
  public static ActivityPracticeChapterHistoryRedoDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The nested title binding is created as soon as its view is found, ahead of the remaining
      // lookups.
      ItemTitlebarBinding TitleBinding = ItemTitlebarBinding.bind(Title);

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

      id = R.id.collection_icon;
      ImageView collectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon == null) {
        break missingId;
      }

      id = R.id.iv_pen;
      ImageView ivPen = ViewBindings.findChildViewById(rootView, id);
      if (ivPen == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_card;
      LinearLayout linearLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCard == null) {
        break missingId;
      }

      id = R.id.linear_layout_collection;
      LinearLayout linearLayoutCollection = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCollection == null) {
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

      // Runs only after all eleven lookups succeed; the cast to LinearLayout is the final
      // requirement on the root.
      return new ActivityPracticeChapterHistoryRedoDetailBinding((LinearLayout) rootView, TitleBinding,
          btnNext, btnPre, collectionIcon, ivPen, linearLayout, linearLayoutCard,
          linearLayoutCollection, tvCount, tvType, webView);
    }
    // Example: if btn_pre and web_view are both absent, the btn_pre check breaks first, so the
    // message names btn_pre's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
