/*
 * Holds references to the views of the mock exam score layout, with the title bar held as a nested
 * ItemTitlebarBinding instead of a plain view. inflate builds the tree from
 * activity_practice_mock_score and hands it to bind. bind checks each required id in a fixed order
 * and throws with the name of the first absent one. On success it casts the root to LinearLayout
 * and builds the instance, so every field is non-null.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.github.lzyzsd.circleprogress.ArcProgress;

import ezy.ui.view.RoundButton;

/**
 * 模拟考试 - 成绩
 */
public final class ActivityPracticeMockScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View: bind wraps the view found under R.id.Title, so callers
   * reach the title bar's children through this object.
   */
  @NonNull
  public final ItemTitlebarBinding Title;

  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final RoundButton rbAnalysis;

  @NonNull
  public final RoundButton rbRank;

  @NonNull
  public final TextView tvTotalDoQuestion;

  @NonNull
  public final TextView tvTotalQuestion;

  private ActivityPracticeMockScoreBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitlebarBinding Title, @NonNull ArcProgress arcProgress,
      @NonNull RoundButton rbAnalysis, @NonNull RoundButton rbRank,
      @NonNull TextView tvTotalDoQuestion, @NonNull TextView tvTotalQuestion) {
    this.rootView = rootView;
    this.Title = Title;
    this.arcProgress = arcProgress;
    this.rbAnalysis = rbAnalysis;
    this.rbRank = rbRank;
    this.tvTotalDoQuestion = tvTotalDoQuestion;
    this.tvTotalQuestion = tvTotalQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeMockScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeMockScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, not the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_practice_mock_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeMockScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Title;
      View Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }
      // The nested binding is built as soon as the title view is found, before the remaining ids
      // are checked, and it works only on the subtree under R.id.Title.
      ItemTitlebarBinding binding_Title = ItemTitlebarBinding.bind(Title);

      id = R.id.arc_progress;
      ArcProgress arcProgress = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.rb_analysis;
      RoundButton rbAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (rbAnalysis == null) {
        break missingId;
      }

      id = R.id.rb_rank;
      RoundButton rbRank = ViewBindings.findChildViewById(rootView, id);
      if (rbRank == null) {
        break missingId;
      }

      id = R.id.tv_total_do_question;
      TextView tvTotalDoQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDoQuestion == null) {
        break missingId;
      }

      id = R.id.tv_total_question;
      TextView tvTotalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuestion == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so every argument is non-null; the root must
      // be a LinearLayout for this cast.
      return new ActivityPracticeMockScoreBinding((LinearLayout) rootView, binding_Title,
          arcProgress, rbAnalysis, rbRank, tvTotalDoQuestion, tvTotalQuestion);
    }
    // id still holds the first failing lookup's id. For example, a missing rb_rank leaves it at
    // R.id.rb_rank after Title, arc_progress and rb_analysis have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
