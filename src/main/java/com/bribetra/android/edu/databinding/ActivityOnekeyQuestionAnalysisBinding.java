/*
 * Binds the activity_onekey_question_analysis layout, rooted in a CoordinatorLayout, to typed
 * fields. These are a nested ItemTitlebarBinding for Title plus twenty-seven other required views,
 * among them three WebViews, a RecyclerView and a MaterialRatingBar. inflate creates the tree and
 * forwards it to bind, which resolves ids in the same order as the fields are declared. bind
 * breaks out at the first absent id and throws with its name; otherwise it passes every view to
 * the private constructor, which only stores them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityOnekeyQuestionAnalysisBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to CoordinatorLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final ConstraintLayout clContainerUserAnswer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llContainerAccuracy;

  @NonNull
  public final LinearLayout llContainerAnswernumber;

  @NonNull
  public final LinearLayout llContainerDifficult;

  @NonNull
  public final LinearLayout llContainerMyAnswer;

  @NonNull
  public final LinearLayout llCount;

  /**
   * Rating widget from the materialratingbar library. It is required like every other field, so
   * the layout must contain it at rating_bar.
   */
  @NonNull
  public final MaterialRatingBar ratingBar;

  /**
   * Only located by id. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RoundTextView rtvNext;

  @NonNull
  public final RoundTextView rtvNextForbid;

  @NonNull
  public final RoundTextView rtvPre;

  @NonNull
  public final RoundTextView rtvPreForbid;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvAnswernumber;

  @NonNull
  public final TextView tvCorrectAnswer;

  @NonNull
  public final TextView tvCorrectAnswerOptions;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountTotal;

  @NonNull
  public final TextView tvKnowledgepoint;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSelectedAnswerOption;

  @NonNull
  public final TextView tvSelsectedAnswer;

  @NonNull
  public final TextView tvType;

  /**
   * One of three WebViews, each found under its own id near the end of bind.
   */
  @NonNull
  public final WebView webViewAnalysis;

  @NonNull
  public final WebView webViewMyAnswer;

  @NonNull
  public final WebView webViewQuestion;

  /**
   * Private, so instances come only from bind, where each argument has already passed a null
   * check. Parameters follow field order, and the call in bind must keep that order.
   */
  private ActivityOnekeyQuestionAnalysisBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull ConstraintLayout clContainerUserAnswer,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llContainerAccuracy,
      @NonNull LinearLayout llContainerAnswernumber, @NonNull LinearLayout llContainerDifficult,
      @NonNull LinearLayout llContainerMyAnswer, @NonNull LinearLayout llCount,
      @NonNull MaterialRatingBar ratingBar, @NonNull RecyclerView recycleView,
      @NonNull RoundTextView rtvNext, @NonNull RoundTextView rtvNextForbid,
      @NonNull RoundTextView rtvPre, @NonNull RoundTextView rtvPreForbid,
      @NonNull TextView tvAccuracy, @NonNull TextView tvAnswernumber,
      @NonNull TextView tvCorrectAnswer, @NonNull TextView tvCorrectAnswerOptions,
      @NonNull TextView tvCount, @NonNull TextView tvCountTotal,
      @NonNull TextView tvKnowledgepoint, @NonNull TextView tvScore,
      @NonNull TextView tvSelectedAnswerOption, @NonNull TextView tvSelsectedAnswer,
      @NonNull TextView tvType, @NonNull WebView webViewAnalysis, @NonNull WebView webViewMyAnswer,
      @NonNull WebView webViewQuestion) {
    this.rootView = rootView;
    this.Title = Title;
    this.clContainerUserAnswer = clContainerUserAnswer;
    this.linearLayout = linearLayout;
    this.llContainerAccuracy = llContainerAccuracy;
    this.llContainerAnswernumber = llContainerAnswernumber;
    this.llContainerDifficult = llContainerDifficult;
    this.llContainerMyAnswer = llContainerMyAnswer;
    this.llCount = llCount;
    this.ratingBar = ratingBar;
    this.recycleView = recycleView;
    this.rtvNext = rtvNext;
    this.rtvNextForbid = rtvNextForbid;
    this.rtvPre = rtvPre;
    this.rtvPreForbid = rtvPreForbid;
    this.tvAccuracy = tvAccuracy;
    this.tvAnswernumber = tvAnswernumber;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvCorrectAnswerOptions = tvCorrectAnswerOptions;
    this.tvCount = tvCount;
    this.tvCountTotal = tvCountTotal;
    this.tvKnowledgepoint = tvKnowledgepoint;
    this.tvScore = tvScore;
    this.tvSelectedAnswerOption = tvSelectedAnswerOption;
    this.tvSelsectedAnswer = tvSelsectedAnswer;
    this.tvType = tvType;
    this.webViewAnalysis = webViewAnalysis;
    this.webViewMyAnswer = webViewMyAnswer;
    this.webViewQuestion = webViewQuestion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnekeyQuestionAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnekeyQuestionAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater build layout params for the root. Passing false keeps
    // attaching under the explicit control of the next step.
    View root = inflater.inflate(R.layout.activity_onekey_question_analysis, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The inflated root is bound, not the parent, so the returned binding's getRoot is this
    // layout's CoordinatorLayout.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree. The tree must contain every id looked up below, and its root
   * must be a CoordinatorLayout.
   */
  @NonNull
  public static ActivityOnekeyQuestionAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.Title;
      // Found as a plain View because only its nested binding is stored, created after the null
      // check.
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title's own binding is made here, before any later id of this layout is checked.
      ItemTitlebarBinding binding_title = ItemTitlebarBinding.bind(Title);

      id = R.id.cl_container_user_answer;
      // The generic lookup casts to ConstraintLayout on assignment, so a different widget class at
      // this id throws ClassCastException rather than breaking out.
      ConstraintLayout clContainerUserAnswer = ViewBindings.findChildViewById(rootView, id);
      if (clContainerUserAnswer == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The four ll_container lookups are all required, so each of those containers must exist in
      // the layout even if a screen hides it.
      id = R.id.ll_container_accuracy;
      LinearLayout llContainerAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (llContainerAccuracy == null) {
        break missingId;
      }

      id = R.id.ll_container_answernumber;
      LinearLayout llContainerAnswernumber = ViewBindings.findChildViewById(rootView, id);
      if (llContainerAnswernumber == null) {
        break missingId;
      }

      id = R.id.ll_container_difficult;
      LinearLayout llContainerDifficult = ViewBindings.findChildViewById(rootView, id);
      if (llContainerDifficult == null) {
        break missingId;
      }

      id = R.id.ll_container_my_answer;
      LinearLayout llContainerMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llContainerMyAnswer == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // The view at rating_bar must be a MaterialRatingBar or a subclass of it, or the assignment
      // cast fails.
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Four RoundTextView controls follow in order: rtv_next, rtv_next_forbid, rtv_pre,
      // rtv_pre_forbid. Each has its own required id.
      id = R.id.rtv_next;
      RoundTextView rtvNext = ViewBindings.findChildViewById(rootView, id);
      if (rtvNext == null) {
        break missingId;
      }

      id = R.id.rtv_next_forbid;
      RoundTextView rtvNextForbid = ViewBindings.findChildViewById(rootView, id);
      if (rtvNextForbid == null) {
        break missingId;
      }

      id = R.id.rtv_pre;
      RoundTextView rtvPre = ViewBindings.findChildViewById(rootView, id);
      if (rtvPre == null) {
        break missingId;
      }

      id = R.id.rtv_pre_forbid;
      RoundTextView rtvPreForbid = ViewBindings.findChildViewById(rootView, id);
      if (rtvPreForbid == null) {
        break missingId;
      }

      // Eleven TextView lookups follow, from tv_accuracy to tv_type. Each only needs the found
      // view to be some TextView subclass.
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

      id = R.id.tv_correct_answer;
      TextView tvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.tv_correct_answer_options;
      TextView tvCorrectAnswerOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswerOptions == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_total;
      TextView tvCountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTotal == null) {
        break missingId;
      }

      id = R.id.tv_knowledgepoint;
      TextView tvKnowledgepoint = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledgepoint == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_selected_answer_option;
      TextView tvSelectedAnswerOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAnswerOption == null) {
        break missingId;
      }

      // Matched by the exact id name written here, so renaming the id in the layout alone makes
      // bind throw with this id.
      id = R.id.tv_selsected_answer;
      TextView tvSelsectedAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvSelsectedAnswer == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The three WebView lookups run last, in the order analysis, my answer, question.
      id = R.id.web_view_analysis;
      WebView webViewAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (webViewAnalysis == null) {
        break missingId;
      }

      id = R.id.web_view_my_answer;
      WebView webViewMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (webViewMyAnswer == null) {
        break missingId;
      }

      id = R.id.web_view_question;
      WebView webViewQuestion = ViewBindings.findChildViewById(rootView, id);
      // Final check. Reaching the return below means all twenty-eight lookups succeeded.
      if (webViewQuestion == null) {
        break missingId;
      }

      // Arguments are in constructor order. The root is cast to CoordinatorLayout here, so a root
      // of another type throws ClassCastException only after every child was found.
      return new ActivityOnekeyQuestionAnalysisBinding((CoordinatorLayout) rootView, binding_title,
          clContainerUserAnswer, linearLayout, llContainerAccuracy, llContainerAnswernumber,
          llContainerDifficult, llContainerMyAnswer, llCount, ratingBar, recycleView, rtvNext,
          rtvNextForbid, rtvPre, rtvPreForbid, tvAccuracy, tvAnswernumber, tvCorrectAnswer,
          tvCorrectAnswerOptions, tvCount, tvCountTotal, tvKnowledgepoint, tvScore,
          tvSelectedAnswerOption, tvSelsectedAnswer, tvType, webViewAnalysis, webViewMyAnswer,
          webViewQuestion);
    }
    // Reached only through a break. getResourceName turns the id of the failed lookup into its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the earliest absent view in lookup order is reported. For example, if both rating_bar
    // and tv_type are missing, the message names rating_bar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
