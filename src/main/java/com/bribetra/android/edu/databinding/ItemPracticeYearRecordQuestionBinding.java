/*
 * Wraps one inflated question-record item layout whose root is a LinearLayout, and gives typed,
 * non-null access to its text views, web views, rating bar, list and scroll container. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * root to bind. Both routes end in bind, which resolves every child id and builds the instance
 * only when all seventeen child views exist. Once built, the instance holds fixed references to
 * those views and to the root returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ItemPracticeYearRecordQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind only produces an instance when the root it is given is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is filled from one child id lookup in bind. None can be null after
   * construction, because bind throws before calling the constructor if any lookup fails.
   */
  @NonNull
  public final TextView answerContent;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAnalysisTitle;

  @NonNull
  public final LinearLayout llContainerDifficulty;

  @NonNull
  public final LinearLayout llContainerMyscore;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHistoryNumber;

  @NonNull
  public final TextView tvKnowledgepoint;

  @NonNull
  public final TextView tvMyscore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvType;

  /**
   * There are two separate web views under the ids web_view and web_view_analysis. Each is
   * resolved independently, and both must be present.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewAnalysis;

  /**
   * Private, so the only way in is bind, which calls this only after all lookups have succeeded.
   */
  private ItemPracticeYearRecordQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerContent, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llAnalysisTitle, @NonNull LinearLayout llContainerDifficulty,
      @NonNull LinearLayout llContainerMyscore, @NonNull MaterialRatingBar ratingBar,
      @NonNull RecyclerView recycleView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAccuracy, @NonNull TextView tvCount, @NonNull TextView tvHistoryNumber,
      @NonNull TextView tvKnowledgepoint, @NonNull TextView tvMyscore, @NonNull TextView tvScore,
      @NonNull TextView tvType, @NonNull WebView webView, @NonNull WebView webViewAnalysis) {
    this.rootView = rootView;
    this.answerContent = answerContent;
    this.linearLayout = linearLayout;
    this.llAnalysisTitle = llAnalysisTitle;
    this.llContainerDifficulty = llContainerDifficulty;
    this.llContainerMyscore = llContainerMyscore;
    this.ratingBar = ratingBar;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.tvAccuracy = tvAccuracy;
    this.tvCount = tvCount;
    this.tvHistoryNumber = tvHistoryNumber;
    this.tvKnowledgepoint = tvKnowledgepoint;
    this.tvMyscore = tvMyscore;
    this.tvScore = tvScore;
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
   * Inflates with no parent and no attaching. The caller is responsible for adding the returned
   * root to a view hierarchy.
   */
  @NonNull
  public static ItemPracticeYearRecordQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeYearRecordQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. attachToRoot is
    // false so that inflate returns the new root itself rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_practice_year_record_question, parent, false);
    // When attachToParent is true, the parent must be non-null, because it receives the root
    // through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeYearRecordQuestionBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup. After a break it therefore names the view
    // that was missing.
    int id;
    // Any break leaves this labelled block and skips the return, so control falls through to the
    // exception below.
    missingId: {
      // Lookups run in a fixed order, and the first absent id stops the scan. For example, if
      // tv_accuracy is missing, id is left as R.id.tv_accuracy, and the ids after it are never
      // checked.
      id = R.id.answer_content;
      TextView answerContent = ViewBindings.findChildViewById(rootView, id);
      if (answerContent == null) {
        break missingId;
      }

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

      id = R.id.ll_container_difficulty;
      LinearLayout llContainerDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (llContainerDifficulty == null) {
        break missingId;
      }

      id = R.id.ll_container_myscore;
      LinearLayout llContainerMyscore = ViewBindings.findChildViewById(rootView, id);
      if (llContainerMyscore == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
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

      id = R.id.tv_myscore;
      TextView tvMyscore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyscore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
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

      // The root is cast only here, after every child has been found. A root that is not a
      // LinearLayout fails at this point with a ClassCastException.
      return new ItemPracticeYearRecordQuestionBinding((LinearLayout) rootView, answerContent,
          linearLayout, llAnalysisTitle, llContainerDifficulty, llContainerMyscore, ratingBar,
          recycleView, scrollView, tvAccuracy, tvCount, tvHistoryNumber, tvKnowledgepoint, tvMyscore,
          tvScore, tvType, webView, webViewAnalysis);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message can say which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
