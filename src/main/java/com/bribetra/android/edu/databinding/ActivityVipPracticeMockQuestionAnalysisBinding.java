/*
 * Holds typed, non-null references to the views of the
 * activity_vip_practice_mock_question_analysis layout, covering navigation buttons, several
 * WebViews, answer and score text, a rating bar and a list. An instance comes either from inflate,
 * which builds the tree and passes it to bind, or from bind on a tree already inflated. bind
 * resolves each required child by id in a fixed order; if all are present it calls the private
 * constructor, otherwise it throws with the resource name of the first one missing. Every field is
 * final, so an instance stays tied to that one view tree for its lifetime.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * The private constructor means instances exist only through bind, and bind requires the root view
 * to be a CoordinatorLayout.
 */
public final class ActivityVipPracticeMockQuestionAnalysisBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The included title bar is kept as a nested binding, so code reaches its inner views through
   * this field rather than looking them up again.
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
  public final LinearLayout linearLayoutCard;

  @NonNull
  public final LinearLayout llContainerDifficulty;

  @NonNull
  public final LinearLayout llContainerDrag;

  @NonNull
  public final LinearLayout llContainerDragBottom;

  @NonNull
  public final LinearLayout llContainerExamDot;

  @NonNull
  public final LinearLayout llContainerMainTitle;

  @NonNull
  public final LinearLayout llContainerRightanswer;

  /**
   * Typed as MaterialRatingBar from the me.zhanghai library rather than the platform RatingBar, so
   * the view with this id must be that class.
   */
  @NonNull
  public final MaterialRatingBar ratingBar;

  /**
   * Only the RecyclerView itself is bound here; no adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAnswernumber;

  @NonNull
  public final TextView tvExamDot;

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

  /**
   * Four separate WebViews are held (analysis, main title, my answer, question), and bind requires
   * every one of them to be present.
   */
  @NonNull
  public final WebView webViewAnalysis;

  @NonNull
  public final WebView webViewMainTitle;

  @NonNull
  public final WebView webViewMyAnswer;

  @NonNull
  public final WebView webViewQuestion;

  /**
   * The argument order must match the call at the end of bind, because most parameters share a
   * type and a swap would compile yet wire the wrong views.
   */
  private ActivityVipPracticeMockQuestionAnalysisBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull Button btnNext, @NonNull Button btnPre,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutCard,
      @NonNull LinearLayout llContainerDifficulty, @NonNull LinearLayout llContainerDrag,
      @NonNull LinearLayout llContainerDragBottom, @NonNull LinearLayout llContainerExamDot,
      @NonNull LinearLayout llContainerMainTitle, @NonNull LinearLayout llContainerRightanswer,
      @NonNull MaterialRatingBar ratingBar, @NonNull RecyclerView recycleView,
      @NonNull TextView tvAccuracy, @NonNull TextView tvAnswernumber, @NonNull TextView tvExamDot,
      @NonNull TextView tvKnowledgepoint, @NonNull TextView tvMyAnswer,
      @NonNull TextView tvMyScore, @NonNull TextView tvNum, @NonNull TextView tvRightAnswer,
      @NonNull TextView tvTypeAndScore, @NonNull WebView webViewAnalysis,
      @NonNull WebView webViewMainTitle, @NonNull WebView webViewMyAnswer,
      @NonNull WebView webViewQuestion) {
    // Values are stored as given; bind has already rejected a null for each of them before this
    // runs.
    this.rootView = rootView;
    this.Title = Title;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.linearLayout = linearLayout;
    this.linearLayoutCard = linearLayoutCard;
    this.llContainerDifficulty = llContainerDifficulty;
    this.llContainerDrag = llContainerDrag;
    this.llContainerDragBottom = llContainerDragBottom;
    this.llContainerExamDot = llContainerExamDot;
    this.llContainerMainTitle = llContainerMainTitle;
    this.llContainerRightanswer = llContainerRightanswer;
    this.ratingBar = ratingBar;
    this.recycleView = recycleView;
    this.tvAccuracy = tvAccuracy;
    this.tvAnswernumber = tvAnswernumber;
    this.tvExamDot = tvExamDot;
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
   * Delegates with no parent and no attaching, so the root gets no container layout params and the
   * caller must attach it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityVipPracticeMockQuestionAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPracticeMockQuestionAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attaching: passing parent still lets the inflater
    // derive matching layout params, and the addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_practice_mock_question_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipPracticeMockQuestionAnalysisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the id that was not
    // found. With twenty-six lookups in this order, only the first failure is reported; for
    // example, if both tv_exam_dot and web_view_analysis are absent, id equals R.id.tv_exam_dot.
    missingId: {
      id = R.id.Title;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id.
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title bar's own children are bound from its root here, before the remaining lookups in
      // this tree.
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

      id = R.id.ll_container_difficulty;
      LinearLayout llContainerDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (llContainerDifficulty == null) {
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

      id = R.id.ll_container_exam_dot;
      LinearLayout llContainerExamDot = ViewBindings.findChildViewById(rootView, id);
      if (llContainerExamDot == null) {
        break missingId;
      }

      id = R.id.ll_container_main_title;
      LinearLayout llContainerMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContainerMainTitle == null) {
        break missingId;
      }

      id = R.id.ll_container_rightanswer;
      LinearLayout llContainerRightanswer = ViewBindings.findChildViewById(rootView, id);
      if (llContainerRightanswer == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // The generic lookup result is cast on assignment, so a view of another class under this id
      // throws ClassCastException instead of taking the missing-view path.
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // A RecyclerView under this id is found even before any adapter is attached, since only the
      // view itself is needed.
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

      // Reached only when all lookups succeeded; the cast throws ClassCastException if rootView is
      // not a CoordinatorLayout.
      return new ActivityVipPracticeMockQuestionAnalysisBinding((CoordinatorLayout) rootView,
          TitleBinding, btnNext, btnPre, linearLayout, linearLayoutCard, llContainerDifficulty,
          llContainerDrag, llContainerDragBottom, llContainerExamDot, llContainerMainTitle,
          llContainerRightanswer, ratingBar, recycleView, tvAccuracy, tvAnswernumber, tvExamDot,
          tvKnowledgepoint, tvMyAnswer, tvMyScore, tvNum, tvRightAnswer, tvTypeAndScore,
          webViewAnalysis, webViewMainTitle, webViewMyAnswer, webViewQuestion);
    }
    // Reached only through a break. getResourceName turns the saved id into its full
    // package:type/entry name, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
