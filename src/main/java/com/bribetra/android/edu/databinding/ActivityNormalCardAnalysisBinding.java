/*
 * Gives typed access to the views of the activity_normal_card_analysis layout, whose root is a
 * CoordinatorLayout, so callers do not look up ids themselves. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds each required view by id, hands the included title
 * bar to ItemTitlebarBinding, and only then builds an instance through the private constructor. A
 * missing view stops binding with a NullPointerException that names its resource, so an instance
 * exists only when all 27 child lookups succeeded.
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

public final class ActivityNormalCardAnalysisBinding implements ViewBinding {
  /**
   * The layout's root, already cast to CoordinatorLayout by bind; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not a view but the nested binding of the included title bar, so the title bar's children are
   * reached through Title's own fields.
   */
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

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * rtvNext, rtvNextForbid, rtvPre and rtvPreForbid are bound as four separate views; nothing in
   * this class links a view to its partner or decides which is shown.
   */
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
  public final TextView tvSelectedAnswerOption;

  @NonNull
  public final TextView tvSelsectedAnswer;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final WebView webViewAnalysis;

  @NonNull
  public final WebView webViewMyAnswer;

  @NonNull
  public final WebView webViewQuestion;

  private ActivityNormalCardAnalysisBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull ConstraintLayout clContainerUserAnswer,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llContainerAccuracy,
      @NonNull LinearLayout llContainerAnswernumber, @NonNull LinearLayout llContainerDifficult,
      @NonNull LinearLayout llContainerMyAnswer, @NonNull LinearLayout llCount,
      @NonNull MaterialRatingBar ratingBar, @NonNull RecyclerView recycleView,
      @NonNull RoundTextView rtvNext, @NonNull RoundTextView rtvNextForbid,
      @NonNull RoundTextView rtvPre, @NonNull RoundTextView rtvPreForbid,
      @NonNull TextView tvAccuracy, @NonNull TextView tvAnswernumber,
      @NonNull TextView tvCorrectAnswer, @NonNull TextView tvCorrectAnswerOptions,
      @NonNull TextView tvCount, @NonNull TextView tvCountTotal, @NonNull TextView tvKnowledgepoint,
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
    this.tvSelectedAnswerOption = tvSelectedAnswerOption;
    this.tvSelsectedAnswer = tvSelsectedAnswer;
    this.tvType = tvType;
    this.webViewAnalysis = webViewAnalysis;
    this.webViewMyAnswer = webViewMyAnswer;
    this.webViewQuestion = webViewQuestion;
  }

  /**
   * Returns the exact view that bind received, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() into a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityNormalCardAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called
   * whenever it is true.
   */
  @NonNull
  public static ActivityNormalCardAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which is the view bind must receive. A non-null parent still supplies the root's
    // layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_normal_card_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one from inflate. It throws
   * NullPointerException for the first absent id, or ClassCastException at the end if rootView is
   * not a CoordinatorLayout.
   */
  @NonNull
  public static ActivityNormalCardAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that failed, and the
    // message below is built from it. Lookups run in this fixed order, so only the first missing
    // view is reported. For example, if both rating_bar and tv_type are absent, the break happens
    // at rating_bar, and tv_type is never looked up.
    missingId: {
      id = R.id.Title;
      // Fetched as a plain View because it is passed to ItemTitlebarBinding.bind, which binds the
      // title bar's own children before the remaining lookups here run.
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.cl_container_user_answer;
      ConstraintLayout clContainerUserAnswer = ViewBindings.findChildViewById(rootView, id);
      if (clContainerUserAnswer == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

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
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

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

      id = R.id.tv_selected_answer_option;
      TextView tvSelectedAnswerOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAnswerOption == null) {
        break missingId;
      }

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
      if (webViewQuestion == null) {
        break missingId;
      }

      // Reached only when all 27 lookups were non-null; the cast of rootView to CoordinatorLayout
      // happens here, after every lookup.
      return new ActivityNormalCardAnalysisBinding((CoordinatorLayout) rootView, binding_Title,
          clContainerUserAnswer, linearLayout, llContainerAccuracy, llContainerAnswernumber,
          llContainerDifficult, llContainerMyAnswer, llCount, ratingBar, recycleView, rtvNext,
          rtvNextForbid, rtvPre, rtvPreForbid, tvAccuracy, tvAnswernumber, tvCorrectAnswer,
          tvCorrectAnswerOptions, tvCount, tvCountTotal, tvKnowledgepoint, tvSelectedAnswerOption,
          tvSelsectedAnswer, tvType, webViewAnalysis, webViewMyAnswer, webViewQuestion);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the exception shows a readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
