/*
 * Binds the item_evaluation_record_inner_detail layout, which has ten required children under a
 * LinearLayout root. The ID set and lookup order match ItemEvaluationInnerDetailBinding, but
 * tv_score is typed as a plain TextView here. inflate builds the tree and hands it to bind. bind
 * checks IDs alphabetically from btn_n to tv_score and throws at the first absent one. Lookups
 * search only beneath this root, so sharing ID constants with the other layout causes no clash.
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

public final class ItemEvaluationRecordInnerDetailBinding implements ViewBinding {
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
   * A plain TextView, unlike the RoundTextView field of the same name in
   * ItemEvaluationInnerDetailBinding, so only TextView methods are reachable through it.
   */
  @NonNull
  public final TextView tvScore;

  /**
   * Private; instances exist only after bind has found all ten views.
   */
  private ItemEvaluationRecordInnerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnN, @NonNull RoundTextView btnY, @NonNull EditText etScore,
      @NonNull LinearLayout llAnalysisContainer, @NonNull LinearLayout llBtnScoreContainer,
      @NonNull LinearLayout llInputScoreContainer, @NonNull LinearLayout llQuestionContainer,
      @NonNull TextView score, @NonNull TextView tvRightAnswer, @NonNull TextView tvScore) {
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
  public static ItemEvaluationRecordInnerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationRecordInnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. The addView below performs any attaching
    // and needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_evaluation_record_inner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationRecordInnerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // R.id constants are shared across layouts, so these are the same values
      // ItemEvaluationInnerDetailBinding uses; each lookup is limited to this rootView.
      id = R.id.btn_n;
      // The generic result is cast on assignment, so an element of the wrong type throws
      // ClassCastException here instead of reporting a missing ID.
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

      // score and tv_score are distinct IDs and map to two separate TextView fields.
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
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ItemEvaluationRecordInnerDetailBinding((LinearLayout) rootView, btnN, btnY, etScore,
          llAnalysisContainer, llBtnScoreContainer, llInputScoreContainer, llQuestionContainer,
          score, tvRightAnswer, tvScore);
    }
    // Example: if every view before tv_right_answer is found but tv_right_answer is absent, id
    // holds R.id.tv_right_answer and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
