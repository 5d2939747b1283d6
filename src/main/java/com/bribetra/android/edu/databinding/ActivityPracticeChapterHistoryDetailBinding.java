/*
 * Binds the views of the activity_practice_chapter_history_detail layout to typed final fields.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks up each
 * required child by id in a fixed order, wraps the title view in an ItemTitlebarBinding, and
 * builds the instance through the private constructor. The first missing id ends the lookups and
 * is reported in a thrown NullPointerException. A root that is not a LinearLayout fails the cast,
 * so an instance exists only when the whole view set is present.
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

public final class ActivityPracticeChapterHistoryDetailBinding implements ViewBinding {
  /**
   * The layout's top view, handed back by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the child with id Title, giving typed access to the title bar's own
   * views.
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
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutCollection;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvCollectionNumber;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHistoryNumber;

  @NonNull
  public final TextView tvKnowledgepoint;

  /**
   * Plain TextView here, so any TextView subclass in the layout satisfies the lookup for tv_type.
   */
  @NonNull
  public final TextView tvType;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewAnalysis;

  /**
   * Only bind calls this, after every reference has passed its null check.
   */
  private ActivityPracticeChapterHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull TextView answerContent,
      @NonNull Button btnNext, @NonNull Button btnPre, @NonNull ImageView collectionIcon,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutCollection,
      @NonNull RecyclerView recycleView, @NonNull TextView tvAccuracy,
      @NonNull TextView tvCollectionNumber, @NonNull TextView tvCount,
      @NonNull TextView tvHistoryNumber, @NonNull TextView tvKnowledgepoint,
      @NonNull TextView tvType, @NonNull WebView webView, @NonNull WebView webViewAnalysis) {
    this.rootView = rootView;
    this.Title = Title;
    this.answerContent = answerContent;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.collectionIcon = collectionIcon;
    this.linearLayout = linearLayout;
    this.linearLayoutCollection = linearLayoutCollection;
    this.recycleView = recycleView;
    this.tvAccuracy = tvAccuracy;
    this.tvCollectionNumber = tvCollectionNumber;
    this.tvCount = tvCount;
    this.tvHistoryNumber = tvHistoryNumber;
    this.tvKnowledgepoint = tvKnowledgepoint;
    this.tvType = tvType;
    this.webView = webView;
    this.webViewAnalysis = webViewAnalysis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated without parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityPracticeChapterHistoryDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeChapterHistoryDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_practice_chapter_history_detail, parent, false);
    // Attaching needs a non-null parent, or addView throws; it happens before bind, so the view
    // stays added even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the lookup in progress; when a child is absent, the labeled block is left and that
   * id is turned into the error.
   */
  @NonNull
  public static ActivityPracticeChapterHistoryDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title binding is built right after its view is found, before the later ids are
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

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_collection;
      LinearLayout linearLayoutCollection = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCollection == null) {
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

      // Reached only if all sixteen child lookups succeeded; the LinearLayout cast is the last
      // check.
      return new ActivityPracticeChapterHistoryDetailBinding((LinearLayout) rootView, TitleBinding,
          answerContent, btnNext, btnPre, collectionIcon, linearLayout, linearLayoutCollection,
          recycleView, tvAccuracy, tvCollectionNumber, tvCount, tvHistoryNumber, tvKnowledgepoint,
          tvType, webView, webViewAnalysis);
    }
    // Example: with answer_content and tv_type both missing, answer_content is checked first, so
    // its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
