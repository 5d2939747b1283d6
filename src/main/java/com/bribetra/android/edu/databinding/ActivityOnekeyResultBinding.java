/*
 * Binds the activity_onekey_result layout, whose root is a LinearLayout, to a set of final typed
 * fields. These are a nested title-bar binding, an image, a LinearLayout container, a RecyclerView
 * and nine TextViews. inflate turns the layout into views and passes the root to bind. bind finds
 * the thirteen children one by one under that root and calls the private constructor only when all
 * of them exist. Because every field is assigned once in that constructor and never reassigned, a
 * returned binding stays fully populated for its whole life.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;

public final class ActivityOnekeyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final ImageView ivCongratulations;

  @NonNull
  public final LinearLayout llAnswerError;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The nine TextView fields differ only by name and id, so any code that sets one of them relies
   * on the id mapping in bind to reach the intended view.
   */
  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvCorrectNumber;

  @NonNull
  public final TextView tvPracticeAgain;

  @NonNull
  public final TextView tvQuestionAnalysis;

  @NonNull
  public final TextView tvSubstribute;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView tvTotalscore;

  @NonNull
  public final TextView tvUseranswerscore;

  @NonNull
  public final TextView tvWrongNumber;

  /**
   * Parameter order must line up with the arguments at the single call in bind; nine of them are
   * TextView, so a swap would still compile yet leave fields pointing at the wrong views.
   */
  private ActivityOnekeyResultBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull ImageView ivCongratulations,
      @NonNull LinearLayout llAnswerError, @NonNull RecyclerView recycleView,
      @NonNull TextView tvAccuracy, @NonNull TextView tvCorrectNumber,
      @NonNull TextView tvPracticeAgain, @NonNull TextView tvQuestionAnalysis,
      @NonNull TextView tvSubstribute, @NonNull TextView tvTotalNumber,
      @NonNull TextView tvTotalscore, @NonNull TextView tvUseranswerscore,
      @NonNull TextView tvWrongNumber) {
    this.rootView = rootView;
    this.Title = Title;
    this.ivCongratulations = ivCongratulations;
    this.llAnswerError = llAnswerError;
    this.recycleView = recycleView;
    this.tvAccuracy = tvAccuracy;
    this.tvCorrectNumber = tvCorrectNumber;
    this.tvPracticeAgain = tvPracticeAgain;
    this.tvQuestionAnalysis = tvQuestionAnalysis;
    this.tvSubstribute = tvSubstribute;
    this.tvTotalNumber = tvTotalNumber;
    this.tvTotalscore = tvTotalscore;
    this.tvUseranswerscore = tvUseranswerscore;
    this.tvWrongNumber = tvWrongNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnekeyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without container layout params until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnekeyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so root layout attributes become params, while false keeps the inflater
    // from adding the view itself.
    View root = inflater.inflate(R.layout.activity_onekey_result, parent, false);
    if (attachToParent) {
      // Attaching calls addView on parent, so parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnekeyResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Checks run top to bottom, and id keeps the value of the child being looked up, so an error
    // names the earliest missing entry in this order.
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The title binding is created as soon as Title is found; if a later child is missing, it is
      // simply dropped when the exception is thrown.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.iv_congratulations;
      ImageView ivCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (ivCongratulations == null) {
        break missingId;
      }

      id = R.id.ll_answer_error;
      LinearLayout llAnswerError = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerError == null) {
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

      // Resource names are case-sensitive, so the mixed-case ids such as tv_correctNumber must
      // match the layout exactly.
      id = R.id.tv_correctNumber;
      TextView tvCorrectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectNumber == null) {
        break missingId;
      }

      id = R.id.tv_practice_again;
      TextView tvPracticeAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeAgain == null) {
        break missingId;
      }

      id = R.id.tv_question_analysis;
      TextView tvQuestionAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_substribute;
      TextView tvSubstribute = ViewBindings.findChildViewById(rootView, id);
      if (tvSubstribute == null) {
        break missingId;
      }

      id = R.id.tv_totalNumber;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.tv_totalscore;
      TextView tvTotalscore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalscore == null) {
        break missingId;
      }

      id = R.id.tv_useranswerscore;
      TextView tvUseranswerscore = ViewBindings.findChildViewById(rootView, id);
      if (tvUseranswerscore == null) {
        break missingId;
      }

      id = R.id.tv_wrongNumber;
      TextView tvWrongNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongNumber == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityOnekeyResultBinding((LinearLayout) rootView, binding_Title,
          ivCongratulations, llAnswerError, recycleView, tvAccuracy, tvCorrectNumber,
          tvPracticeAgain, tvQuestionAnalysis, tvSubstribute, tvTotalNumber, tvTotalscore,
          tvUseranswerscore, tvWrongNumber);
    }
    // Converts the int id to its package:type/entry name so the failure points to a specific view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
