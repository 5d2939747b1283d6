/*
 * Gives typed, non-null access to the views of the activity_vipclickcard_analysis layout: buttons,
 * text views, containers, a RecyclerView, four WebViews and a nested title bar binding. Either
 * inflate overload creates the view tree and hands its root to bind, or bind is called directly on
 * an existing tree. bind resolves every id beneath the root and only then builds an instance
 * through the private constructor. All fields are final and filled once, so a created binding
 * holds no null view reference; a missing id instead aborts bind with an exception naming that id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

/**
 * Instances are only produced by bind, which reaches the private constructor after every lookup
 * has succeeded.
 */
public final class ActivityVipclickcardAnalysisBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included title bar; its own child views are reached through it rather
   * than through fields here.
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
  public final LinearLayout llContainerDrag;

  @NonNull
  public final LinearLayout llContainerDragBottom;

  @NonNull
  public final LinearLayout llContainerMainTitle;

  @NonNull
  public final LinearLayout llQuestiontypeShow;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAnswernumber;

  @NonNull
  public final TextView tvExamDot;

  @NonNull
  public final TextView tvExamDotSubscribute;

  @NonNull
  public final TextView tvKnowledgepoint;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvMyScore;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvTypeAndScore;

  @NonNull
  public final WebView webViewAnalysis;

  @NonNull
  public final WebView webViewMainTitle;

  @NonNull
  public final WebView webViewMyAnswer;

  @NonNull
  public final WebView webViewQuestion;

  /**
   * Takes each view already resolved by bind, in the same order as the lookups there, and stores
   * it unchanged; adding a view means adding a field, a parameter here and a lookup in bind.
   */
  private ActivityVipclickcardAnalysisBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull Button btnNext, @NonNull Button btnPre,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llContainerDrag,
      @NonNull LinearLayout llContainerDragBottom, @NonNull LinearLayout llContainerMainTitle,
      @NonNull LinearLayout llQuestiontypeShow, @NonNull RecyclerView recycleView,
      @NonNull TextView tvAccuracy, @NonNull TextView tvAnswernumber, @NonNull TextView tvExamDot,
      @NonNull TextView tvExamDotSubscribute, @NonNull TextView tvKnowledgepoint,
      @NonNull TextView tvMyAnswer, @NonNull TextView tvMyScore, @NonNull TextView tvNum,
      @NonNull TextView tvRightAnswer, @NonNull TextView tvTypeAndScore,
      @NonNull WebView webViewAnalysis, @NonNull WebView webViewMainTitle,
      @NonNull WebView webViewMyAnswer, @NonNull WebView webViewQuestion) {
    this.rootView = rootView;
    this.Title = Title;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.linearLayout = linearLayout;
    this.llContainerDrag = llContainerDrag;
    this.llContainerDragBottom = llContainerDragBottom;
    this.llContainerMainTitle = llContainerMainTitle;
    this.llQuestiontypeShow = llQuestiontypeShow;
    this.recycleView = recycleView;
    this.tvAccuracy = tvAccuracy;
    this.tvAnswernumber = tvAnswernumber;
    this.tvExamDot = tvExamDot;
    this.tvExamDotSubscribute = tvExamDotSubscribute;
    this.tvKnowledgepoint = tvKnowledgepoint;
    this.tvMyAnswer = tvMyAnswer;
    this.tvMyScore = tvMyScore;
    this.tvNum = tvNum;
    this.tvRightAnswer = tvRightAnswer;
    this.tvTypeAndScore = tvTypeAndScore;
    this.webViewAnalysis = webViewAnalysis;
    this.webViewMainTitle = webViewMainTitle;
    this.webViewMyAnswer = webViewMyAnswer;
    this.webViewQuestion = webViewQuestion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is left
   * unattached; the caller adds getRoot to its window or view itself.
   */
  @NonNull
  public static ActivityVipclickcardAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipclickcardAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout attributes are resolved against it, but always with
    // attach false, so inflate returns the layout's own root rather than parent; attachment is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_vipclickcard_analysis, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so they fail the same way if the layout lacks a required id.
    return bind(root);
  }

  @NonNull
  public static ActivityVipclickcardAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call, and falls
    // through to the error path with id still holding the id that failed. Lookups run in field
    // order, so only the first missing view is reported: if both btn_next and tv_num are absent,
    // the message names btn_next.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title bar is bound as its own binding, which performs its own lookups and may throw
      // before the remaining views here are checked.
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

      id = R.id.ll_container_drag;
      LinearLayout llContainerDrag = ViewBindings.findChildViewById(rootView, id);
      if (llContainerDrag == null) {
        break missingId;
      }

      id = R.id.ll_container_drag_bottom;
      LinearLayout llContainerDragBottom = ViewBindings.findChildViewById(rootView, id);
      if (llContainerDragBottom == null) {
        break missingId;
      }

      id = R.id.ll_container_main_title;
      LinearLayout llContainerMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContainerMainTitle == null) {
        break missingId;
      }

      id = R.id.ll_questiontype_show;
      LinearLayout llQuestiontypeShow = ViewBindings.findChildViewById(rootView, id);
      if (llQuestiontypeShow == null) {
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

      id = R.id.tv_answernumber;
      TextView tvAnswernumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswernumber == null) {
        break missingId;
      }

      id = R.id.tv_exam_dot;
      TextView tvExamDot = ViewBindings.findChildViewById(rootView, id);
      if (tvExamDot == null) {
        break missingId;
      }

      id = R.id.tv_exam_dot_subscribute;
      TextView tvExamDotSubscribute = ViewBindings.findChildViewById(rootView, id);
      if (tvExamDotSubscribute == null) {
        break missingId;
      }

      id = R.id.tv_knowledgepoint;
      TextView tvKnowledgepoint = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgepoint == null) {
        break missingId;
      }

      id = R.id.tv_my_answer;
      TextView tvMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswer == null) {
        break missingId;
      }

      id = R.id.tv_my_score;
      TextView tvMyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyScore == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      id = R.id.tv_type_and_score;
      TextView tvTypeAndScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAndScore == null) {
        break missingId;
      }

      id = R.id.web_view_analysis;
      WebView webViewAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (webViewAnalysis == null) {
        break missingId;
      }

      id = R.id.web_view_main_title;
      WebView webViewMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (webViewMainTitle == null) {
        break missingId;
      }

      id = R.id.web_view_my_answer;
      WebView webViewMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (webViewMyAnswer == null) {
        break missingId;
      }

      id = R.id.web_view_question;
      WebView webViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (webViewQuestion == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view; the root is cast to CoordinatorLayout, so
      // binding a tree whose root is another type throws ClassCastException here.
      return new ActivityVipclickcardAnalysisBinding((CoordinatorLayout) rootView, binding_Title,
          btnNext, btnPre, linearLayout, llContainerDrag, llContainerDragBottom,
          llContainerMainTitle, llQuestiontypeShow, recycleView, tvAccuracy, tvAnswernumber,
          tvExamDot, tvExamDotSubscribute, tvKnowledgepoint, tvMyAnswer, tvMyScore, tvNum,
          tvRightAnswer, tvTypeAndScore, webViewAnalysis, webViewMainTitle, webViewMyAnswer,
          webViewQuestion);
    }
    // Converts the numeric id back to its full resource name, including package, type and entry,
    // so the message points to the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
