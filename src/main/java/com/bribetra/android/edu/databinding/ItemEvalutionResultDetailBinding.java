/*
 * Binds the item_evalution_result_detail layout: three RoundButton controls and four TextViews
 * under a RoundLinearLayout root. Both inflate overloads create the tree and delegate to bind.
 * bind looks up the seven children in alphabetical ID order, from rb_evaluation_redo to tv_score,
 * and throws at the first one missing. A returned binding therefore has every field non-null, and
 * nothing reassigns them later.
 */
package com.bribetra.android.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribetra.android.edu.R;
import com.flyco.roundview.RoundLinearLayout;

import ezy.ui.view.RoundButton;

public final class ItemEvalutionResultDetailBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundButton rbEvaluationRedo;

  @NonNull
  public final RoundButton rbRecordDelete;

  @NonNull
  public final RoundButton rbToRecordDetail;

  @NonNull
  public final TextView tvAbbreviatedName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPaperName;

  @NonNull
  public final TextView tvScore;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private ItemEvalutionResultDetailBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundButton rbEvaluationRedo, @NonNull RoundButton rbRecordDelete,
      @NonNull RoundButton rbToRecordDetail, @NonNull TextView tvAbbreviatedName,
      @NonNull TextView tvCreateTime, @NonNull TextView tvPaperName, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.rbEvaluationRedo = rbEvaluationRedo;
    this.rbRecordDelete = rbRecordDelete;
    this.rbToRecordDetail = rbToRecordDetail;
    this.tvAbbreviatedName = tvAbbreviatedName;
    this.tvCreateTime = tvCreateTime;
    this.tvPaperName = tvPaperName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvalutionResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvalutionResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below does the attaching and requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_evalution_result_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvalutionResultDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The three buttons are looked up first, so a layout missing both a button and a text view
      // reports the button.
      id = R.id.rb_evaluation_redo;
      // The generic result is cast to RoundButton on assignment, so an element of another type
      // throws ClassCastException here.
      RoundButton rbEvaluationRedo = ViewBindings.findChildViewById(rootView, id);
      if (rbEvaluationRedo == null) {
        break missingId;
      }

      id = R.id.rb_record_delete;
      RoundButton rbRecordDelete = ViewBindings.findChildViewById(rootView, id);
      if (rbRecordDelete == null) {
        break missingId;
      }

      id = R.id.rb_to_record_detail;
      RoundButton rbToRecordDetail = ViewBindings.findChildViewById(rootView, id);
      if (rbToRecordDetail == null) {
        break missingId;
      }

      id = R.id.tv_abbreviated_name;
      TextView tvAbbreviatedName = ViewBindings.findChildViewById(rootView, id);
      if (tvAbbreviatedName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_paper_name;
      TextView tvPaperName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperName == null) {
        break missingId;
      }

      // tv_score is the last lookup, so reaching the constructor call below means all seven views
      // were found.
      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout, or this cast throws ClassCastException.
      return new ItemEvalutionResultDetailBinding((RoundLinearLayout) rootView, rbEvaluationRedo,
          rbRecordDelete, rbToRecordDetail, tvAbbreviatedName, tvCreateTime, tvPaperName, tvScore);
    }
    // Example: if the three buttons and tv_abbreviated_name are found but tv_create_time is not,
    // id holds R.id.tv_create_time and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
