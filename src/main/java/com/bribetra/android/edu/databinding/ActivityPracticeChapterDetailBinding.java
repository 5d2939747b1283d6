/*
 * Binds the views of the activity_practice_chapter_detail layout to typed final fields, so callers
 * don't look them up by id themselves. Control runs one way: either inflate overload inflates the
 * layout and hands the root to bind. bind finds each required child by id, wraps the title view in
 * its own ItemTitlebarBinding, and only then calls the private constructor. A missing child, or a
 * root that is not a LinearLayout, makes bind throw, so a built instance has every field set. The
 * object holds no other state beyond these references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ActivityPracticeChapterDetailBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind casts the given root to LinearLayout, so
   * it must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a raw view, built from the child with id Title, so callers reach
   * the title bar's own views through it.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final TextView answerContent;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final ImageView collectionIcon;

  @NonNull
  public final ImageView ivPen;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutCard;

  @NonNull
  public final LinearLayout linearLayoutCollection;

  @NonNull
  public final LinearLayout llContainerType;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvCollectionNumber;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHistoryNumber;

  @NonNull
  public final TextView tvKnowledgepoint;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Typed as RoundTextView, so the tv_type view in the layout must be that class; any other class
   * fails the cast in bind with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RoundTextView tvType;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewAnalysis;

  /**
   * Private, so bind is the only way to get an instance; it just stores references that bind has
   * already checked are non-null.
   */
  private ActivityPracticeChapterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull TextView answerContent,
      @NonNull Button btnNext, @NonNull Button btnPre, @NonNull ImageView collectionIcon,
      @NonNull ImageView ivPen, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayoutCard, @NonNull LinearLayout linearLayoutCollection,
      @NonNull LinearLayout llContainerType, @NonNull RecyclerView recycleView,
      @NonNull TextView tvAccuracy, @NonNull TextView tvAnalysis,
      @NonNull TextView tvCollectionNumber, @NonNull TextView tvCount,
      @NonNull TextView tvHistoryNumber, @NonNull TextView tvKnowledgepoint,
      @NonNull TextView tvTotalCount, @NonNull RoundTextView tvType, @NonNull WebView webView,
      @NonNull WebView webViewAnalysis) {
    this.rootView = rootView;
    this.Title = Title;
    this.answerContent = answerContent;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.collectionIcon = collectionIcon;
    this.ivPen = ivPen;
    this.linearLayout = linearLayout;
    this.linearLayoutCard = linearLayoutCard;
    this.linearLayoutCollection = linearLayoutCollection;
    this.llContainerType = llContainerType;
    this.recycleView = recycleView;
    this.tvAccuracy = tvAccuracy;
    this.tvAnalysis = tvAnalysis;
    this.tvCollectionNumber = tvCollectionNumber;
    this.tvCount = tvCount;
    this.tvHistoryNumber = tvHistoryNumber;
    this.tvKnowledgepoint = tvKnowledgepoint;
    this.tvTotalCount = tvTotalCount;
    this.tvType = tvType;
    this.webView = webView;
    this.webViewAnalysis = webViewAnalysis;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one, and the caller must place
   * it on screen.
   */
  @NonNull
  public static ActivityPracticeChapterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeChapterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false; parent is passed only so the root's layout params are
    // built from it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_practice_chapter_detail, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // the root is added before bind runs, so a failing bind leaves it already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root is a LinearLayout holding every required id; ids
   * are checked one at a time in a fixed order, and id always holds the one most recently tried.
   */
  @NonNull
  public static ActivityPracticeChapterDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The nested binding is made as soon as Title is found, before the other children are
      // checked.
      ItemTitlebarBinding TitleBinding = ItemTitlebarBinding.bind(Title);

      id = R.id.answer_content;
      TextView answerContent = ViewBindings.findChildViewById(rootView, id);
      if (answerContent == null) {
        break missingId;
      }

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

      id = R.id.ll_container_type;
      LinearLayout llContainerType = ViewBindings.findChildViewById(rootView, id);
      if (llContainerType == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_collection_number;
      TextView tvCollectionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionNumber == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_history_number;
      TextView tvHistoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryNumber == null) {
        break missingId;
      }

      id = R.id.tv_knowledgepoint;
      TextView tvKnowledgepoint = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgepoint == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_type;
      RoundTextView tvType = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when every lookup succeeded; the cast still throws a ClassCastException if
      // rootView is another kind of view.
      return new ActivityPracticeChapterDetailBinding((LinearLayout) rootView, TitleBinding,
          answerContent, btnNext, btnPre, collectionIcon, ivPen, linearLayout, linearLayoutCard,
          linearLayoutCollection, llContainerType, recycleView, tvAccuracy, tvAnalysis,
          tvCollectionNumber, tvCount, tvHistoryNumber, tvKnowledgepoint, tvTotalCount, tvType,
          webView, webViewAnalysis);
    }
    // id still names the failed lookup: if both tv_count and web_view are absent, the tv_count
    // check runs first and breaks, so the message names tv_count. getResourceName turns that int
    // into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view at bind time as a NullPointerException carrying
    // that name, rather than failing later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
