/*
 * Binds the item_evaluation_inner_detail layout, which has ten required children under a
 * LinearLayout root: two RoundTextView buttons, an EditText, four LinearLayout containers and
 * three text views. inflate builds the tree and hands it to bind. bind checks the IDs in
 * alphabetical order, from btn_n to tv_score, and throws at the first one that is absent. Each
 * view's declared type here must match its layout element, because the result of each lookup is
 * cast to the field's type.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundTextView;

public final class ItemEvaluationInnerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnN;

  @NonNull
  public final RoundTextView btnY;

  @NonNull
  public final EditText etScore;

  @NonNull
  public final LinearLayout llAnalysisContainer;

  @NonNull
  public final LinearLayout llBtnScoreContainer;

  @NonNull
  public final LinearLayout llInputScoreContainer;

  @NonNull
  public final LinearLayout llQuestionContainer;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView tvRightAnswer;

  /**
   * Typed as RoundTextView here, while ItemEvaluationRecordInnerDetailBinding types its tv_score
   * as a plain TextView; the layout element must match this type.
   */
  @NonNull
  public final RoundTextView tvScore;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ItemEvaluationInnerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnN, @NonNull RoundTextView btnY, @NonNull EditText etScore,
      @NonNull LinearLayout llAnalysisContainer, @NonNull LinearLayout llBtnScoreContainer,
      @NonNull LinearLayout llInputScoreContainer, @NonNull LinearLayout llQuestionContainer,
      @NonNull TextView score, @NonNull TextView tvRightAnswer, @NonNull RoundTextView tvScore) {
    this.rootView = rootView;
    this.btnN = btnN;
    this.btnY = btnY;
    this.etScore = etScore;
    this.llAnalysisContainer = llAnalysisContainer;
    this.llBtnScoreContainer = llBtnScoreContainer;
    this.llInputScoreContainer = llInputScoreContainer;
    this.llQuestionContainer = llQuestionContainer;
    this.score = score;
    this.tvRightAnswer = tvRightAnswer;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationInnerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationInnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; addView below handles it, and it fails if parent is
    // null while the flag is true.
    View root = inflater.inflate(R.layout.item_evaluation_inner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationInnerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The lookups follow alphabetical ID order, so when several views are missing the one
      // reported is the first in that order.
      id = R.id.btn_n;
      // The generic lookup is cast to the variable's type on assignment, so an element of another
      // type throws ClassCastException here rather than a missing-view error.
      RoundTextView btnN = ViewBindings.findChildViewById(rootView, id);
      if (btnN == null) {
        break missingId;
      }

      id = R.id.btn_y;
      RoundTextView btnY = ViewBindings.findChildViewById(rootView, id);
      if (btnY == null) {
        break missingId;
      }

      id = R.id.et_score;
      EditText etScore = ViewBindings.findChildViewById(rootView, id);
      if (etScore == null) {
        break missingId;
      }

      id = R.id.ll_analysis_container;
      LinearLayout llAnalysisContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAnalysisContainer == null) {
        break missingId;
      }

      id = R.id.ll_btn_score_container;
      LinearLayout llBtnScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBtnScoreContainer == null) {
        break missingId;
      }

      id = R.id.ll_input_score_container;
      LinearLayout llInputScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInputScoreContainer == null) {
        break missingId;
      }

      id = R.id.ll_question_container;
      LinearLayout llQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionContainer == null) {
        break missingId;
      }

      // score and tv_score are separate IDs bound to separate fields, a TextView and a
      // RoundTextView.
      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      id = R.id.tv_score;
      RoundTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ItemEvaluationInnerDetailBinding((LinearLayout) rootView, btnN, btnY, etScore,
          llAnalysisContainer, llBtnScoreContainer, llInputScoreContainer, llQuestionContainer,
          score, tvRightAnswer, tvScore);
    }
    // Example: if all views up to ll_question_container are found but score is absent, id holds
    // R.id.score and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
